/*
 * Drives the logged-in home screen and the screens its shortcuts open, checking the text they show
 * against the sample account's data. Each test starts from logInAsSample and reaches a fragment
 * either by its index in the main activity's fragment manager or as a page of a ViewPager. The two
 * static helpers, text and count, are also used by other test classes through static imports.
 */
package com.yxt.stu;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.farben.activities.TestActivity;
import com.v2.vscreen.VMainNewAct;
import com.v2.vscreen.activity.JjAct;
import com.v2.vscreen.activity.WorkMAct;
import com.v2.vscreen.fragment.Frg1;
import com.v2.vscreen.fragment.Frg3Child;
import com.v2.vscreen.fragment.Frg3_3;
import com.v2.vscreen.fragment.FrgWork;

import org.junit.Test;

import java.util.Arrays;

public class HomeTest extends AppTestBase {

    /**
     * Reads the text of the TextView with this id inside a list row. The cast throws
     * ClassCastException if the id names another kind of view. An id that is not found gives null,
     * which makes getText throw NullPointerException.
     */
    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts items through the adapter, so a list that has no adapter yet counts as 0 instead of
     * throwing; tests rely on this to assert that a list is empty.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheBannerAndTheRecommendedCourses() {
        VMainNewAct main = logInAsSample();
        // The cast holds only while the fragment at index 0 of the manager is the home Frg1.
        Frg1 home = (Frg1) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, home.banner.getChildCount());
        // The sample data has two recommended courses, and rows are read in list order, so row 1
        // is the design course with its teacher.
        assertEquals(2, count(home.recyclerView));
        assertEquals("Java 入门", text(row(home.recyclerView, 0), R.id.tv_name));
        assertEquals("平面设计基础", text(row(home.recyclerView, 1), R.id.tv_name));
        assertEquals("钱老师", text(row(home.recyclerView, 1), R.id.tv_teacher));
    }

    @Test
    public void collegeIntroductionShowsTheCollege() {
        VMainNewAct main = logInAsSample();
        click(main.findViewById(R.id.ll_img_001));
        JjAct college = next(main, JjAct.class);
        assertEquals("信息工程学院", ((TextView) college.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("学院设有软件工程、计算机科学与技术两个专业。", ((TextView) college.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void homeworkListsTheTasksOfEachStatus() {
        VMainNewAct main = logInAsSample();
        click(main.findViewById(R.id.ll_img_003));
        WorkMAct work = next(main, WorkMAct.class);
        ViewPager pager = work.findViewById(R.id.vp_pager);
        // The pager must have one page per entry of FrgWork.TABS. The test then reads pages 0, 1
        // and 2 as not started, open and handed in.
        assertEquals(FrgWork.TABS.length, pager.getAdapter().getCount());
        FrgWork notStarted = page(pager, 0);
        assertEquals("期末测验", text(row(notStarted.recyclerView, 0), R.id.tv_name));
        FrgWork open = page(pager, 1);
        assertEquals(2, count(open.recyclerView));
        FrgWork handedIn = page(pager, 2);
        assertEquals(0, count(handedIn.recyclerView));

        // Tapping the second open task must start the paper screen with that row's task id R2 and
        // paper id P2 as intent extras.
        click(row(open.recyclerView, 1));
        TestActivity paper = next(work, TestActivity.class);
        assertEquals("R2", paper.getIntent().getStringExtra("taskId"));
        assertEquals("P2", paper.getIntent().getStringExtra("textPaperId"));
    }

    @Test
    public void cloudCoursesShowOneTabPerTypeWithItsCourses() {
        VMainNewAct main = logInAsSample();
        click(main.findViewById(R.id.ll_img_002));
        // The tab titles come from the static Frg3_3.datas list rather than from the tab views,
        // and the cast needs index 2 to hold the cloud fragment once its shortcut has been
        // clicked.
        Frg3_3 cloud = (Frg3_3) main.getSupportFragmentManager().getFragments().get(2);
        assertEquals(Arrays.asList("编程", "设计", "外语"), Arrays.asList(Frg3_3.datas.get(0).text, Frg3_3.datas.get(1).text, Frg3_3.datas.get(2).text));
        ViewPager pager = (ViewPager) cloud.getView().findViewById(R.id.vp_pager);
        // Page 0 holds the first course type, with two courses. Page 2 holds the third type, which
        // has no courses, so its list counts 0.
        Frg3Child programming = page(pager, 0);
        assertEquals(2, count(programming.recyclerView));
        assertEquals("数据结构", text(row(programming.recyclerView, 1), R.id.tv_name));
        Frg3Child languages = page(pager, 2);
        assertEquals(0, count(languages.recyclerView));
    }
}
