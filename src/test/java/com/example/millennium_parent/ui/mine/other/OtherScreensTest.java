/*
 * Covers the help, introduction, feedback, spending-record and version screens against the stub
 * server. The spending test compares the screen with the server's own JSON, fetched through
 * TestServer.post and cut down with a regex, so the expected sums and rows follow whatever the
 * stub data holds. It also makes one page load fail and checks that the retry works. The version
 * test answers one check with an empty entity, downloads a newer build through UpdateService, and
 * finally makes the app report that build's version.
 */
package com.example.millennium_parent.ui.mine.other;

import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.ok;
import static com.example.millennium_parent.ui.Ui.popupList;
import static com.example.millennium_parent.ui.Ui.row;
import static com.example.millennium_parent.ui.Ui.text;
import static com.example.millennium_parent.ui.Ui.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.EditionBean;
import com.example.millennium_parent.http.AppConfig;
import com.example.millennium_parent.service.UpdateService;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * The token returned by login, reused in the direct server queries so that they see the same
     * account as the screens.
     */
    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void helpIntroductionAndFeedback() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The help list has no adapter until its data arrives.
        TestServer.waitFor(() -> help.recyclerView.getAdapter() != null);
        assertEquals(3, help.recyclerView.getAdapter().getItemCount());
        assertEquals("订单如何退款？", text(row(help.recyclerView, 0), R.id.title));

        IntroduceActivity indu = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        TestServer.waitFor(() -> "平台介绍".equals(indu.title.getText().toString()));
        assertTrue(indu.content.getText().toString().startsWith("本平台为家长提供在线订餐"));

        OpinionActivity op = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // An empty feedback is refused locally, before any request is made.
        tap(op, R.id.confirm);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        op.content.setText("希望增加素食窗口");
        tap(op, R.id.confirm);
        TestServer.waitFor(op::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /** The server's own answer for a student's spending from a date on ("" for all). */
    private String expenses(int student, String from) {
        // The form body is built by plain concatenation without URL encoding, which is enough for
        // the digits and yyyy-MM-dd dates used here.
        return TestServer.post("expenseCalendar", "userToken=" + token + "&student_id=" + student + "&start_time=" + from);
    }

    private static String first(String key, String body) {
        // Returns the value of the first "key":"value" string pair. (?s) lets the lazy .*? cross
        // line breaks, the capture stops at the next quote, and the trailing .* swallows the rest.
        // For {"a":1,"money":"12.50"} with key money the result is 12.50. If there is no quoted
        // value for the key, nothing matches and the whole body comes back unchanged.
        return body.replaceFirst("(?s).*?\"" + key + "\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void spendingRecordByStudentAndDates() {
        RecordActivity a = Robolectric.buildActivity(RecordActivity.class).setup().get();
        String all = expenses(1, "");
        // The total on screen must equal the sum_money the server reports for the same query.
        TestServer.waitFor(() -> first("sum_money", all).equals(a.allNum.getText().toString()));
        assertEquals("张小明", a.stuName.getText().toString());
        assertEquals(first("remark", all), text(row(a.recyclerView, 0), R.id.name));
        // Spending is shown as a negative amount, so a minus sign is put in front of the server's
        // money value.
        assertEquals("-" + first("money", all), text(row(a.recyclerView, 0), R.id.money));

        // a next page that failed is asked for again
        TestServer.waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 20);
        // The request made by startLoadMore is answered with an IOException instead of the
        // server's reply, so the screen shows its network toast.
        TestServer.answer(new IOException("network is down"), a.refresh::startLoadMore);
        toast("请检查网络设置");
        // A second load-more asks for the same page again.
        a.refresh.startLoadMore();
        TestServer.waitFor(() -> a.recyclerView.getAdapter().getItemCount() > 20);
        String second = TestServer.post("expenseCalendar", "userToken=" + token + "&student_id=1&page=2&limit=20");
        // Row 20 is the first row of page 2, as long as the retry neither skipped nor duplicated
        // any rows.
        assertEquals(first("create_time", second), text(row(a.recyclerView, 20), R.id.time));

        LocalDate from = LocalDate.now().minusDays(1);
        tap(a, R.id.start_time_rl);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, hence the minus 1; a date in March is passed as month 2.
        d.getDatePicker().updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        // The label uses yyyy-MM-dd, the same form as LocalDate.toString.
        assertEquals(from.toString(), a.startTime.getText().toString());
        tap(a, R.id.search);
        String since = first("sum_money", expenses(1, from.toString()));
        // The filtered sum must differ from the full one, or the wait below could pass on the
        // value already shown.
        assertNotEquals(first("sum_money", all), since);
        TestServer.waitFor(() -> since.equals(a.allNum.getText().toString()));

        tap(a, R.id.stu_name_rl);
        tap(row(popupList(), 1));
        // The date filter stays in force after switching to the second student.
        String other = first("sum_money", expenses(2, from.toString()));
        TestServer.waitFor(() -> other.equals(a.allNum.getText().toString()));
        assertEquals("张小红", a.stuName.getText().toString());
    }

    @Test
    public void versionCheckNewerIsDownloadedSameSaysLatest() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpDataActivity a = Robolectric.buildActivity(UpDataActivity.class).setup().get();
        // The shown number comes from the package's versionName, which the test changes further
        // down.
        assertEquals("版本号1.0.0", a.editionNum.getText().toString());
        // a success without version data offers nothing
        TestServer.answer(new BaseEntity<EditionBean>(), () -> tap(a, R.id.check));
        toast("当前已是最新版本");
        tap(a, R.id.check);
        // This time the real stub answer offers a newer build, so the test waits for the update
        // dialog.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        ok();
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // The download URL points at the newer build's APK file.
        assertTrue(service.getStringExtra("url").endsWith("/files/parent-app-1.0.1.apk"));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        download(service);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The bytes served at the URL must match the file written under the same name in the cache
        // directory.
        try (InputStream in = new URL(service.getStringExtra("url")).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(Paths.get(AppConfig.CACHE_FILE_DIR, "parent-app-1.0.1.apk")));
        }

        // Raising the versionName that Robolectric reports makes the next screen match the offered
        // build.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.1";
        UpDataActivity same = Robolectric.buildActivity(UpDataActivity.class).setup().get();
        // Clears the earlier update dialog from the records, so only dialogs from the second check
        // can be seen.
        ShadowDialog.reset();
        // Drains the started-service queue, so that the final null check sees only what the second
        // check starts.
        while (shadowOf(same).getNextStartedService() != null) {
            // FileDownloader's own service, started above
        }
        tap(same, R.id.check);
        toast("当前已是最新版本");
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertNull(shadowOf(same).getNextStartedService());
    }

    /** Runs UpdateService on the intent, FileDownloader's own service bound in this process. */
    private static void download(Intent intent) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // FileDownloadService.SeparateProcessService is bound to the binder of a live in-process
        // instance created from the same intent.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(intent));
        // Reset so that the loop below waits only for toasts produced by this download, since the
        // start toast was already checked.
        ShadowToast.reset();
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        // FileDownloader hands its events to the main thread after a short delay: let the clock run
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the download thread time to work, since advancing the main
            // looper's clock does not move other threads.
            Thread.sleep(50);
        }
    }
}
