package com.obrolio.cangbao.ui.personal.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.personal.DepositDetailActivity;
import com.obrolio.cangbao.ui.personal.DepositRecordActivity;
import com.obrolio.cangbao.ui.personal.MarginUserFragment;
import com.obrolio.cangbao.widget.WithdrawalDialog;
import com.obrolio.cangbao.widget.input.Keyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Wallet, wallet security, bank cards, deposits and the margin account. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cangbao_sp", Context.MODE_PRIVATE).edit()
                .putString("login_token", "{\"access_token\":\"wallet-test\",\"token_type\":\"Bearer\"}")
                .putString("authorization", "Bearer wallet-test")
                .putBoolean("login_status", true)
                .commit();
    }

    @After
    public void userAsSeeded() throws Exception {
        userFlags(0, 0);
    }

    @Test
    public void walletShowsBalanceAndItsRecords() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> "100.00".equals(text(wallet, R.id.account_amount_tv)));

        wallet.findViewById(R.id.wallet_record_view).performClick();
        Intent toRecords = next(wallet, BalanceRecordActivity.class);
        BalanceRecordActivity records = Robolectric.buildActivity(BalanceRecordActivity.class, toRecords).setup().get();
        await(() -> shown(records).contains("+200.00"));
        assertTrue(shown(records).contains("+100.00"));
        assertTrue(shown(records).contains("完成"));
    }

    @Test
    public void topUpTheWalletByAlipayEndsUnpaid() throws Exception {
        WalletRechargeRootActivity root = Robolectric.buildActivity(WalletRechargeRootActivity.class).setup().get();
        root.findViewById(R.id.recharge_btn).performClick();
        RechargeActivity amount = Robolectric.buildActivity(RechargeActivity.class, next(root, RechargeActivity.class)).setup().get();
        ((EditText) amount.findViewById(R.id.account_amount_ev)).setText("500");
        amount.findViewById(R.id.next_step_btn).performClick();
        Intent toPay = next(amount, RechargeMoneyActivity.class);
        RechargeMoneyActivity pay = Robolectric.buildActivity(RechargeMoneyActivity.class, toPay).setup().get();
        assertEquals("¥500", text(pay, R.id.recharge_money_tv));

        RecyclerView modes = pay.findViewById(R.id.pay_mode_list_view);
        await(() -> shown(pay).contains("Alipay"));
        row(modes, 1).findViewById(R.id.rl_root).performClick();
        int before = StandIns.backend().calls("POST", "pay/recharge").size();
        pay.findViewById(R.id.sure_to_pay_tv).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "pay/recharge", before);
        assertEquals("500", sent.field("recharge_amount"));
        assertEquals("alipay", sent.field("pay_type"));
        assertEquals("1", sent.field("recharge_type"));
        ShadowLooper.idleMainLooper();
        assertNull("Alipay ends unpaid here", shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void rechargeAmountMustBeAWholeSumFrom1To1000000() throws Exception {
        RechargeActivity amount = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        EditText field = amount.findViewById(R.id.account_amount_ev);
        amount.findViewById(R.id.next_step_btn).performClick();
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("0");
        assertEquals("a lone 0 is cleared", "", field.getText().toString());
        field.setText("1000001");
        amount.findViewById(R.id.next_step_btn).performClick();
        assertEquals("充值金额不能超过1000000元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(amount).getNextStartedActivity());
        field.setText("1000000");
        amount.findViewById(R.id.next_step_btn).performClick();
        assertEquals("1000000", next(amount, RechargeMoneyActivity.class).getStringExtra("recharge_money"));
    }

    @Test
    public void withdrawWalletCashToTheFirstBankCard() throws Exception {
        userFlags(1, 1);
        WalletRechargeRootActivity root = Robolectric.buildActivity(WalletRechargeRootActivity.class).setup().get();
        await(() -> "100.00".equals(text(root, R.id.account_amount_tv)));
        root.findViewById(R.id.withdraw_cash_btn).performClick();
        Intent toDraw = awaitNext(root, DrawCashActivity.class);
        assertEquals("100.00", toDraw.getStringExtra("account_amount"));

        DrawCashActivity draw = Robolectric.buildActivity(DrawCashActivity.class, toDraw).setup().get();
        await(() -> "China Merchants Bank".equals(text(draw, R.id.bank_name)));
        draw.findViewById(R.id.bank_card_view).performClick();
        Intent toSelect = next(draw, SelectBankCardActivity.class);
        SelectBankCardActivity select = Robolectric.buildActivity(SelectBankCardActivity.class, toSelect).setup().get();
        await(() -> shown(select).contains("6222020000000000"));
        row(select.findViewById(R.id.my_bank_list_rv), 0).performClick();
        assertTrue(select.isFinishing());
        shadowOf(draw).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        draw.findViewById(R.id.draw_all_btn).performClick();
        assertEquals("100.00", ((EditText) draw.findViewById(R.id.draw_cash_edit)).getText().toString());
        ((EditText) draw.findViewById(R.id.draw_cash_edit)).setText("50");
        draw.findViewById(R.id.next_step_btn).performClick();
        InputPayPassWordActivity password = Robolectric.buildActivity(InputPayPassWordActivity.class,
                next(draw, InputPayPassWordActivity.class)).setup().get();
        int before = StandIns.backend().calls("POST", "wallet/draw_cash").size();
        tap(password.findViewById(R.id.KeyboardView_pay), "1", "2", "3", "4", "5", "6", "完成");
        RecordedCall sent = StandIns.awaitNew("POST", "wallet/draw_cash", before);
        assertEquals("1", sent.field("account_type"));
        assertEquals("50", sent.field("draw_amount"));
        assertEquals("901", sent.field("card_id"));
        assertEquals("123456", sent.field("pay_password"));
        awaitNext(password, DrawCashSucActivity.class);
    }

    @Test
    public void withdrawalAsksForAPayPasswordFirstThenRealName() throws Exception {
        WalletRechargeRootActivity root = Robolectric.buildActivity(WalletRechargeRootActivity.class).setup().get();
        root.findViewById(R.id.withdraw_cash_btn).performClick();
        awaitNext(root, CheckPhoneNumActivity.class);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());

        userFlags(1, 0);
        root.findViewById(R.id.withdraw_cash_btn).performClick();
        awaitNext(root, RealNameActivity.class);
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setThePayPasswordAfterAnSmsCheckAndVerifyTheRealName() throws Exception {
        PaySafeRootActivity safe = Robolectric.buildActivity(PaySafeRootActivity.class).setup().get();
        safe.findViewById(R.id.update_pay_pw_view).performClick();
        CheckPhoneNumActivity check = Robolectric.buildActivity(CheckPhoneNumActivity.class,
                next(safe, CheckPhoneNumActivity.class)).setup().get();
        await(() -> "13800138001".equals(text(check, R.id.phone_tv)));
        int sms = StandIns.backend().calls("POST", "verify/sms").size();
        check.findViewById(R.id.verify_btn).performClick();
        assertEquals("2", StandIns.awaitNew("POST", "verify/sms", sms).field("type"));
        ((EditText) check.findViewById(R.id.verification_code_edit)).setText("8888");
        int codes = StandIns.backend().calls("POST", "wallet/check_password").size();
        check.findViewById(R.id.next_btn).performClick();
        assertEquals("8888", StandIns.awaitNew("POST", "wallet/check_password", codes).field("code"));
        Intent toSet = awaitNext(check, SetPayPassWordActivity.class);

        SetPayPassWordActivity set = Robolectric.buildActivity(SetPayPassWordActivity.class, toSet).setup().get();
        tap(set.findViewById(R.id.KeyboardView_pay), "6", "5", "4", "3", "2", "1");
        int puts = StandIns.backend().calls("PUT", "wallet/password").size();
        set.findViewById(R.id.confirm_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("PUT", "wallet/password", puts);
        assertEquals("8888", sent.field("code"));
        assertEquals("654321", sent.field("pay_password"));
        await(set::isFinishing);
        assertTrue("the SMS screen closes too", check.isFinishing());

        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) real.findViewById(R.id.real_name_edit)).setText("李明");
        ((EditText) real.findViewById(R.id.id_card_code_edit_edit)).setText("110101199001011234");
        int names = StandIns.backend().calls("POST", "wallet/real_name").size();
        real.findViewById(R.id.submit_btn).performClick();
        RecordedCall verified = StandIns.awaitNew("POST", "wallet/real_name", names);
        assertEquals("1", verified.field("card_type"));
        assertEquals("李明", verified.field("real_name"));
        assertEquals("110101199001011234", verified.field("card"));
        await(real::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());

        // both are set now: a withdrawal asks for neither again
        WalletRechargeRootActivity root = Robolectric.buildActivity(WalletRechargeRootActivity.class).setup().get();
        root.findViewById(R.id.withdraw_cash_btn).performClick();
        awaitNext(root, DrawCashActivity.class);
    }

    @Test
    public void payPasswordNeedsSixDigitsAndRealNameNeedsNameAndId() throws Exception {
        Intent withCode = new Intent(RuntimeEnvironment.getApplication(), SetPayPassWordActivity.class).putExtra("verify_code", "8888");
        SetPayPassWordActivity set = Robolectric.buildActivity(SetPayPassWordActivity.class, withCode).setup().get();
        int puts = StandIns.backend().calls("PUT", "wallet/password").size();
        tap(set.findViewById(R.id.KeyboardView_pay), "1", "2", "3", "4", "5", "6", "<<", "完成");
        assertEquals("支付密码须6位", ShadowToast.getTextOfLatestToast());

        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) real.findViewById(R.id.real_name_edit)).setText("李明");
        real.findViewById(R.id.submit_btn).performClick();
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(puts, StandIns.backend().calls("PUT", "wallet/password").size());
        assertFalse(real.isFinishing());
    }

    @Test
    public void addACompanyCardThenSwipeToDeleteIt() throws Exception {
        userFlags(1, 1);
        ActivityController<MyBankCardListActivity> shownList = Robolectric.buildActivity(MyBankCardListActivity.class).setup();
        MyBankCardListActivity list = shownList.get();
        RecyclerView cards = list.findViewById(R.id.my_bank_list_rv);
        await(() -> cardsShown(cards) == 1);

        ((ViewGroup) row(cards, 1)).getChildAt(0).performClick(); // the footer: add a card
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                awaitNext(list, AddBankCardActivity.class)).setup().get();
        String holder = new com.google.gson.JsonParser().parse(StandIns.backend().resource("bank_account_info"))
                .getAsJsonObject().get("real_name").getAsString();
        await(() -> holder.equals(text(add, R.id.card_com_name_tv)));
        add.findViewById(R.id.select_bank_view).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog banks = ShadowDialog.getLatestDialog();
        layOut(banks.getWindow().getDecorView());
        row(banks.findViewById(R.id._list), 0).performClick();
        assertEquals("Industrial and Commercial Bank", text(add, R.id.com_open_edit));
        ((EditText) add.findViewById(R.id.cum_bank_card_code_edit)).setText("6225880000000001");
        ((EditText) add.findViewById(R.id.cum_address_edit)).setText("Beijing branch");
        ((EditText) add.findViewById(R.id.cum_number_edit)).setText("13800138001");
        int posts = StandIns.backend().calls("POST", "card").size();
        add.findViewById(R.id.submit_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "card", posts);
        assertEquals("6225880000000001", sent.field("bank_number"));
        assertEquals("13800138001", sent.field("mobile"));
        assertEquals("ICBC", sent.field("bank_code"));
        assertEquals("Beijing branch", sent.field("bank_address"));
        await(add::isFinishing);

        // back on the list, the new card is shown; a swipe reveals its delete button
        shownList.pause().resume();
        await(() -> cardsShown(cards) == 2);
        assertTrue(shown(list).contains("Industrial and Commercial Bank"));
        int deletes = StandIns.backend().calls("DELETE", "card").size();
        View newCard = row(cards, 1);
        float y = newCard.getTop() + newCard.getHeight() / 2f;
        float right = cards.getWidth() - 5;
        touch(cards, MotionEvent.ACTION_DOWN, right, y);
        touch(cards, MotionEvent.ACTION_MOVE, right - 100, y);
        touch(cards, MotionEvent.ACTION_MOVE, right - 400, y);
        touch(cards, MotionEvent.ACTION_UP, right - 400, y);
        touch(cards, MotionEvent.ACTION_DOWN, right, y);
        touch(cards, MotionEvent.ACTION_UP, right, y);
        RecordedCall deleted = StandIns.awaitNew("DELETE", "card", deletes);
        assertFalse("the seeded card stays", "901".equals(deleted.field("card_id")));
        await(() -> cardsShown(cards) == 1);
        assertTrue(shown(list).contains("6222020000000000"));
    }

    @Test
    public void depositsWithTheirFrozenSumAndTheMarginLedger() throws Exception {
        DepositRecordActivity deposits = Robolectric.buildActivity(DepositRecordActivity.class).setup().get();
        layOut(deposits.getWindow().getDecorView());
        RecyclerView list = deposits.findViewById(R.id.recycler_view_root);
        await(() -> shown(list).contains("-200.00"));
        assertTrue("the frozen sum", shown(list).contains("100.00"));
        assertTrue(shown(list).contains("-100.00"));

        row(list, 0).performClick();
        Intent toDetail = next(deposits, DepositDetailActivity.class);
        assertEquals(11, toDetail.getIntExtra("param1", 0));
        DepositDetailActivity detail = Robolectric.buildActivity(DepositDetailActivity.class, toDetail).setup().get();
        await(() -> shown(detail).contains("Qing dynasty blue-and-white vase"));
        assertTrue(shown(detail).contains("-100.00"));

        ((ViewPager) deposits.findViewById(R.id.vp)).setCurrentItem(1);
        layOut(deposits.getWindow().getDecorView());
        await(() -> margin(deposits) != null && shown(margin(deposits).getView()).contains("mode 2"));
        List<String> ledger = shown(margin(deposits).getView());
        assertTrue("the margin balance", ledger.contains("100.00 "));
        assertTrue(ledger.contains("+100.00"));
        assertTrue(ledger.contains("-200.00"));
        assertTrue("the entry's time", ledger.contains(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(1700003600L * 1000))));
    }

    @Test
    public void topUpTheMarginAccountFromTheWalletBalance() throws Exception {
        DepositRecordActivity deposits = marginTab();
        MarginUserFragment margin = margin(deposits);
        margin.getMHeaderGroup().findViewById(R.id.tv_drecharge).performClick();
        TopUpDepositAccountActivity topUp = Robolectric.buildActivity(TopUpDepositAccountActivity.class,
                next(deposits, TopUpDepositAccountActivity.class)).setup().get();
        ((EditText) topUp.findViewById(R.id.et_rmb)).setText("200");
        topUp.findViewById(R.id.tv_sure_pay).performClick();
        Intent toChoose = next(topUp, ChoosePayModeActivity.class);
        assertEquals(200.0, toChoose.getDoubleExtra("price", 0), 0);

        ChoosePayModeActivity choose = Robolectric.buildActivity(ChoosePayModeActivity.class, toChoose).setup().get();
        await(() -> shown(choose).contains("Balance"));
        int before = StandIns.backend().calls("POST", "pay/recharge").size();
        choose.findViewById(R.id.sure_to_pay_btn).performClick();
        RecordedCall sent = StandIns.awaitNew("POST", "pay/recharge", before);
        assertEquals("balance", sent.field("pay_type"));
        assertEquals("2", sent.field("recharge_type"));
        assertEquals(200.0, Double.parseDouble(sent.field("recharge_amount")), 0);
        awaitNext(choose, RechargePaySucActivity.class);
        assertTrue(topUp.isFinishing());
    }

    @Test
    public void marginTopUpNeedsAtLeastOneYuan() throws Exception {
        TopUpDepositAccountActivity topUp = Robolectric.buildActivity(TopUpDepositAccountActivity.class).setup().get();
        topUp.findViewById(R.id.tv_sure_pay).performClick();
        assertEquals(topUp.getString(R.string.top_up_prcie_no_null), ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.et_rmb)).setText("0.5");
        topUp.findViewById(R.id.tv_sure_pay).performClick();
        assertEquals(topUp.getString(R.string.prcie_low_one), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(topUp).getNextStartedActivity());
        ((EditText) topUp.findViewById(R.id.et_rmb)).setText("1");
        topUp.findViewById(R.id.tv_sure_pay).performClick();
        assertEquals(1.0, next(topUp, ChoosePayModeActivity.class).getDoubleExtra("price", 0), 0);
    }

    @Test
    public void withdrawTheMarginToTheWallet() throws Exception {
        DepositRecordActivity deposits = marginTab();
        WithdrawalDialog dialog = openWithdrawal(deposits);
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        Intent toWallet = next(deposits, WithdrawToWalletActivity.class);
        assertEquals("100.00", toWallet.getStringExtra("account_amount"));

        WithdrawToWalletActivity withdraw = Robolectric.buildActivity(WithdrawToWalletActivity.class, toWallet).setup().get();
        ((EditText) withdraw.findViewById(R.id.account_amount_et)).setText("60");
        int before = StandIns.backend().calls("POST", "wallet/draw_wallet").size();
        withdraw.findViewById(R.id.draw_cash_btn).performClick();
        assertEquals("60", StandIns.awaitNew("POST", "wallet/draw_wallet", before).field("draw_amount"));
        awaitNext(withdraw, DrawCashWalletSucActivity.class);
        assertTrue("the deposit screen is closed", deposits.isFinishing());
    }

    @Test
    public void marginWithdrawalIsCappedByTheBalanceAndTheBankRouteIsChecked() throws Exception {
        Intent toWallet = new Intent(RuntimeEnvironment.getApplication(), WithdrawToWalletActivity.class).putExtra("account_amount", "100.00");
        WithdrawToWalletActivity withdraw = Robolectric.buildActivity(WithdrawToWalletActivity.class, toWallet).setup().get();
        int before = StandIns.backend().calls("POST", "wallet/draw_wallet").size();
        ((EditText) withdraw.findViewById(R.id.account_amount_et)).setText("100.01");
        withdraw.findViewById(R.id.draw_cash_btn).performClick();
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现失败,您的余额为100.00"));
        ((EditText) withdraw.findViewById(R.id.account_amount_et)).setText("0");
        withdraw.findViewById(R.id.draw_cash_btn).performClick();
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(before, StandIns.backend().calls("POST", "wallet/draw_wallet").size());

        userFlags(1, 1);
        DepositRecordActivity deposits = marginTab();
        WithdrawalDialog dialog = openWithdrawal(deposits);
        dialog.getView().findViewById(R.id.rb_bank).performClick();
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        Intent toBank = awaitNext(deposits, DrawCashActivity.class);
        assertEquals("2", toBank.getStringExtra("account_type"));
        assertEquals("100.00", toBank.getStringExtra("account_amount"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static DepositRecordActivity marginTab() {
        DepositRecordActivity deposits = Robolectric.buildActivity(DepositRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositRecordActivity.class).putExtra("current_page", 1)).setup().get();
        layOut(deposits.getWindow().getDecorView());
        await(() -> margin(deposits) != null && "100.00".equals(margin(deposits).getDeposit_account()));
        return deposits;
    }

    private static MarginUserFragment margin(DepositRecordActivity deposits) {
        for (Fragment f : deposits.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarginUserFragment && f.getView() != null) return (MarginUserFragment) f;
        }
        return null;
    }

    private static WithdrawalDialog openWithdrawal(DepositRecordActivity deposits) {
        MarginUserFragment margin = margin(deposits);
        margin.getMHeaderGroup().findViewById(R.id.tv_draw_cash).performClick();
        ShadowLooper.idleMainLooper();
        WithdrawalDialog dialog = (WithdrawalDialog) margin.getChildFragmentManager().findFragmentByTag("WithdrawalDialog");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        return dialog;
    }

    /** Sets the stand-in user's pay-password and real-name flags (the seed has 0 and 0). */
    private static void userFlags(int payPassword, int realName) throws Exception {
        StandIns.send("PUT", "user", "is_pay_password", String.valueOf(payPassword), "is_real_name", String.valueOf(realName));
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 5 s");
    }


    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent awaitNext(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the shown TextViews, after a layout pass. */
    private static List<String> shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static List<String> shown(View root) {
        layOut(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View row(RecyclerView list, int dataPosition) {
        int headers = list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(dataPosition + headers);
        assertNotNull("row " + dataPosition + " is shown", holder);
        return holder.itemView;
    }

    private static int cardsShown(RecyclerView cards) {
        layOut(cards.getRootView());
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().size();
    }

    private static void tap(Keyboard keyboard, String... keys) {
        for (String key : keys) {
            View found = null;
            for (int r = 0; r < keyboard.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
                for (int c = 0; c < row.getChildCount(); c++) {
                    if (key.equals(((TextView) row.getChildAt(c)).getText().toString())) found = row.getChildAt(c);
                }
            }
            assertNotNull("key " + key, found);
            found.performClick();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
