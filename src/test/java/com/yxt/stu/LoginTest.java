/*
 * Checks the login screen: its labels, the back-press prompt, the checks made on the fields and
 * the agreement box, the token and remembered password stored after a good login, and the
 * agreement page it links to. Assertions read toasts, SharedPreferences values and the request
 * paths the test server has recorded. A test may call launch() more than once, and each later
 * screen sees the preferences that earlier steps in the same test left behind.
 */
package com.yxt.stu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vbase.VWebviewTitleActivity;
import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

public class LoginTest extends AppTestBase {

    @Test
    public void launcherShowsTheLoginScreen() {
        VLoginAct login = launch();
        // Collects every text under the decor view. containsAll lets the layout hold other labels
        // as well, and the list's own toString becomes the failure message.
        List<String> texts = texts(login.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("登录", "请输入账号", "请输入密码", "记住密码",
                "我已阅读并同意", "忘记密码？", "《用户协议以及隐私政策》")));
        // The first back press only shows a toast asking for a second press, so the activity must
        // not be finishing yet.
        login.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInChecksTheFieldsTheAgreementAndThePassword() {
        VLoginAct login = launch();
        click(login.btnLogin);
        assertEquals("请输入账号", toast());
        login.edtPNumber.setText("student01");
        click(login.btnLogin);
        assertEquals("请输入密码", toast());
        login.edtPwd.setText("123456");
        click(login.btnLogin);
        // Both fields are filled but the agreement box is unticked, so a notice dialog appears.
        // The empty path list shows that no request reached the server.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle());
        assertTrue(server.paths().isEmpty());

        dialog.dismiss();
        // Once the agreement box is ticked the request goes out. The wrong password 12345 must
        // leave the screen open with no next activity started.
        login.cb_xy.setChecked(true);
        login.edtPwd.setText("12345");
        click(login.btnLogin);
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logInSavesTheTokenAndRemembersThePasswordOnlyWhenTicked() {
        VLoginAct login = launch();
        // Ticking remember-password before logging in is what makes the second launch below refill
        // both fields.
        login.cb_pwd.setChecked(true);
        logIn(login, "student01", "123456");
        next(login, VMainNewAct.class);
        assertTrue(login.isFinishing());
        assertFalse(SharedPrefsUtil.getValue(login, "token", "").isEmpty());
        assertEquals("student01", SharedPrefsUtil.getValue(login, "loginAccount", ""));
        // A successful login stores a non-empty token, the account and a type of "3" in shared
        // preferences.
        assertEquals("3", SharedPrefsUtil.getValue(login, "type", ""));

        VLoginAct again = launch();
        assertEquals("student01", again.edtPNumber.getText().toString());
        assertEquals("123456", again.edtPwd.getText().toString());
        // FLAG_ALLOW_BACKUP must be clear, so Android's backup does not copy the stored
        // preferences, which hold the password.
        assertEquals(0, again.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
        // Logging in again with the box unticked must drop the saved password, so a third launch
        // shows an empty password field.
        again.cb_pwd.setChecked(false);
        logIn(again, "student01", "123456");
        assertEquals("", launch().edtPwd.getText().toString());
    }

    @Test
    public void agreementOpensTheUserAgreementPage() {
        VLoginAct login = launch();
        click(login.tv_arg);
        VWebviewTitleActivity page = next(login, VWebviewTitleActivity.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ll_webview)).getChildAt(0);
        // The URL is read from the shadow of the first child of ll_webview, so the page must have
        // added its WebView at index 0.
        assertEquals("http://app.example/User_Privacy_Protocol.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_mid_title)).getText().toString());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
