/*
 * Adds a student from the student list, choosing the school and class in popups and a face photo,
 * and then deletes that student. A second test checks that the school picker searches by keyword,
 * keeps the keyword when paging, and resets when reopened. Picture selection is simulated: pick()
 * taps the face view, captures the started request and feeds back a LocalMedia result, so no
 * gallery runs. The server list is read through getSdentList, and the added student is deleted
 * before the test ends, leaving the list back at two.
 */
package com.example.millennium_parent.ui.mine.student;

import static com.example.millennium_parent.ui.Ui.tap;
import static com.example.millennium_parent.ui.Ui.ok;
import static com.example.millennium_parent.ui.Ui.popupList;
import static com.example.millennium_parent.ui.Ui.row;
import static com.example.millennium_parent.ui.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.example.millennium_parent.R;
import com.example.millennium_parent.TestServer;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StudentScreensTest {

    private String token;

    @Before
    public void setUp() {
        TestServer.start();
        token = TestServer.login(RuntimeEnvironment.getApplication());
    }

    /**
     * Raw list text, used in regex and contains checks.
     */
    private String students() {
        return TestServer.post("getSdentList", "userToken=" + token);
    }

    /** What PictureSelector answers for the picked, cropped picture. */
    private static void pick(AddStudentActivity a, String cutPath) throws InterruptedException {
        Thread.sleep(850); // PictureSelector opens once in 800 ms
        tap(a, R.id.face);
        // The captured intent and its request code are passed back to receiveResult, so the result
        // answers the request the screen started.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        LocalMedia media = new LocalMedia();
        // A null cut path makes the first pick unusable, and the test expects the screen to reject
        // it.
        media.setCutPath(cutPath);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void addStudentWithPhotoThenDeleteIt() throws Exception {
        ActivityController<StudentActivity> screen = Robolectric.buildActivity(StudentActivity.class).setup();
        StudentActivity list = screen.get();
        // The adapter is set only after the first load, so the add tap happens on a loaded list.
        TestServer.waitFor(() -> list.studentRv.getAdapter() != null);
        tap(list, R.id.student_add);
        AddStudentActivity a = Robolectric.buildActivity(AddStudentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        a.num.setText("20250009");
        a.name.setText("张小刚");
        tap(a, R.id.school);
        // Twenty rows is the first page of schools; the picker is ready once that page has
        // arrived.
        TestServer.waitFor(() -> popupList() != null && popupList().getAdapter().getItemCount() == 20);
        tap(row(popupList(), 0).findViewById(R.id.name));
        assertEquals("阳光实验小学", a.school.getText().toString());
        tap(a, R.id.classes);
        TestServer.waitFor(() -> popupList().getAdapter().getItemCount() == 2);
        // The class popup is nested. Each outer row has its own child_rv, and this picks the
        // second entry inside the second outer row.
        tap(row(row(popupList(), 1).findViewById(R.id.child_rv), 1));
        assertEquals("三年级    2班", a.classes.getText().toString());
        tap(a, R.id.confirm);
        // With no face photo, confirm is refused before any request is sent.
        assertEquals("请录入人脸信息", ShadowToast.getTextOfLatestToast());

        pick(a, null);
        assertEquals("当前文件无效, 请重新选择", ShadowToast.getTextOfLatestToast());
        // The cut path must name an existing file with content. The Base64 text is written into
        // the temp file as raw bytes.
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4sMAGAARQAc1/qzD9AAAAAElFTkSuQmCC"));
        pick(a, photo.getPath());
        // imgId is private and set when the upload answers, so it is read by reflection and must
        // be non-null before confirming.
        TestServer.waitFor(() -> ReflectionHelpers.getField(a, "imgId") != null);
        tap(a, R.id.confirm);
        TestServer.waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The regex uses (?s) so .* spans lines. It requires an image_url under /files/upload- in
        // this student's record, and [^}]* keeps the match inside that one record.
        assertTrue(students().matches("(?s).*\"sno\":\"20250009\"[^}]*\"image_url\":\"[^\"]*/files/upload-.*"));

        // back on the list: three students, the most there may be; the new one is deleted after the confirm
        screen.pause().resume();
        // Pausing and resuming the list makes it reload; this wait depends on that.
        TestServer.waitFor(() -> list.studentRv.getAdapter().getItemCount() == 3);
        // At three students the add button is hidden. It shows again once one is deleted.
        assertEquals(View.GONE, list.student_add.getVisibility());
        // The third row is the student added above, confirmed by the server check at the end.
        tap(row(list.studentRv, 2).findViewById(R.id.delete));
        ok();
        toast("删除成功");
        TestServer.waitFor(() -> list.studentRv.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.student_add.getVisibility());
        assertFalse(students().contains("20250009"));
    }

    @Test
    public void schoolPickerPagesWithTheKeywordAndOpensAfresh() {
        ActivityController<AddStudentActivity> screen = Robolectric.buildActivity(AddStudentActivity.class).setup();
        AddStudentActivity a = screen.get();
        tap(a, R.id.school);
        TestServer.waitFor(() -> popupList() != null && popupList().getAdapter().getItemCount() == 20);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) picker.findViewById(R.id.searchEdit)).setText("中学");
        tap(picker.findViewById(R.id.search));
        // The keyword narrows the list to one school. The load-more that follows must add nothing
        // because it pages with the same keyword.
        TestServer.waitFor(() -> popupList().getAdapter().getItemCount() == 1);
        TwinklingRefreshLayout more = picker.findViewById(R.id.refresh);
        more.startLoadMore();
        // The wait takes the refresh layout's last child turning GONE as the end of the load-more.
        TestServer.waitFor(() -> more.getChildAt(more.getChildCount() - 1).getVisibility() == View.GONE);
        assertEquals(1, popupList().getAdapter().getItemCount());

        // closed and opened again: the first page of all schools
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // After dismissal, reopening must drop the keyword and show the first twenty of all
        // schools.
        tap(a, R.id.school);
        TestServer.waitFor(() -> popupList().getAdapter().getItemCount() == 20);
        // This test holds its own controller, so it destroys the screen itself.
        screen.pause().stop().destroy();
    }
}
