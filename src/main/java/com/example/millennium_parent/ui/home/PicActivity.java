/*
 * Shows the picture list of one ingredient row passed in by IngredientsActivity. onCreate reads
 * the row from the "data" extra and gives its album detail and the display width to PicAdapter in
 * a vertical list; the back button closes the screen.
 */
package com.example.millennium_parent.ui.home;

import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.ui.home.adapter.PicAdapter;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

public class PicActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic);
        ButterKnife.bind(this);

        Display display = getWindowManager().getDefaultDisplay();

        // Needs the "data" extra set by IngredientsActivity.onPicClick; the cast matches the bean
        // type put there.
        IngBean.ListBean dataBean = (IngBean.ListBean) getIntent().getSerializableExtra("data");

        // The display width goes to the adapter together with the row's album detail.
        PicAdapter adapter = new PicAdapter(this, dataBean.getSyndromes_album_detail(), display.getWidth());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
