// Stand-in for the zenrovo beauty SDK (not served): rotation of the camera frames.
package com.zenrovo.sdk.model;

public enum MtRotation {
    CLOCKWISE_0(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    private final int degrees;

    MtRotation(int degrees) {
        this.degrees = degrees;
    }

    /** Degrees (any multiple of 90, also negative) to the rotation. */
    public static MtRotation fromValue(int degrees) {
        int d = ((degrees % 360) + 360) % 360;
        for (MtRotation r : values()) {
            if (r.degrees == d) {
                return r;
            }
        }
        return CLOCKWISE_0;
    }
}
