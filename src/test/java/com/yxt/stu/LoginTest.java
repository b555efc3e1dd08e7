package com.yxt.stu;

import static org.junit.Assert.assertTrue;

import com.v2.vscreen.VLoginAct;

import org.junit.Test;

import java.util.List;

public class LoginTest extends AppTestBase {

    @Test
    public void launcherShowsTheLoginScreen() {
        VLoginAct login = launch();
        List<String> texts = texts(login.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("登录", "请输入账号", "请输入密码", "记住密码", "忘记密码？", "《用户协议以及隐私政策》")));
    }
}
