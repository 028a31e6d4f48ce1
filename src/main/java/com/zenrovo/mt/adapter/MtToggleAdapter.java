package com.zenrovo.mt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of effects of which at most one is on. Choosing one applies it and keeps it; choosing it again, or
 * cancelSelected, takes it off.
 */
public abstract class MtToggleAdapter<T> extends RecyclerView.Adapter<MtItemView.Holder> {
    private final List<T> list;
    private int selectedPosition;

    MtToggleAdapter(List<T> list, int selectedPosition) {
        this.list = list;
        this.selectedPosition = selectedPosition;
    }

    /** The name the list shows for the item. */
    abstract String label(T item);

    /** Turns the item on and keeps it as the choice at this position. */
    abstract void choose(T item, int position);

    /** Turns the effect off and forgets the choice. */
    abstract void clear();

    @NonNull
    @Override
    public MtItemView.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MtItemView.Holder(MtItemView.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MtItemView.Holder holder, int position) {
        MtItemView.bind(holder.label, label(list.get(position)), position == selectedPosition);
        holder.onChosen(chosen -> {
            if (chosen == selectedPosition) {
                cancelSelected();
                return;
            }
            selectedPosition = chosen;
            choose(list.get(chosen), chosen);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void cancelSelected() {
        selectedPosition = -1;
        clear();
        notifyDataSetChanged();
    }
}
