// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served): the decoded
// animation. SVGA is a renderer format and the stand-in decodes nothing, so an entity is empty.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
