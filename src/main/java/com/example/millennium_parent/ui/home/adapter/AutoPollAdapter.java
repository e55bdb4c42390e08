/*
 * Supplies text rows from a list of strings to a RecyclerView that reports a nearly unbounded item
 * count. Each row is inflated from item_auto_poll. Every position wraps back onto the list, so the
 * strings appear in order again and again.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;

import java.util.List;

/**
 * The results strip of the ingredient screen: the texts repeat without end, one bullet line each,
 * for AutoPollRecyclerView to scroll through.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {

    private final Context context;
    private final List<String> list;

    public AutoPollAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auto_poll, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position % list.size() maps the huge positions back into the list: with three strings,
        // position 7 shows index 1.
        holder.text.setText("  ●   " + list.get(position % list.size()));
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero items, which also keeps the modulo above from dividing by
        // zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // If the layout lacks R.id.text, this is null and setText in onBindViewHolder would
            // throw.
            text = itemView.findViewById(R.id.text);
        }
    }
}
