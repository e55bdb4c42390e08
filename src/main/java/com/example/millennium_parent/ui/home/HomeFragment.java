/*
 * Builds the home tab and sends three requests at once: banner slides, the first ten notices of
 * NOTICE_COLUMN and the student check. Each answer arrives on its own callback, and those
 * callbacks only store or show their data. Tile clicks read the stored stuInfo through
 * checkStudent. A tile tapped before stuSuccess has answered therefore shows the add-a-student
 * prompt.
 */
package com.example.millennium_parent.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.BannerBean;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.ui.food.ChoiceStuActivity;
import com.example.millennium_parent.ui.home.adapter.NoticeAdapter;
import com.example.millennium_parent.ui.home.mvp.HomeContract;
import com.example.millennium_parent.ui.home.mvp.HomePresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: banner slides, the notices list and the entries to the home screens. Entries that
 * act for a student open only once the student check (isNonCollegeStudents) allows it.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * The column of the notices shown on the home tab.
     */
    public static final String NOTICE_COLUMN = "1";

    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Cleared and refilled in place, never reassigned, and the adapter is notified after each
     * refill.
     */
    private final List<HelpBean.ListBean> noticeList = new ArrayList<>();
    private NoticeAdapter noticeAdapter;
    /**
     * The latest student-check answer. It is null until stuSuccess arrives, and checkStudent
     * treats null as having no student.
     */
    private Info stuInfo;

    @Override
    protected HomePresenter binPresenter() {
        return new HomePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);
        noticeAdapter = new NoticeAdapter(getContext(), noticeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(noticeAdapter);
        mPresenter.getSlideList();
        // Asks for page "1" with "10" per page of the notice column.
        mPresenter.contentsList(NOTICE_COLUMN, "1", "10");
        mPresenter.isNonCollegeStudents((String) SPUtils.get(getContext(), "userToken", ""));
        return v;
    }

    /**
     * Called each time the home tab is shown: the student check is asked again, since students may
     * have been added or deleted on the other tabs.
     */
    public void setFocus() {
        // The guard lets a call that comes before setup or after detaching do nothing instead of
        // failing; onCreateView sends the same request itself.
        if (mPresenter != null && getContext() != null) {
            mPresenter.isNonCollegeStudents((String) SPUtils.get(getContext(), "userToken", ""));
        }
    }

    /**
     * True when the parent has a student to act for; otherwise the server's text is shown.
     */
    private boolean checkStudent() {
        // Only an is_p_c of exactly "1" allows entry. Any other value, including null, falls
        // through to the server's info text.
        if (stuInfo != null && "1".equals(stuInfo.getIs_p_c())) {
            return true;
        }
        showMessage(stuInfo == null ? "请先添加学生" : stuInfo.getInfo());
        return false;
    }

    @OnClick({R.id.achievement, R.id.food, R.id.complaint, R.id.leave, R.id.teacher, R.id.school, R.id.healthy,
            R.id.zx, R.id.ingredients, R.id.video, R.id.sample, R.id.employees, R.id.notice_more, R.id.my_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.achievement:
                // Tiles achievement to healthy go through the student picker, each with its own
                // type code, e.g. food passes "2".
                choiceStudent("1");
                break;
            case R.id.food:
                choiceStudent("2");
                break;
            case R.id.complaint:
                choiceStudent("3");
                break;
            case R.id.leave:
                choiceStudent("4");
                break;
            case R.id.teacher:
                choiceStudent("5");
                break;
            case R.id.school:
                choiceStudent("6");
                break;
            case R.id.healthy:
                choiceStudent("7");
                break;
            case R.id.zx:
                // These five screens need the check but open directly, without picking a student.
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), ZXActivity.class));
                }
                break;
            case R.id.ingredients:
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), IngredientsActivity.class));
                }
                break;
            case R.id.video:
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), VideoActivity.class));
                }
                break;
            case R.id.sample:
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), SampleActivity.class));
                }
                break;
            case R.id.employees:
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), EmployeesActivity.class));
                }
                break;
            // Notices and messages skip the student check. Only the notices entry passes
            // column_id, so my_message opens HomeMessageActivity without one.
            case R.id.notice_more:
                startActivity(new Intent(getContext(), HomeMessageActivity.class)
                        .putExtra("title", "通知公告").putExtra("column_id", NOTICE_COLUMN));
                break;
            case R.id.my_message:
                startActivity(new Intent(getContext(), HomeMessageActivity.class).putExtra("title", "我的消息"));
                break;
        }
    }

    /**
     * ChoiceStuActivity lists the students; its "type" names the screen the chosen one leads to.
     */
    private void choiceStudent(String type) {
        if (checkStudent()) {
            startActivity(new Intent(getContext(), ChoiceStuActivity.class).putExtra("type", type));
        }
    }

    @Override
    public void contentsSuccess(HelpBean helpBean) {
        // Replaced rather than appended, since only page 1 is ever requested here.
        noticeList.clear();
        noticeList.addAll(helpBean.getList());
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void bannerSuccess(final BannerBean slideListBean) {
        // A new PagerAdapter is set on every reply, so a repeated request rebuilds the banner
        // instead of adding slides.
        banner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slideListBean.getList().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, so identity is enough to match a page
                // to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built when the pager asks and removed in destroyItem, so only the
                // pages the ViewPager keeps around exist at once.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The slide title doubles as the image's description for accessibility services.
                image.setContentDescription(slideListBean.getList().get(position).getTitle());
                Glide.with(image).load(slideListBean.getList().get(position).getImage_uri()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void stuSuccess(Info info) {
        // Only stored; the tiles read it when tapped, so no view changes here.
        stuInfo = info;
    }

    @Override
    public void fail(String errMsg) {
        // Errors from any of the three requests end up here and are only shown; stored data is
        // left as it was.
        showMessage(errMsg);
    }
}
