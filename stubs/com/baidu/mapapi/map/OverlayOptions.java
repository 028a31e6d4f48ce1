// Stand-in for the Baidu Map SDK (not served): something to draw on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
