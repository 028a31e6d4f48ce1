package com.zenrovo.mt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/**
 * The portrait effects. Choosing one applies it and keeps it; choosing it again, or cancelSelected, takes it
 * off.
 */
public class MtPortraitAdapter extends RecyclerView.Adapter<MtItemView.Holder> {
    private final List<MtPortrait> list;
    private int selectedPosition;

    public MtPortraitAdapter(List<MtPortrait> list) {
        this.list = list;
        this.selectedPosition = MtSharedPreferences.getInstance().getPortraitPosition();
    }

    @NonNull
    @Override
    public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MtItemView.Holder(MtItemView.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
        MtItemView.bind(holder.label, list.get(position).getName(), position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int chosen = holder.getAdapterPosition();
            if (chosen == RecyclerView.NO_POSITION) {
                return;
            }
            if (chosen == selectedPosition) {
                cancelSelected();
                return;
            }
            MtPortrait portrait = list.get(chosen);
            selectedPosition = chosen;
            MtSDK.get().setPortraitName(portrait.getName());
            MtSharedPreferences.getInstance().setPortraitName(portrait.getName(), chosen);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void cancelSelected() {
        selectedPosition = -1;
        MtSDK.get().setPortraitName("");
        MtSharedPreferences.getInstance().setPortraitName("", -1);
        notifyDataSetChanged();
    }
}
