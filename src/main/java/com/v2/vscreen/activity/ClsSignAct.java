/*
 * Sign-in page for one class course. It shows a calendar set to today and keeps today and the last
 * tapped day as "y-m-d" strings. The sign-in button submits only while those two strings match.
 * The course id comes from the pid intent extra, the request goes out through c_A10007, and any
 * success callback shows a toast and leaves the page.
 */
package com.v2.vscreen.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;
import com.v2.vbase.VBarPage;
import com.view.library.button.StateButton;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ClsSignAct extends VBarPage {
    private Context mContext;
    @BindView(R.id.calendarView)
    public MaterialCalendarView calendarView;
    @BindView(R.id.btn_ok)
    public StateButton btn_ok;

    private String nowDate;//当前日期
    private String selDate;//当前选择的日期

    /**
     * Course id from the pid extra, sent as classCourseId; it is null when the extra is absent.
     */
    private String pid;


    @Override
    protected int onInitLayoutID() {
        return R.layout.v_activity_cls_signin;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mContext = this;
        setMidTitle("签到");
    }

    @Override
    protected void onInitData() {
        pid = this.getIntent().getStringExtra("pid");
        btn_ok.setText("立即签到");
        calendarView.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.custom_months)));
        calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.custom_weekdays)));

        Calendar calendar = Calendar.getInstance();
        // Selecting the current time and then reading it back through getSelectedDate builds
        // nowDate from the same CalendarDay fields that later taps use, so the string comparison
        // in onClick lines up.
        calendarView.setSelectedDate(calendar.getTime());

        CalendarDay data = calendarView.getSelectedDate();
        // The CalendarDay month counts from zero like java.util.Calendar, hence the +1. No zero
        // padding is added, so month index 2 and day 4 give "<year>-3-4", and tapped days are
        // built the same way.
        int month = data.getMonth() + 1;
        nowDate = data.getYear() + "-" + month + "-" + data.getDay();
        selDate = nowDate;

        VLogUtil.d("van",data.getYear() + "---" + month + "---" + data.getDay());

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                int month = date.getMonth() + 1;
                // Each tap overwrites selDate in the same format; the selected flag is not
                // checked.
                selDate = date.getYear() + "-" + month + "-" + date.getDay();
                VLogUtil.d("van",date.getYear() + "---" + month + "---" + date.getDay());
            }
        });
    }

    @Override
    public void successResponseMsg(String response, int id) {
        // Neither the response nor the id is inspected, so any success callback counts as signed
        // in.
        showToast("签到成功");
        jumpBack();
    }

    private void submitSignIn(){
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("classCourseId", pid);
        // startDate carries nowDate, which onClick has already checked is equal to the selected
        // day.
        requestParams.put("startDate", nowDate);
        c_A10007(requestParams);
    }

    @OnClick(R.id.btn_ok)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://立即签到
                // Plain string equality between today and the last tapped day; choosing any other
                // day shows a hint instead of submitting.
                if(!nowDate.equals(selDate)){
                    showToast("只有选择当天日期才可以签到哦！");
                }else{
                    submitSignIn();
                }
                break;
            default:
                break;
        }
    }
}
