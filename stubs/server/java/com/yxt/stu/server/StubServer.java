/*
 * Stand-in for the app's server, which cannot be reached here: a MockWebServer on 127.0.0.1 that
 * answers the HYApi paths the jobs call, and the chat socket, with real logic over in-memory data
 * loaded from server-data.json beside it. The app's URLs stay as written: start() sets the JVM's
 * http.proxyHost/http.proxyPort so that they reach this server.
 */
package com.yxt.stu.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StubServer extends Dispatcher {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, Set<String>> quits = new HashMap<>();
    private final Set<String> reads = new HashSet<>();
    private final Set<String> studies = new HashSet<>();
    private final Set<String> signIns = new HashSet<>();
    private final Map<String, Integer> submissions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> chats = new ArrayList<>();
    private final Map<String, WebSocket> sockets = new HashMap<>();
    private final List<String> paths = new ArrayList<>();
    private final Random random = new Random();

    public StubServer() {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("server-data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(str(u.getAsJsonObject(), "loginAccount"), u.getAsJsonObject());
        }
        JsonObject quitData = data.getAsJsonObject("quits");
        for (JsonElement c : data.getAsJsonArray("classes")) {
            String pid = str(c.getAsJsonObject(), "pid");
            classes.put(pid, c.getAsJsonObject());
            members.put(pid, strings(c.getAsJsonObject().getAsJsonArray("students")));
            quits.put(pid, quitData.has(pid) ? strings(quitData.getAsJsonArray(pid)) : new HashSet<String>());
        }
        server.setDispatcher(this);
    }

    /**
     * Starts on a free port of 127.0.0.1 and routes the JVM's plain http (and ws) requests here.
     */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.server.getPort()));
        return stub;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * The paths asked so far, in order.
     */
    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    /**
     * The last code "sent" to this phone number or email address.
     */
    public synchronized String sentCode(String to) {
        return codes.get(to);
    }

    /**
     * Connects to the chat as a member of a class, the way the app does.
     */
    public WebSocket chat(String cid, String me, String other, WebSocketListener listener) {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://chat.example/chatServer/" + cid + "/" + me + "/" + other).build();
        return new okhttp3.OkHttpClient().newWebSocket(request, listener);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        // Through the proxy the request line holds the whole URL: take the path from it.
        String path = request.getRequestLine().split(" ")[1].replaceFirst("^[a-z]+://[^/]+", "");
        paths.add(path);
        try {
            if (path.startsWith("/chatServer/")) return chatSocket(path.split("/"));
            if (path.startsWith("/img/")) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(resource("placeholder.png"));
            }
            if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(uploads.get(path.substring(8))));
            }
            if (path.startsWith("/files/")) return new MockResponse().setBody("document " + path);
            JsonObject p = path.endsWith("/service/student/info/update/0") ? form(request)
                    : new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
            return json(answer(path.replaceFirst("^/service/", ""), p));
        } catch (Failure f) {
            JsonObject reply = new JsonObject();
            reply.addProperty("resultCode", f.code);
            reply.addProperty("resultMsg", f.getMessage());
            reply.addProperty("result", f.getMessage());
            reply.addProperty("resultNoLoginCode", f.noLogin ? "-99" : "0");
            return json(reply);
        } catch (RuntimeException | IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private JsonObject answer(String path, JsonObject p) throws Failure {
        if (path.equals("user/login/1")) return ok(login(p));
        if (path.equals("user/sendVerificationCode/0")) return ok(sendResetCode(p));
        if (path.equals("user/checkVerificationCode/0")) return ok(checkResetCode(p, false));
        if (path.equals("user/resetPwd/0")) return ok(checkResetCode(p, true));
        String account = tokens.get(str(p, "userToken"));
        if (account == null) throw new Failure("-1", "登录已失效，请重新登录", true);
        JsonObject user = users.get(account);
        switch (path) {
            case "user/logout/0":
                tokens.values().remove(account);
                return ok("1");
            case "student/info/getUserInfo/0":
                return ok(userInfo(user));
            case "student/info/updateStudentInfo/0":
                return ok(updateUser(account, user, p));
            case "sms/getPhoneCode":
                return ok(phoneCode(account, p));
            case "student/info/update/0":
                return ok(upload(user, p));
            case "collegeRotationImg/list":
                return ok(banners());
            case "college/findById":
                return ok(data.get("college"));
            case "student/course/courseTypeList":
                return ok(data.get("courseTypes"));
            case "student/course/getCourseListInfo/1":
                return ok(courses(p));
            case "student/task/getTaskListInfo/0":
                return ok(tasks(account, str(p, "taskStatus")));
            case "student/task/getTaskDetail/0":
                return ok(paper(account, p));
            case "student/task/submitPracticeTextPaper/0":
                return ok(submit(account, p, false));
            case "student/task/submitTextPaper/0":
                return ok(submit(account, p, true));
            case "classCourse/listMyClassCourseByParam":
                return ok(myClasses(account, str(p, "status")));
            case "classCourse/listClassCourseByParam":
                return ok(findClasses(p));
            case "classCourseMember/addMemberToClassCourse":
                return ok(join(account, str(p, "classCourseId")));
            case "classCourseMember/deleteMemberToClassCourse":
                return ok(leave(account, str(p, "classCourseId")));
            case "classCourse/getClassCourseById":
                return ok(classDetail(account, str(p, "pid")));
            case "classCourse/courseContentList":
                return ok(data.getAsJsonObject("resources").has(str(p, "classCourseId"))
                        ? data.getAsJsonObject("resources").get(str(p, "classCourseId")) : new JsonArray());
            case "classCourseMember/list":
                return ok(classMembers(str(p, "classCourseId")));
            case "classCourseSignIn/listSignIn":
                return ok(signIn(account, p));
            case "classCourseTeacherRollCall/list":
                return ok(rollCalls(user, str(p, "classCourseId")));
            case "student/courseware/study/cloudCoursewareStudy/0":
                studies.add(account + "/" + str(p, "classCourseId") + "/" + str(p, "coursewareId"));
                return ok("1");
            case "information/informationListByType/0":
                return ok(notices(account, str(p, "messageType")));
            case "information/informationListByTypeWeb/0":
                JsonObject list = new JsonObject();
                list.add("informationList", messages(account, str(p, "classCourseId"), str(p, "messageType")));
                return ok(list);
            case "information/updatetoIsRead":
                reads.add(account + "/" + str(p, "pid"));
                return ok("1");
            default:
                throw new Failure("-1", "未知接口 " + path, false);
        }
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject login(JsonObject p) throws Failure {
        JsonObject user = users.get(str(p, "loginAccount"));
        if (user == null || !str(user, "password").equalsIgnoreCase(str(p, "password"))) {
            throw new Failure("-1", "账号或密码错误", false);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(p, "loginAccount"));
        JsonObject result = new JsonObject();
        result.addProperty("userToken", token);
        result.addProperty("accountName", str(user, "loginAccount"));
        result.addProperty("type", str(user, "type"));
        return result;
    }

    private String newCode(String to) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(to, code);
        return code;
    }

    private String sendResetCode(JsonObject p) throws Failure {
        JsonObject user = users.get(str(p, "loginAccount"));
        if (user == null) throw new Failure("-1", "账号不存在", false);
        String key = p.has("email") ? "email" : "phone";
        String to = str(p, key);
        if (!to.equals(str(user, key.equals("email") ? "email" : "tel"))) {
            throw new Failure("-1", key.equals("email") ? "邮箱与账号不符" : "手机号与账号不符", false);
        }
        newCode(to);
        codes.put("reset/" + str(p, "loginAccount"), to);
        return "发送成功";
    }

    private String checkResetCode(JsonObject p, boolean reset) throws Failure {
        String to = codes.get("reset/" + str(p, "loginAccount"));
        if (to == null || !str(p, "verificationCode").equals(codes.get(to))) {
            throw new Failure("-1", "验证码错误", false);
        }
        if (reset) {
            users.get(str(p, "loginAccount")).addProperty("password", str(p, "password"));
            codes.remove(to);
            codes.remove("reset/" + str(p, "loginAccount"));
        }
        return "1";
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    private String phoneCode(String account, JsonObject p) throws Failure {
        if (!str(p, "tel").matches("1\\d{10}")) throw new Failure("-1", "手机号码格式有误", false);
        codes.put("phone/" + account, str(p, "tel"));
        return newCode(str(p, "tel"));
    }

    private String updateUser(String account, JsonObject user, JsonObject p) throws Failure {
        if (p.has("phone")) {
            String phone = str(p, "phone");
            if (!phone.equals(codes.get("phone/" + account)) || !str(p, "verificationCode").equals(codes.get(phone))) {
                throw new Failure("-1", "验证码错误", false);
            }
            user.addProperty("tel", phone);
            codes.remove(phone);
        }
        user.addProperty("sex", "02".equals(str(p, "sex")) ? "女" : "男");
        user.addProperty("remark", str(p, "remark"));
        return "1";
    }

    private String upload(JsonObject user, JsonObject p) throws Failure {
        if (!p.has("file")) throw new Failure("-1", "请选择图片", false);
        String name = str(user, "studentId") + "-" + str(p, "fileName");
        uploads.put(name, str(p, "file").getBytes(StandardCharsets.ISO_8859_1));
        user.addProperty("headPortrait", "http://api.example/upload/" + name);
        return str(user, "headPortrait");
    }

    // ------------------------------------------------------------------ home, courses, homework

    private JsonArray banners() {
        JsonArray list = new JsonArray();
        for (JsonElement url : data.getAsJsonArray("banners")) {
            JsonObject banner = new JsonObject();
            banner.add("url", url);
            list.add(banner);
        }
        return list;
    }

    private JsonObject courses(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            if (p.has("categoryId") && !str(p, "categoryId").equals(str(course, "categoryId"))) continue;
            if (p.has("isRecommend") && !str(p, "isRecommend").equals(str(course, "isRecommend"))) continue;
            list.add(course);
        }
        JsonObject result = new JsonObject();
        result.add("cloudCourseList", page(list, p));
        return result;
    }

    private JsonArray page(JsonArray list, JsonObject p) {
        int size = p.has("pageSize") ? Integer.parseInt(str(p, "pageSize")) : list.size();
        int from = (p.has("pageIndex") ? Integer.parseInt(str(p, "pageIndex")) - 1 : 0) * size;
        JsonArray part = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) part.add(list.get(i));
        return part;
    }

    /**
     * 01 not started, 02 open and not handed in, 03 handed in, 04 closed without being handed in.
     */
    private String taskStatus(String account, JsonObject task) {
        LocalDate today = LocalDate.now();
        if (submissions.containsKey(account + "/" + str(task, "taskId"))) return "03";
        if (today.isBefore(LocalDate.parse(str(task, "startTime")))) return "01";
        if (today.isAfter(LocalDate.parse(str(task, "endTime")))) return "04";
        return "02";
    }

    private JsonObject tasks(String account, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject().deepCopy();
            if (!taskStatus(account, task).equals(status)) continue;
            Integer score = submissions.get(account + "/" + str(task, "taskId"));
            if (score != null) task.addProperty("score", String.valueOf(score));
            list.add(task);
        }
        JsonObject result = new JsonObject();
        result.add("taskInfoList", list);
        return result;
    }

    private JsonObject findTask(String taskId) {
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            if (str(t.getAsJsonObject(), "taskId").equals(taskId)) return t.getAsJsonObject();
        }
        return null;
    }

    private JsonObject paperOf(JsonObject p) throws Failure {
        JsonObject paper = data.getAsJsonObject("papers").getAsJsonObject(str(p, "textPaperId"));
        if (paper == null) throw new Failure("-1", "试卷不存在", false);
        return paper;
    }

    private JsonObject paper(String account, JsonObject p) throws Failure {
        JsonObject task = findTask(str(p, "taskId"));
        if (task != null && !taskStatus(account, task).equals("02")) {
            throw new Failure("-88", taskStatus(account, task).equals("01") ? "作业尚未开始" : "作业已截止或已提交", false);
        }
        JsonObject paper = paperOf(p).deepCopy();
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            q.getAsJsonObject().remove("answer");
        }
        return paper;
    }

    private JsonObject submit(String account, JsonObject p, boolean homework) throws Failure {
        Map<String, String> answers = new HashMap<>();
        if (p.has("answers")) {
            for (JsonElement a : p.getAsJsonArray("answers")) {
                answers.put(str(a.getAsJsonObject(), "questionId"), str(a.getAsJsonObject(), "answer"));
            }
        }
        int score = 0;
        for (JsonElement q : paperOf(p).getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (str(question, "answer").equals(answers.get(str(question, "questionId")))) {
                score += question.get("score").getAsInt();
            }
        }
        if (homework) {
            JsonObject task = findTask(str(p, "taskId"));
            if (task == null || !taskStatus(account, task).equals("02")) throw new Failure("-1", "该作业不能提交", false);
            submissions.put(account + "/" + str(p, "taskId"), score);
        }
        JsonObject result = new JsonObject();
        result.addProperty("score", String.valueOf(score));
        return result;
    }

    // ------------------------------------------------------------------ class courses

    private JsonArray myClasses(String account, String status) {
        JsonArray list = new JsonArray();
        for (JsonObject c : classes.values()) {
            String pid = str(c, "pid");
            boolean shown = status.equals("1") ? quits.get(pid).contains(account)
                    : members.get(pid).contains(account) && str(c, "status").equals(status);
            if (shown) list.add(summary(c));
        }
        return list;
    }

    private JsonObject summary(JsonObject c) {
        JsonObject s = c.deepCopy();
        s.remove("teachers");
        s.remove("students");
        return s;
    }

    private JsonArray findClasses(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonObject c : classes.values()) {
            boolean match = p.has("code") ? str(c, "code").equals(str(p, "code")) : str(c, "name").contains(str(p, "name"));
            if (match) list.add(summary(c));
        }
        return list;
    }

    private JsonObject classOf(String pid) throws Failure {
        JsonObject c = classes.get(pid);
        if (c == null) throw new Failure("-1", "班课不存在", false);
        return c;
    }

    private String join(String account, String pid) throws Failure {
        classOf(pid);
        if (!members.get(pid).add(account)) throw new Failure("-1", "已加入该班课", false);
        quits.get(pid).remove(account);
        return "1";
    }

    private String leave(String account, String pid) throws Failure {
        classOf(pid);
        if (!members.get(pid).remove(account)) throw new Failure("-1", "未加入该班课", false);
        quits.get(pid).add(account);
        return "1";
    }

    private JsonObject classDetail(String account, String pid) throws Failure {
        JsonObject detail = summary(classOf(pid));
        detail.addProperty("isDelete", members.get(pid).contains(account) ? "0" : "1");
        return detail;
    }

    private JsonArray classMembers(String pid) throws Failure {
        JsonObject c = classOf(pid);
        JsonArray list = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("teachers")) {
            JsonObject teacher = t.getAsJsonObject().deepCopy();
            teacher.addProperty("type", "1");
            teacher.addProperty("classCourseId", pid);
            list.add(teacher);
        }
        JsonArray resources = data.getAsJsonObject("resources").has(pid)
                ? data.getAsJsonObject("resources").getAsJsonArray(pid) : new JsonArray();
        JsonObject scores = data.getAsJsonObject("scores").has(pid) ? data.getAsJsonObject("scores").getAsJsonObject(pid) : new JsonObject();
        for (String account : members.get(pid)) {
            JsonObject user = users.get(account);
            int files = 0, studied = 0;
            for (JsonElement r : resources) {
                if (!r.getAsJsonObject().has("coursewareId")) continue;
                files++;
                if (studies.contains(account + "/" + pid + "/" + str(r.getAsJsonObject(), "coursewareId"))) studied++;
            }
            JsonObject m = new JsonObject();
            m.addProperty("studentId", str(user, "studentId"));
            m.addProperty("studentName", str(user, "name"));
            m.addProperty("headPortrait", str(user, "headPortrait"));
            m.addProperty("classCourseId", pid);
            m.addProperty("type", "2");
            m.addProperty("privateTotalScore", (scores.has(account) ? scores.get(account).getAsInt() : 0) + 10 * studied);
            m.addProperty("priateCoursewareProgress", files == 0 ? 0 : 100f * studied / files);
            list.add(m);
        }
        return list;
    }

    private String signIn(String account, JsonObject p) throws Failure {
        String pid = str(p, "classCourseId");
        classOf(pid);
        if (!members.get(pid).contains(account)) throw new Failure("-1", "未加入该班课", false);
        LocalDate today = LocalDate.now();
        if (!str(p, "startDate").equals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth())) {
            throw new Failure("-1", "只能签到当天", false);
        }
        if (!signIns.add(account + "/" + pid + "/" + today)) throw new Failure("-1", "今天已经签到过了", false);
        return "1";
    }

    private JsonArray rollCalls(JsonObject user, String pid) throws Failure {
        JsonObject c = classOf(pid);
        List<String> dates = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("rollCalls")) {
            JsonObject call = r.getAsJsonObject();
            if (str(call, "classId").equals(pid) && str(call, "account").equals(str(user, "loginAccount"))) dates.add(str(call, "date"));
        }
        for (String signIn : signIns) {
            if (signIn.startsWith(str(user, "loginAccount") + "/" + pid + "/")) dates.add(signIn.substring(signIn.lastIndexOf('/') + 1));
        }
        JsonArray list = new JsonArray();
        for (String date : dates) {
            JsonObject record = new JsonObject();
            record.addProperty("studentName", str(user, "name"));
            record.addProperty("createDateStr", date);
            record.addProperty("getWeek", WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1]);
            record.addProperty("className", str(c, "className"));
            list.add(record);
        }
        return list;
    }

    // ------------------------------------------------------------------ messages

    private JsonArray messages(String account, String pid, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            boolean inClass = pid.isEmpty() ? members.containsKey(str(msg, "classId")) && members.get(str(msg, "classId")).contains(account)
                    : str(msg, "classId").equals(pid);
            if (inClass && str(msg, "messageType").equals(type)) found.add(msg);
        }
        found.sort((a, b) -> str(b, "sendTime").compareTo(str(a, "sendTime")));
        JsonArray list = new JsonArray();
        for (JsonObject msg : found) {
            JsonObject row = msg.deepCopy();
            row.addProperty("sendTimeDate", str(msg, "sendTime").split(" ")[0]);
            row.addProperty("sendTimeTime", str(msg, "sendTime").split(" ")[1]);
            row.addProperty("isRead", reads.contains(account + "/" + str(msg, "id")) ? "1" : "0");
            list.add(row);
        }
        return list;
    }

    /**
     * The newest messages of this type from all the account's classes.
     */
    private JsonArray notices(String account, String type) {
        return messages(account, "", type);
    }

    // ------------------------------------------------------------------ chat

    private MockResponse chatSocket(final String[] parts) {
        // /chatServer/{class}/{me}/{other}
        final String cid = parts[2], me = parts[3], other = parts[4];
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (StubServer.this) {
                    sockets.put(cid + "/" + me, webSocket);
                    for (JsonObject msg : chats) {
                        boolean between = str(msg, "from").equals(me) && str(msg, "to").equals(other)
                                || str(msg, "from").equals(other) && str(msg, "to").equals(me);
                        if (str(msg, "cid").equals(cid) && between) webSocket.send(msg.toString());
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (StubServer.this) {
                    JsonObject msg = new JsonParser().parse(text).getAsJsonObject();
                    msg.addProperty("from", me);
                    msg.addProperty("cid", cid);
                    chats.add(msg);
                    WebSocket to = sockets.get(cid + "/" + str(msg, "to"));
                    if (to != null) to.send(msg.toString());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                synchronized (StubServer.this) {
                    sockets.values().remove(webSocket);
                }
                webSocket.close(1000, null);
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject form(RecordedRequest request) {
        // multipart/form-data: each part's name, and a file part's name and bytes (as ISO-8859-1 text)
        String boundary = request.getHeader("Content-Type").replaceFirst(".*boundary=", "");
        JsonObject p = new JsonObject();
        for (String part : request.getBody().readString(StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceFirst("(?s).*?; name=\"([^\"]*)\".*", "$1");
            p.addProperty(name, part.substring(split + 4, part.length() - 2));
            if (head.contains("filename=\"")) p.addProperty("fileName", head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
        }
        return p;
    }

    private static Buffer resource(String name) throws IOException {
        return new Buffer().readFrom(StubServer.class.getClassLoader().getResourceAsStream(name));
    }

    private static JsonObject ok(Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", "0");
        reply.add("result", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
        return reply;
    }

    private static MockResponse json(JsonObject reply) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(reply.toString());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> set = new LinkedHashSet<>();
        for (JsonElement e : array) set.add(e.getAsString());
        return set;
    }

    private static class Failure extends Exception {
        final String code;
        final boolean noLogin;

        Failure(String code, String message, boolean noLogin) {
            super(message);
            this.code = code;
            this.noLogin = noLogin;
        }
    }
}
