// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): a city of the picker's
// "hot cities" section.
package com.zhuxu.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
