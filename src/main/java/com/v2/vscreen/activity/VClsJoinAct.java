/*
 * Result page that looks up class courses by the number passed as stxt, lists them with
 * ClassListAdapter in type 1, and offers join and exit for the first match. The lookup goes out
 * through c_A10012, and its reply fills the list and sets pid. Join and exit send that pid through
 * c_A10009 or c_A10010. A success reply for either shows a toast, sets result code 2000 for the
 * caller, posts "event_cls" on EventBus and finishes.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.v2.vbase.HYApi;
import com.v2.vbase.VBarPage;
import com.v2.vbean.ClassBean;
import com.v2.vscreen.adapter.ClassListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.view.library.button.StateButton;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class VClsJoinAct extends VBarPage {
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    public StateButton btn_ok;
    @BindView(R.id.btn_cancel)
    public StateButton btn_cancel;

    /**
     * Created once in onInitFindView and refilled by the lookup reply.
     */
    private ClassListAdapter adapter;

    private String pid;
    private String searchText;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_cls_join;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setMidTitle("查找");
        setCommRecyclerView(recyclerView);
        // Pull-to-refresh is off, so the list changes only through the lookup reply.
        recyclerView.setPullRefreshEnabled(false);
        adapter = new ClassListAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setTypeCls(1);
    }

    @Override
    protected void onInitData() {
        String stxt = this.getIntent().getStringExtra("stxt");
        requestData(stxt);
    }


    private void requestData(String code){
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("code", code);
        c_A10012(requestParams);
    }

    @Override
    public void successResponseMsg(String response, int id) {
        if(id == HYApi.ID_A1012){
            ClassBean oBean = ResJsonUtil.getClassBean(response);
            if(oBean.result!=null && oBean.result.size()>0){
                // Only the first result's pid is kept, so join and exit always act on that entry
                // even when the list shows several. A null or empty result leaves pid unset and
                // the list unchanged.
                pid = oBean.result.get(0).pid;
                adapter.setData(oBean.result);
                adapter.notifyDataSetChanged();
            }
        }else if(id == HYApi.ID_A1009){
            showToast("加入成功");
            // 2000 is the code that VClsCreatAct checks in onActivityResult to close itself as
            // well.
            setResult(2000);
            EventBus.getDefault().post("event_cls");
            finish();
        }else if(id == HYApi.ID_A1010){
            showToast("取消成功");
            setResult(2000);
            EventBus.getDefault().post("event_cls");
            finish();
        }
    }

    /**
     * Join and exit build the same parameters and differ only in the request method they call.
     */
    private void  joinCls(){
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("classCourseId", pid);
        c_A10009(requestParams);
    }

    private void exitCls(){
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("classCourseId", pid);
        c_A10010(requestParams);
    }


    @OnClick({ R.id.btn_cancel, R.id.btn_ok })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // A blank pid means no lookup reply has arrived yet or none matched, so both
                // buttons only show a hint.
                if(VStringUtil.isBlank(pid)){
                    showToast("暂无班课");
                }else{
                    joinCls();
                }
                break;
            case R.id.btn_cancel:
                if(VStringUtil.isBlank(pid)){
                    showToast("暂无班课");
                }else{
                    exitCls();
                }
                break;
            default:
                break;
        }
    }
}
