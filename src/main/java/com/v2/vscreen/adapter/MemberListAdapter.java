/*
 * Lists the members of a class with avatar, name and id, and offers a chat button on every row.
 * Rows whose type is "1" get a tip label and no detail navigation. All other rows show the
 * member's experience score and open a detail screen on tap. The chat button opens the chat screen
 * with the row's classCourseId and studentId.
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
import com.v2.vbean.MemberBean;
import com.v2.vscreen.activity.MemberChatAct;
import com.v2.vscreen.activity.MemberDeatilAct;
import com.v2.vutils.CommUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends VBaseRecyclerAdapter<MemberListAdapter.ViewHolder> {

    private Context mContext = null;
    List<MemberBean.Result> data = new ArrayList<>();

    public MemberListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MemberBean.Result> data) {
        // Stores the reference only; the caller refreshes the view and must pass a non-null list.
        this.data = data;
    }

    @Override
    protected MemberListAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_cls_frg2_item, parent, false);
        MemberListAdapter.ViewHolder itemViewHolder = new MemberListAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(MemberListAdapter.ViewHolder holder, final int position) {
        CommUtil.setTextData(holder.tv_name,data.get(position).studentName);
        CommUtil.setTextData(holder.tv_content,data.get(position).studentId);
        RequestOptions imgViewOption = new RequestOptions().placeholder(R.mipmap.nooverflow_img).error(R.mipmap.nooverflow_img);
        // One bundled image is the placeholder while headPortrait loads and the fallback if
        // loading fails.
        Glide.with(mContext).load(data.get(position).headPortrait).apply(imgViewOption).into(holder.img_left);
        // isBlank runs first, so a null type is never dereferenced; any type other than "1", blank
        // included, takes the else branch.
        if(!VStringUtil.isBlank(data.get(position).type)&&data.get(position).type.equals("1")){
            holder.tv_name_tip.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the score's space, so both kinds of row have the
            // same layout.
            holder.tv_jyz.setVisibility(View.INVISIBLE);
            // a recycled row may still carry a student's detail listener
            holder.ll_click.setOnClickListener(null);
        }else{
            holder.tv_name_tip.setVisibility(View.INVISIBLE);
            holder.tv_jyz.setVisibility(View.VISIBLE);
            // The score is concatenated with a fixed suffix, so a score of 120 reads "120"
            // followed directly by the suffix.
            CommUtil.setTextData(holder.tv_jyz,data.get(position).privateTotalScore+"经验值");

            holder.ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(mContext, MemberDeatilAct.class);
                    // The member bean travels whole as an extra, so it must be Serializable or
                    // Parcelable; the bound index is read against the current list at tap time.
                    it.putExtra("datas", data.get(position));
                    mContext.startActivity(it);
                }
            });
        }

        // Set on every bind regardless of type, so each recycled row gets a listener for its
        // current position.
        holder.img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberChatAct.class);
                intent.putExtra("cid",data.get(position).classCourseId);
                intent.putExtra("studentId", data.get(position).studentId);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected int getItemCountNum() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_jyz,tv_content,tv_name,tv_name_tip;
        public ImageView img_left,img_chat;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_jyz = view.findViewById(R.id.tv_jyz);
            tv_content = view.findViewById(R.id.tv_content);
            img_left = view.findViewById(R.id.img_left);
            tv_name = view.findViewById(R.id.tv_name);
            tv_name_tip = view.findViewById(R.id.tv_name_tip);
            ll_click = view.findViewById(R.id.ll_click);
            img_chat = view.findViewById(R.id.img_chat);
        }
    }
}
