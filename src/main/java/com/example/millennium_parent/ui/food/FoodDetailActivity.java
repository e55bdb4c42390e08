/*
 * Shows one dish for a student and school, lets the parent change that dish's count, and opens a
 * bottom popup listing the cart by day and meal. initView reads the saved user token and the
 * Intent extras before the first dishesInfo request, and every later presenter call reuses them. A
 * tap on shop_rl calls schoolBuycarNum. shopDateSuccess builds the date strip and requests
 * schoolBuycarList, and shopListSuccess groups that result into meals and shows the popup. Row
 * taps inside the popup reach onMessage through EventBus while the activity is started, and
 * addType tells addSuccess whether to refetch the dish or patch the popup in place.
 */
package com.example.millennium_parent.ui.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FDBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.FoodListBean;
import com.example.millennium_parent.bean.ShopDataBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.ui.food.adapter.FoodDateAdapter;
import com.example.millennium_parent.ui.food.adapter.ShopAdapter;
import com.example.millennium_parent.ui.food.mvp.FDContract;
import com.example.millennium_parent.ui.food.mvp.FDPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点餐详情
 */

public class FoodDetailActivity extends BaseActivity<FDPresenter> implements FDContract.View, PopupWindow.OnDismissListener {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.chaungkou)
    TextView chaungkou;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.jian)
    ImageView jian;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.jia)
    ImageView jia;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jia_ll)
    LinearLayout jiaLl;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.parent)
    RelativeLayout parent;
    private String userToken;
    private String schoolId;
    private String studentId;
    /**
     * Latest dish response. It is null until the first dishesSuccess, and the jia, jian and
     * add_img taps read its id and buy_num, so those taps need a loaded dish.
     */
    private FDBean fdBean;

    /**
     * Like the three fields below, it comes from an Intent extra and is null if the caller did not
     * put that extra.
     */
    private String dishesId;
    private String foodType;
    private String date;
    private String type;
    /**
     * Day picked in the popup's date strip. It defaults to the first day returned and keeps its
     * old value ("" at first) when the list is empty.
     */
    private String shopDinner_date = "";
    /**
     * showPopupWindow builds a new instance each time it runs; shopListSuccess only calls it when
     * no popup exists or the current one is not showing.
     */
    private PopupWindow popupWindow;
    /**
     * These two views belong to the current popup and stay null until the first popup is built;
     * the "shop" branch of addSuccess writes the new totals into them.
     */
    private TextView shop_all_num;
    private TextView shop_all_price;
    /**
     * Meal groups for the popup list. It is cleared and refilled but never reassigned, and
     * onMessage indexes it by the row event's pos.
     */
    private List<ShopDataBean> shopDataBeanList;
    private FoodDateAdapter shopDateAdapter;
    private ShopAdapter shopAdapter;
    /**
     * The last row event from the popup; addSuccess uses its pos and posChild to find the row to
     * update.
     */
    private FoodListBean shopBean;
    /**
     * Kept for its totals, which showPopupWindow shows when it builds the popup.
     */
    private FoodDateBean foodDateBean;
    /**
     * Either "list" for taps on the detail page or "shop" for taps in the popup.
     */
    private String addType;
    private boolean isJia;
    /**
     * The count the last popup request sent, which addSuccess shows once the server accepts it.
     */
    private int buyNum;

    @Override
    public FDPresenter binPresenter() {
        return new FDPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // Created before any request, so callbacks never find this list null.
        shopDataBeanList = new ArrayList<>();

        // initView must run first because it fills the token and ids that this request sends.
        initView();
        mPresenter.dishesInfo(userToken, schoolId, studentId, dishesId, date, foodType);
    }

    private void initView() {
        content.setHorizontalScrollBarEnabled(false);//水平不显示
        content.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = content.getSettings();
        // JavaScript must be on for imgReset's javascript: URL to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Makes the header image a square as wide as the screen, e.g. a 1080 px wide display gives
        // a 1080 × 1080 px image.
        Display display = getWindowManager().getDefaultDisplay();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.width = display.getWidth();
        params.height = display.getWidth();
        img.setLayoutParams(params);

        // Falls back to "" when no token has been saved.
        userToken = (String) SPUtils.get(this, "userToken", "");
        schoolId = getIntent().getStringExtra("schoolId");
        studentId = getIntent().getStringExtra("studentId");
        dishesId = getIntent().getStringExtra("dishesId");
        foodType = getIntent().getStringExtra("foodType");
        date = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
    }

    /**
     * The count on screen does not change here; num only changes after addSuccess refetches the
     * dish and dishesSuccess writes the server's buy_num.
     */
    @OnClick({R.id.back, R.id.jia, R.id.jian, R.id.add_img, R.id.shop_rl, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jia:
                addType = "list";
                isJia = true;
                // Evaluation runs left to right, so 1 is added as an integer before the result
                // becomes text: a buy_num of 2 is sent as "3", not "21".
                mPresenter.addBuycar(userToken, schoolId, studentId, type, date, fdBean.getInfo().getId() + "", fdBean.getInfo().getBuy_num() + 1 + "", foodType);
                break;
            case R.id.jian:
                addType = "list";
                isJia = true;
                // Sends one less than the current count, e.g. 2 becomes "1"; no bound is checked
                // here, so 0 is sent as "-1".
                mPresenter.addBuycar(userToken, schoolId, studentId, type, date, fdBean.getInfo().getId() + "", fdBean.getInfo().getBuy_num() - 1 + "", foodType);
                break;
            case R.id.add_img:
                addType = "list";
                isJia = true;
                mPresenter.addBuycar(userToken, schoolId, studentId, type, date, fdBean.getInfo().getId() + "", fdBean.getInfo().getBuy_num() + 1 + "", foodType);
                break;
            case R.id.shop_rl:
                mPresenter.schoolBuycarNum(userToken, schoolId, studentId, type);
                break;
            case R.id.pay:
                // Hands the student, school and type on to the order screen, as the popup's pay
                // button also does.
                startActivity(new Intent(this, FoodOrderActivity.class).putExtra("studentId", studentId).putExtra("schoolId", schoolId).putExtra("type", type));
                break;
        }
    }

    /**
     * @return 获取屏幕的宽度
     */
    public int getDisplayWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public void addSuccess(AddBuycarBean addBuycarBean) {
        // The "list" path refetches the whole dish. The "shop" path takes totals from the response
        // and sets the local buy_num to the count that was sent instead of refetching.
        if ("list".equals(addType)) {
            mPresenter.dishesInfo(userToken, schoolId, studentId, dishesId, date, foodType);
        } else {
            // Totals come straight from the add response, without a refetch.
            shop_all_num.setText(addBuycarBean.getAll_num() + "");
            shop_all_price.setText("¥" + addBuycarBean.getAll_price());

            // pos picks the meal group and posChild picks the row inside it. After a plus from 1,
            // the row's buy_num becomes 2.
            shopDataBeanList.get(shopBean.getPos()).getList().get(shopBean.getPosChild()).setBuy_num(buyNum);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means row events and "clear" only
        // reach the activity while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void dishesSuccess(FDBean fdBean) {
        // Stored so the detail-page taps can build their next request from it.
        this.fdBean = fdBean;
        AppUtil.loadImageCircle(this, img, fdBean.getInfo().getImage_uri(), 1);
        allPrice.setText("¥" + fdBean.getAll_price());
        allNum.setText(fdBean.getAll_num() + "");
        name.setText(fdBean.getInfo().getTitle());
        price.setText("¥" + fdBean.getInfo().getSale_price());
        chaungkou.setText("取餐窗口  " + fdBean.getInfo().getWindow_name());

        // Loads the HTML detail with no base URL. The client set just below runs imgReset once the
        // page has finished loading.
        content.loadDataWithBaseURL(null, fdBean.getInfo().getDetail(), "text/html", "utf-8", null);
        // 设置JS可用
        final WebSettings webSettings = content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        content.setWebViewClient(new ArticleWebViewClient());

        // Shows the server's count, which is how a tap's result becomes visible.
        num.setText(fdBean.getInfo().getBuy_num() + "");
    }

    @Override
    public void shopDateSuccess(final FoodDateBean foodDateBean) {

        this.foodDateBean = foodDateBean;
        // date弹框
        final List<FoodDateBean.ListBean> shopDateList = new ArrayList<>();
        shopDateList.addAll(foodDateBean.getList());
        // An empty list leaves shopDinner_date at its previous value.
        if (shopDateList.size() > 0) {
            shopDateList.get(0).setChoice(true);
            shopDinner_date = shopDateList.get(0).getDay();
        }
        Display display = getWindowManager().getDefaultDisplay();
        shopDateAdapter = new FoodDateAdapter(FoodDetailActivity.this, shopDateList, display.getWidth());
        shopDateAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // Tapping index 2 out of 5 days clears all five flags, marks only index 2 and
                // reloads the cart for that day.
                shopDinner_date = shopDateList.get(position).getDay();
                for (int i = 0; i < shopDateList.size(); i++) {
                    shopDateList.get(i).setChoice(false);
                    if (i == position) {
                        shopDateList.get(i).setChoice(true);
                    }
                }
                shopDateAdapter.notifyDataSetChanged();
                mPresenter.schoolBuycarList(userToken, schoolId, studentId, type, shopDinner_date);

            }
        });

        // First load uses the first day, or the previous day when the list is empty.
        mPresenter.schoolBuycarList(userToken, schoolId, studentId, type, shopDinner_date);
    }

    @Override
    public void shopListSuccess(ShopListBean shopListBean) {
        // Groups are rebuilt in a fixed order of breakfast, lunch and supper, and empty meals are
        // skipped. A group's index therefore depends on which meals have items: with no breakfast,
        // pos 0 is lunch.
        shopDataBeanList.clear();
        if (shopListBean.getList().getBreakfast().size() > 0) { // 判断是否有早餐数据
            ShopDataBean shopDataBean = new ShopDataBean();
            shopDataBean.setName("早餐");
            shopDataBean.setList(shopListBean.getList().getBreakfast());
            shopDataBeanList.add(shopDataBean);
        }
        if (shopListBean.getList().getLunch().size() > 0) {  // 判断是否有中餐数据
            ShopDataBean shopDataBean = new ShopDataBean();
            shopDataBean.setName("中餐");
            shopDataBean.setList(shopListBean.getList().getLunch());
            shopDataBeanList.add(shopDataBean);
        }
        if (shopListBean.getList().getSupper().size() > 0) { // 判断是否有晚餐数据
            ShopDataBean shopDataBean = new ShopDataBean();
            shopDataBean.setName("晚餐");
            shopDataBean.setList(shopListBean.getList().getSupper());
            shopDataBeanList.add(shopDataBean);
        }

        // If a popup is already showing, only its list is refreshed. If it was dismissed, a new
        // popup and a new adapter are built before the refresh.
        if (popupWindow != null) { // popupWindow不为空
            if (!popupWindow.isShowing()) { // popupWindow不显示
                showPopupWindow();
            }
            shopAdapter.notifyDataSetChanged();
        } else {
            showPopupWindow();
        }
    }

    @Override
    public void delSuccess(String message) {
        showMessage(message);
        // Dismissing fires onDismiss, which restores the window and refetches the dish.
        popupWindow.dismiss();
    }

    @Override
    public void fail(String message) {
        showMessage(message);
    }

    @Subscribe
    public void onMessage(FoodListBean foodListBean) {
        shopBean = foodListBean;
        addType = "shop";
        String mealType;
        // The meal code is chosen from the group's label rather than its position, because
        // positions shift when a meal is empty: the "早餐" group sends "1", "中餐" sends "2" and any
        // other group sends "3".
        if ("早餐".equals(shopDataBeanList.get(shopBean.getPos()).getName())) {
            mealType = "1";
        } else if ("中餐".equals(shopDataBeanList.get(shopBean.getPos()).getName())) {
            mealType = "2";
        } else {
            mealType = "3";
        }
        if (shopBean.isJia()) {
            // With a row count of 3, a plus sends 4 and a minus sends 2. The request uses the day
            // picked in the popup, not the detail page's date.
            buyNum = shopBean.getBuy_num() + 1;
            mPresenter.addBuycar(userToken, schoolId, studentId, type, shopDinner_date, shopBean.getId() + "", buyNum + "", mealType);
        } else {
            buyNum = shopBean.getBuy_num() - 1;
            mPresenter.addBuycar(userToken, schoolId, studentId, type, shopDinner_date, shopBean.getId() + "", buyNum + "", mealType);
        }
    }

    @Subscribe
    public void onMessage(String message) {
        // Every other string is ignored.
        if ("clear".equals(message)) {
            mPresenter.delBuycar(userToken, schoolId, studentId, type);
        }
    }

    /**
     * Needs foodDateBean and shopDateAdapter from shopDateSuccess. Each call inflates a fresh
     * view, so shop_all_num and shop_all_price point at the newest popup.
     */
    private void showPopupWindow() {
        View conentView = LayoutInflater.from(this).inflate(R.layout.popup_shop, null);
        RelativeLayout shop_shop_rl = conentView.findViewById(R.id.shop_shop_rl);
        shop_all_num = conentView.findViewById(R.id.shop_all_num);
        shop_all_price = conentView.findViewById(R.id.shop_all_price);
        TextView pay = conentView.findViewById(R.id.pay);
        RecyclerView shop_date_recycle = conentView.findViewById(R.id.shop_date_recycle);
        RecyclerView shop_recyclerView = conentView.findViewById(R.id.shop_recyclerView);
        shop_all_num.setText(foodDateBean.getAll_num() + "");
        shop_all_price.setText("¥ " + foodDateBean.getAll_price());
        shopAdapter = new ShopAdapter(FoodDetailActivity.this, shopDataBeanList);
        shop_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shop_recyclerView.setAdapter(shopAdapter);

        shopDateAdapter.notifyDataSetChanged();
        shop_date_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shop_date_recycle.setAdapter(shopDateAdapter);

        shop_shop_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FoodDetailActivity.this, FoodOrderActivity.class).putExtra("studentId", studentId).putExtra("schoolId", schoolId).putExtra("type", type));

            }
        });
        // 得到屏幕高度
        Display d = this.getWindowManager().getDefaultDisplay();
        // Popup height is 70% of the screen height, e.g. 2000 px gives 1400.
        int height = (int) (d.getHeight() * 0.7);
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // This activity's onDismiss undoes the dimming applied below.
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(conentView);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window behind the popup to 30% opacity.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        mPresenter.dishesInfo(userToken, schoolId, studentId, dishesId, date, foodType);
    }

    /**
     * Resizes images once each page finishes, and opens links in the same WebView by loading them
     * and returning true.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //  重置webview中img标签的图片大小
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 将html的img全部替换
     * 原理： 获取所有的img，遍历每一个标签img，再设置其最大宽度为100%、高度自适应
     */
    private void imgReset() {
        // Runs as a javascript: URL on the loaded page, so it only touches img elements present
        // when the page finished.
        content.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
}
