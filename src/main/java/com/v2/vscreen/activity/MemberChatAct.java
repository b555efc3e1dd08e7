/*
 * Runs a text chat with one class member over an OkHttp WebSocket whose path is built from the
 * "cid" extra, the stored student id and the "studentId" extra. Socket callbacks arrive off the
 * main thread and are posted through the main-looper handler to show, which parses each JSON
 * message into a line of the list adapter. The send button builds the same {from, to, content}
 * JSON and puts it in the list only after the socket accepts it. onInitData must run before any
 * send, because it creates the socket and sets me and other; onDestroy closes the socket.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.pririlor.utils.ConstanKey;
import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vbase.HYApi;
import com.v2.vbase.VBarPage;
import com.xy.network.okhttp.VOkHttpUtils;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Chat with one member of the class (extras cid, studentId) over the chat socket, as the stored
 * student id. Each message is a JSON object {from, to, content}; the socket first sends the
 * messages kept between the two.
 */
public class MemberChatAct extends VBarPage {
    /**
     * WebSocketListener callbacks run on OkHttp's threads, so all list and toast updates are
     * posted through this handler to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayAdapter<String> adapter;
    private EditText edt_msg;
    private WebSocket socket;
    private String me, other;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_chat;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("聊天");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_msg)).setAdapter(adapter);
        edt_msg = findViewById(R.id.edt_msg);
        findViewById(R.id.btn_send).setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        me = SharedPrefsUtil.getValue(this, ConstanKey.MYSTUDENTID, "");
        other = getIntent().getStringExtra("studentId");
        // For cid "7", me "s1" and other "s2" the path ends in "7/s1/s2"; with no stored id, me is
        // "" and the path becomes "7//s2".
        String url = HYApi.HTTPURL_CHAT + getIntent().getStringExtra("cid") + "/" + me + "/" + other;
        socket = VOkHttpUtils.getInstance().getOkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(text);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast("聊天连接失败");
                    }
                });
            }
        });
    }

    /**
     * A message whose "from" equals me is shown as "我：hi", and any other sender as "s2：hi". If a
     * key is missing, the JSONException is logged and no line is added.
     */
    private void show(String json) {
        try {
            JSONObject msg = new JSONObject(json);
            adapter.add((me.equals(msg.getString("from")) ? "我" : msg.getString("from")) + "：" + msg.getString("content"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        String content = edt_msg.getText().toString().trim();
        // Text is trimmed first, so input of only spaces sends nothing.
        if (VStringUtil.isBlank(content)) return;
        try {
            String json = new JSONObject().put("from", me).put("to", other).put("content", content).toString();
            // OkHttp's send returns false once the socket is closing, closed or its queue is full;
            // in that case the text stays in the box and nothing is added to the list.
            if (socket.send(json)) {
                show(json);
                edt_msg.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    protected void onDestroy() {
        // 1000 is the WebSocket normal-closure code.
        socket.close(1000, null);
        super.onDestroy();
    }
}
