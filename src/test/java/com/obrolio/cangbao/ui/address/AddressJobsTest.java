package com.obrolio.cangbao.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Managing addresses and picking one, and adding or editing an address with the area picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }



    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theListShowsTheAddressesAndPickModeReturnsTheTappedOne() throws Exception {
        StandIns.logIn();
        int before = StandIns.backend().calls("GET", "address/column").size();
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("is_select", true);
        AddressManagerActivity activity = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecordedCall list = StandIns.awaitNew("GET", "address/column", before);
        assertEquals("Bearer t-buyer", list.header("Authorization"));
        assertEquals("选择地址", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        RecyclerView rows = activity.findViewById(R.id.address_list_view);
        View second = row(rows, 1);
        assertEquals("Wang Fang", ((TextView) second.findViewById(R.id.receive_name)).getText().toString());
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.default_address_icon).getVisibility());
        assertTrue(second.findViewById(R.id.default_address_icon).getVisibility() != View.VISIBLE);

        second.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(200, shadowOf(activity).getResultCode());
        Intent chosen = shadowOf(activity).getResultIntent();
        assertEquals(602, chosen.getIntExtra(Constants.ADDRESS_ID, 0));
        assertEquals("13800138002", chosen.getStringExtra("address_phone"));
    }

    @Test
    public void managementModeEditsARowAndAddsNew() throws Exception {
        StandIns.logIn();
        int before = StandIns.backend().calls("GET", "address/column").size();
        AddressManagerActivity activity = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        StandIns.awaitNew("GET", "address/column", before);
        RecyclerView rows = activity.findViewById(R.id.address_list_view);

        row(rows, 0).performClick();
        assertFalse("a tap outside pick mode returns nothing", activity.isFinishing());
        row(rows, 0).findViewById(R.id.edit_address).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(601, edit.getIntExtra(Constants.ADDRESS_ID, 0));

        activity.findViewById(R.id.add_new_address).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateAddressActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra(Constants.ADDRESS_ID));
    }

    @Test
    public void editingPicksADistrictFromAreaJsonAndSavesIt() throws Exception {
        StandIns.logIn();
        int before = StandIns.backend().calls("PUT", "address").size();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UpdateAddressActivity.class)
                .putExtra(Constants.ADDRESS_ID, 602);
        UpdateAddressActivity activity = Robolectric.buildActivity(UpdateAddressActivity.class, edit).setup().get();
        StandIns.awaitNew("GET", "address/602", StandIns.backend().calls("GET", "address/602").size() - 1);
        assertEquals("修改地址", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Wang Fang", ((EditText) activity.findViewById(R.id.receive_name_edit)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_address_btn).getVisibility());

        activity.findViewById(R.id.select_belong_view).performClick();
        Dialog picker = null;
        for (int i = 0; i < 50 && picker == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            picker = ShadowDialog.getLatestDialog();
        }
        assertNotNull("the area picker opens", picker);
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("北京市 北京市 东城区", ((TextView) activity.findViewById(R.id.belong_where)).getText().toString());

        ((EditText) activity.findViewById(R.id.address_edit)).setText("  Chaoyang Road 88  ");
        activity.findViewById(R.id.default_view).performClick();
        activity.findViewById(R.id.update_address_btn).performClick();
        RecordedCall put = StandIns.awaitNew("PUT", "address", before);
        assertEquals("602", put.field("address_id"));
        assertEquals("110101", put.field("area_code"));
        assertEquals("Chaoyang Road 88", put.field("address"));
        assertEquals("1", put.field("default"));
        assertTrue(activity.isFinishing());

        // the one default is 602 now
        int lists = StandIns.backend().calls("GET", "address/column").size();
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        StandIns.awaitNew("GET", "address/column", lists);
        RecyclerView rows = list.findViewById(R.id.address_list_view);
        assertTrue(row(rows, 0).findViewById(R.id.default_address_icon).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.default_address_icon).getVisibility());
        StandIns.send("PUT", "address", "address_id", "601", "default", "1"); // the seeded default again, as the other jobs use it
    }

    @Test
    public void aNewAddressNeedsFiveCharactersOfDetailThenIsCreated() throws Exception {
        StandIns.logIn();
        int before = StandIns.backend().calls("POST", "address").size();
        UpdateAddressActivity activity = Robolectric.buildActivity(UpdateAddressActivity.class).setup().get();
        assertEquals("添加新地址", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.delete_address_btn).getVisibility());

        ((EditText) activity.findViewById(R.id.receive_name_edit)).setText("Zhao Lei");
        ((EditText) activity.findViewById(R.id.receive_phone_edit)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.address_edit)).setText("No.9");
        activity.findViewById(R.id.update_address_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("详细地址不能少于5个字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandIns.backend().calls("POST", "address").size());

        ((EditText) activity.findViewById(R.id.address_edit)).setText("No.9 Street");
        activity.findViewById(R.id.update_address_btn).performClick();
        RecordedCall post = StandIns.awaitNew("POST", "address", before);
        assertEquals("Zhao Lei", post.field("accept_name"));
        assertEquals("0", post.field("default"));
        assertTrue(activity.isFinishing());
    }
}
