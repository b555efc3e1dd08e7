/*
 * Central table of request ids and endpoint URLs. Each URL is the release base address plus a path
 * and pairs with an int id of the same number; VCDFrg passes both to VOkHttpUtils, so a reply can
 * be matched to its request by id. The base comes from LocalIP.ENV_RELEASE_URL, so pointing at QA
 * means changing that one private constant. The base and every URL are compile-time constants, so
 * classes using them embed the strings and must be recompiled after a change.
 */
package com.v2.vbase;

/**
 * Implementing LocalIP brings its constants into scope, though the fields below still qualify them
 * by interface name.
 */
public class HYApi implements LocalIP {
    //环境地址
    private static final String HTTPURL = LocalIP.ENV_RELEASE_URL;

    /**
     * Chat WebSocket base from the release pair; its QA counterpart is LocalIP.EV_QA_CHAT_URL.
     */
    public static final String HTTPURL_CHAT = LocalIP.EV_RELEASE_CHAT_URL;
    /**
     * A literal, not derived from HTTPURL, so switching the environment does not move this web
     * base.
     */
    public static final String HTTPURL_WEB = "http://api.example";

    /***************************请求id********************************************/
    public static final int ID_A100001 = 1001;
    /**
     * Ids 1001 and 1002 are named with six digits but still follow the numbering: each id from
     * 1001 to 1042 is one higher than the one before, and its last digits match the URL constant
     * it goes with.
     */
    public static final int ID_A100002 = 1002;
    /**
     * Sent by VCDFrg.c_A10003 with the course list URL.
     */
    public static final int ID_A1003 = 1003;
    /**
     * Sent by c_A10004 with the task list URL.
     */
    public static final int ID_A1004 = 1004;
    /**
     * Carousel images; c_A10005 sends only the stored token and account.
     */
    public static final int ID_A1005 = 1005;
    public static final int ID_A1006 = 1006;
    public static final int ID_A1007 = 1007;
    public static final int ID_A1008 = 1008;
    public static final int ID_A1009 = 1009;
    public static final int ID_A1010 = 1010;
    /**
     * Sent by c_A10011 for the user's own class course list.
     */
    public static final int ID_A1011 = 1011;
    public static final int ID_A1012 = 1012;
    public static final int ID_A1013 = 1013;
    public static final int ID_A1014 = 1014;
    public static final int ID_A1015 = 1015;
    public static final int ID_A1016 = 1016;
    /**
     * Ids 1017 to 1019 go with the timed refresh queries for subjective tasks, training
     * assignments and exams.
     */
    public static final int ID_A1017 = 1017;
    public static final int ID_A1018 = 1018;
    public static final int ID_A1019 = 1019;
    public static final int ID_A1020 = 1020;
    public static final int ID_A1021 = 1021;
    /**
     * Class course catalog, requested by c_A10022.
     */
    public static final int ID_A1022 = 1022;
    public static final int ID_A1023 = 1023;
    public static final int ID_A1024 = 1024;
    public static final int ID_A1025 = 1025;
    /**
     * Password change by old password; 1038 is the SMS-verified variant.
     */
    public static final int ID_A1026 = 1026;
    public static final int ID_A1027 = 1027;
    public static final int ID_A1028 = 1028;
    /**
     * Logout, sent by c_A1028 with a token-and-account body only.
     */
    public static final int ID_A1029 = 1029;
    public static final int ID_A1030 = 1030;
    public static final int ID_A1031 = 1031;
    public static final int ID_A1032 = 1032;
    public static final int ID_A1033 = 1033;
    /**
     * Ids 1033 to 1035 go with the three submission endpoints: practice tests, assignments and
     * subjective answers.
     */
    public static final int ID_A1034 = 1034;
    public static final int ID_A1035 = 1035;
    public static final int ID_A1036 = 1036;
    public static final int ID_A1037 = 1037;
    /**
     * Avatar upload; c_A10037 sends it as a multipart form, not JSON.
     */
    public static final int ID_A1038 = 1038;
    public static final int ID_A1039 = 1039;
    /**
     * Its URL uses the same informationListByTypeWeb path as 1024, so only the id tells those
     * replies apart.
     */
    public static final int ID_A1040 = 1040;
    public static final int ID_A1041 = 1041;
    /**
     * URLs 1041 and 1042 share one cloudCoursewareStudy path; only the id separates cloud-course
     * study from class-course study replies.
     */
    public static final int ID_A1042 = 1042;
    /***************************请求地址********************************************/
    //登录
    public static final String URL_A100001_LOGIN = HTTPURL + "/service/user/login/1";
    //获取课程分类
    public static final String URL_A100002_COURSETYPELIST = HTTPURL + "/service/student/course/courseTypeList";
    //获取课程信息列表
    public static final String URL_A1003_GETCOURSELISTINFO = HTTPURL + "/service/student/course/getCourseListInfo/1";
    //获取任务列表
    public static final String URL_A1004_TaskListInfo = HTTPURL + "/service/student/task/getTaskListInfo/0";
    //获取轮播图
    public static final String URL_A1005_collegeRotationImg = HTTPURL + "/service/collegeRotationImg/list";
    //获取学院信息
    public static final String URL_A1006_findById = HTTPURL + "/service/college/findById";
    //班课签到列表
    public static final String URL_A1007_listSignIn = HTTPURL + "/service/classCourseSignIn/listSignIn";
    //教师点名列表
    public static final String URL_A1008_classCourseTeacherRollCall = HTTPURL + "/service/classCourseTeacherRollCall/list";
    //加入班课
    public static final String URL_A1009_addMemberToClassCourse = HTTPURL + "/service/classCourseMember/addMemberToClassCourse";
    //加入的班课被删除
    public static final String URL_A1010_deleteMemberToClassCourse = HTTPURL + "/service/classCourseMember/deleteMemberToClassCourse";
    //我的班课
    public static final String URL_A1011_listMyClassCourseByParam = HTTPURL + "/service/classCourse/listMyClassCourseByParam";
    //获取班课列表
    public static final String URL_A1012_listClassCourseByParam = HTTPURL + "/service/classCourse/listClassCourseByParam";
    //班级成员查询
    public static final String URL_A1013_classCourseMember = HTTPURL + "/service/classCourseMember/list";
    //获取任务详情
    public static final String URL_A1014_GETTASKDETAIL = HTTPURL + "/service/student/task/getTaskDetail/0";
    //通知&&学习指导
    public static final String URL_A1015_informationListByType = HTTPURL + "/service/information/informationListByType/0";
    //主观题获取
    public static final String URL_A1016_subjectList = HTTPURL + "/service/student/task/getSubjectiveTaskDetail/0";
    //主观题定时获取
    public static final String URL_A1017_querySubjectiveTask = HTTPURL + "/service/student/task/querySubjectiveTask/0";
    //培训作业定时更新
    public static final String URL_A1018_queryCompletedTrainTask = HTTPURL + "/service/student/task/queryCompletedTrainTask/0";
    //考试定时更新
    public static final String URL_A1019_queryCompletedCommonTask = HTTPURL + "/service/student/task/queryCompletedCommonTask/0";
    //云课程详情
    public static final String URL_A1020_courseDetail = HTTPURL + "/service/student/course/getCourseDetail/0";
    //云课程目录
    public static final String URL_A1021_courseCatalog = HTTPURL + "/service/student/course/getCourseCatalogByCourseId/0";
    //班课目录
    public static final String URL_A1022_courseContentList = HTTPURL + "/service/classCourse/courseContentList";
    //获取备课信息
    public static final String URL_A1023_getClassCourseById = HTTPURL + "/service/classCourse/getClassCourseById";
    //通知&&学习指导Web
    public static final String URL_A1024_informationListByTypeWeb = HTTPURL + "/service/information/informationListByTypeWeb/0";
    //更新已读未读
    public static final String URL_A1025_updatetoIsRead = HTTPURL + "/service/information/updatetoIsRead";
    //密码修改
    public static final String URL_A1026_updatePwd = HTTPURL + "/service/user/updatePwd/0";
    //获取个人信息
    public static final String URL_A1027_getUserInfo = HTTPURL + "/service/student/info/getUserInfo/0";
    //退出接口
    public static final String URL_A1028_logout = HTTPURL + "/service/user/logout/0";
    //修改个人信息
    public static final String URL_A1029_updateStudentInfo = HTTPURL + "/service/student/info/updateStudentInfo/0";
    //密码找回短信获取
    public static final String URL_A1030_sendVerificationCode = HTTPURL + "/service/user/sendVerificationCode/0";
    //验证手机验证码
    public static final String URL_A1031_checkVerificationCode = HTTPURL + "/service/user/checkVerificationCode/0";
    //重置密码
    public static final String URL_A1032_resetPwd = HTTPURL + "/service/user/resetPwd/0";
    //提交练习测试
    public static final String URL_A1033_submitPracticeTextPaper = HTTPURL + "/service/student/task/submitPracticeTextPaper/0";
    //提交作业
    public static final String URL_A1034_submitTextPaper = HTTPURL + "/service/student/task/submitTextPaper/0";
    //提交主观题
    public static final String URL_A1035_submitSubjectiveTextPaper = HTTPURL + "/service/student/task/submitSubjectiveTextPaper/0";
    //修改手机号短信获取
    public static final String URL_A1036_getPhoneCode = HTTPURL + "/service/sms/getPhoneCode";
    //修改头像
    public static final String URL_A1037_updateInfo = HTTPURL + "/service/student/info/update/0";
    //短信验证修改密码
    public static final String URL_A1038_smsUpdatePwd = HTTPURL + "/service/sms/smsUpdatePwd";
    //修改密码短信验证
    public static final String URL_A1039_getUpdatePwdCode = HTTPURL + "/service/sms/getUpdatePwdCode";
    //学习指导web
    public static final String URL_A1040_informationListByType = HTTPURL + "/service/information/informationListByTypeWeb/0";
    //云课程学习
    public static final String URL_A1041_cloudCoursewareStudy = HTTPURL + "/service/student/courseware/study/cloudCoursewareStudy/0";
    //班课程学习
    public static final String URL_A1042_cloudCoursewareStudy = HTTPURL + "/service/student/courseware/study/cloudCoursewareStudy/0";
}
