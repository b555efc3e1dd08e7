/*
 * Checks the class resources (PDF, video, image and practice paper) and how papers score answers.
 * Each resource is opened from the first class's list and must start its own screen with the right
 * address. Meanwhile the members page, kept from before, shows the student's points go from 120 to
 * 130 after the PDF and to 140 after all four. answer() fills a paper's radio groups and returns
 * the score shown, which the homework test uses to follow a task from the open list to the
 * handed-in list.
 */
package com.yxt.stu;

import static com.yxt.stu.ClassTest.openClass;
import static com.yxt.stu.HomeTest.count;
import static com.yxt.stu.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.farben.activities.PDFAct;
import com.farben.activities.TestActivity;
import com.farben.activities.UVvideoAct;
import com.v2.vscreen.VMainNewAct;
import com.v2.vscreen.activity.LookImgAct;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.activity.WorkMAct;
import com.v2.vscreen.fragment.ClsDFrg1;
import com.v2.vscreen.fragment.ClsDFrg2;
import com.v2.vscreen.fragment.FrgWork;

import org.junit.Test;

public class ResourceTest extends AppTestBase {

    /**
     * Picks the choices by their place in each question and hands the paper in.
     */
    static String answer(TestActivity paper, int... choices) {
        // RadioGroups sit at the odd indexes 1, 3, 5 of ll_questions. choices[i] is the child
        // index inside question i's group, so answer(paper, 1, 0) picks the second option of
        // question one and the first option of question two.
        LinearLayout questions = paper.findViewById(R.id.ll_questions);
        for (int i = 0; i < choices.length; i++) {
            click(((RadioGroup) questions.getChildAt(2 * i + 1)).getChildAt(choices[i]));
        }
        click(paper.findViewById(R.id.btn_ok));
        // Reads the score label after submitting, for example 得分：50.
        return ((TextView) paper.findViewById(R.id.tv_score)).getText().toString();
    }

    @Test
    public void resourcesOpenEachWithItsOwnAddress() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        // The members page is kept so its row 1 can be re-read after resources are opened.
        ClsDFrg2 members = page(details.viewPager, 1);
        assertEquals("120经验值", text(row(members.recyclerView, 1), R.id.tv_jyz));
        ClsDFrg1 resources = page(details.viewPager, 0);
        assertEquals(4, count(resources.recyclerView));
        assertEquals("PDF", text(row(resources.recyclerView, 0), R.id.tv_type));
        assertEquals("试卷", text(row(resources.recyclerView, 3), R.id.tv_type));
        assertEquals("第一章练习", text(row(resources.recyclerView, 3), R.id.tv_name));

        click(row(resources.recyclerView, 0));
        PDFAct pdf = next(details, PDFAct.class);
        WebView web = (WebView) ((ViewGroup) pdf.findViewById(R.id.ll_webview)).getChildAt(0);
        assertEquals("http://api.example/files/w1.pdf", shadowOf(web).getLastLoadedUrl());
        assertEquals("130经验值", text(row(members.recyclerView, 1), R.id.tv_jyz));
        click(row(resources.recyclerView, 1));
        UVvideoAct video = next(details, UVvideoAct.class);
        assertEquals("http://api.example/files/w2.mp4", shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoURIString());
        // Opening the video must have reported study progress to the courseware study path.
        assertTrue(server.paths().contains("/service/student/courseware/study/cloudCoursewareStudy/0"));
        click(row(resources.recyclerView, 2));
        LookImgAct image = next(details, LookImgAct.class);
        assertEquals("http://api.example/img/w3.png", image.getIntent().getStringExtra("imgUrl"));
        // The image is fetched asynchronously, so the loop settles up to 100 times until the
        // server has seen the image request.
        for (int i = 0; i < 100 && !server.paths().contains("/img/w3.png"); i++) settle();
        assertTrue(server.paths().contains("/img/w3.png"));
        click(row(resources.recyclerView, 3));
        TestActivity paper = next(details, TestActivity.class);
        // The paper row must open TestActivity in the practice mode flag lianxi with paper P1.
        assertEquals("lianxi", paper.getIntent().getStringExtra("flag"));
        assertEquals("P1", paper.getIntent().getStringExtra("textPaperId"));
        assertEquals("140经验值", text(row(members.recyclerView, 1), R.id.tv_jyz));
    }

    @Test
    public void aPracticePaperScoresTheAnswers() {
        VClassDetailsAct details = openClass(logInAsSample(), 0);
        ClsDFrg1 resources = page(details.viewPager, 0);
        click(row(resources.recyclerView, 3));
        TestActivity paper = next(details, TestActivity.class);
        assertEquals("第一章练习", ((TextView) paper.findViewById(R.id.tv_paper)).getText().toString());
        // Both tries pick option 1 for the first question, so the gap between 50 and 100 comes
        // only from the second answer. The first submission must reach the practice submit path.
        assertEquals("得分：50", answer(paper, 1, 0));
        assertTrue(server.paths().contains("/service/student/task/submitPracticeTextPaper/0"));
        // A practice paper can be opened and submitted again from the same row.
        click(row(resources.recyclerView, 3));
        assertEquals("得分：100", answer(next(details, TestActivity.class), 1, 2));
    }

    @Test
    public void handingInHomeworkReloadsTheHomeworkLists() {
        VMainNewAct main = logInAsSample();
        click(main.findViewById(R.id.ll_img_003));
        WorkMAct work = next(main, WorkMAct.class);
        ViewPager pager = work.findViewById(R.id.vp_pager);
        FrgWork open = page(pager, 1);
        // Handing in the first open task leaves one task in the list. The second task is answered
        // with a single choice, and after it is handed in the open list is empty.
        click(row(open.recyclerView, 0));
        assertEquals("得分：50", answer(next(work, TestActivity.class), 0, 2));
        assertEquals(1, count(open.recyclerView));
        click(row(open.recyclerView, 0));
        assertEquals("得分：100", answer(next(work, TestActivity.class), 0));
        assertEquals(0, count(open.recyclerView));
        // The handed-in page then lists the first task with the 50-point score it got.
        FrgWork handedIn = page(pager, 2);
        assertEquals("第一章作业", text(row(handedIn.recyclerView, 0), R.id.tv_name));
        assertEquals("50分", text(row(handedIn.recyclerView, 0), R.id.tv_score));
    }
}
