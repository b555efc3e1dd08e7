/*
 * Turns JSON reply text from the server into the matching bean, with one static method per bean
 * class, all through one shared Gson. Each method is a single fromJson call: null or empty text
 * gives null, malformed JSON throws Gson's JsonSyntaxException, and fields missing from the JSON
 * keep their Java defaults, so objects and lists stay null.
 */
package com.v2.vutils;

import com.farben.entity.Course_List;
import com.farben.entity.LogOut;
import com.farben.entity.MsgListBean;
import com.farben.entity.Result_Task_List;
import com.farben.entity.StudentUserInfo;
import com.google.gson.Gson;
import com.v2.vbean.BannerBean;
import com.v2.vbean.BaseInfo;
import com.v2.vbean.ClassBean;
import com.v2.vbean.ClassSingleBean;
import com.v2.vbean.CollegeBean;
import com.v2.vbean.CourseBean;
import com.v2.vbean.CourseTypeBean;
import com.v2.vbean.KtbxBean;
import com.v2.vbean.LoginBean;
import com.v2.vbean.MemberBean;
import com.v2.vbean.MsgBean;
import com.v2.vbean.PaperBean;

/**
 * Server replies read into their beans.
 */
public class ResJsonUtil {
    /**
     * A Gson instance can be shared across threads, so one is built when the class loads and is
     * reused by every method.
     */
    private static final Gson gson = new Gson();

    public static LoginBean getLoginBean(String json) {
        return gson.fromJson(json, LoginBean.class);
    }

    public static BaseInfo getBaseInfo(String json) {
        return gson.fromJson(json, BaseInfo.class);
    }

    public static BannerBean getBannerBean(String json) {
        return gson.fromJson(json, BannerBean.class);
    }

    /**
     * Frg3_3 reads the result list of this bean to build its tabs, and it returns early when that
     * list is null.
     */
    public static CourseTypeBean getCourseTypeBean(String json) {
        return gson.fromJson(json, CourseTypeBean.class);
    }

    /**
     * Frg3Child checks the result, the course list and its size before use, because absent fields
     * come back as null.
     */
    public static Course_List getCourse_List(String json) {
        return gson.fromJson(json, Course_List.class);
    }

    public static Result_Task_List getResult_Task_List(String json) {
        return gson.fromJson(json, Result_Task_List.class);
    }

    public static ClassBean getClassBean(String json) {
        return gson.fromJson(json, ClassBean.class);
    }

    public static ClassSingleBean getClassSingleBean(String json) {
        return gson.fromJson(json, ClassSingleBean.class);
    }

    public static KtbxBean getKtbxBean(String json) {
        return gson.fromJson(json, KtbxBean.class);
    }

    public static CourseBean getCourseBean(String json) {
        return gson.fromJson(json, CourseBean.class);
    }

    public static MemberBean getMemberBean(String json) {
        return gson.fromJson(json, MemberBean.class);
    }

    public static MsgBean getMsgBean(String json) {
        return gson.fromJson(json, MsgBean.class);
    }

    public static MsgListBean getMsgListBean(String json) {
        return gson.fromJson(json, MsgListBean.class);
    }

    public static StudentUserInfo getStudentUserInfo(String json) {
        return gson.fromJson(json, StudentUserInfo.class);
    }

    public static LogOut getLogOut(String json) {
        return gson.fromJson(json, LogOut.class);
    }

    public static CollegeBean getCollegeBean(String json) {
        return gson.fromJson(json, CollegeBean.class);
    }

    public static PaperBean getPaperBean(String json) {
        return gson.fromJson(json, PaperBean.class);
    }
}
