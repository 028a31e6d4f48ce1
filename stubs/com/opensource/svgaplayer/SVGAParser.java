// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served): the parser. SVGA
// is a renderer format, so nothing is fetched or decoded; decodeFromURL hands an empty entity for
// the address to onComplete on the main thread, as the library delivers its results.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        mainHandler.post(() -> callback.onComplete(entity));
    }
}
