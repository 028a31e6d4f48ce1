// Stand-in for RongCloud IMKit's FeatureConfig (not served): the image engine the kit loads portraits with.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private KitImageEngine kitImageEngine = new GlideKitImageEngine();

    public void setKitImageEngine(KitImageEngine engine) {
        kitImageEngine = engine;
    }

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
