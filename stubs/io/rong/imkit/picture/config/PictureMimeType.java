// Stand-in for RongCloud IMKit's PictureMimeType (not served): which media the picker offers.
package io.rong.imkit.picture.config;

public final class PictureMimeType {

    /** Pictures and videos. */
    public static int ofAll() {
        return 0;
    }
}
