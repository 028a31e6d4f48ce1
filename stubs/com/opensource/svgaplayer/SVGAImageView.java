// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served): an ImageView that
// plays nothing (SVGA is a renderer format) but keeps the playback timing its callers rely on:
// while started, each loop of LOOP_MS ends with onStep and onRepeat on the callback; stopping
// reports onFinished and, when asked, clears the drawable.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** Length of one loop of the empty animation. */
    static final long LOOP_MS = 1000;

    private SVGACallback callback;
    private boolean animating;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (callback != null) {
                callback.onStep(0, 1.0);
                callback.onRepeat();
            }
            if (animating) {
                postDelayed(this, LOOP_MS);
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        removeCallbacks(loopEnd);
        animating = true;
        postDelayed(loopEnd, LOOP_MS);
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        boolean wasAnimating = animating;
        animating = false;
        removeCallbacks(loopEnd);
        if (clear) {
            setImageDrawable(null);
        }
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }
}
