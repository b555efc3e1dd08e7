/*
 * Entry page for finding a class course by its number. The search button rejects blank input;
 * otherwise it passes the trimmed text as stxt to VClsJoinAct for a result, with request code
 * 10000. Cancel simply leaves. When VClsJoinAct returns result code 2000 after a join or exit,
 * this page closes too, so the user goes back past both screens.
 */
package com.v2.vscreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v2.vbase.HYApi;
import com.v2.vbase.VBarPage;
import com.v2.vbean.ClassBean;
import com.v2.vutils.ResJsonUtil;
import com.view.library.button.StateButton;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class VClsCreatAct extends VBarPage {
    @BindView(R.id.searchView)
    public EditText searchView;
    @BindView(R.id.btn_search)
    public StateButton btn_search;
    @BindView(R.id.btn_cancel)
    public StateButton btn_cancel;

    private String pid;
    private String searchText;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_cls_create;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setMidTitle("查找");
    }

    @Override
    protected void onInitData() {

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

            }
        }else if(id == HYApi.ID_A1010){
            showToast("取消成功");
            // The string event lets any EventBus subscriber react to the exit.
            EventBus.getDefault().post("event_cls");
        }
    }


    @OnClick({ R.id.btn_cancel, R.id.btn_search })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                jumpBack();
                break;
            case R.id.btn_search:
                // Input is trimmed before the blank check and again before sending, so input of
                // only spaces is refused and surrounding spaces never reach the lookup.
                if(VStringUtil.isBlank(searchView.getText().toString().trim())){
                    showToast("请输入班课编号");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("stxt", searchView.getText().toString().trim());
                    // The stxt key is the one VClsJoinAct reads in onInitData to run its lookup.
                    loadNextBundle4Result(VClsJoinAct.class, bundle, 10000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 2000 closes this page; any other code, including the canceled result of a back
        // press, leaves it open for another search.
        if(resultCode == 2000)//已加入或退出班课
            jumpBack();
    }

}
