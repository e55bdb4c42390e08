/*
 * Shows one row per day of an order, built from the item_fo1 layout: the date with its weekday, an
 * optional meal label, and a nested vertical list of that day's dishes drawn by OD2Adapter. type
 * and node are shared by all rows. setType stores both and rebinds every row. A non-empty type
 * shows the meal label and is also passed to each nested adapter so that it shows pickup status.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OD1Adapter extends BaseRecyclersAdapter<ODBean.ListBeanX.DishesListBean> {

    private Context context;
    private String type="";
    private String node="";

    public OD1Adapter(Context context, List<ODBean.ListBeanX.DishesListBean> list) {
        super(context, list);
        this.context=context;
    }


    public void setType(String type, String node){
        this.type=type;
        this.node=node;
        notifyDataSetChanged();
    }

    @Override
    protected void bingView(RecyclerView.ViewHolder holder, ODBean.ListBeanX.DishesListBean data, int pos) {
        if (holder instanceof ViewHolder) {
            // Assumes getDay is yyyy-MM-dd. Dropping the first five characters leaves MM-dd, the
            // hyphen becomes 月, and 日 is appended, so MM-dd turns into MM月dd日.
            String time=data.getDay().substring(5,data.getDay().length()).replace("-","月")+"日";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(data.getDay());
                ((ViewHolder) holder).time.setText(time + "   " + DateUtil.getWeekOfDate(date));
            } catch (ParseException e) {
                // On a parse failure the weekday is not computed and the time view keeps its
                // previous text.
                e.printStackTrace();
            }
            // A new child adapter is created on every bind, so the nested list shows this row's
            // dishes rather than those of the row's previous day.
            OD2Adapter adapter=new OD2Adapter(context,data.getList());
            ((ViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ((ViewHolder) holder).recyclerView.setAdapter(adapter);
            if (!TextUtils.isEmpty(type)){
                ((ViewHolder) holder).dinner_node.setVisibility(View.VISIBLE);
                // The child adapter does not refresh itself in setType, so the type has to be
                // passed to it before its rows are bound.
                adapter.setType(type);
                String dinner="";
                // Node 1, 2 or 3 picks the breakfast, lunch or dinner label (早餐, 中餐, 晚餐). Any
                // other node leaves the label empty while it stays visible.
                if ("1".equals(node)){
                    dinner="早餐";
                }else if ("2".equals(node)){
                    dinner="中餐";
                }else if ("3".equals(node)) {
                    dinner = "晚餐";
                }
                ((ViewHolder) holder).dinner_node.setText(dinner);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_fo1;
    }

    public class ViewHolder extends Holder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.dinner_node)
        TextView dinner_node;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
