/*
 * Checks that four screens show exactly what arrives in their launch intent. The teacher detail
 * puts its extras into text views, and the school screen puts its name in a title and its HTML
 * into a WebView. The health screen loads the given URL, and the picture screen lists one row per
 * album image. TestServer.start returns the base address that builds the page URL the health
 * screen must load unchanged.
 */
package com.example.millennium_parent.ui.home;

import static com.example.millennium_parent.ui.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.ui.home.school.SchoolActivity;
import com.example.millennium_parent.ui.home.school.TeacherDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that show what their caller hands them. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Finds the screen's WebView by id so that its Robolectric shadow can report what it was asked
     * to load.
     */
    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void pagesShowTheirExtras() {
        TestServer.start();
        Activity teacher = open(TeacherDetailActivity.class, "name", "李老师", "course", "语文", "rank", "高级教师", "content", "从教二十年");
        assertEquals("李老师", text(teacher.getWindow().getDecorView(), R.id.name));
        assertEquals("从教二十年", text(teacher.getWindow().getDecorView(), R.id.content));

        Activity school = open(SchoolActivity.class, "name", "阳光实验小学", "content", "<p>创办于1985年</p>");
        assertEquals("阳光实验小学", text(school.getWindow().getDecorView(), R.id.title));
        // The HTML extra reaches loadDataWithBaseURL as it is, markup included, rather than being
        // shown as plain text.
        assertEquals("<p>创办于1985年</p>", shadowOf(web(school)).getLastLoadDataWithBaseURL().data);

        String page = TestServer.start() + "answer/html/index.html?userToken=t&student_id=1";
        // The URL must come through untouched, query string and all, so the whole string is
        // compared.
        assertEquals(page, shadowOf(web(open(HealthyActivity.class, "content", page))).getLastLoadedUrl());

        // Gson builds the bean from a JSON album with two file names, so the picture list's
        // adapter must report exactly 2 rows.
        IngBean.ListBean data = new Gson().fromJson("{\"syndromes_album_detail\":[\"a.png\",\"b.png\"]}", IngBean.ListBean.class);
        Activity pic = Robolectric.buildActivity(PicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicActivity.class).putExtra("data", data)).setup().get();
        assertEquals(2, ((RecyclerView) pic.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
