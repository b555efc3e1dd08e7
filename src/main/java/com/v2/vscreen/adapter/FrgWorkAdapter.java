/*
 * Recycler adapter for homework tasks. Each row shows the task name, deadline and score. Tapping a
 * row opens TestActivity with that task's ids, exam type and the "zuoye" flag. setData swaps in
 * the list, and the VBaseRecyclerAdapter base drives creating, binding and counting. The row views
 * are cached in ViewHolder.
 */
package com.v2.vscreen.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.library.base.VBaseRecyclerAdapter;
import com.farben.activities.TestActivity;
import com.farben.entity.Result_Task_List;
import com.v2.vutils.CommUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework rows; tapping one opens its paper in TestActivity.
 */
public class FrgWorkAdapter extends VBaseRecyclerAdapter<FrgWorkAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Empty until setData, so no rows show before data arrives.
     */
    List<Result_Task_List.TaskInfo> data = new ArrayList<>();

    public FrgWorkAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list as is; the caller must notify the adapter after calling this.
     */
    public void setData(List<Result_Task_List.TaskInfo> data) {
        this.data = data;
    }

    @Override
    protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_frg_work_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the click listener opens this row's task even after position
        // changes.
        final Result_Task_List.TaskInfo task = data.get(position);
        CommUtil.setTextData(holder.tv_name, task.getTaskName());
        CommUtil.setTextData(holder.tv_time, "截止：" + task.getEndTime());
        // A blank score leaves the text empty, and "85" shows as "85分".
        CommUtil.setTextData(holder.tv_score, VStringUtil.isBlank(task.getScore()) ? "" : task.getScore() + "分");
        // Each bind replaces the listener, so a recycled row never opens the task it showed
        // before.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestActivity.class);
                intent.putExtra("taskId", task.getTaskId());
                intent.putExtra("examType", task.getExamType());
                // A fixed "zuoye" flag is sent with every task opened from this list.
                intent.putExtra("flag", "zuoye");
                intent.putExtra("textPaperId", task.getTextPaperId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemCountNum() {
        // Counts the entries of the current list.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_time, tv_score;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_score = view.findViewById(R.id.tv_score);
            ll_click = view.findViewById(R.id.ll_click);
        }
    }
}
