/*
 * Shows a read-only list of records, each row giving a student name, a date string followed by a
 * weekday field, and a class name. The list arrives through setData and is read directly at bind
 * time.
 */
package com.v2.vscreen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.library.base.VBaseRecyclerAdapter;
import com.v2.vbean.KtbxBean;
import com.v2.vutils.CommUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

public class ClsKtbxAdapter extends VBaseRecyclerAdapter<ClsKtbxAdapter.ViewHolder> {

    private Context mContext = null;
    List<KtbxBean.Result> data = new ArrayList<>();

    public ClsKtbxAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's reference and does not notify the view; the caller must refresh
     * afterwards and pass a non-null list.
     */
    public void setData(List<KtbxBean.Result> data) {
        this.data = data;
    }

    @Override
    protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_cls_act_ktbx_item, parent, false);
        ViewHolder itemViewHolder = new ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        CommUtil.setTextData(holder.tv_name,data.get(position).studentName);
        // Date and weekday share one TextView, joined by four spaces; a date "D" and weekday "W"
        // give "D    W".
        CommUtil.setTextData(holder.tv_time,data.get(position).createDateStr+"    "+data.get(position).getWeek);
        CommUtil.setTextData(holder.tv_name_right,data.get(position).className);
    }

    @Override
    protected int getItemCountNum() {
        // Zero rows while the default empty list is in place.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  tv_name,tv_time,tv_name_right;
        public LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            tv_name_right = view.findViewById(R.id.tv_name_right);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            ll_click = view.findViewById(R.id.ll_click);
        }
    }
}
