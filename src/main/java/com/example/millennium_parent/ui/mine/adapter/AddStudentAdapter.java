/*
 * Shows the school and grade rows of the add-student popup. Each bind checks whether the row has
 * children. A row without children makes the name clickable and posts the row's ListBean on the
 * default EventBus. A row with children lists their names in a nested TextAdapter, and a tap there
 * posts the matching ChildBean. The receivers are elsewhere, so this adapter only posts.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.SchoolBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The school or class choice of the add-student popup: a school row posts its ListBean on
 * EventBus; a grade row lists its classes, and a class posts its ChildBean.
 */
public class AddStudentAdapter extends BaseRecyclersAdapter<SchoolBean.ListBean> {

    /**
     * Kept for the nested TextAdapter and its LinearLayoutManager, which are built on each bind.
     */
    private Context context;

    public AddStudentAdapter(Context context, List<SchoolBean.ListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder bing, SchoolBean.ListBean data, int pos) {
        // Other holder types are left untouched.
        if (bing instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) bing;
            holder.name.setText(data.getName());
            // A null or empty child list both take the no-children branch.
            if (data.getChild() != null && data.getChild().size() > 0) {
                List<String> names = new ArrayList<>();
                for (SchoolBean.ListBean.ChildBean child : data.getChild()) {
                    names.add(child.getName());
                }
                // names follows getChild's order, so index 2 in names is getChild().get(2).
                TextAdapter adapter = new TextAdapter(context, names);
                // position picks the child at that index, and o goes unused.
                adapter.setOnItemClickListener((position, o) -> EventBus.getDefault().post(data.getChild().get(position)));
                holder.childRv.setLayoutManager(new LinearLayoutManager(context));
                holder.childRv.setAdapter(adapter);
                holder.childRv.setVisibility(View.VISIBLE);
                // Needed because holders are recycled: one that last showed a row without children
                // would otherwise keep posting that old ListBean.
                holder.name.setOnClickListener(null);
            } else {
                // The list is hidden but keeps its old adapter, which becomes visible again only
                // after a new adapter is set.
                holder.childRv.setVisibility(View.GONE);
                // Posts the bound row's own ListBean, captured for this bind.
                holder.name.setOnClickListener(v -> EventBus.getDefault().post(data));
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_add_stu;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.child_rv)
        RecyclerView childRv;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets name and childRv before any bingView call.
            ButterKnife.bind(this, view);
        }
    }
}
