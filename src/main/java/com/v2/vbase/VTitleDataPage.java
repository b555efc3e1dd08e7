/*
 * Base screen that sends JSON POST requests to server endpoints and turns their replies into
 * either a subclass callback or a shared error reaction. Each request method builds a body string
 * from a parameter map through ReqParamsUtil.param_common, posts it with an endpoint-specific id,
 * tags it with this activity and hands it to the inherited callBack. onResponse takes a reply body
 * with that id, passes resultCode "0" replies to successResponseMsg and handles the "-1", "-88"
 * and "-99" codes itself. Requests still in flight are cancelled by tag in onDestroy. The token
 * and account read from shared preferences feed the parameterless requests.
 */
package com.v2.vbase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.pririlor.utils.SharedPrefsUtil;
import com.frame.library.VCToolBarPage;
import com.v2.vscreen.VLoginAct;
import com.v2.vutils.ReqParamsUtil;
import com.xy.network.okhttp.VOkHttpUtils;
import com.xy.util.VLogUtil;
import com.xy.util.VPreferenceUtils;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete screens must implement successResponseMsg and any abstract members left by
 * VCToolBarPage and View.OnClickListener. Every request below shares the static JSON media type
 * string and the inherited callBack.
 */
public abstract class VTitleDataPage extends VCToolBarPage implements ParamKey , View.OnClickListener {
    /**
     * 请求成功（resultCode 为 "0"）时回调
     */
    public abstract void successResponseMsg(String json, int id);

    //请求时，发送的json格式
    private static String mediaType = "application/json; charset=utf-8";


    /**
     * 登录
     *
     * @param m 请求参数
     */

    protected void login_A100001(Map<String, Object> m) {
        // Each request method follows this pattern: the map is serialised by param_common into the
        // body string. The request id is posted alongside the body so the shared onResponse, and
        // from there successResponseMsg, can tell which call a reply belongs to. tag(this) ties
        // the request to this activity so onDestroy can cancel it.
        String p = ReqParamsUtil.param_common(m);
        // The URL constant and the id constant must name the same endpoint, or successResponseMsg
        // will treat a reply as coming from the wrong request.
        VOkHttpUtils.postString().url(HYApi.URL_A100001_LOGIN)
                .id(HYApi.ID_A100001)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//    课堂任务详情

    protected void c_A1014(Map<String, Object> m) {
        // Same pattern for the classroom task detail request; the caller supplies every field in
        // m.
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1014_GETTASKDETAIL)
                .id(HYApi.ID_A1014)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//    用户信息 公用

    protected void c_A10006() {
        // No caller map here: fu_common supplies only the stored userToken and loginAccount.
        String p = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils.postString().url(HYApi.URL_A1006_findById)
                .id(HYApi.ID_A1006)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//	签到列表

    protected void c_A10007(Map<String, Object> m) {
        // Sign-in list request; replies come back under ID_A1007.
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1007_listSignIn)
                .id(HYApi.ID_A1007)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A10008(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Roll-call request; replies come back under ID_A1008.
        VOkHttpUtils.postString().url(HYApi.URL_A1008_classCourseTeacherRollCall)
                .id(HYApi.ID_A1008)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A10009(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Adds a member to a class course; replies come back under ID_A1009.
        VOkHttpUtils.postString().url(HYApi.URL_A1009_addMemberToClassCourse)
                .id(HYApi.ID_A1009)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A10010(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Removes a member from a class course; replies come back under ID_A1010.
        VOkHttpUtils.postString().url(HYApi.URL_A1010_deleteMemberToClassCourse)
                .id(HYApi.ID_A1010)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A10011(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Lists the user's class courses by the parameters in m; replies come back under ID_A1011.
        VOkHttpUtils.postString().url(HYApi.URL_A1011_listMyClassCourseByParam)
                .id(HYApi.ID_A1011)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	学校课程

    protected void c_A10012(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1012_listClassCourseByParam)
                .id(HYApi.ID_A1012)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	学科列表 公用

    protected void c_A1016(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1016_subjectList)
                .id(HYApi.ID_A1016)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	作业列表查询

    protected void c_A1017(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1017_querySubjectiveTask)
                .id(HYApi.ID_A1017)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//	演练列表查询

    protected void c_A1018(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1018_queryCompletedTrainTask)
                .id(HYApi.ID_A1018)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//	学生统一列表（学生考试的列表）

    protected void c_A1019(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1019_queryCompletedCommonTask)
                .id(HYApi.ID_A1019)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }


    protected void c_A1024(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1024_informationListByTypeWeb)
                .id(HYApi.ID_A1024)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	系统消息更新为已读

    protected void c_A10025(Map<String, Object> m) {
        // Marks a system message as read; replies come back under ID_A1025.
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1025_updatetoIsRead)
                .id(HYApi.ID_A1025)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	修改密码

    protected void c_A1026(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1026_updatePwd)
                .id(HYApi.ID_A1026)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	获取用户信息

    protected void c_A1027() {
        // Like c_A10006, this sends only the token and account from fu_common.
        String p = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils.postString().url(HYApi.URL_A1027_getUserInfo)
                .id(HYApi.ID_A1027)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }
//
//	退出登录

    protected void c_A1028() {
        // The logout request also sends only fu_common's two fields. The stored token is left
        // untouched here; clearData is a separate call.
        String p = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils.postString().url(HYApi.URL_A1028_logout)
                .id(HYApi.ID_A1028)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * 修改学生信息
     */

    protected void c_A1029(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1029_updateStudentInfo)
                .id(HYApi.ID_A1029)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * 发送验证码
     */

    protected void c_A1030(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1030_sendVerificationCode)
                .id(HYApi.ID_A1030)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * 校验验证码
     */

    protected void c_A1031(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1031_checkVerificationCode)
                .id(HYApi.ID_A1031)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * 重置登录密码
     */

    protected void c_A1032(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1032_resetPwd)
                .id(HYApi.ID_A1032)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//  提交练习卷

    protected void c_A1033(Map<String, Object> m) {
        // Submits a practice paper; the answers must already be in m.
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1033_submitPracticeTextPaper)
                .id(HYApi.ID_A1033)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//  提交试卷

    protected void c_A1034(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1034_submitTextPaper)
                .id(HYApi.ID_A1034)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//  提交主观题试卷

    protected void c_A1035(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1035_submitSubjectiveTextPaper)
                .id(HYApi.ID_A1035)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A1038(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Changes the password through SMS; replies come back under ID_A1038.
        VOkHttpUtils.postString().url(HYApi.URL_A1038_smsUpdatePwd)
                .id(HYApi.ID_A1038)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * 获取修改密码验证码
     */

    protected void c_A1039(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1039_getUpdatePwdCode)
                .id(HYApi.ID_A1039)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

//	云课件库
    protected void c_A1041(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        VOkHttpUtils.postString().url(HYApi.URL_A1041_cloudCoursewareStudy)
                .id(HYApi.ID_A1041)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    protected void c_A1042(Map<String, Object> m) {
        String p = ReqParamsUtil.param_common(m);
        // Uses the same pattern as c_A1041 with a second URL constant and the distinct id
        // ID_A1042, so successResponseMsg can tell the two replies apart.
        VOkHttpUtils.postString().url(HYApi.URL_A1042_cloudCoursewareStudy)
                .id(HYApi.ID_A1042)
                .mediaType(MediaType.parse(mediaType))
                .content(p)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //=====================================以下为common参数===================================

    /**
     * 公用参数：用户令牌和登录账号
     *
     * @return 参数表
     */
    private Map<String, Object> fu_common() {
        // A new map is built on each call, so the values read below reflect the latest stored
        // login.
        Map<String,Object> m=new HashMap<>();

        // A key that was never stored reads as the "" default, so the request is still sent, just
        // with empty values.
        String ut=SharedPrefsUtil.getValue(this,"token","");
        String la=SharedPrefsUtil.getValue(this,"loginAccount","");
        m.put("userToken",ut);
        m.put("loginAccount",la);

        return m;
    }
    /**
     * Reads the same "token" key as fu_common for screens that build their own maps.
     */
    protected String userToken() {
        return SharedPrefsUtil.getValue(this,"token","");
    }
    protected String loginAccount() {
        return SharedPrefsUtil.getValue(this,"loginAccount","");
    }


    //=====================================以上为common参数===================================




    @Override
    protected void onResponse(String json, int id) {

        // Every reply is logged with its request id before parsing.
        VLogUtil.d("van", id+"------"+json);
        try {
            // A body that is not valid JSON, or one without resultCode, throws here. The catch
            // below then prints the error, and neither a callback nor a toast happens.
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.getString("resultCode");
            		// Only the exact string "0" counts as success. Any other value, including
            		// "00", goes to the error branch.
            		if (code.equals("0")){
                        successResponseMsg(json,id);


            		}else{
//		            处理err错误

                        if (code.equals("-1")){
                            // For "-1", resultMsg is shown as a toast and processing continues to
                            // the login check below.
                            String jf= jsonObject.getString("resultMsg");
                            showToast(jf);
                        }
                        if (code.equals("-88")){
                            // For "-88", a non-empty resultMsg opens a dialog whose confirm button
                            // closes this screen. An empty message shows nothing.
                            String jf= jsonObject.getString("resultMsg");
                            if (!TextUtils.isEmpty(jf)){
                                showFinishDialog(jf);
                            }
                        }

                        // getString throws JSONException when resultNoLoginCode is absent, which
                        // skips the login check below. Any toast or dialog raised above has
                        // already been shown by then.
                        String noLoginCode = jsonObject.getString("resultNoLoginCode");

                        if(noLoginCode!=null){
                            // "-99" opens the login screen whatever resultCode was. For example,
                            // {"resultCode":"-88","resultMsg":"x","resultNoLoginCode":"-99"} both
                            // shows the finish dialog and opens VLoginAct.
                            if(noLoginCode.equals("-99")){
                                loadNext(VLoginAct.class);
                                    showToast("登录");
                            }
                        }



            		}

        } catch (JSONException e) {
            // Parse failures are only printed; the caller receives no signal that the request
            // failed.
            e.printStackTrace();
        }


    }

    /**
     * Builds the dialog on the inherited mContext. Pressing the positive button finishes this
     * activity.
     */
    public void showFinishDialog(String msg) {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置参数
        builder.setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        // 创建对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling by this tag matches the tag(this) set on every request. It runs before
        // super.onDestroy so no reply callback reaches a destroyed screen.
        VOkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Sets up a vertical linear list with progress style code 22 for both the refresh and the
     * load-more indicators, plus the pull-to-refresh arrow image.
     */
    protected void setCommRecyclerView(VRecyclerView mRecyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setArrowImageView(R.mipmap.ic_pulltorefresh_arrow);
    }

    protected void getAppDetailSettingIntent() {

    Intent localIntent = new Intent();
    // NEW_TASK lets the settings screen start as its own task.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // API 9 and above open this app's details page through a "package:" URI. The branch below
    // instead names the settings component directly and passes the package as an extra.
    if (Build.VERSION.SDK_INT >= 9) {
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
    } else if (Build.VERSION.SDK_INT <= 8) {
        localIntent.setAction(Intent.ACTION_VIEW);
        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
        localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
    }
    startActivity(localIntent);
}

    /**
     * Only the token is overwritten with an empty string; loginAccount stays stored.
     */
    protected void clearData(){
        VPreferenceUtils.put(this,"token","");

    }


    /**
     * Tries the telephony device id first and falls back to ANDROID_ID both when it returns null
     * and when the call throws, for example a SecurityException when the phone-state permission is
     * missing.
     */
    protected String getDeviceIdOrAndroidId() {//取不到设备号时改用 ANDROID_ID
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            deviceId=tm.getDeviceId();
            if (deviceId==null) {
                deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            e.printStackTrace();
        }
        Log.d("van", "------"+deviceId);
        return deviceId;

    }

}
