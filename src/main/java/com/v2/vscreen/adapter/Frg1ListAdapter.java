/*
 * Recycler adapter for cloud course rows. Each row shows the course's picture, name and teacher.
 * setData swaps in the list, onBindDataViewHolder reads one entry by position, and getItemCountNum
 * reports the size. The VBaseRecyclerAdapter base calls these methods, and the ViewHolder caches
 * the three views once per inflated row.
 */
package com.v2.vscreen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.base.VBaseRecyclerAdapter;
import com.farben.entity.Course_List;
import com.v2.vutils.CommUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud course rows: picture, name and teacher.
 */
public class Frg1ListAdapter extends VBaseRecyclerAdapter<Frg1ListAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Starts as an empty list, so the count is 0 until setData is called.
     */
    List<Course_List.CloudCourse> data = new ArrayList<>();

    public Frg1ListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself and does not notify; the caller must call
     * notifyDataSetChanged for the change to appear.
     */
    public void setData(List<Course_List.CloudCourse> data) {
        this.data = data;
    }

    @Override
    protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the row still
        // uses the parent's layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_frg1_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        CommUtil.setTextData(holder.tv_name, data.get(position).getCourseName());
        CommUtil.setTextData(holder.tv_teacher, data.get(position).getTeacherName());
        // Placeholder and error use the same image, so a slow or failed load shows the default
        // picture.
        RequestOptions imgViewOption = new RequestOptions().placeholder(R.mipmap.nooverflow_img).error(R.mipmap.nooverflow_img);
        Glide.with(mContext).load(data.get(position).getPic()).apply(imgViewOption).into(holder.img_course);
    }

    @Override
    protected int getItemCountNum() {
        return data.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding avoids repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_teacher;
        public ImageView img_course;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_teacher = view.findViewById(R.id.tv_teacher);
            img_course = view.findViewById(R.id.img_course);
        }
    }
}
