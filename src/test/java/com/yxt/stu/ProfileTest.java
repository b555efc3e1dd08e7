/*
 * Tests the profile tab, the avatar upload, logout and both forgotten-password flows. The profile
 * test saves sex and introduction first, then changes the phone number with a verification code,
 * checking that each bad form is refused with a toast. The code is taken from the test server
 * through sentCode. The two reset flows share resetPassword, which tries a wrong code and then the
 * real one, and each flow ends by logging in with the new password on the login screen it started
 * from.
 */
package com.yxt.stu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.farben.activities.ForgetActivity;
import com.farben.activities.ForgetEmailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;
import com.v2.vscreen.activity.JjAct;
import com.v2.vscreen.fragment.Frg4;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileTest extends AppTestBase {

    /**
     * Clicks bottom tab 3 and takes the fragment at manager index 3, which the cast requires to be
     * the profile Frg4.
     */
    static Frg4 profile(VMainNewAct main) {
        click(main.tl_bottom.getChildAt(3));
        return (Frg4) main.getSupportFragmentManager().getFragments().get(3);
    }

    /**
     * Clicks an item in the application's most recently shown PopupWindow. If no popup has been
     * shown, getContentView is called on null and throws NullPointerException.
     */
    static void choose(int item) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(item));
    }

    @Test
    public void profileShowsTheUserAndSavesTwoEdits() {
        VMainNewAct main = logInAsSample();
        Frg4 me = profile(main);
        assertEquals("张三", me.tv_name.getText().toString());
        assertEquals("13800000001", me.edt_number.getText().toString());
        assertEquals("信息工程学院", me.edt_school.getText().toString());
        // Once the profile has opened, the student's id S1001 must also be stored under
        // mystudentid.
        assertEquals("S1001", SharedPrefsUtil.getValue(main, "mystudentid", ""));

        // Sex is picked as the popup's second item (female), but it is only checked after the
        // later successful save. An empty introduction is refused first, with a toast.
        click(me.tv_sex);
        choose(R.id.second);
        me.edt_jj.setText("");
        click(me.btn_ok);
        assertEquals("简介不能为空", toast());
        me.edt_jj.setText("喜欢算法");
        click(me.btn_ok);
        assertEquals("修改成功", toast());
        assertEquals("女", me.tv_sex.getText().toString());
        assertEquals("喜欢算法", me.edt_jj.getText().toString());

        // Changing the number needs a code. Sending it must show a success toast and turn the send
        // button into a countdown.
        me.edt_number.setText("13900000009");
        click(me.tv_send_code);
        assertEquals("发送成功", toast());
        assertTrue(me.tv_send_code.getText().toString().startsWith("倒计时"));
        // Counts the requests the server has seen so far, to show that the wrong code below is
        // refused without any new request.
        int asked = server.paths().size();
        me.edt_code.setText("1");
        click(me.btn_ok);
        assertEquals("验证码输入有误", toast());
        assertEquals(asked, server.paths().size());
        // With the right code, an empty number is still refused. After the number is restored the
        // save succeeds, and the earlier sex change survives it.
        me.edt_code.setText(server.sentCode("13900000009"));
        me.edt_number.setText("");
        click(me.btn_ok);
        assertEquals("手机号码不能为空", toast());
        me.edt_number.setText("13900000009");
        click(me.btn_ok);
        assertEquals("修改成功", toast());
        assertEquals("13900000009", me.edt_number.getText().toString());
        assertEquals("女", me.tv_sex.getText().toString());
    }

    @Test
    public void avatarUploadsTheChosenImage() throws Exception {
        VMainNewAct main = logInAsSample();
        Frg4 me = profile(main);
        // Writes a small file named me.png into the app's Pictures folder, so the image selector
        // has one image to list.
        File pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        click(me.tv_pz);
        // The photo popup has three items. The second one, choosing from the album, opens the
        // selector.
        assertEquals("[拍照, 从相册选择, 取消]", texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).toString());
        choose(R.id.second);
        ImageSelectorActivity selector = next(main, ImageSelectorActivity.class);
        ListView list = (ListView) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping row 0 picks me.png, the only image in the folder. returnResult hands the
        // selector's result back to main, after which the upload toast and the update request are
        // expected.
        shadowOf(list).performItemClick(0);
        returnResult(main, selector);
        assertEquals("上传成功", toast());
        assertTrue(server.paths().contains("/service/student/info/update/0"));
        // The avatar view must be loading a URL that starts with the student's id followed by
        // head, which shows the new image came back from the server.
        String avatar = ImageLoader.getInstance().getLoadingUriForView(me.mine_img_acc);
        assertTrue(avatar, avatar.startsWith("http://api.example/upload/S1001-head"));
    }

    @Test
    public void logOutClearsTheTokenAndTheServerRefusesIt() {
        VMainNewAct main = logInAsSample();
        Frg4 me = profile(main);
        String token = SharedPrefsUtil.getValue(main, "token", "");
        // Tapping the avatar here asks to confirm logout. The negative button is the one that logs
        // out and clears the token.
        click(me.mine_img_acc);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("退出成功", toast());
        assertEquals("", SharedPrefsUtil.getValue(main, "token", ""));
        next(main, VLoginAct.class);

        // Putting the old token back shows the server dropped it too: the next request is still
        // refused with a login toast.
        SharedPrefsUtil.putValue(main, "token", token);
        click(main.findViewById(R.id.ll_img_001));
        next(main, JjAct.class);
        assertEquals("登录", toast());
    }

    /**
     * Used by both reset flows, where contact is a phone number or an email. A fixed wrong code is
     * tried first, then the code the server recorded for that contact. The screen must finish once
     * the password is reset.
     */
    void resetPassword(ForgetActivity forget, String contact, String password) {
        ((EditText) forget.findViewById(R.id.edt_contact)).setText(contact);
        click(forget.findViewById(R.id.tv_send_code));
        assertEquals("发送成功", toast());
        ((EditText) forget.findViewById(R.id.edt_code)).setText("000000");
        click(forget.findViewById(R.id.btn_check));
        assertEquals("验证码错误", toast());
        ((EditText) forget.findViewById(R.id.edt_code)).setText(server.sentCode(contact));
        click(forget.findViewById(R.id.btn_check));
        assertEquals("验证成功", toast());
        ((EditText) forget.findViewById(R.id.edt_pwd)).setText(password);
        click(forget.findViewById(R.id.btn_ok));
        assertEquals("密码重置成功", toast());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void forgottenPasswordByPhone() {
        VLoginAct login = launch();
        // Forgotten password needs the account first. With the account filled, popup item first
        // picks the phone route and carries the account into the form.
        click(login.txt_for_pwd);
        assertEquals("请输入账号", toast());
        login.edtPNumber.setText("student01");
        click(login.txt_for_pwd);
        choose(R.id.first);
        ForgetActivity forget = next(login, ForgetActivity.class);
        assertEquals("student01", ((EditText) forget.findViewById(R.id.edt_account)).getText().toString());
        resetPassword(forget, "13800000001", "abc123");
        // After the reset the old password 123456 must fail, and the new one must open the main
        // screen.
        logIn(login, "student01", "123456");
        assertEquals("账号或密码错误", toast());
        logIn(login, "student01", "abc123");
        next(login, VMainNewAct.class);
    }

    @Test
    public void forgottenPasswordByEmail() {
        VLoginAct login = launch();
        login.edtPNumber.setText("student02");
        click(login.txt_for_pwd);
        choose(R.id.second);
        ForgetEmailActivity forget = next(login, ForgetEmailActivity.class);
        ((EditText) forget.findViewById(R.id.edt_account)).setText("student02");
        ((EditText) forget.findViewById(R.id.edt_contact)).setText("student01@example.com");
        click(forget.findViewById(R.id.tv_send_code));
        assertEquals("邮箱与账号不符", toast());
        resetPassword(forget, "student02@example.com", "xyz789");
        logIn(login, "student02", "xyz789");
        next(login, VMainNewAct.class);
    }
}
