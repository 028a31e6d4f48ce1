package com.zenrovo.mt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/**
 * The watermarks. Choosing one draws it and keeps it; choosing it again, or cancelSelected, takes it off.
 */
public class MtWatermarkAdapter extends RecyclerView.Adapter<MtItemView.Holder> {
    private final List<MtWatermark> list;
    private int selectedPosition;

    public MtWatermarkAdapter(List<MtWatermark> list) {
        this.list = list;
        this.selectedPosition = MtSharedPreferences.getInstance().getWatermarkPosition();
    }

    @NonNull
    @Override
    public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MtItemView.Holder(MtItemView.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
        MtItemView.bind(holder.label, list.get(position).getLabel(), position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int chosen = holder.getAdapterPosition();
            if (chosen == RecyclerView.NO_POSITION) {
                return;
            }
            if (chosen == selectedPosition) {
                cancelSelected();
                return;
            }
            MtWatermark watermark = list.get(chosen);
            selectedPosition = chosen;
            MtSDK.get().setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
            MtSharedPreferences.getInstance().setWatermarkName(watermark.name(), chosen);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void cancelSelected() {
        selectedPosition = -1;
        MtSDK.get().setWatermark("", 0, 0, 0);
        MtSharedPreferences.getInstance().setWatermarkName("", -1);
        notifyDataSetChanged();
    }
}
