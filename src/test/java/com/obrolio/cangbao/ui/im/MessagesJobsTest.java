package com.obrolio.cangbao.ui.im;

import static com.obrolio.cangbao.StandIns.awaitNew;
import static com.obrolio.cangbao.StandIns.count;
import static com.obrolio.cangbao.StandIns.logIn;
import static com.obrolio.cangbao.StandIns.row;
import static com.obrolio.cangbao.StandIns.settle;
import static com.obrolio.cangbao.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.flyco.tablayout.CommonTabLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.StandIns;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.stubserver.RecordedCall;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.widget.ReportSelectBottomDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The message centre, a private chat (and reporting the user), customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    @BeforeClass
    public static void pointTheAppAtTheStandIns() {
        StandIns.backend();
    }

    private static MainActivity mainOnTab(int tab) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ((View) tabs.getTitleView(tab).getParent()).performClick();
        settle();
        return main;
    }

    private static ConversationActivity open(Intent rong) {
        return Robolectric.buildActivity(ConversationActivity.class, rong).setup().get();
    }

    private static ListView list(android.app.Activity a) {
        ListView list = a.findViewById(io.rong.imkit.R.id.rc_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void messageCentreListsAReceivedMessageAndOpensItsChat() throws Exception {
        logIn();
        RongIMClient.getInstance().obtainConversation(Conversation.ConversationType.PRIVATE, "2", "Jade House Wang");
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "2", "2",
                new Message.ReceivedStatus(0), TextMessage.obtain("Is the vase still available?"), null);
        MainActivity main = mainOnTab(2);
        ListView chats = list(main);
        View first = null;
        int at = -1;
        for (int i = 0; i < chats.getChildCount(); i++) {
            if (text(chats.getChildAt(i), io.rong.imkit.R.id.rc_title).startsWith("Jade House Wang")) {
                first = chats.getChildAt(i);
                at = i;
            }
        }
        assertNotNull("the chat is listed", first);
        assertTrue(text(first, io.rong.imkit.R.id.rc_title).startsWith("Jade House Wang"));
        assertEquals("Is the vase still available?", text(first, io.rong.imkit.R.id.rc_content));

        chats.performItemClick(first, at, 0);
        Intent toChat = shadowOf(main).getNextStartedActivity();
        assertNotNull(toChat);
        assertEquals("2", toChat.getData().getQueryParameter("targetId"));
        ConversationActivity chat = open(toChat);
        assertEquals("Jade House Wang", text(chat.getWindow().getDecorView(), R.id.rong_txt_title));
        assertTrue(list(chat).getAdapter().getCount() >= 1);
        assertEquals(0, RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "2").getUnreadMessageCount());
    }

    @Test
    public void privateChatWithASellerSendsAMessageAndReportsTheUser() throws Exception {
        logIn();
        int n = count("GET", "seller/2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class).putExtra(Constants.USER_ID, 2);
        PersonalCenterActivity seller = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        awaitNew("GET", "seller/2", n);
        settle();
        seller.findViewById(R.id.send_message_icon).performClick();
        Intent toChat = shadowOf(seller).getNextStartedActivity();
        assertNotNull("the chat is opened", toChat);
        assertEquals("rong", toChat.getData().getScheme());
        ConversationActivity chat = open(toChat);
        assertEquals("Jade House Wang", text(chat.getWindow().getDecorView(), R.id.rong_txt_title));

        ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_edit_text)).setText("Can you ship to Shanghai?");
        chat.findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        settle();
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "2");
        assertEquals("Can you ship to Shanghai?", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
        assertEquals(sent.size(), list(chat).getAdapter().getCount());

        chat.findViewById(R.id.tv_right_menu).performClick();
        settle();
        ReportSelectBottomDialog report = (ReportSelectBottomDialog) chat.getSupportFragmentManager().findFragmentByTag("mReportDialog");
        assertNotNull(report);
        RecyclerView reasons = report.getDialog().findViewById(R.id._list);
        int reports = count("POST", "report");
        row(reasons, 1).performClick();
        RecordedCall call = awaitNew("POST", "report", reports);
        assertEquals("2", call.field("type"));
        assertEquals("2", call.field("mix_id"));
        assertEquals("2", call.field("reason_id"));
        settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void platformCustomerServiceOpensFromMe() throws Exception {
        logIn();
        MainActivity main = mainOnTab(3);
        main.findViewById(R.id.platform_service).performClick();
        Intent toService = shadowOf(main).getNextStartedActivity();
        assertNotNull("the service chat is opened", toService);
        assertEquals("customer_service", toService.getData().getPathSegments().get(1));
        ConversationActivity chat = open(toService);
        assertEquals("藏宝在线客服", text(chat.getWindow().getDecorView(), R.id.rong_txt_title));
    }
}
