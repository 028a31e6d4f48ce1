// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): the city the device is
// in, shown in the picker's location section.
package com.zhuxu.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
