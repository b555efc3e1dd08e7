/*
 * Lists the courseware and test papers of a course and sends each tap to the viewer that matches
 * the item. A row with a paperId is labelled as a paper and opens the test screen; otherwise
 * resourceType picks a document, video or image viewer. The list comes from setData, and the
 * course id sent to the viewers is read from VClassDetailsAct's static pid at tap time.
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
import com.farben.activities.PDFAct;
import com.farben.activities.TestActivity;
import com.farben.activities.UVvideoAct;
import com.v2.vbean.CourseBean;
import com.v2.vscreen.activity.LookImgAct;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vutils.CommUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

public class CourseLstAdapter extends VBaseRecyclerAdapter<CourseLstAdapter.ViewHolder> {

    private Context mContext = null;
    List<CourseBean.Result> data = new ArrayList<>();

    public CourseLstAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<CourseBean.Result> data) {
        // Stores the reference only; the caller refreshes the view and must pass a non-null list.
        this.data = data;
    }

    @Override
    protected CourseLstAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_cls_frg1_item, parent, false);
        CourseLstAdapter.ViewHolder itemViewHolder = new CourseLstAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(CourseLstAdapter.ViewHolder holder, final int position) {
        // The label prefers paperId, and so does the click handler below.
        if(!VStringUtil.isBlank(data.get(position).paperId)){
            // For papers a fixed label replaces resourceType, and the paper name replaces the
            // courseware name.
            CommUtil.setTextData(holder.tv_type,"试卷");
            CommUtil.setTextData(holder.tv_name,data.get(position).paperName);
        }else{
            CommUtil.setTextData(holder.tv_type,data.get(position).resourceType);
            CommUtil.setTextData(holder.tv_name,data.get(position).coursewareName);
        }

        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a blank paperId with resourceType "JPG" reaches the image viewer, while
                // paperId "p1" with resourceType "PDF" skips this branch and opens the test
                // screen.
                if(VStringUtil.isBlank(data.get(position).paperId) && !VStringUtil.isBlank(data.get(position).resourceType)){
                    // Matches are exact and case-sensitive, so a resourceType outside the listed
                    // strings, such as "pdf" in lower case, makes the tap do nothing.
                    if (data.get(position).resourceType.equals("PDF") || data.get(position).resourceType.equals("PPT")||data.get(position).resourceType.equals("WORD")||data.get(position).resourceType.equals("EXCEL") ) {
                        Intent intent = new Intent(mContext, PDFAct.class);
                        // The document viewer takes the link under "coursewareUrl", while the
                        // video and image screens read it from "url" and "imgUrl".
                        intent.putExtra("coursewareUrl", data.get(position).url);
                        intent.putExtra("flag", 1);        //1课程
                        intent.putExtra("classCourseId", VClassDetailsAct.pid);
                        intent.putExtra("coursewareId",data.get(position).coursewareId);
                        mContext.startActivity(intent);
                    }else if(data.get(position).resourceType.equals("视频")){
                        Intent intent = new Intent(mContext, UVvideoAct.class);
                        intent.putExtra("url", data.get(position).url);
                        intent.putExtra("flag", 1);        //1课程
                        intent.putExtra("classCourseId", VClassDetailsAct.pid);
                        intent.putExtra("coursewareId",data.get(position).coursewareId);
                        mContext.startActivity(intent);
                    }else if(data.get(position).resourceType.equals("PNG")||data.get(position).resourceType.equals("JPG")){
                        Intent it = new Intent(mContext,LookImgAct.class);
                        it.putExtra("imgUrl",data.get(position).url);
                        mContext.startActivity(it);
                    }
                }else{
                    // Reached when paperId is set or resourceType is blank.
                    if(!VStringUtil.isBlank(data.get(position).paperId)){
                        // The key "flag" carries a String here but the int 1 for the viewers
                        // above, so each receiving screen must read it with its own type.
                        Intent intent = new Intent(mContext, TestActivity.class);
                        // taskId is always an empty string on this path; only textPaperId
                        // identifies the paper.
                        intent.putExtra("taskId", "");
                        intent.putExtra("examType", "course");
                        intent.putExtra("flag", "lianxi");
                        intent.putExtra("textPaperId", data.get(position).paperId);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected int getItemCountNum() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name,tv_type;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_type = view.findViewById(R.id.tv_type);
            ll_click = view.findViewById(R.id.ll_click);
        }
    }
}
