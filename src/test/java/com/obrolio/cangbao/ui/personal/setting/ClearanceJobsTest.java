package com.obrolio.cangbao.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.zhihu.matisse.Matisse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Customs-clearance identities (list, edit, add with both ID photos uploaded). */
@RunWith(RobolectricTestRunner.class)
public class ClearanceJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }



    private static int count(String method, String path) {
        return StandIns.backend().calls(method, path).size();
    }

    @Test
    public void theListOpensAnIdentityWhichIsEditedAndSaved() throws Exception {
        StandIns.logIn();
        int lists = count("GET", "customcert/column");
        ClearanceManagerActivity list = Robolectric.buildActivity(ClearanceManagerActivity.class).setup().get();
        StandIns.awaitNew("GET", "customcert/column", lists);
        RecyclerView rows = list.findViewById(R.id.clearance_list_view);
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Wang Fang", ((TextView) second.findViewById(R.id.name_tv)).getText().toString());
        second.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateClearanceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra(Constants.CLEARANCE_ID, 0));

        int details = count("GET", "customcert/2");
        UpdateClearanceActivity edit = Robolectric.buildActivity(UpdateClearanceActivity.class, open).setup().get();
        StandIns.awaitNew("GET", "customcert/2", details);
        assertEquals("编辑清关证件", ((TextView) edit.findViewById(R.id.toolbar_tv)).getText().toString());
        assertEquals("110101199001011231", ((EditText) edit.findViewById(R.id.id_edittext)).getText().toString());

        int puts = count("PUT", "customcert");
        ((EditText) edit.findViewById(R.id.name_edit)).setText("Wang Fang Li");
        edit.findViewById(R.id.update_view).performClick();
        RecordedCall put = StandIns.awaitNew("PUT", "customcert", puts);
        assertEquals("2", put.field("id"));
        assertEquals("Wang Fang Li", put.field("name"));
        assertNull("an unchanged photo is not sent again", put.field("positive"));
        assertTrue(edit.isFinishing());
    }

    private static void pickPhoto(UpdateClearanceActivity activity, int slot, File file) {
        activity.findViewById(slot).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    @Test
    public void aNewIdentityNeedsAllFieldsAndBothPhotosThenIsAdded() throws Exception {
        StandIns.logIn();
        UpdateClearanceActivity add = Robolectric.buildActivity(UpdateClearanceActivity.class).setup().get();
        assertEquals("添加新证件", ((TextView) add.findViewById(R.id.toolbar_tv)).getText().toString());
        int posts = count("POST", "customcert");
        ((EditText) add.findViewById(R.id.name_edit)).setText("Zhao Lei");
        ((EditText) add.findViewById(R.id.id_edittext)).setText("110101199202021234");
        add.findViewById(R.id.update_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("id-card", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        pickPhoto(add, R.id.card_zheng, photo);
        pickPhoto(add, R.id.card_fan, photo);
        TextView save = add.findViewById(R.id.update_btn);
        for (int i = 0; i < 50 && save.getCurrentTextColor() != Color.parseColor("#FFFFFF"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("both photos uploaded", Color.parseColor("#FFFFFF"), save.getCurrentTextColor());

        Thread.sleep(1100); // the save button takes one tap a second
        add.findViewById(R.id.update_view).performClick();
        RecordedCall post = StandIns.awaitNew("POST", "customcert", posts);
        assertEquals("Zhao Lei", post.field("name"));
        assertEquals("110101199202021234", post.field("card"));
        assertTrue(post.field("positive") != null && post.field("back") != null);
        assertEquals(posts + 1, count("POST", "customcert"));
        assertTrue(add.isFinishing());
    }
}
