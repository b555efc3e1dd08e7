/*
 * Base fragment that sends the app's JSON API requests and screens each reply before subclasses
 * see it. Each c_ method takes either the caller's parameter map or one holding the stored user
 * token and login account, turns it into a body string with ReqParamsUtil, and posts it with
 * VOkHttpUtils to an HYApi URL under the matching HYApi id, tagged with this fragment. onResponse
 * passes only replies with resultCode "0" on to successResponseMsg together with the id, and
 * otherwise shows toasts or opens the login screen. onDestroy cancels the tagged requests. The
 * class also carries RecyclerView, Glide banner and navigation helpers.
 */
package com.v2.vbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.glide.GlideRoundTransform;
import com.common.library.view.vrecylerview.VRecyclerView;
import com.pririlor.utils.ConstanKey;
import com.pririlor.utils.SharedPrefsUtil;
import com.frame.library.VDataFrg;
import com.v2.vscreen.VLoginAct;
import com.v2.vutils.ReqParamsUtil;
import com.xy.network.okhttp.VOkHttpUtils;
import com.xy.util.VLogUtil;
import com.xy.util.VPreferenceUtils;
import com.youth.banner.loader.ImageLoader;
import com.yxt.stu.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete subclasses must implement successResponseMsg and, as an OnClickListener, onClick.
 */
public abstract class VCDFrg extends VDataFrg implements ParamKey, View.OnClickListener {
    /**
     * Content type for every JSON post here, parsed again by MediaType.parse in each request
     * method; the avatar upload does not use it.
     */
    private static String mediaType = "application/json; charset=utf-8";

    //获取课程分类
    protected void c_A100002() {
        // No caller parameters: the body carries just the stored userToken and loginAccount from
        // fu_common.
        String param = ReqParamsUtil.param_common(fu_common());
        // Pattern shared by every c_ method: the id lets successResponseMsg tell replies apart,
        // and tag(this) lets onDestroy cancel the call.
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A100002_COURSETYPELIST)
                .id(HYApi.ID_A100002)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    /**
     * Builds the minimal logged-in map. Preferences that were never saved read as "", so with no
     * login the request still goes out with empty userToken and loginAccount values.
     */
    private Map<String, Object> fu_common() {
        Map<String, Object> param = new HashMap<>();
        // 用户登录
        String token = SharedPrefsUtil.getValue(getActivity(), ConstanKey.USER_TOKEN, "");
        String userAccount = SharedPrefsUtil.getValue(getActivity(), ConstanKey.LOGIN_ACCOUNT, "");
        param.put("userToken", token);
        param.put("loginAccount", userAccount);
        return param;
    }

    //退出登录
    protected void c_A1028() {
        // This only sends the logout request; stored token and account stay until something clears
        // them, such as noUserClearInfo.
        String param = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1028_logout)
                .id(HYApi.ID_A1028)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //获取课程列表
    protected void c_A10003(Map<String, Object> params) {
        // The caller's map goes straight to ReqParamsUtil; unlike the no-argument methods, this
        // one puts in no stored token or account itself.
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1003_GETCOURSELISTINFO)
                .id(HYApi.ID_A1003)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //获取任务列表
    protected void c_A10004(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1004_TaskListInfo)
                .id(HYApi.ID_A1004)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //轮播图
    protected void c_A10005() {
        // Same token-only body as c_A100002, under id 1005.
        String param = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1005_collegeRotationImg)
                .id(HYApi.ID_A1005)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //我的班课列表
    protected void c_A10011(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1011_listMyClassCourseByParam)
                .id(HYApi.ID_A1011)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //班级成员查询
    protected void c_A10013(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1013_classCourseMember)
                .id(HYApi.ID_A1013)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //通知
    protected void c_A10015(Map<String, Object> params) {
        // Notices under id 1015; c_A10040 below posts to the web variant of the list path under id
        // 1040.
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1015_informationListByType)
                .id(HYApi.ID_A1015)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }
    //通知
    protected void c_A10040(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1040_informationListByType)
                .id(HYApi.ID_A1040)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //云课程详情
    protected void c_A10020(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1020_courseDetail)
                .id(HYApi.ID_A1020)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //云课程目录
    protected void c_A10021(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1021_courseCatalog)
                .id(HYApi.ID_A1021)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //班课目录
    protected void c_A10022(Map<String, Object> params) {
        // Class course catalog; the caller's map selects what is listed.
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1022_courseContentList)
                .id(HYApi.ID_A1022)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //获取备课信息
    protected void c_A10023(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1023_getClassCourseById)
                .id(HYApi.ID_A1023)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //班课列表删除接口
    protected void c_A10010(Map<String, Object> params) {
        // Posts to the delete-member path under id 1010 with the caller's map.
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1010_deleteMemberToClassCourse)
                .id(HYApi.ID_A1010)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //更新状态
    protected void c_A10025(Map<String, Object> params) {
        // Read-state update for information items, under id 1025.
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1025_updatetoIsRead)
                .id(HYApi.ID_A1025)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }
    //获取个人信息
    protected void c_A1027() {
        // Personal info needs no extra parameters, so the token-only body is enough.
        String param = ReqParamsUtil.param_common(fu_common());
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1027_getUserInfo)
                .id(HYApi.ID_A1027)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }
    //个人信息更新
    protected void c_A1029(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1029_updateStudentInfo)
                .id(HYApi.ID_A1029)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }


    //获取手机验证码
    protected void c_A10036(Map<String, Object> params) {
        String param = ReqParamsUtil.param_common(params);
        VOkHttpUtils
                .postString()
                .url(HYApi.URL_A1036_getPhoneCode)
                .id(HYApi.ID_A1036)
                .mediaType(MediaType.parse(mediaType))
                .content(param)
                .tag(this)
                .build()
                .execute(callBack);
    }

    //头像上传
    protected void c_A10037(File file) {
        // The upload name comes from the current time as yyyyMMddHHmmss in the device's default
        // time zone, giving "head" plus 14 digits plus ".png"; two uploads within one second get
        // the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String formatHour = sdf.format(curDate);
        // Multipart form post, not a JSON string: token and account go as form fields beside the
        // file part named "file". No tag is set, so onDestroy's cancelTag does not stop this
        // upload.
        VOkHttpUtils.post()
                .addParams("userToken", userToken())
                .addParams("loginAccount", loginAccount())
                .url(HYApi.URL_A1037_updateInfo)
                .id(HYApi.ID_A1037)
                .addFile("file", "head" + formatHour + ".png", file)
                .build()
                .execute(callBack);
    }

    /**
     * Returns "" when no token has been stored.
     */
    protected String userToken() {
        return SharedPrefsUtil.getValue(getActivity(), ConstanKey.USER_TOKEN, "");
    }

    /**
     * Returns "" when no account has been stored.
     */
    protected String loginAccount() {
        return SharedPrefsUtil.getValue(getActivity(), ConstanKey.LOGIN_ACCOUNT, "");
    }

    /**
     * Example: {"resultCode":"-1","result":"x","resultNoLoginCode":"-99"} shows a toast "x", then
     * the "登录" toast, then opens VLoginAct; {"resultCode":"0"} goes to successResponseMsg.
     */
    @Override
    protected void onResponse(String response, int id) {
        // Logs each reply body with its request id at debug level.
        VLogUtil.d("van", id + "------" + response);
        try {
            // Malformed JSON or a missing resultCode throws JSONException, so the reply is dropped
            // after the stack trace, with no toast and no callback.
            JSONObject jsonObject = new JSONObject(response);
            final String resultCode = jsonObject.getString(Constants.RESULTCODE);
            if (resultCode.equals(Constants.RESULT_SUCCESS_CODE)) {
                successResponseMsg(response, id);
            } else {
                // Only "-1" shows the server's result text; any other non-zero code goes on to the
                // login check with nothing shown.
                if (resultCode.equals(Constants.RESULT_FAIL_CODE)) {
                    showToast(jsonObject.getString(Constants.RESULT));
                }
                // getString throws when resultNoLoginCode is absent, so a failure reply without it
                // ends in the catch block, after any toast above.
                String noLoginCode = jsonObject.getString(Constants.RESULTNOLOGINCODE);
                if (noLoginCode != null && noLoginCode.equals("-99")) {
                    showToast("登录");
                    // Navigation only: the stored token is not cleared here.
                    loadNext(VLoginAct.class);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the raw body of replies whose resultCode is "0", so implementations parse it again and
     * can branch on id against the HYApi ids.
     */
    public abstract void successResponseMsg(String response, int id);

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this fragment, meaning all JSON posts here but not the
        // avatar upload, before the base teardown.
        VOkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    protected int getColor(int color) {
        return getResources().getColor(color);
    }

    /**
     * 携带数据跳转页面
     */
    protected void loadNextBundle4Result(Class<?> next, Bundle bundle, int requestCode) {
        // Needs the fragment to be attached, since getActivity() supplies both the intent context
        // and the launcher.
        Intent intent = new Intent(getActivity(), next);
        intent.putExtras(bundle);
        // Started from the host activity, so the result arrives in the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Blanks only the token, writing through VPreferenceUtils rather than the SharedPrefsUtil that
     * userToken() reads; the login account stays.
     */
    protected void noUserClearInfo() {
        VPreferenceUtils.put(getActivity(), ConstanKey.USER_TOKEN, "");
    }

    public static String param_common(String value) {
        String param = "";
        return param;
    }

    protected void setCommRecyclerView(VRecyclerView recyclerView) {
        // Vertical list; the refresh and load-more progress styles are both set to 22, and the
        // pull-to-refresh arrow icon is applied.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setArrowImageView(R.mipmap.ic_pulltorefresh_arrow);
    }

    /**
     * Instance-level Glide options for banner images: center-cropped, banner icon while loading
     * and on error, high priority, and a GlideRoundTransform built with 10.
     */
    RequestOptions options =
            new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_banner)
                    .error(R.mipmap.icon_banner)
                    .priority(Priority.HIGH)
                    .transform(new GlideRoundTransform(10));

    /**
     * A non-static inner class, so each instance belongs to one fragment and uses that fragment's
     * options; the path object goes to Glide.load unchanged and must be a type Glide accepts, such
     * as a URL string or resource id.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            //注意：
            //1.图片加载器由自己选择，这里不限制，只是提供几种使用方法
            //2.返回的图片路径为Object类型，由于不能确定你到底使用的那种图片加载器，
            //传输的到的是什么格式，那么这种就使用Object接收和返回，你只需要强转成你传输的类型就行，
            //切记不要胡乱强转！
            Glide.with(context).load(o).apply(options).into(imageView);
        }
    }


}
