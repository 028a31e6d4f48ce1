/*
 * Shows every MtWatermark constant in a five-column grid when the lazy view is created. The
 * adapter is kept in a field so that cancelWatermark can reach it from outside.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtWatermarkAdapter;
import com.zenrovo.mt.model.MtWatermark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtWatermarkFragment extends LazyFragment {
    private MtWatermarkAdapter adapter;

    private final List<MtWatermark> list = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        list.clear();
        list.addAll(Arrays.asList(MtWatermark.values()));
        RecyclerView watermarkRV = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtWatermarkAdapter(list);
        watermarkRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        watermarkRV.setAdapter(adapter);
    }

    /**
     * Does nothing if called before onCreateViewLazy has built the adapter; after that it calls
     * the adapter's cancelSelected.
     */
    public void cancelWatermark() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }
}
