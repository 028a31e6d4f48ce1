// Stand-in for the zenrovo beauty SDK (not served): the renderer that would draw the processed
// frame on screen. Plain: it keeps its size and facing and draws nothing.
package com.zenrovo.sdk;

public class MtPreviewRenderer {
    private final int width;
    private final int height;
    private boolean frontCamera;

    public MtPreviewRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void create(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void render(int textureId) {
    }
}
