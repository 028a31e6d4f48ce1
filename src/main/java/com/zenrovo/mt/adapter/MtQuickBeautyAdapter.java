/*
 * Shows the presets as labels and highlights the selected position passed in.
 */
package com.zenrovo.mt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.List;

/**
 * The quick beauty presets. Choosing one keeps its position and applies its parameter set (MtBarView takes
 * "ACTION_QUICK_BEAUTY").
 */
public class MtQuickBeautyAdapter extends RecyclerView.Adapter<MtItemView.Holder> {
    private final List<MtQuickBeauty> list;
    private int selectedPosition;

    public MtQuickBeautyAdapter(List<MtQuickBeauty> list, int selectedPosition) {
        this.list = list;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MtItemView.Holder(MtItemView.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
        MtQuickBeauty quickBeauty = list.get(position);
        MtItemView.bind(holder.label, quickBeauty.getLabel(), position == selectedPosition);
        // Unlike MtToggleAdapter, tapping the highlighted preset again does not deselect it; it
        // stores and posts the same preset once more.
        holder.onChosen(chosen -> {
            selectedPosition = chosen;
            MtSharedPreferences.getInstance().setQuickBeautyPosition(chosen);
            // Rebinds every row, so the old highlight clears and the new one shows.
            notifyDataSetChanged();
            RxBus.get().post("ACTION_QUICK_BEAUTY", list.get(chosen).getQuickBeautyDefault());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
