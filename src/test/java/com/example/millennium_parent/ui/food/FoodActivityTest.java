/*
 * Drives the canteen ordering screens under Robolectric against the stub server that TestServer
 * starts: the menu, the dish detail, the cart popup and the order confirmation. setUp logs in and
 * then empties the seed student's cart for both is_food_pairing values, so every test starts from
 * an empty cart whatever an earlier test left there. The helpers build the launching intent, wait
 * until the menu's first reply is in, and post forms straight to the server with the session
 * token, so tests can seed or read server state beside the UI. Replies arrive asynchronously, so
 * every check that follows a tap first waits with TestServer.waitFor instead of asserting at once.
 */
package com.example.millennium_parent.ui.food;

import static com.example.millennium_parent.ui.Ui.row;
import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu, cart and order of the seed student 张小明 (id 1, school 1) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest {

    private Context app;
    /**
     * Session token from the login in setUp; server() puts it in front of every form it posts.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        token = TestServer.login(app);
        // The cart is counted per is_food_pairing value (see schoolBuycarNum below), so both
        // values "0" and "1" are cleared, or items from a pairing test could leak into the next
        // test's totals.
        for (String pairing : new String[]{"0", "1"}) {
            TestServer.post("delBuycar", "userToken=" + token + "&student_id=1&is_food_pairing=" + pairing);
        }
    }

    /**
     * Both ids go in as strings; type "0" opens the ordinary menu and type "1" the meal-pairing
     * mode that mealPairing... checks by its title.
     */
    private Intent food(String type) {
        return new Intent(app, FoodActivity.class).putExtra("studentId", "1").putExtra("schoolId", "1").putExtra("type", type);
    }

    /**
     * setup() runs create, start and resume; the wait then returns only once the dish list has at
     * least one row, so this helper fits only a start date whose menu is not empty, as today's is
     * in the seed.
     */
    private FoodActivity menu(ActivityController<FoodActivity> c) {
        FoodActivity a = c.setup().get();
        RecyclerView dishes = a.findViewById(R.id.recyclerView_);
        TestServer.waitFor(() -> dishes.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * The form is joined after the token with "&", and the reply must be a JSON object or
     * getAsJsonObject throws.
     */
    private JsonObject server(String path, String form) {
        return new JsonParser().parse(TestServer.post(path, "userToken=" + token + "&" + form)).getAsJsonObject();
    }

    @Test
    public void menuOfTheChosenDate() {
        FoodActivity a = menu(Robolectric.buildActivity(FoodActivity.class, food("0")));
        RecyclerView dates = a.findViewById(R.id.date_recycle), dishes = a.findViewById(R.id.recyclerView_);
        // The date strip holds five days.
        assertEquals(5, dates.getAdapter().getItemCount());
        // today opens on breakfast, its first category 面点
        assertEquals("鲜肉包", text(row(dishes, 0), R.id.name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.night).getVisibility());

        tap(row(dates, 3)); // the canteen takes no orders that day: the menu stays
        assertEquals("该日期暂不提供菜品", ShadowToast.getTextOfLatestToast());

        tap(row(dates, 2)); // breakfast 小米粥 only, and no supper that day
        TestServer.waitFor(() -> "小米粥".equals(text(row(dishes, 0), R.id.name)));
        assertEquals(1, dishes.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.night).getVisibility());

        tap(row(dates, 0)); // supper again
        TestServer.waitFor(() -> a.findViewById(R.id.night).getVisibility() == View.VISIBLE);
        tap(row(dates, 4)); // nothing on that day's menu: no dishes left from the day before
        TestServer.waitFor(() -> dishes.getAdapter().getItemCount() == 0);
    }

    @Test
    public void plusAndMinusChangeTheCartHereAndInTheDishDetail() {
        ActivityController<FoodActivity> c = Robolectric.buildActivity(FoodActivity.class, food("0"));
        FoodActivity a = menu(c);
        RecyclerView dishes = a.findViewById(R.id.recyclerView_);
        View plus = row(dishes, 0).findViewById(R.id.jia);
        plus.performClick();
        plus.performClick(); // again before the first reply: both ask for one
        // The wait ends early if the count wrongly reaches "2", or after one second (1_000_000_000
        // ns) otherwise; the asserts that follow then show the second tap was not counted again.
        long until = System.nanoTime() + 1_000_000_000L;
        TestServer.waitFor(() -> "2".equals(text(row(dishes, 0), R.id.num)) || System.nanoTime() > until);
        assertEquals("1", text(row(dishes, 0), R.id.num));
        assertEquals("1", text(a, R.id.all_num));
        tap(row(dishes, 0).findViewById(R.id.jia));
        TestServer.waitFor(() -> "2".equals(text(a, R.id.all_num)));
        // Two of the first breakfast dish cost ¥4, i.e. 2.00 each, the same price the order test
        // below uses.
        assertEquals("¥4", text(a, R.id.all_price));
        assertEquals("2", text(row(dishes, 0), R.id.num));
        tap(row(dishes, 0).findViewById(R.id.jian));
        TestServer.waitFor(() -> "1".equals(text(a, R.id.all_num)));
        assertEquals("1", text(row(dishes, 0), R.id.num));

        tap(row(dishes, 0));
        // Robolectric only records started intents, so the captured intent is replayed into a new
        // controller by hand to bring up the detail screen.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The menu goes to the background as it would behind the detail screen.
        c.pause().stop();
        ActivityController<FoodDetailActivity> dc = Robolectric.buildActivity(FoodDetailActivity.class, detail).setup();
        FoodDetailActivity d = dc.get();
        TestServer.waitFor(() -> "1".equals(text(d, R.id.num)));
        assertEquals("鲜肉包", text(d, R.id.name));
        tap(d.findViewById(R.id.jia));
        TestServer.waitFor(() -> "2".equals(text(d, R.id.num)) && "2".equals(text(d, R.id.all_num)));
        // all_num comes back as a JSON string, so toString keeps the quotes; this proves the
        // detail's plus reached the server and did not only change the label.
        assertEquals("\"2\"", server("schoolBuycarNum", "student_id=1&is_food_pairing=0").getAsJsonObject("data").get("all_num").toString());

        dc.pause().stop().restart().resume(); // back from the order screen: its cart popup still clears
        tap(d, R.id.shop_rl);
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView meals = popup.getContentView().findViewById(R.id.shop_recyclerView);
        TestServer.waitFor(() -> meals.getAdapter().getItemCount() > 0);
        tap(row(meals, 0).findViewById(R.id.clear));
        // Clearing the cart closes the popup and takes the detail's total back to 0.
        TestServer.waitFor(() -> !popup.isShowing() && "0".equals(text(d, R.id.all_num)));
    }

    @Test
    public void cartPopupStillWorksAfterComingBackAndClears() {
        ActivityController<FoodActivity> c = Robolectric.buildActivity(FoodActivity.class, food("0"));
        FoodActivity a = menu(c);
        tap(a.findViewById(R.id.shop_rl)); // the empty cart opens empty
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow empty = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0, ((RecyclerView) empty.getContentView().findViewById(R.id.shop_recyclerView)).getAdapter().getItemCount());
        empty.dismiss();
        tap(row(a.findViewById(R.id.recyclerView_), 0).findViewById(R.id.jia));
        TestServer.waitFor(() -> "1".equals(text(a, R.id.all_num)));
        c.pause().stop().restart().resume(); // back from the dish detail
        // Runs the main-looper work posted during resume before the next tap, so the popup is
        // opened against the reloaded state.
        shadowOf(Looper.getMainLooper()).idle();

        tap(a.findViewById(R.id.shop_rl));
        // Waits for a popup other than the dismissed empty one, so the checks below cannot read
        // the stale instance.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != empty);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        TestServer.waitFor(() -> ((RecyclerView) content.findViewById(R.id.shop_recyclerView)).getAdapter().getItemCount() > 0);
        View breakfast = row(content.findViewById(R.id.shop_recyclerView), 0);
        assertEquals("早餐", text(breakfast, R.id.name));
        // The plus inside the popup's nested per-meal list raises the popup total from 1 to 2.
        tap(row(breakfast.findViewById(R.id.recyclerView), 0).findViewById(R.id.jia));
        TestServer.waitFor(() -> "2".equals(text(content, R.id.shop_all_num)));

        tap(breakfast.findViewById(R.id.clear));
        TestServer.waitFor(() -> !popup.isShowing() && "0".equals(text(a, R.id.all_num)));
        assertEquals("购物车已清空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mealPairingShowsTheMealsOnTheLeftAndAnEmptyMealAsEmpty() {
        FoodActivity a = menu(Robolectric.buildActivity(FoodActivity.class, food("1")));
        assertEquals("配餐", text(a, R.id.title_text));
        // The meal section is hidden in pairing mode.
        assertEquals(View.GONE, a.findViewById(R.id.meals_ll).getVisibility());
        RecyclerView dates = a.findViewById(R.id.date_recycle), left = a.findViewById(R.id.recyclerView_left),
                dishes = a.findViewById(R.id.recyclerView_);
        tap(row(dates, 2));
        TestServer.waitFor(() -> "小米粥".equals(text(row(dishes, 0), R.id.name)));
        // In pairing mode the left list shows the meals; row 2 is supper, which the date chosen
        // here does not serve, so tapping it leaves the dish list empty.
        assertEquals("晚餐", text(row(left, 2), R.id.name));
        tap(row(left, 2));
        assertEquals(0, dishes.getAdapter().getItemCount());
    }

    @Test
    public void confirmingMakesAnUnpaidOrderOfTheCartAndGoesToPay() {
        FoodActivity a = menu(Robolectric.buildActivity(FoodActivity.class, food("0")));
        // With an empty cart, pay still opens the order screen, which reports the empty cart in a
        // toast.
        tap(a.findViewById(R.id.pay));
        Intent confirm = shadowOf(a).getNextStartedActivity();
        FoodOrderActivity empty = Robolectric.buildActivity(FoodOrderActivity.class, confirm).setup().get();
        TestServer.waitFor(() -> "购物车是空的".equals(ShadowToast.getTextOfLatestToast()));
        empty.finish();

        // 2 x 鲜肉包 (2.00) at today's breakfast, 1 x 红烧鸡腿 (9.00) at tomorrow's lunch
        String cart = "student_id=1&is_food_pairing=0&type=%d&dinner_date=%s&dishes_id=%d&nums=%d";
        // Seeds the cart directly: type 1 on today with dish 1 x2, then type 2 on tomorrow with
        // dish 4 x1, i.e. 2 x 2.00 + 1 x 9.00 = 13.00 for 3 items.
        server("addBuycar", String.format(cart, 1, LocalDate.now(), 1, 2));
        server("addBuycar", String.format(cart, 2, LocalDate.now().plusDays(1), 4, 1));
        // The same intent is reused; the order screen reloads the cart from the server when
        // created, so it now sees the seeded items.
        FoodOrderActivity o = Robolectric.buildActivity(FoodOrderActivity.class, confirm).setup().get();
        TestServer.waitFor(() -> "3".equals(text(o, R.id.all_num)));
        assertEquals("¥13.00", text(o, R.id.all_price));
        assertEquals("张小明  20240101", text(o, R.id.name));
        RecyclerView days = o.findViewById(R.id.recyclerView);
        // One row per day: today and tomorrow.
        assertEquals(2, days.getAdapter().getItemCount());
        assertTrue(text(row(days, 1), R.id.dishes).contains("中餐  红烧鸡腿  x1  ¥9.00"));

        tap(o.findViewById(R.id.pay));
        // Paying waits for the server's reply before it starts the next screen.
        TestServer.waitFor(() -> shadowOf(o).peekNextStartedActivity() != null);
        Intent pay = shadowOf(o).getNextStartedActivity();
        assertEquals("com.example.millennium_parent.ui.food.PaymentActivity", pay.getComponent().getClassName());
        assertEquals("13.00", pay.getStringExtra("pay_amount"));
        // The order id passed to the payment screen must appear in the server's list_type=1 list
        // with the same amount and item count.
        boolean listed = false;
        for (com.google.gson.JsonElement e : server("smartOrderList", "student_id=1&list_type=1&page=1")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject order = e.getAsJsonObject();
            if (pay.getStringExtra("order_id").equals(order.get("id").getAsString())) {
                listed = true;
                assertEquals("13.00", order.get("pay_amount").getAsString());
                assertEquals(3, order.get("dishes_num").getAsInt());
            }
        }
        assertTrue(listed);
        // Placing the order empties the cart on the server.
        assertEquals("\"0\"", server("schoolBuycarNum", "student_id=1&is_food_pairing=0").getAsJsonObject("data").get("all_num").toString());
        assertTrue(o.isFinishing());
    }
}
