/*
 * Base for the app's list adapters. A subclass supplies a row layout, a holder factory and a
 * binder. The base inflates each row, looks up the item by position, sets the row's tap handler,
 * then hands the row to bingView. The list reference and the listener are held in fields that are
 * read again on every bind, so replacing either one takes effect on rows bound afterwards.
 */
package com.example.millennium_parent.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the caller's own list: each row is inflated from getLayout, held by
 * createViewHolder and filled by bingView; a tap on a row goes to the item click listener.
 */
public abstract class BaseRecyclersAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * This holds the reference the caller passed in, not a copy, so the caller's later edits to
     * that list show up once the adapter is notified.
     */
    protected List<T> mList;
    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyclersAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<T> list) {
        this.mList = list;
        // This rebinds every row and rereads the item count. Without it, RecyclerView would keep
        // showing the rows and count of the old list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * This runs after the row's click listener is set, so a subclass that sets its own listener on
     * itemView replaces the item click for that row.
     */
    protected abstract void bingView(RecyclerView.ViewHolder holder, T data, int pos);

    protected abstract RecyclerView.ViewHolder createViewHolder(View view);

    protected abstract int getLayout();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself; parent is passed only so
        // the layout's own params are resolved.
        return createViewHolder(LayoutInflater.from(mContext).inflate(getLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final T data = mList.get(position);
        // A new listener is set on each bind, so a recycled row view reports the item it was last
        // bound to, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the tap happens, so one set after binding still
                // gets taps; with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, data);
                }
            }
        });
        bingView(holder, data, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row and mList.get is
        // never reached with null.
        return mList == null ? 0 : mList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * The item arrives as Object, so the listener must cast it back to the adapter's item
         * type.
         */
        void onItemClick(int position, Object data);
    }
}
