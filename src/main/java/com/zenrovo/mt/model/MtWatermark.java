package com.zenrovo.mt.model;

/**
 * The watermarks of the watermark tab: the image the SDK draws, where (x, y as fractions of the frame) and
 * how large (ratio of the frame's width). A chosen watermark is stored by its constant name.
 */
public enum MtWatermark {
    LOGO_TOP_LEFT("watermark_logo", 0.05f, 0.05f, 0.2f, "左上"),
    LOGO_TOP_RIGHT("watermark_logo", 0.75f, 0.05f, 0.2f, "右上"),
    LOGO_BOTTOM_RIGHT("watermark_logo", 0.75f, 0.85f, 0.2f, "右下");

    private final String name;
    private final float x;
    private final float y;
    private final float ratio;
    private final String label;

    MtWatermark(String name, float x, float y, float ratio, String label) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.ratio = ratio;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRatio() {
        return ratio;
    }

    /** What the panel shows for it. */
    public String getLabel() {
        return label;
    }
}
