// Stand-in for the CityPicker library (com.zhuxu.citypicker, not served): a full-screen dialog
// listing the located city and the hot cities it is given. A tap on a city reports it through
// OnPickListener.onPick and closes the dialog; "取消" or Back reports onCancel.
package com.zhuxu.citypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.HotCity;
import com.zhuxu.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private final FragmentActivity activity;
    private List<HotCity> hotCities = new ArrayList<>();
    private CityPickerConfig config = new CityPickerConfig();
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /** The dialog opens without animation in the stand-in. */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        return this;
    }

    public CityPicker setConfig(CityPickerConfig config) {
        this.config = config == null ? new CityPickerConfig() : config;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);

        TextView cancel = row("取消", false);
        cancel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        cancel.setOnClickListener(v -> dialog.cancel());
        list.addView(cancel);

        List<City> cities = new ArrayList<>();
        if (config.getShowLocation() && locatedCity != null) {
            list.addView(row("当前定位", true));
            cities.add(locatedCity);
            list.addView(cityRow(dialog, locatedCity, 0));
        }
        if (config.getShowHotCities() && !hotCities.isEmpty()) {
            list.addView(row("热门城市", true));
            for (HotCity city : hotCities) {
                list.addView(cityRow(dialog, city, cities.size()));
                cities.add(city);
            }
        }

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private TextView cityRow(Dialog dialog, City city, int position) {
        TextView row = row(city.getName(), false);
        row.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        });
        return row;
    }

    private TextView row(CharSequence text, boolean header) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, header ? 13 : 16);
        view.setTextColor(header ? Color.GRAY : Color.BLACK);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
