// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): how the picker reports
// a pick, a request to locate again, and a cancel.
package com.zhuxu.citypicker.adapter;

import com.zhuxu.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
