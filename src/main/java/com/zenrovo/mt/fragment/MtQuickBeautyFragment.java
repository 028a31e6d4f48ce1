/*
 * Lists every quick-beauty enum value in a horizontal strip and marks the position saved in
 * preferences as selected. It then posts that entry's default on the RxBus under the tag
 * ACTION_QUICK_BEAUTY_SELECTION, so subscribers apply it as soon as the view is first built.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtQuickBeautyAdapter;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtQuickBeautyFragment extends LazyFragment {

    private final List<MtQuickBeauty> quickBeautyList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);
        quickBeautyList.clear();
        quickBeautyList.addAll(Arrays.asList(MtQuickBeauty.values()));
        RecyclerView quickBeautyRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtQuickBeautyAdapter adapter = new MtQuickBeautyAdapter(quickBeautyList,
                MtSharedPreferences.getInstance().getQuickBeautyPosition());
        quickBeautyRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        quickBeautyRV.setAdapter(adapter);
        // The saved position indexes the enum list directly, so it must stay below
        // MtQuickBeauty.values().length; for example, a saved 2 with three values posts the third
        // entry's default.
        RxBus.get().post("ACTION_QUICK_BEAUTY_SELECTION",
                quickBeautyList.get(MtSharedPreferences.getInstance().getQuickBeautyPosition()).getQuickBeautyDefault());
    }
}
