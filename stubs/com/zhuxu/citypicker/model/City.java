// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): a city as the picker
// shows and returns it.
package com.zhuxu.citypicker.model;

public class City {

    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
