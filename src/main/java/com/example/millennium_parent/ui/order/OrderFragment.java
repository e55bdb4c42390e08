/*
 * Hosts the orders tab screen: a ViewPager of five OrderListFragment pages with a tab strip above
 * it. initViewPager builds the pages and their titles in the same order, giving each page a
 * "status" argument from "0" to "4". Selecting a page posts "orderRefresh" on the default
 * EventBus, the same event that OrderDetailActivity posts after a cancel.
 */
package com.example.millennium_parent.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.millennium_parent.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends Fragment {

    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    /**
     * The pages and titles are matched by index; the adapter reads the page from fragments and the
     * tab label from titles at the same position.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, then bound before initView runs, because initView
        // uses the bound ViewPager and TabLayout.
        View view = View.inflate(getContext(), R.layout.fragment_order, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initViewPager();
    }

    private void initViewPager() {
        // A recreated view builds the pages and titles again, so the lists start empty.
        fragments.clear();
        titles.clear();
        // Each page reads its filter from the "status" argument; the page at index 2, for example,
        // gets "2" and the third title.
        OrderListFragment f0 = new OrderListFragment();
        Bundle b0 = new Bundle();
        b0.putString("status","0");
        f0.setArguments(b0);
        fragments.add(f0);
        OrderListFragment f1 = new OrderListFragment();
        Bundle b1 = new Bundle();
        b1.putString("status","1");
        f1.setArguments(b1);
        fragments.add(f1);
        OrderListFragment f2 = new OrderListFragment();
        Bundle b2 = new Bundle();
        b2.putString("status","2");
        f2.setArguments(b2);
        fragments.add(f2);
        OrderListFragment f3 = new OrderListFragment();
        Bundle b3 = new Bundle();
        b3.putString("status","3");
        f3.setArguments(b3);
        fragments.add(f3);
        OrderListFragment f4 = new OrderListFragment();
        Bundle b4 = new Bundle();
        b4.putString("status","4");
        f4.setArguments(b4);
        fragments.add(f4);

        titles.add("全部");
        titles.add("待付款");
        titles.add("待取餐");
        titles.add("已完成");
        titles.add("售后");

        // ViewPager treats limits below 1 as 1, so the pages next to the current one stay created.
        viewPager.setOffscreenPageLimit(0);
        // The child fragment manager keeps the pages owned by this fragment; getItem hands back
        // the instances built above.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every page selection, and not only once the swipe has settled.
                EventBus.getDefault().post("orderRefresh");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs take their labels from getPageTitle and follow the pager's selection.
        tlTabs.setupWithViewPager(viewPager);
    }
}
