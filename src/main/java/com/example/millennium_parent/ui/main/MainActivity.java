/*
 * Runs the main screen. Three bottom tabs each switch a fragment inside main_frame by hiding every
 * fragment that exists and then showing or adding the chosen one, while setBg recolours the tab
 * bar and the status bar style is set per tab. Fragments are created on first use and tagged so
 * they are found again after recreation. An incoming intent with type "order" jumps to the order
 * tab and posts "orderRefresh" on the EventBus. Back must be pressed twice within two seconds to
 * exit the app.
 */
package com.example.millennium_parent.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.service.OutLoginService;
import com.example.millennium_parent.ui.home.HomeFragment;
import com.example.millennium_parent.ui.mine.MineFarment;
import com.example.millennium_parent.ui.order.OrderFragment;
import com.example.millennium_parent.utils.AnimalUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseSingleActivity;
import com.jiubaisoft.library.utils.AppManager;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * Hosts three tabs (home, order, mine) in main_frame. It binds OutLoginService when it is created
 * and unbinds it when it is destroyed.
 */
public class MainActivity extends BaseSingleActivity {

    @BindView(R.id.tab_one_img)
    ImageView tabOneImg;
    @BindView(R.id.tab_one_txt)
    TextView tabOneTxt;
    @BindView(R.id.tab_one)
    LinearLayout tabOne;
    @BindView(R.id.tab_two_img)
    ImageView tabTwoImg;
    @BindView(R.id.tab_two_txt)
    TextView tabTwoTxt;
    @BindView(R.id.tab_two)
    LinearLayout tabTwo;
    @BindView(R.id.tab_four_img)
    ImageView tabFourImg;
    @BindView(R.id.tab_four_txt)
    TextView tabFourTxt;
    @BindView(R.id.tab_four)
    LinearLayout tabFour;

    @BindView(R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.main_parent)
    RelativeLayout mainParent;



    /**
     * Taken in initView; every tab switch opens its transaction on it.
     */
    private FragmentManager fm;

    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private MineFarment mineFragment;
    /**
     * The tab fragment shown last; each set...Fragment method assigns it after committing.
     */
    public Fragment currentFragment;

    /**
     * True for the two seconds after a first back press; a second press in that window exits.
     */
    private boolean isExit = false; //判断退出状态
    private OutLoginService mBindService;        //服务
    private OutLoginService.MyBinder mBinder;    //用于activity绑定service
    /**
     * Set true when the connection delivers the binder, and false when the service disconnects.
     */
    private boolean mBound;                      //是否绑定了service
    private ServiceConnection sc = new MyServiceConnection();


    /**
     * Each tab sets its highlight, fragment and status bar together. For example, tab_two uses
     * index 2, the order fragment, a translucent bar and setStatusBarDarkTheme(true), while
     * tab_four uses index 4 and passes false.
     */
    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(1);
                setHomeFragment();
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                break;
            case R.id.tab_two:
                setBg(2);
                setOrderFragment();
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, true);
                break;
            case R.id.tab_four:
                setBg(4);
                setMineFragment();
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Matches the home tab that initView shows first.
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();

    }

    protected void initView() {
        fm = getSupportFragmentManager();
        // After a recreation the fragment manager has restored the tabs: they are taken up again
        // under their tags, not added a second time.
        homeFragment = (HomeFragment) fm.findFragmentByTag("homeFragment");
        orderFragment = (OrderFragment) fm.findFragmentByTag("orderFragment");
        // The tag "mineFarment" must match the one setMineFragment adds with. Otherwise a restored
        // mine fragment would not be found, and a second one would be added.
        mineFragment = (MineFarment) fm.findFragmentByTag("mineFarment");
        // Home is the starting tab. It is shown only after the lookups above, so a restored home
        // fragment is shown again rather than duplicated.
        setBg(1);
        setHomeFragment();

        //绑定服务
        Intent intent = new Intent(this, OutLoginService.class);
        // BIND_AUTO_CREATE creates the service if needed; the matching unbindService is in
        // onDestroy.
        bindService(intent, sc, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in initView before the base class tears the activity down.
        unbindService(sc);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose type extra is exactly "order" changes the tab; any other intent is
        // ignored. The refresh event is posted before the tab switch.
        if (intent.getStringExtra("type") != null && "order".equals(intent.getStringExtra("type"))) {
            EventBus.getDefault().post("orderRefresh");
            setBg(2);
            setOrderFragment();
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    private void setHomeFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch goes on the back stack. hideAll runs before show or add, so only the chosen
        // fragment stays visible.
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (homeFragment != null) {
            transaction.show(homeFragment);
        } else {
            homeFragment = new HomeFragment();
            // On the first visit the fragment is added under the tag that initView looks up, which
            // keeps it from being added twice after recreation.
            transaction.add(R.id.main_frame, homeFragment, "homeFragment");
        }
        // Called on every switch to home, before the transaction commits.
        homeFragment.setFocus();
        // Every switch to home resets these four stored keys to empty strings.
        SPUtils.put(this, "stuN", "");
        SPUtils.put(this, "choice_date", "");
        SPUtils.put(this, "stuId", "");
        SPUtils.put(this, "dateText", "");
        transaction.commit();
        currentFragment = homeFragment;
    }

    private void setOrderFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (orderFragment != null) {
            transaction.show(orderFragment);
            // Only an order fragment that already exists is told to refresh; a newly added one
            // gets no event here.
            EventBus.getDefault().post("orderRefresh");
        } else {
            orderFragment = new OrderFragment();
            transaction.add(R.id.main_frame, orderFragment, "orderFragment");
        }
        transaction.commit();
        currentFragment = orderFragment;
    }

    private void setMineFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mineFragment != null) {
            transaction.show(mineFragment);
        } else {
            mineFragment = new MineFarment();
            transaction.add(R.id.main_frame, mineFragment, "mineFarment");
        }
        // Clears three of the keys that the home switch clears; "dateText" is left as is.
        SPUtils.put(this, "stuN", "");
        SPUtils.put(this, "choice_date", "");
        SPUtils.put(this, "stuId", "");
        transaction.commit();
        currentFragment = mineFragment;
    }

    /**
     * Skips tabs not created yet. It is called before show or add, so the chosen fragment ends up
     * the only visible one.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (homeFragment != null) transaction.hide(homeFragment);
        if (orderFragment != null) transaction.hide(orderFragment);
        if (mineFragment != null) transaction.hide(mineFragment);
    }

    /**
     * Index 1, 2 or 4 selects home, order or mine; there is no 3, and any other value changes
     * nothing. Each case passes the selected icon and 200 to AnimalUtil.QTanAnimal. In the
     * callback it greys all tabs first, then gives the chosen label the theme colour.
     */
    private void setBg(int i) {
        switch (i) {
            case 1:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.home1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                });
                break;
            case 2:
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.order1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabTwoTxt.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                });
                break;
            case 4:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.mine1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Resets every tab to its unselected icon and hint colour; setBg relies on this running before
     * it colours one label.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.home0);
        tabTwoImg.setImageResource(R.mipmap.order0);
        tabFourImg.setImageResource(R.mipmap.mine0);
        tabOneTxt.setTextColor(getResources().getColor(R.color.text_hint_middle_color));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.text_hint_middle_color));
        tabFourTxt.setTextColor(getResources().getColor(R.color.text_hint_middle_color));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a first press, isExit becomes true, a toast shows, a 2000 ms timer sets it back to
        // false, and false is returned without calling super, so the default back handling is not
        // reached. A second press before the timer fires calls AppExit and then passes the key to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                isExit = false;
                            }
                        });
                return false;
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    //Bind service
    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the local binder that OutLoginService returns; the service
            // instance is taken from that binder.
            mBinder = (OutLoginService.MyBinder) service;
            mBindService = mBinder.getService();//服务连接成功
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
        }
    }
}
