/*
 * Drives the class tab of the main screen with logins, clicks and pager pages, and checks lists,
 * toasts and finished screens against the server's sample replies. The tests chain four helpers:
 * classTab shows the second bottom tab, names reads the row titles of one status page, openClass
 * opens a class from the first page, and find reaches the join screen for a class code. Each test
 * logs in afresh, and joins or quits made in a test show up in the lists it reloads afterwards.
 */
package com.yxt.stu;

import static com.yxt.stu.HomeTest.count;
import static com.yxt.stu.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.v2.vscreen.VMainNewAct;
import com.v2.vscreen.activity.ClsSignAct;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.activity.VClsCreatAct;
import com.v2.vscreen.activity.VClsJoinAct;
import com.v2.vscreen.activity.VClsKtbxAct;
import com.v2.vscreen.activity.VClsSearchAct;
import com.v2.vscreen.fragment.ClsDFrg1;
import com.v2.vscreen.fragment.ClsDFrg4;
import com.v2.vscreen.fragment.Frg2;
import com.v2.vscreen.fragment.Frg2Child;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClassTest extends AppTestBase {

    /**
     * The cast relies on the fragment at index 1 being the class tab once its bottom button has
     * been clicked.
     */
    static Frg2 classTab(VMainNewAct main) {
        click(main.tl_bottom.getChildAt(1));
        return (Frg2) main.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * status is a pager position: 0, 1 and 2 hold the three status lists checked in the first
     * test. row lays each row out before its title is read.
     */
    static List<String> names(Frg2 tab, int status) {
        Frg2Child list = page(tab.viewPager, status);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list.recyclerView); i++) names.add(text(row(list.recyclerView, i), R.id.tv_title));
        return names;
    }

    /**
     * position counts rows on the first status page. In the sample data, 0 is Java 程序设计 and 1 is
     * 数据结构.
     */
    static VClassDetailsAct openClass(VMainNewAct main, int position) {
        Frg2Child running = page(classTab(main).viewPager, 0);
        click(row(running.recyclerView, position));
        return next(main, VClassDetailsAct.class);
    }

    @Test
    public void classTabShowsTheLatestNoticeAndMyClassesByStatus() {
        Frg2 tab = classTab(logInAsSample());
        // The notice text and the two banner children come from the server's sample replies for
        // this tab.
        assertEquals("请完成第一章作业", tab.tv_msg.getText().toString());
        assertEquals(2, tab.banner.getChildCount());
        assertEquals("[Java 程序设计, 数据结构]", names(tab, 0).toString());
        assertEquals("[平面设计]", names(tab, 1).toString());
        assertEquals("[大学英语]", names(tab, 2).toString());

        // Non-blank text switches the search button to the filled frame. A single space counts as
        // blank and switches it back.
        tab.edt_searchView.setText("数据");
        assertEquals(R.drawable.frame_bule_s, shadowOf(tab.tv_search.getBackground()).getCreatedFromResId());
        tab.edt_searchView.setText(" ");
        assertEquals(R.drawable.frame_bule, shadowOf(tab.tv_search.getBackground()).getCreatedFromResId());
    }

    @Test
    public void classPagesShowInTheNewTabWhenTheMainScreenIsMadeAgain() {
        // Built apart from the screen that logInAsSample opened, so the test can recreate it. It
        // is destroyed at the end because the base class only ends screens started through open().
        ActivityController<VMainNewAct> main = Robolectric.buildActivity(VMainNewAct.class, logInAsSample().getIntent()).setup();
        classTab(main.get());
        main.recreate();
        settle();
        // recreate makes new fragments, so the class tab is found by type rather than by index.
        Frg2 tab = null;
        for (Fragment shown : main.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof Frg2) tab = (Frg2) shown;
        }
        click(main.get().tl_bottom.getChildAt(1));
        // Two child views means the shown page plus the neighbour the pager keeps, which shows
        // that the recreated tab set up its pager.
        assertEquals(2, tab.viewPager.getChildCount());
        main.pause().stop().destroy();
    }

    @Test
    public void searchListsTheClassesWhoseNameMatches() {
        VMainNewAct main = logInAsSample();
        Frg2 tab = classTab(main);
        // An empty field only shows a toast and starts no screen, so next() below sees the search
        // screen.
        click(tab.tv_search);
        assertEquals("请输入班课名称", toast());
        tab.edt_searchView.setText("设计");
        click(tab.tv_search);
        VClsSearchAct search = next(main, VClsSearchAct.class);
        // Both sample classes whose names contain 设计 are listed, in the order the server gives
        // them.
        assertEquals(2, count(search.recyclerView));
        assertEquals("Java 程序设计", text(row(search.recyclerView, 0), R.id.tv_title));
        assertEquals("平面设计", text(row(search.recyclerView, 1), R.id.tv_title));
    }

    /**
     * Goes from the tab's add button to the code screen, searches for the code and returns the
     * join screen that the search opened.
     */
    static VClsJoinAct find(VMainNewAct main, String code) {
        click(classTab(main).tv_add);
        VClsCreatAct create = next(main, VClsCreatAct.class);
        create.searchView.setText(code);
        click(create.btn_search);
        return next(create, VClsJoinAct.class);
    }

    @Test
    public void joinAndLeaveByCodeReloadEachStatusList() {
        VMainNewAct main = logInAsSample();
        click(classTab(main).tv_add);
        VClsCreatAct create = next(main, VClsCreatAct.class);
        click(create.btn_search);
        assertEquals("请输入班课编号", toast());
        // 9999 matches no class, so both buttons on the join screen only show the toast 暂无班课.
        create.searchView.setText("9999");
        click(create.btn_search);
        VClsJoinAct none = next(create, VClsJoinAct.class);
        click(none.btn_ok);
        assertEquals("暂无班课", toast());
        click(none.btn_cancel);
        assertEquals("暂无班课", toast());

        VClsJoinAct join = find(main, "1004");
        View found = row(join.recyclerView, 0);
        assertEquals("大学英语", text(found, R.id.tv_title));
        assertEquals("1004", text(found, R.id.tv_num));
        // Joining 1004 moves 大学英语 from the status-2 list to the first list. classTab is clicked
        // again before the lists are read.
        click(join.btn_ok);
        assertEquals("加入成功", toast());
        assertTrue(join.isFinishing());
        Frg2 tab = classTab(main);
        assertEquals("[Java 程序设计, 数据结构, 大学英语]", names(tab, 0).toString());
        assertEquals("[]", names(tab, 2).toString());

        // Cancelling on 1002 moves 数据结构 the other way, from the first list to status 2.
        VClsJoinAct leave = find(main, "1002");
        click(leave.btn_cancel);
        assertEquals("取消成功", toast());
        assertEquals("[Java 程序设计, 大学英语]", names(tab, 0).toString());
        assertEquals("[数据结构]", names(tab, 2).toString());
    }

    @Test
    public void joiningClosesTheCodeScreenToo() {
        VMainNewAct main = logInAsSample();
        click(classTab(main).tv_add);
        VClsCreatAct create = next(main, VClsCreatAct.class);
        create.searchView.setText("1004");
        click(create.btn_search);
        VClsJoinAct join = next(create, VClsJoinAct.class);
        click(join.btn_ok);
        // Handing the join screen's result back to the code screen is what makes the code screen
        // finish.
        returnResult(create, join);
        assertTrue(create.isFinishing());
    }

    @Test
    public void classDetailsShowTheClassAndItsTabs() {
        VClassDetailsAct details = openClass(logInAsSample(), 1);
        assertEquals("数据结构", details.tv_content.getText().toString());
        assertEquals("计算机科学与技术", details.tv_tip.getText().toString());
        assertEquals("[资源, 成员, 消息, 详情]", texts(details.smartTabLayout).toString());
    }

    @Test
    public void performanceListsTheClassRecords() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        ClsDFrg1 resources = page(details.viewPager, 0);
        click(resources.tv_ktbx);
        VClsKtbxAct performance = next(details, VClsKtbxAct.class);
        assertEquals(2, count(performance.recyclerView));
        // The date cell shows the date and the weekday separated by four spaces.
        assertEquals("2026-12-01    星期二", text(row(performance.recyclerView, 0), R.id.tv_time));
        assertEquals("软件1班", text(row(performance.recyclerView, 0), R.id.tv_name_right));
    }

    /**
     * Collects only enabled, visible day cells, so disabled or hidden ones cannot be clicked by
     * the test.
     */
    static List<CheckedTextView> days(View view) {
        List<CheckedTextView> days = new ArrayList<>();
        if (view instanceof CheckedTextView && view.isEnabled() && view.getVisibility() == View.VISIBLE) days.add((CheckedTextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) days.addAll(days(((ViewGroup) view).getChildAt(i)));
        }
        return days;
    }

    @Test
    public void signInOnlyForToday() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        click(((ClsDFrg1) page(details.viewPager, 0)).tv_qd);
        ClsSignAct sign = next(details, ClsSignAct.class);
        // Day cells are matched by their label, the day of the month without padding, for example
        // 5 on the 5th.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Taking the request count here lets the test show that signing in on another day sends
        // nothing to the server.
        int asked = server.paths().size();
        for (CheckedTextView day : days(sign.calendarView)) {
            // Clicks the first selectable day that is not today.
            if (!day.getText().toString().equals(today)) {
                click(day);
                break;
            }
        }
        click(sign.btn_ok);
        assertEquals("只有选择当天日期才可以签到哦！", toast());
        assertEquals(asked, server.paths().size());
        for (CheckedTextView day : days(sign.calendarView)) {
            if (day.getText().toString().equals(today)) {
                click(day);
                break;
            }
        }
        click(sign.btn_ok);
        assertEquals("签到成功", toast());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void quittingFromTheDetailsClosesThemAndReloadsTheLists() {
        VMainNewAct main = logInAsSample();
        VClassDetailsAct details = openClass(main, 0);
        // Page 3 is the 详情 tab, filled from sample class 1001.
        ClsDFrg4 info = page(details.viewPager, 3);
        assertEquals("信息工程学院", info.tv_school_name.getText().toString());
        assertEquals("软件1班", info.tv_school_bj.getText().toString());
        assertEquals("1001", info.tv_tnum.getText().toString());
        click(info.btn_ok);
        assertEquals("退出成功", toast());
        assertTrue(details.isFinishing());
        Frg2 tab = classTab(main);
        // Quitting class 1001 moves Java 程序设计 from the first list to status 2.
        assertEquals("[数据结构]", names(tab, 0).toString());
        assertEquals("[Java 程序设计, 大学英语]", names(tab, 2).toString());
    }
}
