/*
 * Shows portrait items in a five-column grid once the lazy fragment creates its view. The items
 * come from the parser's cached portraits when there are any. Otherwise an asynchronous fetch
 * runs, and its callback fills the same list and builds the adapter at that point. cancelPortrait
 * passes the request on to the adapter and does nothing before the grid has been shown.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtPortraitAdapter;
import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtPortraitFragment extends LazyFragment {
    private List<MtPortrait> list = new ArrayList<>();
    MtPortraitAdapter adapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        // requireContext throws IllegalStateException when the fragment is not attached, so setup
        // stops here instead of loading data for a detached fragment.
        try {
            this.requireContext();
        } catch (IllegalStateException e) {
            return;
        }
        // Clearing first keeps a repeated lazy creation from appending a second copy of the
        // portraits.
        list.clear();
        List<MtPortrait> portraits = MtJsonParser.getInstance().getAllPortrait();
        if (portraits==null || portraits.size()==0){
            // Nothing cached yet: fetch the portrait list and show it once it arrives
            MtJsonParser.getInstance().getPortraits(new MtCallback<List<MtPortrait>>() {
                @Override
                public void callback(List<MtPortrait> bean) {
                    if (bean!=null){
                        list.addAll(bean);
                        showPortrait();
                    }
                }
            });
        } else{
            list.addAll(portraits);
            showPortrait();
        }
    }

    public void showPortrait(){
        RecyclerView portraitRV = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtPortraitAdapter(list);
        portraitRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        portraitRV.setAdapter(adapter);
    }

    public void cancelPortrait() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }
}
