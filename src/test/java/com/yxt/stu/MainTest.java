/*
 * Exercises the main activity's bottom tabs and two flows that cross screens: a token the server
 * refuses, which leads back to login, and a closed homework task whose dialog ends the paper
 * screen. Tab switching is checked both by clicking a tab and by posting the string "frg3" on the
 * default EventBus. settle() is called after the post, before the current tab and the title are
 * read.
 */
package com.yxt.stu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.farben.activities.TestActivity;

import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vbase.Constants;
import com.v2.vscreen.VLoginAct;
import com.v2.vscreen.VMainNewAct;
import com.v2.vscreen.activity.JjAct;
import com.v2.vscreen.activity.WorkMAct;
import com.v2.vscreen.fragment.FrgWork;
import com.v2.vscreen.fragment.Frg2;
import com.v2.vscreen.fragment.Frg3_3;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainTest extends AppTestBase {

    /**
     * Reads the centre title of any activity whose layout has tv_mid_title. If the view is
     * missing, getText throws NullPointerException.
     */
    static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_mid_title)).getText().toString();
    }

    @Test
    public void tabsSwitchTheFragmentAndTheTitle() {
        VMainNewAct main = logInAsSample();
        assertEquals("首页", title(main));
        // There is one bottom tab per entry of Constants.TABS. Clicking tab 1 must show Frg2, the
        // fragment at manager index 1, and make it visible.
        assertEquals(Constants.TABS.length, main.tl_bottom.getChildCount());
        click(main.tl_bottom.getChildAt(1));
        assertEquals("班课", title(main));
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof Frg2);

        // Posting "frg3" must switch to tab 2, the cloud course tab, with no click, and make
        // Frg3_3 at index 2 visible.
        EventBus.getDefault().post("frg3");
        settle();
        assertEquals(2, main.tl_bottom.getCurrentTab());
        assertEquals("云课程", title(main));
        assertTrue(main.getSupportFragmentManager().getFragments().get(2) instanceof Frg3_3);
        assertFalse(main.getSupportFragmentManager().getFragments().get(2).isHidden());
    }

    @Test
    public void aRefusedTokenOpensTheLoginScreen() {
        VMainNewAct main = logInAsSample();
        // The stored token is overwritten with one the server does not accept. The college page
        // still opens, but its request is refused, and a login toast and a start of VLoginAct from
        // that page must follow.
        SharedPrefsUtil.putValue(main, "token", "expired");
        click(main.findViewById(R.id.ll_img_001));
        JjAct college = next(main, JjAct.class);
        assertEquals("登录", toast());
        next(college, VLoginAct.class);
    }

    @Test
    public void aClosedTaskShowsTheDialogThatClosesThePaper() {
        VMainNewAct main = logInAsSample();
        click(main.findViewById(R.id.ll_img_003));
        WorkMAct work = next(main, WorkMAct.class);
        // Page 3 of the homework pager is the closed-task list. Tapping its first row still opens
        // the paper, which then shows a dialog saying the task is past its deadline or already
        // handed in.
        FrgWork closed = page((ViewPager) work.findViewById(R.id.vp_pager), 3);
        click(row(closed.recyclerView, 0));
        TestActivity paper = next(work, TestActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("作业已截止或已提交", shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's positive button must finish the paper activity.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(paper.isFinishing());
    }
}
