// Stand-in for RongCloud IMKit's LocalMedia (not served): one picked picture or video.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;
    private final long duration;
    private boolean original;

    /** @param duration length in ms, 0 for a picture */
    public LocalMedia(String path, String mimeType, long duration) {
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    /** A uri (content:// or file://) or a file path. */
    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    /** Whether the original picture, not a compressed one, is to be sent. */
    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
