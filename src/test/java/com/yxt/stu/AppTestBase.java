package com.yxt.stu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;
import com.xy.network.okhttp.VOkHttpUtils;
import com.yxt.stu.server.StubServer;

import okhttp3.Call;
import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Ends the screens a test opened, so that none of them still listens for events in the next test.
     */
    @After
    public void stopServer() throws Exception {
        settle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        server.stop();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        settle();
        return controller.get();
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
            int calls = dispatcher.queuedCallsCount();
            for (Call call : dispatcher.runningCalls()) {
                // an open chat socket stays a running call
                if (!"websocket".equals(call.request().header("Upgrade"))) calls++;
            }
            if (calls == 0) {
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
        return open(expected, intent);
    }

    /**
     * Clicks the view and lets the screen react (ButterKnife drops a click until the last one is done).
     */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * The row at the position of a list, laid out as on a screen.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The page at the position of a screen's pager, shown.
     */
    @SuppressWarnings("unchecked")
    public static <T> T page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        settle();
        return (T) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    /**
     * Hands the result the called screen set back to the screen that started it for a result.
     */
    public static void returnResult(Activity caller, Activity called) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        settle();
    }

    public static VLoginAct launch() {
        return open(VLoginAct.class, null);
    }

    public static void logIn(VLoginAct login, String account, String password) {
        login.edtPNumber.setText(account);
        login.edtPwd.setText(password);
        login.cb_xy.setChecked(true);
        click(login.btnLogin);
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
