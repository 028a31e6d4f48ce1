// Stand-in for the Baidu Map SDK (not served): the map behind a MapView. No map is drawn; the
// status and overlays it is given are kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus status;
    private boolean myLocationEnabled;
    private OnMapLongClickListener longClickListener;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }
}
