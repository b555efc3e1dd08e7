package com.yxt.stu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;
import com.xy.network.okhttp.VOkHttpUtils;
import com.yxt.stu.server.StubServer;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the server stand-in for each test and drives the app from its launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() throws Exception {
        settle();
        server.stop();
    }

    /**
     * Runs the main thread until no request is under way and nothing is left to do.
     */
    public static void settle() {
        Dispatcher dispatcher = VOkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Opens the screen that the given one started last.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    public static VLoginAct launch() {
        VLoginAct login = Robolectric.buildActivity(VLoginAct.class).setup().get();
        settle();
        return login;
    }

    public static void logIn(VLoginAct login, String account, String password) {
        login.edtPNumber.setText(account);
        login.edtPwd.setText(password);
        login.cb_xy.setChecked(true);
        login.btnLogin.performClick();
        settle();
    }

    /**
     * Logs in with the sample account from the launcher screen and opens the main screen.
     */
    public static VMainNewAct logInAsSample() {
        VLoginAct login = launch();
        logIn(login, "student01", "123456");
        return next(login, VMainNewAct.class);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The texts and hints of the shown text views under the view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) texts.add(tv.getText().toString());
            else if (tv.getHint() != null) texts.add(tv.getHint().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
