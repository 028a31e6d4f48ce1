package com.zenrovo.mt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.List;

/**
 * The tone filters. Choosing one applies it at its stored level (MtBarView takes "ACTION_TONE_FILTER").
 */
public class MtToneFilterAdapter extends RecyclerView.Adapter<MtItemView.Holder> {
    private final List<MtToneFilterEnum> list;

    public MtToneFilterAdapter(List<MtToneFilterEnum> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MtItemView.Holder(MtItemView.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
        MtToneFilterEnum filter = list.get(position);
        MtItemView.bind(holder.label, filter.getFilterName(holder.itemView.getContext()),
                filter == MtSharedPrefKey.toneFilterEnum);
        holder.onChosen(chosen -> {
            // set here so the list shows the choice at once; MtBarView sets it again when the event reaches it
            MtSharedPrefKey.toneFilterEnum = list.get(chosen);
            notifyDataSetChanged();
            RxBus.get().post("ACTION_TONE_FILTER", list.get(chosen));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
