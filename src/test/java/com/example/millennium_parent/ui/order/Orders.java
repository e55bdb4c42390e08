/*
 * Test helper that makes orders on TestServer as the logged-in test parent and reads back their
 * state, balance and refund details. Every server call goes through call(), which adds the
 * parent's token and fails the test on any non-zero status. order() records each id it creates, so
 * cancelUnpaid in a test's tearDown can cancel the ones still unpaid. The static helpers texts,
 * shownIds and row read a screen the way a user would: by visibility, scrolling and tapping. The
 * constructor logs in, so it must run before any call.
 */
package com.example.millennium_parent.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowActivity;

/**
 * Orders a test makes on the backend replacement, through its cart and order paths (addBuycar,
 * smartOrder), and the reads of their state there; cancelUnpaid takes the unpaid ones it made off
 * every list again, so the tests leave no clutter for each other.
 */
public final class Orders {

    /** The seed's students of the test parent: 张小明 and 张小红, both at 阳光实验小学. */
    public static final int XIAOMING = 1, XIAOHONG = 2;
    /** Seed dishes: 鲜肉包 2.00 (breakfast), 番茄炒蛋 6.00 and 红烧鸡腿 9.00 (lunch), 牛肉面 12.00 (supper). */
    public static final int BAOZI = 1, EGG = 3, CHICKEN = 4, NOODLES = 7;
    /**
     * Meal node values, sent as addBuycar's type.
     */
    public static final int BREAKFAST = 1, LUNCH = 2, SUPPER = 3;

    private static final Gson GSON = new Gson();

    /**
     * Taken from the login in the constructor and put at the front of every form this sends.
     */
    private final String token;
    /**
     * Ids from order(), in the order they were made; only cancelUnpaid reads them.
     */
    private final List<Integer> made = new ArrayList<>();

    /** Logs the test parent in (TestServer.login) and makes orders as that parent. */
    public Orders(Context context) {
        // The server is started before the login that needs it.
        TestServer.start();
        token = TestServer.login(context);
    }

    /** Catches the Strings posted on EventBus (register it for the test's time). */
    public static class Posts {
        public final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String s) {
            got.add(s);
        }
    }

    /**
     * Gives yyyy-MM-dd; day(1) is tomorrow.
     */
    public static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** One cart line: {day from today, meal node, dish id, count}. */
    public static int[] item(int day, int node, int dish, int num) {
        // For example item(1, LUNCH, CHICKEN, 2) gives {1, 2, 4, 2}: two 红烧鸡腿 for tomorrow's
        // lunch.
        return new int[]{day, node, dish, num};
    }

    /** Empties the student's cart, puts the items in it and orders it: a new unpaid order's id. */
    public int order(int student, int[]... items) {
        // The cart is emptied first, so lines left from an earlier order cannot join this one.
        call("delBuycar", "student_id=" + student);
        for (int[] i : items) {
            // Every value is a number or an ISO date, so nothing here needs form encoding, unlike
            // the free-text refund reason.
            call("addBuycar", "student_id=" + student + "&dinner_date=" + day(i[0])
                    + "&type=" + i[1] + "&dishes_id=" + i[2] + "&nums=" + i[3]);
        }
        // The new id sits at data.order_id and is recorded for cancelUnpaid.
        int id = call("smartOrder", "student_id=" + student).getAsJsonObject("data").get("order_id").getAsInt();
        made.add(id);
        return id;
    }

    /** The order as smartOrderInfo answers it. */
    public JsonObject info(int order) {
        return call("smartOrderInfo", "order_id=" + order).getAsJsonObject("data").getAsJsonObject("list");
    }

    public int state(int order) {
        // States these tests rely on: 3 unpaid, 5 after pay, 9 after a refund.
        return info(order).get("order_status_id").getAsInt();
    }

    public BigDecimal balance(int student) {
        // Read as a string into BigDecimal so cents stay exact; callers compare with compareTo
        // because the scale may differ.
        return new BigDecimal(call("getStudentBalance", "student_id=" + student)
                .getAsJsonObject("data").getAsJsonObject("info").get("balance").getAsString());
    }

    /** Pays an order from the student's card on the server, as PaymentActivity's balance choice does. */
    public void pay(int order) {
        call("orderRepay", "order_id=" + order);
    }

    public void refund(int order, String reason) {
        // The reason is encoded because it is free text, such as Chinese, inside a form body.
        call("smartOrderRefund", "order_id=" + order + "&refund_reason=" + TestServer.enc(reason));
    }

    /** Cancels the orders this made that are still unpaid. */
    public void cancelUnpaid() {
        for (int id : made) {
            // Only unpaid orders (state 3) are cancelled, through the refund path with no reason;
            // paid or refunded ones are left alone.
            if (state(id) == 3) {
                call("smartOrderRefund", "order_id=" + id);
            }
        }
    }

    /** A successful reply (status 0) of the server to the parent's call, else the test fails with its message. */
    public JsonObject call(String path, String form) {
        // Puts the token first and joins the caller's form to it with &.
        JsonObject reply = GSON.fromJson(TestServer.post(path, "userToken=" + token + "&" + form), JsonObject.class);
        // The server's message goes into the failure text, so a rejected call names its path and
        // the cause.
        assertEquals(path + ": " + reply.get("message"), 0, reply.get("status").getAsInt());
        return reply;
    }

    /** Every text shown in a view and the views inside it. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is GONE or INVISIBLE hides its whole subtree, so hidden labels never count
        // as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The ids of the orders an order list shows, in its order, read as a person finds them:
     * scrolling to each row, tapping it and looking at the detail it opens.
     */
    public static List<String> shownIds(RecyclerView list, ShadowActivity host) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling bind the row at i; without this
            // findViewHolderForAdapterPosition gives null for rows off screen.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Taps the row's background the way a user would; getNextStartedActivity also consumes
            // the intent, so the next tap's intent is the one read.
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycle_bg).performClick();
            Intent detail = host.getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            ids.add(detail.getStringExtra("id"));
        }
        return ids;
    }

    /** The row of the list showing the order, scrolled to (null when the list does not show it). */
    public static View row(RecyclerView list, ShadowActivity host, int order) {
        // Reading the ids taps every row and leaves the list scrolled to its end, so it is
        // scrolled back to the found row below.
        int at = shownIds(list, host).indexOf("" + order);
        if (at < 0) {
            return null;
        }
        list.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(at).itemView;
    }
}
