/*
 * Runs a test paper. onInitData requests the paper with A1014, using the taskId, examType and
 * textPaperId extras. The reply adds one title TextView and one RadioGroup per question to
 * ll_questions. Pressing OK collects one answer per question, in question order, and sends them
 * with A1033 or A1034. The score reply shows the score, disables OK and posts event_frgwork.
 */
package com.farben.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.v2.vbase.HYApi;
import com.v2.vbase.VBarPage;
import com.v2.vbean.PaperBean;
import com.v2.vutils.CommUtil;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does a paper: loads it (A1014), shows each question with its choices, sends the chosen answers
 * (A1033 for a practice, flag "lianxi", else A1034) and shows the score.
 */
public class TestActivity extends VBarPage {
    private LinearLayout ll_questions;
    /**
     * Holds one group per entry of questions, in the same order, so index i in both lists refers
     * to the same question, which onClick relies on.
     */
    private final List<RadioGroup> groups = new ArrayList<>();
    /**
     * Starts empty, so pressing OK before the paper loads sends an empty answers list.
     */
    private List<PaperBean.Question> questions = new ArrayList<>();

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_test;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("试卷");
        ll_questions = findViewById(R.id.ll_questions);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        Map<String, Object> p = new HashMap<>();
        p.put("userToken", userToken());
        p.put("taskId", getIntent().getStringExtra("taskId"));
        p.put("examType", getIntent().getStringExtra("examType"));
        p.put("textPaperId", getIntent().getStringExtra("textPaperId"));
        c_A1014(p);
    }

    @Override
    public void successResponseMsg(String response, int id) {
        PaperBean bean = ResJsonUtil.getPaperBean(response);
        // Every reply is parsed as a PaperBean. The id decides between building the paper and
        // showing a score, and a reply without a result changes nothing.
        if (id == HYApi.ID_A1014 && bean.result != null) {
            CommUtil.setTextData(findViewById(R.id.tv_paper), bean.result.paperName);
            questions = bean.result.questions;
            for (PaperBean.Question question : questions) {
                TextView title = new TextView(this);
                title.setText(question.title);
                ll_questions.addView(title);
                RadioGroup group = new RadioGroup(this);
                for (PaperBean.Option option : question.options) {
                    RadioButton choice = new RadioButton(this);
                    choice.setText(option.key + ". " + option.text);
                    // The tag keeps the bare option key while the text shows "K. text" for a key
                    // K, so onClick can send the key alone.
                    choice.setTag(option.key);
                    group.addView(choice);
                }
                groups.add(group);
                ll_questions.addView(group);
            }
        } else if (bean.result != null) {
            CommUtil.setTextData(findViewById(R.id.tv_score), "得分：" + bean.result.score);
            findViewById(R.id.btn_ok).setEnabled(false);
            EventBus.getDefault().post("event_frgwork");
        }
    }

    @Override
    public void onClick(View v) {
        List<Map<String, String>> answers = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            RadioGroup group = groups.get(i);
            // With no choice made, getCheckedRadioButtonId returns -1 and findViewById finds no
            // view, so that question is sent with an empty answer string.
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            Map<String, String> answer = new HashMap<>();
            answer.put("questionId", questions.get(i).questionId);
            answer.put("answer", checked == null ? "" : (String) checked.getTag());
            answers.add(answer);
        }
        Map<String, Object> p = new HashMap<>();
        p.put("userToken", userToken());
        p.put("taskId", getIntent().getStringExtra("taskId"));
        p.put("textPaperId", getIntent().getStringExtra("textPaperId"));
        p.put("answers", answers);
        // Only the exact flag "lianxi" selects A1033; a missing or different flag selects A1034.
        if ("lianxi".equals(getIntent().getStringExtra("flag"))) {
            c_A1033(p);
        } else {
            c_A1034(p);
        }
    }
}
