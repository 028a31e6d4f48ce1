// Stand-in for RongCloud IMLib's MessageTag (not served): names a message content type on the wire
// (value = objectName) and how the client keeps it (flag: stored, counted as unread).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted. */
    int NONE = 0;
    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread (bit 2). */
    int ISCOUNTED = 3;

    String value();

    int flag() default NONE;
}
