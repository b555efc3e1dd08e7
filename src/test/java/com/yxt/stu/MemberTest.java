/*
 * Opens the sample student's first class through ClassTest.openClass and checks the members page,
 * the one-to-one chat and the class messages. The chat test pairs the app with a second WebSocket
 * client from the test server, opened with the ids K1, S1002 and S1001, so messages travel both
 * ways. Because delivery is asynchronous, the test calls settle() a bounded number of times and
 * waits on a blocking queue for what the app sends.
 */
package com.yxt.stu;

import static com.yxt.stu.ClassTest.openClass;
import static com.yxt.stu.HomeTest.count;
import static com.yxt.stu.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.v2.vscreen.activity.MemberChatAct;
import com.v2.vscreen.activity.MemberDeatilAct;
import com.v2.vscreen.activity.MsgDeatilAct;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.fragment.ClsDFrg2;
import com.v2.vscreen.fragment.ClsDFrg3;
import com.v2.vscreen.fragment.ClsDFrg3Child;

import org.junit.Test;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class MemberTest extends AppTestBase {

    @Test
    public void membersListTeachersAndStudentsAndOpenAStudent() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        ClsDFrg2 members = page(details.viewPager, 1);
        // The sample class has three members. Row 0 is a teacher: its tip label shows, and its
        // experience label is INVISIBLE, so it keeps its space. Row 2 shows a student's points.
        assertEquals(3, count(members.recyclerView));
        View teacher = row(members.recyclerView, 0);
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.tv_name_tip).getVisibility());
        assertEquals(View.INVISIBLE, teacher.findViewById(R.id.tv_jyz).getVisibility());
        assertEquals("80经验值", text(row(members.recyclerView, 2), R.id.tv_jyz));

        // Tapping row 2 opens that member's details, whose name, student number and points must
        // match the same student.
        click(row(members.recyclerView, 2));
        MemberDeatilAct member = next(details, MemberDeatilAct.class);
        assertEquals("李四", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("学号：S1002", ((TextView) member.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("80经验值", ((TextView) member.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void chatShowsTheHistoryAndRelaysBothWays() throws Exception {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        // Collects the texts the app sends to the other client. It must be thread-safe because
        // OkHttp calls onMessage on its own WebSocket thread, not on the test thread.
        final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocket other = server.chat("K1", "S1002", "S1001", new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }
        });
        // The message is sent before the chat screen opens. The test then expects it as the first
        // line once the screen has loaded, labelled with the sender S1002.
        other.send("{\"to\":\"S1001\",\"content\":\"在吗\"}");
        ClsDFrg2 members = page(details.viewPager, 1);
        click(row(members.recyclerView, 2).findViewById(R.id.img_chat));
        MemberChatAct chat = next(details, MemberChatAct.class);
        ListView lines = chat.findViewById(R.id.lv_msg);
        // Waits at most 100 settle() rounds for the first line. If it never arrives, the assertion
        // below fails instead of the loop hanging.
        for (int i = 0; i < 100 && lines.getAdapter().getCount() < 1; i++) settle();
        assertEquals("S1002：在吗", lines.getAdapter().getItem(0));

        ((EditText) chat.findViewById(R.id.edt_msg)).setText("你好");
        click(chat.findViewById(R.id.btn_send));
        // Waits up to five seconds for what the app sent. On timeout poll returns null, and
        // sent.contains then throws NullPointerException, which fails the test.
        String sent = received.poll(5, TimeUnit.SECONDS);
        assertTrue(sent, sent.contains("\"from\":\"S1001\"") && sent.contains("你好"));
        other.send("{\"to\":\"S1001\",\"content\":\"收到\"}");
        // Lines must come in order: the incoming greeting, the app's own message labelled 我 (me),
        // then the reply.
        for (int i = 0; i < 100 && lines.getAdapter().getCount() < 3; i++) settle();
        assertEquals("我：你好", lines.getAdapter().getItem(1));
        assertEquals("S1002：收到", lines.getAdapter().getItem(2));
        // Close code 1000 is the WebSocket protocol's code for a normal closure.
        other.close(1000, null);
    }

    @Test
    public void messagesAreMarkedReadFromTheListAndTheDetails() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        ClsDFrg3 messages = page(details.viewPager, 2);
        android.support.v4.view.ViewPager tabs = (android.support.v4.view.ViewPager) messages.getView().findViewById(R.id.vp_pager);
        // The messages page has two tabs, checked by their texts. Tab 1, the guides, is read
        // before tab 0, the notices.
        assertEquals("[通知, 学习指导]", texts(messages.getView().findViewById(R.id.tab_pager)).toString());
        ClsDFrg3Child guides = page(tabs, 1);
        assertEquals("学习方法", text(row(guides.recyclerView, 0), R.id.tv_msg));
        ClsDFrg3Child notices = page(tabs, 0);
        assertEquals(2, count(notices.recyclerView));
        assertEquals("作业提醒", text(row(notices.recyclerView, 0), R.id.tv_msg));

        // Marking row 0 read from the list must show a success toast and hide its read button.
        click(row(notices.recyclerView, 0).findViewById(R.id.tv_read));
        assertEquals("标为已读成功", toast());
        assertEquals(View.INVISIBLE, row(notices.recyclerView, 0).findViewById(R.id.tv_read).getVisibility());

        click(row(notices.recyclerView, 1));
        MsgDeatilAct msg = next(details, MsgDeatilAct.class);
        assertEquals("开课通知", ((TextView) msg.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("王老师", ((TextView) msg.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals("Java 程序设计下周一开课", ((TextView) msg.findViewById(R.id.tv_content)).getText().toString());
        // Opening row 1 in the details screen must also hide that row's read button back in the
        // list.
        assertEquals(View.INVISIBLE, row(notices.recyclerView, 1).findViewById(R.id.tv_read).getVisibility());
    }
}
