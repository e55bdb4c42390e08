/*
 * Shows a school menu by date and meal, lets the user change how many of each dish are in the
 * cart, and opens a cart popup over the screen. initView asks the presenter for the dates,
 * dinnerDateSuccess picks the first one and asks for its menu, and menuSuccess opens the first
 * meal that has dishes through initData, which fills the category list on the left and the dish
 * list on the right. Count changes come from the dish list (onJiaClick, onJianClick) or from the
 * popup as EventBus events (onMessage), and all go through addBuycar. addSuccess then uses
 * addType, buyNum and the stored index to update the matching list. The cart button's request
 * leads to shopDateSuccess and then shopListSuccess, which builds or refreshes the popup.
 */
package com.example.millennium_parent.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FoodBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.FoodListBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.ShopDataBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.ui.food.adapter.FoodAdapter;
import com.example.millennium_parent.ui.food.adapter.FoodDateAdapter;
import com.example.millennium_parent.ui.food.adapter.ShopAdapter;
import com.example.millennium_parent.ui.food.mvp.FoodContarct;
import com.example.millennium_parent.ui.food.mvp.FoodPresnter;
import com.example.millennium_parent.ui.home.adapter.IngTypeAdapter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view callbacks, the dish adapter's plus and minus listener, and the
 * popup's dismiss listener, so every screen update passes through this one object.
 */
public class FoodActivity extends BaseActivity<FoodPresnter> implements FoodContarct.View, FoodAdapter.onNumClickLis, PopupWindow.OnDismissListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.date_recycle)
    RecyclerView dateRecycle;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.morning)
    LinearLayout morning;
    @BindView(R.id.noon)
    LinearLayout noon;
    @BindView(R.id.night)
    LinearLayout night;
    /**
     * Dates for the main menu; at most one entry has its choice flag set, and that entry is the
     * current dinner_date.
     */
    private List<FoodDateBean.ListBean> dateList;
    private String userToken;
    /**
     * When type is "1", the title changes, the meal row is hidden and the left list shows three
     * fixed meal entries instead of categories. dinner_date starts as "" so that onResume skips
     * the menu reload until a date is known.
     */
    private String studentId, addType,
            schoolId, type, dinner_date = "";
    /**
     * Filled by menuSuccess. Each element is a category whose getList gives its dishes, so index 0
     * is the category shown first.
     */
    private List<FoodBean.InfoBean.BreakfastBean> morningList;
    private List<FoodBean.InfoBean.LunchBean> noonList;
    private List<FoodBean.InfoBean.SupperBean> nightList;
    /**
     * Shared with foodAdapter. It is always cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<FoodListBean> foodList;
    private FoodAdapter foodAdapter;

    private FoodDateBean foodDateBean;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * Views inside the popup, assigned by showPopupWindow; they stay null until the first popup is
     * built.
     */
    private TextView shop_all_price, shop_all_num;

    @Override
    public FoodPresnter binPresenter() {
        return new FoodPresnter(this);
    }

    private PopupWindow popupWindow;
    /**
     * Holds only the meal groups that have items, in breakfast, lunch, supper order; the pos of a
     * popup event is an index into this list.
     */
    private List<ShopDataBean> shopDataBeanList;//每个分类包含的数据
    private ShopAdapter shopAdapter;
    private FoodDateAdapter shopDateAdapter; //加入购物车 日期适配器
    /**
     * Kept apart from dinner_date so that choosing a date inside the popup does not change the
     * date of the main menu.
     */
    private String shopDinner_date = "";
    /**
     * Set to "1", "2" or "3" for the meal being shown; it is sent with addBuycar and passed to the
     * detail screen.
     */
    private String foodType;
    /**
     * The item from the most recent popup event, which addSuccess uses to find the row it must
     * update.
     */
    private FoodListBean shopBean;
    @BindView(R.id.morning_text)
    TextView morningText;
    @BindView(R.id.noon_text)
    TextView noonText;
    @BindView(R.id.night_text)
    TextView nightText;
    @BindView(R.id.morning_line)
    TextView morningLine;
    @BindView(R.id.noon_line)
    TextView noonLine;
    @BindView(R.id.night_line)
    TextView nightLine;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.meals_ll)
    LinearLayout mealsLl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        ButterKnife.bind(this);
        initView();
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // Created once and afterwards only cleared and refilled, so a ShopAdapter built on it
        // stays valid.
        shopDataBeanList = new ArrayList<>();
    }

    private void initView() {
        // Falls back to "" when no token has been saved.
        userToken = (String) SPUtils.get(this, "userToken", "");
        schoolId = getIntent().getStringExtra("schoolId");
        studentId = getIntent().getStringExtra("studentId");
        type = getIntent().getStringExtra("type");

        // Only the dates are requested here; the menu request waits until dinnerDateSuccess has
        // chosen a date.
        mPresenter.dinnerDateList(userToken, schoolId, studentId, type);
        if ("1".equals(type)) {
            titleText.setText("配餐");
            mealsLl.setVisibility(View.GONE);
        }
        foodList = new ArrayList<>();
        foodAdapter = new FoodAdapter(this, foodList);
        foodAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The detail screen receives the current date and foodType, so it reflects the
                // last date and category the user chose.
                startActivity(new Intent(FoodActivity.this, FoodDetailActivity.class)
                        .putExtra("schoolId", schoolId)
                        .putExtra("studentId", studentId)
                        .putExtra("dishesId", foodList.get(position).getId() + "")
                        .putExtra("date", dinner_date)
                        .putExtra("foodType", foodType)
                        .putExtra("type", type)
                );
            }
        });
        // The plus and minus buttons of each dish row call onJiaClick and onJianClick.
        foodAdapter.setOnNumClickLis(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(foodAdapter);

    }

    @OnClick({R.id.back, R.id.morning, R.id.noon, R.id.night, R.id.pay, R.id.shop_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Meal tabs rebuild the lists from the cached meal lists without a network call;
            // menuSuccess hides the tabs of empty meals, so initData always gets a non-empty list
            // here.
            case R.id.morning:
                setBg("morning");
                initData("morning");
                break;
            case R.id.noon:
                setBg("noon");
                initData("noon");
                break;
            case R.id.night:
                setBg("night");
                initData("night");
                break;
            case R.id.pay:
                startActivity(new Intent(FoodActivity.this, FoodOrderActivity.class)
                        .putExtra("studentId", studentId)
                        .putExtra("schoolId", schoolId)
                        .putExtra("type", type)
                );
                break;
            // The popup is not shown here; it appears once the cart list arrives in
            // shopListSuccess.
            case R.id.shop_rl:
                mPresenter.schoolBuycarNum(userToken, schoolId, studentId, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void dinnerDateSuccess(FoodDateBean data) {
        // A new list on every response, which the new adapter below takes over.
        dateList = new ArrayList<>();
        dateList.addAll(data.getList());
        // The first date is chosen without checking its reservation flag. With an empty list,
        // dinner_date keeps its earlier value (first "") and that value goes into the menu request
        // below.
        if (dateList.size() > 0) {
            dateList.get(0).setChoice(true);
            dinner_date = dateList.get(0).getDay();
        }
        WindowManager wm = this.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        FoodDateAdapter dateAdapter = new FoodDateAdapter(this, dateList, width);
        dateAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // A date whose reservation flag is 0 only shows a message and keeps the current
                // selection and menu.
                if (dateList.get(position).getIs_table_reservation() == 0) {
                    showMessage("该日期暂不提供菜品");
                    return;
                }
                dinner_date = dateList.get(position).getDay();
                // Single selection: every flag is cleared and only the tapped date is set.
                for (int i = 0; i < dateList.size(); i++) {
                    dateList.get(i).setChoice(false);
                    if (i == position) {
                        dateList.get(i).setChoice(true);
                    }
                }
                dateAdapter.notifyDataSetChanged();
                // Loads the menu for the new date; menuSuccess then resets the meal and category
                // choice.
                mPresenter.menuInfo(userToken, schoolId, studentId, type, dinner_date);
            }
        });
        dateRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateRecycle.setAdapter(dateAdapter);
        mPresenter.menuInfo(userToken, schoolId, studentId, type, dinner_date);
    }

    @Override
    public void menuSuccess(FoodBean data) {
        // New lists each time, so initData and the category click handlers always read the latest
        // menu.
        morningList = new ArrayList<>();
        noonList = new ArrayList<>();
        nightList = new ArrayList<>();
        morningList.addAll(data.getInfo().getBreakfast());
        noonList.addAll(data.getInfo().getLunch());
        nightList.addAll(data.getInfo().getSupper());
        // Only the first non-empty meal, checked in breakfast, lunch, supper order, is opened.
        // Empty meals are hidden. If all three are empty, initData is not called and the date
        // shows no dishes and no categories.
        noon.setVisibility(noonList.size() < 1 ? View.GONE : View.VISIBLE);
        night.setVisibility(nightList.size() < 1 ? View.GONE : View.VISIBLE);
        if (morningList.size() < 1) {
            morning.setVisibility(View.GONE);
            if (noonList.size() < 1) {
                noon.setVisibility(View.GONE);
                if (nightList.size() < 1) {
                    night.setVisibility(View.GONE);
                    foodList.clear();
                    foodAdapter.notifyDataSetChanged();
                    recyclerViewLeft.setAdapter(null);
                } else {
                    night.setVisibility(View.VISIBLE);
                    initData("night");
                }
            } else {
                noon.setVisibility(View.VISIBLE);
                initData("noon");
            }
        } else {
            morning.setVisibility(View.VISIBLE);
            initData("morning");
        }
        // The cart totals come with every menu response, so reloading the menu also refreshes the
        // bottom bar.
        allNum.setText("" + data.getAll_num());
        allPrice.setText("¥" + data.getAll_price());
    }


    @Override
    public void addSuccess(AddBuycarBean data) {
        // addType tells which list sent the request: "shop" is set by onMessage for popup rows,
        // "list" by onJiaClick and onJianClick for the dish list.
        if ("shop".equals(addType)) {
            shop_all_num.setText(data.getAll_num() + "");
            shop_all_price.setText("¥" + data.getAll_price());
            // The local count takes the count the server accepted, only once it has, so a failed
            // request leaves the displayed number unchanged.
            shopDataBeanList.get(shopBean.getPos()).getList().get(shopBean.getPosChild()).setBuy_num(buyNum);
            shopAdapter.notifyDataSetChanged();
        } else {
            allNum.setText(data.getAll_num() + "");
            allPrice.setText("¥" + data.getAll_price());
            // postion is the dish-list index stored by the last plus or minus tap.
            foodList.get(postion).setBuy_num(buyNum);
            foodAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Popup rows send their item through EventBus, and it only arrives between onStart and onStop.
     * pos indexes shopDataBeanList and posChild indexes that group's list.
     */
    @Subscribe
    public void onMessage(FoodListBean data) {
        shopBean = data;
        addType = "shop";
        String mealType;
        // The meal number comes from the group's label: the breakfast label gives "1", the lunch
        // label "2", and any other label "3". For example, if the cart holds only lunch and
        // supper, pos 0 is the lunch group and gives "2".
        if ("早餐".equals(shopDataBeanList.get(shopBean.getPos()).getName())) {
            mealType = "1";
        } else if ("中餐".equals(shopDataBeanList.get(shopBean.getPos()).getName())) {
            mealType = "2";
        } else {
            mealType = "3";
        }
        // The request carries the new total count, not a change: with buy_num 2, a plus sends "3"
        // and a minus sends "1".
        if (shopBean.isJia()) {
            buyNum = shopBean.getBuy_num() + 1;
            // The popup's own date is sent, not the main menu's dinner_date.
            mPresenter.addBuycar(userToken, schoolId, studentId, type, shopDinner_date, shopBean.getId() + "", buyNum + "", mealType);
        } else {
            buyNum = shopBean.getBuy_num() - 1;
            mPresenter.addBuycar(userToken, schoolId, studentId, type, shopDinner_date, shopBean.getId() + "", buyNum + "", mealType);
        }

    }

    /**
     * Plain string events; only "clear" starts a request.
     */
    @Subscribe
    public void onMessage(String message) {
        if ("clear".equals(message)) {
            //清空购物车方法
            mPresenter.delBuycar(userToken, schoolId, studentId, type);
        }

    }


    @Override
    public void shopDateSuccess(FoodDateBean data) {
        // Kept so that showPopupWindow can show the totals from this response.
        foodDateBean = data;
        // A local list that the click listener below keeps using for this response.
        List<FoodDateBean.ListBean> shopDateList = new ArrayList<>();
        shopDateList.addAll(data.getList());
        if (shopDateList.size() > 0) {
            shopDateList.get(0).setChoice(true);
            shopDinner_date = shopDateList.get(0).getDay();
        }
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // A new date adapter for each response; showPopupWindow attaches it to the popup's date
        // row.
        shopDateAdapter = new FoodDateAdapter(this, shopDateList, width);
        shopDateAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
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
        // Loads the cart lines for the date chosen above, and shopListSuccess then shows them.
        mPresenter.schoolBuycarList(userToken, schoolId, studentId, type, shopDinner_date);
    }

    @Override
    public void shopListSuccess(ShopListBean data) {
        // Cleared in place so that the ShopAdapter, which holds this same list, sees the new
        // groups.
        shopDataBeanList.clear();
        // A group is added only when it has items, so positions shift: without breakfast, lunch is
        // at index 0.
        if (data.getList().getBreakfast().size() > 0) {
            ShopDataBean bean = new ShopDataBean();
            bean.setName("早餐");
            bean.setList(data.getList().getBreakfast());
            shopDataBeanList.add(bean);
        }
        if (data.getList().getLunch().size() > 0) {
            ShopDataBean bean = new ShopDataBean();
            bean.setName("中餐");
            bean.setList(data.getList().getLunch());
            shopDataBeanList.add(bean);
        }
        if (data.getList().getSupper().size() > 0) {
            ShopDataBean bean = new ShopDataBean();
            bean.setName("晚餐");
            bean.setList(data.getList().getSupper());
            shopDataBeanList.add(bean);
        }
        // With no popup yet, one is built. With a hidden popup, showPopupWindow builds a new one
        // and the old adapter is also notified. With a popup already showing, as after a date tap
        // inside it, only the list is refreshed.
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                showPopupWindow();
            }
            shopAdapter.notifyDataSetChanged();
        } else {
            showPopupWindow();
        }
    }

    /**
     * 清空购物车成功
     */
    @Override
    public void delSuccess(String data) {
        showMessage(data);
        // Dismissing calls onDismiss, which undims the window and reloads the menu so that the
        // emptied cart shows in the main list.
        popupWindow.dismiss();

    }

    /**
     * The meal key is "morning", "noon" or "night". The chosen meal list must be non-empty, because
     * index 0 supplies the dishes shown first.
     */
    private void initData(String meal) {
        // Local to this call; the category click listener keeps using it for the adapter built
        // here.
        List<IngTypeBean.ListBean> beanList = new ArrayList<>();

        // Emptied before refilling, so dishes from the previous meal never mix with the new ones.
        foodList.clear();
        if ("morning".equals(meal)) {
            for (FoodBean.InfoBean.BreakfastBean bean : morningList) {
                IngTypeBean.ListBean ingTypeBean = new IngTypeBean.ListBean();
                ingTypeBean.setName(bean.getCategory_name());
                // Only the first category is preselected, which matches the dishes loaded from
                // index 0 below.
                if (beanList.size() == 0) {
                    ingTypeBean.setChoice(true);
                }
                beanList.add(ingTypeBean);
            }
            foodList.addAll(morningList.get(0).getList());
            foodType = "1";
            setBg("morning");
        } else if ("noon".equals(meal)) {
            for (FoodBean.InfoBean.LunchBean bean : noonList) {
                IngTypeBean.ListBean ingTypeBean = new IngTypeBean.ListBean();
                ingTypeBean.setName(bean.getCategory_name());
                if (beanList.size() == 0) {
                    ingTypeBean.setChoice(true);
                }
                beanList.add(ingTypeBean);
            }
            foodList.addAll(noonList.get(0).getList());
            foodType = "2";
            setBg("noon");
        } else if ("night".equals(meal)) {
            for (FoodBean.InfoBean.SupperBean bean : nightList) {
                IngTypeBean.ListBean ingTypeBean = new IngTypeBean.ListBean();
                ingTypeBean.setName(bean.getCategory_name());
                if (beanList.size() == 0) {
                    ingTypeBean.setChoice(true);
                }
                beanList.add(ingTypeBean);
            }
            foodList.addAll(nightList.get(0).getList());
            foodType = "3";
            setBg("night");
        }
        foodAdapter.notifyDataSetChanged();
        // In type "1" the categories are replaced by three fixed meal entries with the first one
        // selected, while foodList still holds the meal that was passed in.
        if ("1".equals(this.type)) {
            beanList.clear();
            IngTypeBean.ListBean morning = new IngTypeBean.ListBean();
            morning.setName("早餐");
            morning.setChoice(true);
            beanList.add(morning);
            IngTypeBean.ListBean noon = new IngTypeBean.ListBean();
            noon.setName("中餐");
            beanList.add(noon);
            IngTypeBean.ListBean night = new IngTypeBean.ListBean();
            night.setName("晚餐");
            beanList.add(night);
        }

        IngTypeAdapter typeAdapter = new IngTypeAdapter(this, beanList);
        typeAdapter.setOnItemClickListener(new BaseRecyclersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Single selection among the left entries.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChoice(false);
                    if (position == i) {
                        beanList.get(i).setChoice(true);
                    }

                }
                typeAdapter.notifyDataSetChanged();
                foodList.clear();
                // For type "0", position is a category index within the meal this adapter was
                // built for, because meal is captured from this call.
                if ("0".equals(FoodActivity.this.type)) {

                    if ("morning".equals(meal)) {
                        foodList.addAll(morningList.get(position).getList());
                        foodType = "1";
                    } else if ("noon".equals(meal)) {
                        foodList.addAll(noonList.get(position).getList());
                        foodType = "2";
                    } else if ("night".equals(meal)) {
                        foodList.addAll(nightList.get(position).getList());
                        foodType = "3";
                    }
                }
                // For type "1", position picks the meal and shows its first category. For example,
                // tapping position 1 while noonList is empty leaves the dish list empty and
                // foodType unchanged.
                if ("1".equals(FoodActivity.this.type)) {
                    if (position == 0 && morningList.size() > 0) {
                        foodList.addAll(morningList.get(0).getList());
                        foodType = "1";
                    } else if (position == 1 && noonList.size() > 0) {
                        foodList.addAll(noonList.get(0).getList());
                        foodType = "2";
                    } else if (position == 2 && nightList.size() > 0) {
                        foodList.addAll(nightList.get(0).getList());
                        foodType = "3";
                    }

                }

                foodAdapter.notifyDataSetChanged();
            }
        });
        // The left list gets a new adapter on each call, so old click handlers holding the
        // previous meal are no longer used.
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLeft.setAdapter(typeAdapter);

    }


    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The count the last addBuycar request sent, which addSuccess shows once the server accepts it.
     */
    private int buyNum;
    /**
     * Dish-list index of the last plus or minus tap, read by addSuccess on the "list" path.
     */
    private int postion;

    /**
     * Sends the current count plus one for the tapped dish, with the main menu's date and the
     * current foodType; with buy_num 0, "1" is sent. The row changes only in addSuccess.
     */
    @Override
    public void onJiaClick(int position) {
        addType = "list";
        buyNum = foodList.get(position).getBuy_num() + 1;
        postion = position;
        mPresenter.addBuycar(userToken, schoolId, studentId, type, dinner_date, foodList.get(position).getId() + "", buyNum + "", foodType);

    }

    /**
     * Sends the current count minus one; with buy_num 3, "2" is sent and shown once the server
     * accepts it.
     */
    @Override
    public void onJianClick(int position) {
        addType = "list";
        buyNum = foodList.get(position).getBuy_num() - 1;
        postion = position;
        mPresenter.addBuycar(userToken, schoolId, studentId, type, dinner_date, foodList.get(position).getId() + "", buyNum + "", foodType);

    }

    /**
     * Builds a new popup on each call and needs foodDateBean and shopDateAdapter, both set by
     * shopDateSuccess.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_shop, null);
        RelativeLayout shopRl = contentView.findViewById(R.id.shop_shop_rl);

        shop_all_num = contentView.findViewById(R.id.shop_all_num);
        shop_all_price = contentView.findViewById(R.id.shop_all_price);

        TextView pay = contentView.findViewById(R.id.pay);

        RecyclerView shopDateRecycle = contentView.findViewById(R.id.shop_date_recycle);
        RecyclerView shopRecycleView = contentView.findViewById(R.id.shop_recyclerView);

        // Starts from the totals in the date response; addSuccess updates these views as counts
        // change.
        shop_all_num.setText(foodDateBean.getAll_num() + "");
        shop_all_price.setText("¥ " + foodDateBean.getAll_price());

        shopAdapter = new ShopAdapter(this, shopDataBeanList);
        shopRecycleView.setLayoutManager(new LinearLayoutManager(this));
        shopRecycleView.setAdapter(shopAdapter);
        shopDateAdapter.notifyDataSetChanged();
        shopDateRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shopDateRecycle.setAdapter(shopDateAdapter);
        // Tapping this area inside the popup closes it, which leads to onDismiss.
        shopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FoodActivity.this, FoodOrderActivity.class)
                        .putExtra("studentId", studentId)
                        .putExtra("schoolId", schoolId)
                        .putExtra("type", type)
                );
            }
        });
        WindowManager wm = this.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        // The popup takes 70 percent of the display height; on a 2000-pixel-tall display that is
        // 1400 pixels.
        int wpHeight = (int) (height * 0.7);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, wpHeight);
        popupWindow.setOnDismissListener(FoodActivity.this);
        popupWindow.setContentView(contentView);
        // A focusable popup takes the touches and the back key, so the back key closes it before
        // it closes the activity.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animStyle);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the activity behind the popup; onDismiss sets alpha back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the menu when the screen comes back, for example from the detail or order
        // screen, but only after a date has been set.
        if (!TextUtils.isEmpty(dinner_date))
            mPresenter.menuInfo(userToken, schoolId, studentId, type, dinner_date);

    }

    /**
     * Runs however the popup closes. It undims the window and reloads the menu for dinner_date, so
     * counts changed in the popup show in the main list.
     */
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        mPresenter.menuInfo(userToken, schoolId, studentId, type, dinner_date);

    }

    /**
     * Resets all three tabs to the hint color with a white underline and then highlights only the
     * matching tab; any other key leaves none highlighted.
     */
    private void setBg(String meal) {
        morningText.setTextColor(getResources().getColor(R.color.text_hint_color));
        morningLine.setBackgroundResource(R.color.white);
        noonText.setTextColor(getResources().getColor(R.color.text_hint_color));
        noonLine.setBackgroundResource(R.color.white);
        nightText.setTextColor(getResources().getColor(R.color.text_hint_color));
        nightLine.setBackgroundResource(R.color.white);
        if ("morning".equals(meal)) {
            morningText.setTextColor(getResources().getColor(R.color.black));
            morningLine.setBackgroundResource(R.color.theme_color);
        }
        if ("noon".equals(meal)) {
            noonText.setTextColor(getResources().getColor(R.color.black));
            noonLine.setBackgroundResource(R.color.theme_color);
        }
        if ("night".equals(meal)) {
            nightText.setTextColor(getResources().getColor(R.color.black));
            nightLine.setBackgroundResource(R.color.theme_color);
        }


    }
}
