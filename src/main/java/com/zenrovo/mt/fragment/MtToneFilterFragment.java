/*
 * Fills a horizontal RecyclerView with one item per MtToneFilterEnum constant, in declaration
 * order, when the lazy fragment first creates its view; the adapter receives the same list the
 * fragment holds.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtToneFilterAdapter;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtToneFilterFragment extends LazyFragment {

    private final List<MtToneFilterEnum> filterList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);
        // The list is cleared before refilling so a second lazy creation shows each constant once
        // rather than twice.
        filterList.clear();
        filterList.addAll(Arrays.asList(MtToneFilterEnum.values()));
        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtToneFilterAdapter filterAdapter = new MtToneFilterAdapter(filterList);
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        filterRV.setAdapter(filterAdapter);
    }
}
