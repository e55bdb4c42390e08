/*
 * Shows a plain list of strings by handing BaseRecyclersAdapter the item_text layout, a holder
 * factory and a bind step that puts each string into the row's one TextView. The holder binds that
 * view through ButterKnife in its constructor.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;

import java.util.List;

/**
 * One text a row, for the choice popups (popup_text).
 */
public class TextAdapter extends BaseRecyclersAdapter<String> {

    public TextAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, String data, int pos) {
        // Any other holder type is skipped; a null string shows as empty text.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).text.setText(data);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_text;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
