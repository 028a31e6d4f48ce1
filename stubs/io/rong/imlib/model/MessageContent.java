// Stand-in for RongCloud IMLib's MessageContent (not served): the base of every message type. A subclass
// carries @MessageTag, encodes itself to JSON bytes and decodes from them in a (byte[]) constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

import io.rong.imlib.MessageTag;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();

    /** The type name from the class's @MessageTag, or null when it has none. */
    public static String objectNameOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** The storage flag from the class's @MessageTag. */
    public static int flagOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }
}
