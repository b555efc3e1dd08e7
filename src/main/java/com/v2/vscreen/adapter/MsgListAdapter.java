/*
 * Lists messages with title, send date and time, an optional sender and a read state, and opens a
 * detail screen on tap. Unread rows show a mark-read action that calls back into the ClsDFrg3Child
 * passed through setFrg. The message type set with setMsgType is handed on to the detail screen.
 * All three setters feed binding or clicks, so they should be called before rows are shown or
 * tapped.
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
import com.v2.vbean.MsgBean;
import com.v2.vscreen.activity.MsgDeatilAct;
import com.v2.vscreen.fragment.ClsDFrg3Child;
import com.v2.vutils.CommUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends VBaseRecyclerAdapter<MsgListAdapter.ViewHolder> {

    private Context mContext = null;
    List<MsgBean.InformationList> data = new ArrayList<>();
    /**
     * Passed on unchanged as the "msgType" extra, and null if setMsgType is never called.
     */
    private String msgType;

    public MsgListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MsgBean.InformationList> data) {
        this.data = data;
    }

    public void setMsgType(String type){
        this.msgType = type;
    }
    /**
     * Must be set before the mark-read action of an unread row is tapped, because that click calls
     * readMsg on it.
     */
    private ClsDFrg3Child frg;
    public void setFrg(ClsDFrg3Child frg){
        this.frg = frg;
    }

    @Override
    protected MsgListAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_cls_frg3chi_item, parent, false);
        MsgListAdapter.ViewHolder itemViewHolder = new MsgListAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(MsgListAdapter.ViewHolder holder, final int position) {
        CommUtil.setTextData(holder.tv_msg,data.get(position).title);
        // With a blank sendBy the trailing spaces remain: date "D" and time "T" give "D   T   ",
        // while sender "S" gives "D   T   S".
        if(VStringUtil.isBlank(data.get(position).sendBy)){
            CommUtil.setTextData(holder.tv_time,data.get(position).sendTimeDate+"   "+data.get(position).sendTimeTime+"   ");
        }else{
            CommUtil.setTextData(holder.tv_time,data.get(position).sendTimeDate+"   "+data.get(position).sendTimeTime+"   "+data.get(position).sendBy);
        }

        // isRead must be non-null, since equals is called on it; only "1" counts as read, and any
        // other value shows the action.
        if(data.get(position).isRead.equals("1")){
            holder.tv_read.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_read.setVisibility(View.VISIBLE);
            holder.tv_read.setText("标记已读");
            holder.tv_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric id goes to readMsg as a String; this adapter does not change the
                    // row itself.
                    frg.readMsg(String.valueOf(data.get(position).id));
                }
            });
        }



        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext,MsgDeatilAct.class);
                it.putExtra("msgType",msgType);
                it.putExtra("datas",data.get(position));
                mContext.startActivity(it);
            }
        });
    }

    @Override
    protected int getItemCountNum() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_msg,tv_time,tv_read;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_msg = view.findViewById(R.id.tv_msg);
            tv_time = view.findViewById(R.id.tv_time);
            tv_read = view.findViewById(R.id.tv_read);
            ll_click = view.findViewById(R.id.ll_click);
        }
    }
}
