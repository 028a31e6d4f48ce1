// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): which sections the
// picker shows. The stand-in has no city database of its own, so useCustomData changes nothing.
package com.zhuxu.citypicker.model;

public class CityPickerConfig {

    private boolean useCustomData;
    private boolean showHotCities = true;
    private boolean showLocation = true;

    public boolean getUseCustomData() {
        return useCustomData;
    }

    public void setUseCustomData(boolean useCustomData) {
        this.useCustomData = useCustomData;
    }

    public boolean getShowHotCities() {
        return showHotCities;
    }

    public void setShowHotCities(boolean showHotCities) {
        this.showHotCities = showHotCities;
    }

    public boolean getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }
}
