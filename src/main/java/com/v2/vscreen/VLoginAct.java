/*
 * Runs the login screen: it restores a saved account and password when the remember-password flag
 * is set, checks the input, and demands that the agreement box be ticked before building the login
 * request. The request map carries the MD5 of the password, is handed to login_A100001, and a
 * login response reaches successResponseMsg, which stores the token, account and account type in
 * shared preferences. It then saves or clears the password by the same flag, opens VMainNewAct and
 * leaves. A forgot-password popup offers phone or email recovery, and pressing back twice within
 * two seconds exits the app.
 */
package com.v2.vscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.library.view.VShowDialog;
import com.farben.activities.ForgetActivity;
import com.farben.activities.ForgetEmailActivity;
import com.pririlor.utils.Normally;
import com.pririlor.utils.SharedPrefsUtil;
import com.v2.vbase.HYApi;
import com.v2.vbase.VPermissionPage;
import com.v2.vbase.VWebviewTitleActivity;
import com.v2.vbean.LoginBean;
import com.v2.vutils.MD5Util;
import com.v2.vutils.ResJsonUtil;
import com.view.library.button.StateButton;
import com.view.library.checkbox.CircleCheckBox;
import com.view.library.edt.XPEditText;
import com.xy.base.VAppManager;
import com.xy.network.okhttp.VOkHttpUtils;
import com.xy.network.okhttp.callback.StringCallback;
import com.xy.util.VLogUtil;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 登录
 */
public class VLoginAct extends VPermissionPage {

    @BindView(R.id.btn_ok)
    public StateButton btnLogin;
    @BindView(R.id.edt_number)
    public XPEditText edtPNumber;
    @BindView(R.id.edt_pwd)
    public XPEditText edtPwd;
    @BindView(R.id.cb_pwd)
    public CircleCheckBox cb_pwd;
    @BindView(R.id.txt_for_pwd)
    public TextView txt_for_pwd;
    @BindView(R.id.tv_arg)
    public TextView tv_arg;
    @BindView(R.id.cb_xy)
    public CircleCheckBox cb_xy;

    /**
     * Mirrors cb_xy and starts false, so checkData refuses to send the login until the user ticks
     * the agreement box.
     */
    private boolean xyFlag;
    private Context mContext;
    /**
     * Static, so it belongs to the class rather than one screen instance; set by the first back
     * press and cleared by a timer 2000 ms later.
     */
    private static boolean mBackKeyPressed;

    @Override
    protected int onInitLayoutID() {
        barShowFlag = false;
        return R.layout.v_activty_login;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        // Must run before any bound field is used; it assigns btnLogin and the other fields and
        // wires the click handlers through VLoginAct_ViewBinding.
        ButterKnife.bind(this);
        btnLogin.setText("登录");
        // Kept for the listeners and preference calls below, which need a Context from inside
        // anonymous classes.
        mContext = this;

    }

    @Override
    protected void onInitData() {
        // Checking stores ISCHECK true; unchecking stores false and also clears PWD at once, so a
        // remembered password is dropped before the next login rather than after it.
        cb_pwd.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                VLogUtil.d("devtag", "------" + isChecked);
                if (isChecked) {
                    SharedPrefsUtil.putValue(mContext, Normally.ISCHECK, true);
                } else {
                    SharedPrefsUtil.putValue(mContext, Normally.ISCHECK, false);
                    SharedPrefsUtil.putValue(mContext, "PWD", "");
                }
            }
        });
        cb_xy.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                xyFlag = isChecked;
            }
        });
        // Fields are restored only when remember-password was on at the last change; otherwise
        // both inputs stay as the layout left them.
        if (SharedPrefsUtil.getValue(mContext, Normally.ISCHECK, false)) {
            //设置默认是记录密码状态
            cb_pwd.setChecked(true);
            // The blank test trims, but the stored value is set untrimmed; a saved value of spaces
            // only leaves the field empty.
            if (SharedPrefsUtil.getValue(this, "PWD", "").trim().isEmpty()) {
                edtPwd.setText("");
            } else {
                edtPwd.setText(SharedPrefsUtil.getValue(this, "PWD", ""));
            }
            if (SharedPrefsUtil.getValue(this, "loginAccount", "").trim().isEmpty()) {
                edtPNumber.setText("");
            } else {
                edtPNumber.setText(SharedPrefsUtil.getValue(this, "loginAccount", ""));
            }
        } else {
            cb_pwd.setChecked(false);

        }
    }

    /**
     * All three ids share this handler; the binding class forwards each click here, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.btn_ok, R.id.txt_for_pwd, R.id.tv_arg})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_arg:
                Bundle bundle = new Bundle();
                bundle.putString("Budle_h5_url", "http://app.example/User_Privacy_Protocol.html");
                loadNext(VWebviewTitleActivity.class, bundle);
                break;
            case R.id.txt_for_pwd:
                // The account must be filled first, because the phone-recovery option in the popup
                // passes the current account on to ForgetActivity.
                if (VStringUtil.isBlank(edtPNumber.getText().toString().trim())) {
                    showToast("请输入账号");
                } else {
                    showPopwindow();
                }
                break;
            case R.id.btn_ok:
                checkData();
                break;
        }
    }

    /**
     * Checks run in order: account, then password, then the agreement flag; the first failure
     * shows a toast or dialog and stops, so nothing is sent. Both inputs count as empty when they
     * hold only spaces.
     */
    private void checkData() {

        if (VStringUtil.isBlank(edtPNumber.getText().toString().trim())) {
            showToast("请输入账号");
            return;
        }
        if (VStringUtil.isBlank(edtPwd.getText().toString().trim())) {
            showToast("请输入密码");
            return;
        }
        if (!xyFlag) {
            showAgreementDialog();
        } else {
            postData();
        }
    }

    /**
     * Both buttons only close the dialog; the user must tick cb_xy and press login again, since
     * nothing resumes the login from here.
     */
    private void showAgreementDialog() {
        VShowDialog.Builder builder = new VShowDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请阅读《用户协议以及隐私政策》后勾选同意");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).createCustomDialog().show();
    }

    /**
     * Collects the trimmed account and password; only the MD5 of the password goes into the map,
     * next to the fixed values for accountSource, loginChannel and type.
     */
    private void postData() {
        String no = edtPNumber.getText().toString().trim();
        String pwd = edtPwd.getText().toString().trim();
        Map<String, Object> param = new HashMap<>();
        param.put("loginAccount", no);
        param.put("password", MD5Util.MD5(pwd));
        param.put("accountSource", "2");
        param.put("deviceId", getDeviceIdOrAndroidId());
        param.put("loginChannel", "1");
        param.put("type", "3");
        login_A100001(param);

    }

    /**
     * Posts the given JSON string to the A100001 login URL with request id ID_A100001, tagged with
     * this screen. parseNetworkResponse runs before onResponse: it reads the first Set-Cookie
     * header and logs it, then lets the parent parse the body. A network error is only logged.
     */
    private void login(String data) {
        VOkHttpUtils.postString()
                .url(HYApi.URL_A100001_LOGIN)
                .id(HYApi.ID_A100001)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(data)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("devtag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        successResponseMsg(response, id);
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        Headers headers = response.headers();
                        Log.e("devtag", "header " + headers);
                        List<String> cookies = headers.values("Set-Cookie");
                        String session = cookies.get(0);
                        Log.e("devtag", "onResponse-size: " + cookies);
                        // Keeps the text before the first semicolon, so "JSESSIONID=abc; Path=/"
                        // gives "JSESSIONID=abc"; the value is only logged and is not stored.
                        String sessionId = session.substring(0, session.indexOf(";"));
                        Log.e("devtag", "session is :" + sessionId);
                        return super.parseNetworkResponse(response, id);
                    }
                });
    }

    /**
     * Each of token and account is written only when the response has it, so an older stored value
     * stays if the field is missing; type is written as an empty string instead when missing. If
     * result itself is null none of the three is touched, but the password handling and navigation
     * below still run.
     */
    @Override
    public void successResponseMsg(String result, int id) {
        LoginBean bean = ResJsonUtil.getLoginBean(result);
        if (bean.result != null){
            if (bean.result.userToken != null){
                //保存token
                SharedPrefsUtil.putValue(mContext,"token",bean.result.userToken);
            }
            if (bean.result.accountName != null){
                //保存账号
                SharedPrefsUtil.putValue(mContext,"loginAccount",bean.result.accountName);
            }
            if (bean.result.type != null){
                //保存账号类型
                SharedPrefsUtil.putValue(mContext,"type",bean.result.type);
            }else {
                SharedPrefsUtil.putValue(mContext,"type","");
            }
        }
        // Decides by ISCHECK as it stands now; the saved value is the trimmed text of edtPwd, not
        // the MD5 sent to the server, and it is what onInitData puts back next time.
        if (SharedPrefsUtil.getValue(mContext, Normally.ISCHECK, false)) {
            SharedPrefsUtil.putValue(mContext,"PWD",edtPwd.getText().toString().trim());
        } else {
            SharedPrefsUtil.putValue(mContext,"PWD","");
        }
        // Opens the main screen before jumpBack is called on this one.
        loadNext(VMainNewAct.class);
        jumpBack();

    }

    @Override
    protected void onFailedBack(int id) {

    }

    @Override
    protected void onSucceedBack(int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * First press shows a toast and sets the flag; a Timer thread clears it after 2000 ms and
     * cancels itself. A second press inside that window finishes all activities through
     * VAppManager and ends the process. Presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s
     * only show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            showToast("再按一次退出程序");
            mBackKeyPressed = true;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                    timer.cancel();
                }
            }, 2000);
        } else {//退出程序
            VAppManager.getAppManager().finishAllActivity();
            finish();
            System.exit(0);
        }
    }

    /**
     * Builds a full-width, wrap-height popup from popwindowlayout and shows it at the bottom of
     * the window that holds txt_for_pwd. The first option opens ForgetActivity with the typed
     * account, the second opens ForgetEmailActivity with no extras, and the third only closes;
     * each option dismisses the popup after its action.
     */
    private void showPopwindow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService
                (LAYOUT_INFLATER_SERVICE);
        View mView = mLayoutInflater.inflate(R.layout.popwindowlayout, null);
        final PopupWindow mPopupWindow = new PopupWindow(mView, FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        //半透明背景，点击空白处 popup消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //显示popupWindow窗口
        mPopupWindow.showAtLocation(txt_for_pwd, Gravity.BOTTOM, 0, 0);
        // The option views come from the inflated popup view, so their texts and listeners can be
        // set after the popup is already shown.
        TextView first = mView.findViewById(R.id.first);
        TextView second = mView.findViewById(R.id.second);
        TextView third = mView.findViewById(R.id.third);
        first.setText(getString(R.string.phone_back));
        second.setText(getString(R.string.email_back));
        third.setText(getString(R.string.cancel));
        //popupWindow窗口里的第一个视图的onClick监听
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("loginAccount", edtPNumber.getText().toString().trim());
                loadNext(ForgetActivity.class, bundle);
                mPopupWindow.dismiss();

            }
        });
        //popupWindow窗口里的第二个视图的onClick监听
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNext(ForgetEmailActivity.class);
                mPopupWindow.dismiss();
            }
        });
        //popupWindow窗口里的第三个视图的onClick监听
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

}
