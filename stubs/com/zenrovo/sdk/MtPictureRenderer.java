// Stand-in for the zenrovo beauty SDK (not served): the renderer that would read a processed frame
// back for a photo. Plain: it keeps its size and facing and draws nothing.
package com.zenrovo.sdk;

public class MtPictureRenderer {
    private final int width;
    private final int height;
    private boolean frontCamera;

    public MtPictureRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void create(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }
}
