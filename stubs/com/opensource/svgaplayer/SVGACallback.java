// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served): the playback
// callback SVGAImageView reports to.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
