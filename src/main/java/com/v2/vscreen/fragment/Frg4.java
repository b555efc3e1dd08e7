/*
 * Profile screen for the signed-in user. On start it requests the user info, and
 * successResponseMsg fills the form from it. From the form the user can pick a sex, fetch a
 * verification code for a new phone number, edit the intro, submit changes, take or pick a head
 * photo to upload, and log out. Every server reply comes back through successResponseMsg, chosen
 * by request type; after a change or an upload succeeds, the user info is requested again to
 * refresh the views. The code reply sets pCode and isUpdatePhone, which submitData reads.
 * TimeCount clears isUpdatePhone after 60 seconds, so the phone can only be changed within that
 * window.
 */
package com.v2.vscreen.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.library.view.VShowDialog;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.farben.entity.LogOut;
import com.farben.entity.StudentUserInfo;
import com.pririlor.utils.ImageloaderUtils;
import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vbase.HYApi;
import com.v2.vbase.VCDFrg;
import com.v2.vbase.VWebviewTitleActivity;
import com.v2.vscreen.VLoginAct;
import com.v2.vutils.ResJsonUtil;
import com.view.library.button.StateButton;
import com.xy.util.VLogUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的
 */
public class Frg4 extends VCDFrg {
    /**
     * Used for both the camera-only and the album picker; onActivityResult handles only this
     * request code.
     */
    private static final int REQUEST_CODE_PZ = 100;
    private static final int REQUEST_CODE_XQ = 101;
    @BindView(R.id.edt_code)
    public EditText edt_code;
    @BindView(R.id.btn_ok)
    public StateButton btn_ok;
    @BindView(R.id.tv_arg)
    public TextView tv_arg;
    @BindView(R.id.edt_jj)
    public EditText edt_jj;
    @BindView(R.id.edt_school)
    public EditText edt_school;
    @BindView(R.id.edt_number)
    public EditText edt_number;
    @BindView(R.id.tv_send_code)
    public TextView tv_send_code;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.ll_click)
    public LinearLayout ll_click;
    @BindView(R.id.tv_pz)
    public TextView tv_pz;
    @BindView(R.id.mine_img_acc)
    public ImageView mine_img_acc;
    private Context mContext;
    public static final String TAG = Frg4.class.getSimpleName();
    private TimeCount timer;
    /**
     * Null until a code reply arrives; submitData compares the trimmed typed code to it exactly,
     * so " 1234 " matches "1234".
     */
    private String pCode;//获取的验证码
    /**
     * Sex code sent on submit, "01" for 男 and "02" for 女; only the sex popup changes it, so sex
     * text loaded from user info does not update it.
     */
    private String psexType = "01";
    /**
     * True from a successful code reply until the countdown ends; it picks the validation branch
     * and decides whether phone and code are sent.
     */
    private boolean isUpdatePhone;//是否需要更新手机号码

    /**
     * The argument s is ignored; the fragment gets an empty Bundle.
     */
    public static Fragment newInstance(String s) {
        Frg4 frg = new Frg4();
        Bundle args = new Bundle();
        frg.setArguments(args);
        return frg;
    }

    /**
     * Reached through the debouncing listeners that Frg4_ViewBinding installs on these six views;
     * dispatches on the view id.
     */
    @Override
    @OnClick({R.id.tv_sex, R.id.tv_send_code, R.id.btn_ok, R.id.tv_arg, R.id.mine_img_acc,R.id.tv_pz})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sex:
                //popuwindow 显示
                showPopwindow();
                break;
            case R.id.tv_send_code://获取验证码
                sendCode();
                break;
            case R.id.btn_ok:
                submitData();
                break;
            case R.id.tv_arg:
                Bundle bundle = new Bundle();
                // The privacy page address goes to the web view activity under the key
                // Budle_h5_url.
                bundle.putString("Budle_h5_url", "http://h5.example/User_Privacy_Protocol.html");
                loadNext(VWebviewTitleActivity.class, bundle);
                break;
            case R.id.mine_img_acc:
                showLogoutDialog();
                break;
            case R.id.tv_pz:
                showPZPopwindow();
                break;
        }

    }

    /**
     * The confirm label 确定 sits on the negative button and runs c_A1028; the positive button
     * carries 取消 and only dismisses.
     */
    private void showLogoutDialog() {
        VShowDialog.Builder builder = new VShowDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("是否退出登录");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        c_A1028();
                        dialog.cancel();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }
        ).createCustomDialog().show();
    }


    /**
     * Checks run in order, and the first failure shows a toast and returns without sending. With a
     * phone update pending, sex, phone, code, code-equals-pCode and intro are all checked;
     * otherwise only sex and intro.
     */
    private void submitData() {
        if(isUpdatePhone){
            //修改手机号的
            if (VStringUtil.isBlank(tv_sex.getText().toString().trim())) {
                showToast("请选择性别");
                return;
            }
            if (VStringUtil.isBlank(edt_number.getText().toString().trim())) {
                showToast("手机号码不能为空");
                return;
            }
            if (VStringUtil.isBlank(edt_code.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            // Runs only after the blank check, so an empty code is reported as empty rather than
            // wrong.
            if(!edt_code.getText().toString().trim().equals(pCode)){
                showToast("验证码输入有误");
                return;
            }
            if (VStringUtil.isBlank(edt_jj.getText().toString().trim())) {
                showToast("简介不能为空");
                return;
            }
        }else{
            //不修改手机号的
            if (VStringUtil.isBlank(tv_sex.getText().toString().trim())) {
                showToast("请选择性别");
                return;
            }
            if (VStringUtil.isBlank(edt_jj.getText().toString().trim())) {
                showToast("简介不能为空");
                return;
            }
        }

        Map<String, Object> p = new HashMap<>();
        p.put("userToken", userToken());
        p.put("loginAccount", loginAccount());
        p.put("sex", psexType);
        p.put("remark", edt_jj.getText().toString().trim());
        // Phone and code are sent only inside the update window; after the countdown ends an
        // edited phone number is silently not sent.
        if(isUpdatePhone){
            p.put("phone", edt_number.getText().toString().trim());
            p.put("verificationCode", edt_code.getText().toString().trim());
        }


        c_A1029(p);
    }
    

    /**
     * 发送验证码
     */
    private void sendCode() {
        if (VStringUtil.isBlank(edt_number.getText().toString().trim())) {
            showToast("手机号码不能为空");
            return;
        }
        Map<String, Object> p = new HashMap<>();
        p.put("userToken", userToken());
        p.put("tel", edt_number.getText().toString().trim());
        c_A10036(p);
        timer.start();
    }

    @Override
    public void successResponseMsg(String s, int mRequestType) {
        if (mRequestType == HYApi.ID_A1036) {
            showToast("发送成功");
            //获取验证码,倒计时开始后，才能修改手机号码
            isUpdatePhone = true;
            // pCode is taken from the result field of the generic base reply.
            pCode = ResJsonUtil.getBaseInfo(s).result;
        } else if (mRequestType == HYApi.ID_A1027) {
            //获取用户信息
            StudentUserInfo studentUserInfo = ResJsonUtil.getStudentUserInfo(s);
            // A null result leaves the form as it is.
            if (studentUserInfo.getResult() != null) {
                setViewForInfo(studentUserInfo.getResult());
            }
        }else if(mRequestType==HYApi.ID_A1029){
            //修改成功过后，重新请求用户信息
            showToast("修改成功");
            c_A1027();
        }else if(mRequestType==HYApi.ID_A1028){
            //退出登录
            LogOut logout = ResJsonUtil.getLogOut(s);
            if (logout != null) {
                // Result "1" stores an empty token and opens the login screen; "0" and any other
                // value do nothing.
                if (logout.getResult().equals("1")) {
                    showToast(getString(R.string.logout_success));
                    SharedPrefsUtil.putValue(getActivity(), "token", "");
                    startActivity(new Intent(getActivity(), VLoginAct.class));
                } else if (logout.getResult().equals("0")) {

                }
            }
        }else if(mRequestType==HYApi.ID_A1037){
            //修改,上传图片成功后需要重新请求userinfo
            showToast("上传成功");
            c_A1027();
        }
    }

    /**
     * Each view is overwritten only when its server value is non-blank, so blank fields keep what
     * the view already shows. The name falls back to the login account.
     */
    void setViewForInfo(StudentUserInfo.Result result) {
        //设置手机号
        if (!VStringUtil.isBlank(result.getTel())) {
            edt_number.setText(result.getTel());
        }
        //设置昵称
        if (!VStringUtil.isBlank(result.getName())) {
            tv_name.setText(result.getName());
        } else if (!VStringUtil.isBlank(result.getLoginAccount())) {
            tv_name.setText(result.getLoginAccount());
        }
        //设置性别
        if (!VStringUtil.isBlank(result.getSex())) {
            // Shows the server's sex text but leaves psexType unchanged.
            tv_sex.setText(result.getSex());
        }
        //设置学校
        if (!VStringUtil.isBlank(result.getCollege())) {
            edt_school.setText(result.getCollege());
        }
        //设置简介
        if (!VStringUtil.isBlank(result.getRemark())) {
            edt_jj.setText(result.getRemark());
        }
        //设置StudentId
        if(!VStringUtil.isBlank(result.getStudentId())){
            // The student id is stored in shared preferences under the key mystudentid.
            SharedPrefsUtil.putValue(getActivity(),"mystudentid",result.getStudentId());
        }
        //设置头像
        if(!VStringUtil.isBlank(result.getHeadPortrait())){
            // icon01 is the placeholder while the head image loads.
            ImageloaderUtils.showImageWithPh(result.getHeadPortrait(),mine_img_acc,R.drawable.icon01);
        }
    }

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_frg_4;
    }

    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Sixty seconds in one-second ticks; each tick shows whole seconds left by integer
        // division, e.g. 59999 ms gives 59.
        timer = new TimeCount(60000, 1000);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go away, so onTick and onFinish cannot write to
        // released views.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // First user-info request; its reply fills the form through setViewForInfo.
        c_A1027();
        
    }

    @SuppressLint("NewApi")
    private void showPopwindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popwindow = layoutInflater.inflate(
                R.layout.popwindowlayout, null);
        final PopupWindow popupWindow = new PopupWindow(popwindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 半透明黑色背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0Xb0000000));
        popupWindow.showAtLocation(btn_ok, Gravity.BOTTOM, 0, 0);
        TextView firstItem = popwindow.findViewById(R.id.first);
        TextView secondItem = popwindow.findViewById(R.id.second);
        TextView thirdItem = popwindow.findViewById(R.id.third);
        firstItem.setText("男");
        secondItem.setText("女");
        thirdItem.setText(getString(R.string.cancel));
        // The third item is hidden, leaving two choices; a choice is the only shown way to close
        // it.
        thirdItem.setVisibility(View.GONE);
        firstItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                psexType = "01";
                tv_sex.setText("男");
                popupWindow.dismiss();
            }
        });
        secondItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                psexType = "02";
                tv_sex.setText("女");
                popupWindow.dismiss();
            }
        });
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @SuppressLint("NewApi")
    private void showPZPopwindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popwindow = layoutInflater.inflate(
                R.layout.popwindowlayout, null);
        final PopupWindow popupWindow = new PopupWindow(popwindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 半透明黑色背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0Xb0000000));
        popupWindow.showAtLocation(btn_ok, Gravity.BOTTOM, 0, 0);
        TextView firstItem = popwindow.findViewById(R.id.first);
        TextView secondItem = popwindow.findViewById(R.id.second);
        TextView thirdItem = popwindow.findViewById(R.id.third);


        firstItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                //拍照
                ImageSelector.builder()
                        .onlyTakePhoto(true)  //仅拍照，不打开相册
                        .start(Frg4.this, REQUEST_CODE_PZ);
                // Dismissed right after starting the picker; the result arrives later in
                // onActivityResult.
                popupWindow.dismiss();
            }
        });
        secondItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                //从相册选择
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(Frg4.this, REQUEST_CODE_PZ); // 打开相册
                popupWindow.dismiss();
            }
        });
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE_PZ&&data!=null){
            final ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
            VLogUtil.d("van",arrayList.size()+"----"+arrayList.get(0));
            c_A10037(new File(arrayList.get(0)));//上传图片
        }
    }

    /**
     * Inner class, so it writes directly to the fragment's send-code view and isUpdatePhone.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tv_send_code.setText("获取验证码");
            tv_send_code.setClickable(true);
            // Closes the phone update window; after this a new code must be fetched before the
            // phone can be changed.
            isUpdatePhone = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Disabled again on every tick, so the code cannot be requested twice during the
            // countdown.
            tv_send_code.setClickable(false);
            tv_send_code.setText("倒计时" + millisUntilFinished / 1000 + "秒");
        }
    }



}
