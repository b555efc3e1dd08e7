/*
 * Shows class entries as rows with name, major, teacher and cover image, and opens the class
 * detail screen on tap. The owner supplies the list through setData and may switch on a code
 * column with setTypeCls; both are read at bind time, so they should be set before the list is
 * refreshed.
 */
package com.v2.vscreen.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.base.VBaseRecyclerAdapter;
import com.v2.vbean.ClassBean;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vutils.CommUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

public class ClassListAdapter extends VBaseRecyclerAdapter<ClassListAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Replaced as a whole by setData; the empty default yields zero rows until data arrives.
     */
    List<ClassBean.Result> data = new ArrayList<>();
    /**
     * Only the value 1 has an effect: it makes tv_num visible and fills it with the class code.
     */
    private int typeCls = 0;

    public ClassListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<ClassBean.Result> data) {
        // Keeps the caller's reference without notifying the view, so the caller refreshes
        // afterwards; the list must be non-null because the row count reads its size.
        this.data = data;
    }

    public void setTypeCls(int typeCls) {
        this.typeCls = typeCls;
    }

    @Override
    protected ClassListAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_frg_class_item, parent, false);
        ClassListAdapter.ViewHolder itemViewHolder = new ClassListAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ClassListAdapter.ViewHolder holder, final int position) {
        CommUtil.setTextData(holder.tv_title,data.get(position).name);
        CommUtil.setTextData(holder.tv_content,data.get(position).majorName);
        CommUtil.setTextData(holder.tv_name,data.get(position).teacherName);
        // One bundled image serves as both the loading placeholder and the failure image.
        RequestOptions imgViewOption = new RequestOptions().placeholder(R.mipmap.nooverflow_img).error(R.mipmap.nooverflow_img);
        Glide.with(mContext).load(data.get(position).img).apply(imgViewOption).into(holder.img_left);
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs at tap time against the list held then, at the index bound here; the whole
                // bean travels as an extra, so it must be Serializable or Parcelable.
                Intent it = new  Intent(mContext,VClassDetailsAct.class);
                it.putExtra("cdata",data.get(position));
                mContext.startActivity(it);
            }
        });
        if(typeCls==1){
            holder.tv_num.setVisibility(View.VISIBLE);
            CommUtil.setTextData(holder.tv_num,data.get(position).code);
        }
    }

    @Override
    protected int getItemCountNum() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title,tv_content,tv_name,tv_num;
        public ImageView img_left;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            img_left = view.findViewById(R.id.img_left);
            tv_name = view.findViewById(R.id.tv_name);
            tv_num = view.findViewById(R.id.tv_num);
            ll_click = view.findViewById(R.id.ll_click);
        }
    }
}
