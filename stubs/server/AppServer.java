package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's own server, which can't be had. A small HTTP server on 127.0.0.1 that
 * answers the app's requests the way its request layer expects: a POST of JSON to a path, the
 * session token in the "token" header, and a {code,msg,data} reply (code 0 success, 1 refused,
 * 2 session unknown, 7 account banned).
 * Its state lives in memory: SMS codes it issues and checks (an SMS "sent" lands in the outbox
 * and is printed), accounts made at a phone's first login, sessions, profiles, other users for
 * the lists, banned accounts, love stories sent for review.
 * It also stands in for the object storage the app uploads files to (PUT and GET under "oss/")
 * and serves the love-story web pages (GET under "h5/love-story/").
 * Tests and the start command start it in-process and point AppState.doMain at url().
 */
public class AppServer {
    private interface Endpoint {
        Object handle(JsonObject body, Account user) throws Refusal;
    }

    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Account {
        final long userId;
        final String phone;
        String nickname;
        String avatar = "";
        int sex;
        String signature = "";
        String birthday = "";
        String banReason;
        final Set<Long> invited = new HashSet<>();
        LocalDate day;
        int chatUpShowsLeft;
        int freeGreetings;

        Account(long userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(phone.length() - 4);
        }
    }

    /** A love story sent for review; state is "review", "rejected" or "passed". */
    private static final class Story {
        final long storyId;
        final long userId;
        long friendId;
        int type;
        List<String> photos;
        String video;
        String content;
        String marryPhoto;
        String state = "review";
        String reason;

        Story(long storyId, long userId) {
            this.storyId = storyId;
            this.userId = userId;
        }
    }

    private static final int CHAT_UP_SHOWS_PER_DAY = 3;
    private static final int FREE_GREETINGS_PER_DAY = 5;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> userEndpoints = new HashMap<>();
    /** phone -> {code, code token} of the SMS code waiting to be used. */
    private final Map<String, String[]> pendingCodes = new HashMap<>();
    /** phone -> every SMS text sent to it. */
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, Account> accountsByPhone = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private long nextUserId = 100001;
    /** The object storage: object name -> its bytes. */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<Long, Story> stories = new LinkedHashMap<>();
    private long nextStoryId = 1;

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/oss/", this::storage);
        http.createContext("/h5/love-story/", this::page);
        endpoints.put("requestPhoneCode", (body, user) -> sendCode(str(body, "a")));
        endpoints.put("login", (body, user) -> login(str(body, "c"), str(body, "e"), str(body, "m")));
        userEndpoints.put("getUserHomePage", (body, user) -> profile(body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("core/homePageInfo", (body, user) -> profile(body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("requestChatUpList", (body, user) -> chatUpList(user));
        userEndpoints.put("personalityTestInvite", (body, user) -> invite(user, body.get("b").getAsLong()));
        userEndpoints.put("commitLoveStory", (body, user) -> commitLoveStory(user, body));
        userEndpoints.put("getNotPassInfo", (body, user) -> notPassInfo(user, body.get("a").getAsLong()));
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.http.start();
        return server;
    }

    /** The base URL to set as AppState.doMain. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The text of the last SMS sent to phone, or null. */
    public synchronized String lastSms(String phone) {
        List<String> sent = outbox.get(phone);
        return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** Bans the account: its logins and requests are refused with code 7 and reason. */
    public synchronized void ban(long userId, String reason) {
        accounts.get(userId).banReason = reason;
    }

    /** The reviewer turns the story down: its sender can then load it again and resubmit it. */
    public synchronized void rejectStory(long storyId, String reason) {
        Story story = stories.get(storyId);
        story.state = "rejected";
        story.reason = reason;
    }

    /** The ids of the stories userId sent, oldest first. */
    public synchronized List<Long> storyIds(long userId) {
        List<Long> ids = new ArrayList<>();
        for (Story story : stories.values()) {
            if (story.userId == userId) {
                ids.add(story.storyId);
            }
        }
        return ids;
    }

    /** A story as the reviewer sees it: its fields by name, or null when there is none. */
    public synchronized Map<String, Object> story(long storyId) {
        Story story = stories.get(storyId);
        if (story == null) {
            return null;
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("userId", story.userId);
        view.put("friendId", story.friendId);
        view.put("type", story.type);
        view.put("photos", story.photos);
        view.put("video", story.video);
        view.put("content", story.content);
        view.put("marryPhoto", story.marryPhoto);
        view.put("state", story.state);
        return view;
    }

    /** The bytes stored under an object name, or null. */
    public synchronized byte[] object(String name) {
        return objects.get(name);
    }

    /** Object storage: a PUT with a session token stores the body under the path's name; GET reads it. */
    private void storage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/oss/".length());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status;
        byte[] reply = new byte[0];
        synchronized (this) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                String token = exchange.getRequestHeaders().getFirst("token");
                boolean known = token != null && sessions.containsKey(token);
                status = known && !name.isEmpty() ? 200 : 403;
                if (status == 200) {
                    objects.put(name, body);
                }
            } else if (objects.containsKey(name)) {
                status = 200;
                reply = objects.get(name);
            } else {
                status = 404;
            }
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    /**
     * The love-story web pages. The home page leads to the contribute page; the contribute page
     * starts a story of one of the four types for the couple its address names (?userId=&friendId=).
     */
    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/h5/love-story/".length());
        String html;
        if (name.equals("index.html")) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>爱情故事</title></head><body>"
                    + "<h1>爱情故事</h1>"
                    + "<button onclick=\"android.toStoryList(location.origin + '/h5/love-story/share.html' + location.search, '我要投稿')\">我要投稿</button>"
                    + "<script>function loadingList() { location.reload(); }</script>"
                    + "</body></html>";
        } else if (name.equals("share.html")) {
            StringBuilder types = new StringBuilder();
            String[] titles = {"我们恋爱了", "我们约会了", "我们订婚了", "我们结婚了"};
            for (int i = 0; i < titles.length; i++) {
                types.append("<button onclick=\"add(").append(i + 1).append(")\">").append(titles[i]).append("</button>");
            }
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我要投稿</title></head><body>"
                    + types
                    + "<script>function add(type) { var q = new URLSearchParams(location.search);"
                    + " android.toStoryAdd(q.get('userId'), q.get('friendId'), type); }</script>"
                    + "</body></html>";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (!endpoints.containsKey(path) && !userEndpoints.containsKey(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object data;
            synchronized (this) {
                data = dispatch(path, body, exchange.getRequestHeaders().getFirst("token"));
            }
            reply.put("code", 0);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Refusal refusal) {
            reply.put("code", refusal.code);
            reply.put("msg", refusal.getMessage());
        } catch (RuntimeException badBody) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String path, JsonObject body, String token) throws Refusal {
        Endpoint open = endpoints.get(path);
        if (open != null) {
            return open.handle(body, null);
        }
        Long userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            throw new Refusal(2, "登录超时，请重新登录");
        }
        Account user = accounts.get(userId);
        if (user.banReason != null) {
            throw new Refusal(7, user.banReason);
        }
        return userEndpoints.get(path).handle(body, user);
    }

    private Object sendCode(String phone) throws Refusal {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refusal(1, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String codeToken = UUID.randomUUID().toString();
        pendingCodes.put(phone, new String[]{code, codeToken});
        outbox.computeIfAbsent(phone, p -> new ArrayList<>()).add(code);
        System.out.println("[AppServer] SMS to " + phone + ": " + code);
        Map<String, Object> data = new HashMap<>();
        data.put("a", codeToken);
        return data;
    }

    private Object login(String phone, String code, String codeToken) throws Refusal {
        String[] pending = phone == null ? null : pendingCodes.get(phone);
        if (pending == null || !pending[0].equals(code) || !pending[1].equals(codeToken)) {
            throw new Refusal(1, "验证码错误");
        }
        pendingCodes.remove(phone);
        Account account = accountsByPhone.get(phone);
        if (account == null) {
            account = new Account(nextUserId++, phone);
            accountsByPhone.put(phone, account);
            accounts.put(account.userId, account);
        }
        if (account.banReason != null) {
            throw new Refusal(7, account.banReason);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", account.userId);
        data.put("b", token);
        data.put("c", "sig-" + account.userId);
        data.put("d", account.nickname);
        data.put("e", account.avatar);
        data.put("f", account.sex);
        data.put("j", url());
        data.put("n", "");
        data.put("o", "");
        data.put("c1", phone);
        return data;
    }

    private Object profile(long userId) throws Refusal {
        Account account = accounts.get(userId);
        if (account == null) {
            throw new Refusal(1, "用户不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", account.nickname);
        data.put("e", account.signature);
        data.put("w", account.birthday);
        return data;
    }

    /** Other users to greet today; each list shown uses up one of the day's showings. */
    private Object chatUpList(Account user) {
        List<Map<String, Object>> others = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account != user && account.banReason == null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", account.userId);
                item.put("selectState", 0);
                others.add(item);
            }
        }
        if (!LocalDate.now().equals(user.day)) {
            user.day = LocalDate.now();
            user.chatUpShowsLeft = CHAT_UP_SHOWS_PER_DAY;
            user.freeGreetings = FREE_GREETINGS_PER_DAY;
        }
        user.chatUpShowsLeft = Math.max(0, user.chatUpShowsLeft - 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showCount", user.chatUpShowsLeft);
        data.put("freeCount", user.freeGreetings);
        data.put("tipText", user.freeGreetings > 0 ? "" : "今日免费搭讪次数已用完");
        data.put("userList", others);
        return data;
    }

    /** Invites another user to the personality test, once. */
    private Object invite(Account user, long targetId) throws Refusal {
        if (targetId == user.userId || !accounts.containsKey(targetId)) {
            throw new Refusal(1, "用户不存在");
        }
        if (!user.invited.add(targetId)) {
            throw new Refusal(1, "已经邀请过了");
        }
        return null;
    }

    /**
     * A love story sent for review, or sent again after a refusal (h: its id). The sender must be
     * the user, the partner another account; the type 1 to 4; it needs text, photos or a video, a
     * wedding photo for type 4, and every file it names must be in storage.
     */
    private Object commitLoveStory(Account user, JsonObject body) throws Refusal {
        if (body.get("a").getAsLong() != user.userId) {
            throw new Refusal(1, "只能投稿自己的故事");
        }
        long friendId = body.get("b").getAsLong();
        if (friendId == user.userId || !accounts.containsKey(friendId)) {
            throw new Refusal(1, "对方不存在");
        }
        int type = body.get("c").getAsInt();
        if (type < 1 || type > 4) {
            throw new Refusal(1, "投稿类型错误");
        }
        List<String> photos = new ArrayList<>();
        if (body.has("d") && body.get("d").isJsonArray()) {
            body.get("d").getAsJsonArray().forEach(e -> photos.add(e.getAsString()));
        }
        String video = str(body, "e");
        String content = str(body, "f");
        String marry = str(body, "g");
        boolean hasVideo = video != null && !video.isEmpty();
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal(1, "请填写故事内容");
        }
        if (photos.isEmpty() && !hasVideo) {
            throw new Refusal(1, "请上传照片或视频");
        }
        if (type == 4 && (marry == null || marry.isEmpty())) {
            throw new Refusal(1, "请上传结婚照");
        }
        List<String> files = new ArrayList<>(photos);
        if (hasVideo) {
            files.add(video);
        }
        if (type == 4) {
            files.add(marry);
        }
        for (String file : files) {
            if (!objects.containsKey(file)) {
                throw new Refusal(1, "文件不存在：" + file);
            }
        }
        long storyId = body.has("h") ? body.get("h").getAsLong() : 0;
        Story story;
        if (storyId != 0) {
            story = stories.get(storyId);
            if (story == null || story.userId != user.userId || !"rejected".equals(story.state)) {
                throw new Refusal(1, "该投稿不能再次提交");
            }
        } else {
            story = new Story(nextStoryId++, user.userId);
            stories.put(story.storyId, story);
        }
        story.friendId = friendId;
        story.type = type;
        story.photos = hasVideo ? new ArrayList<>() : photos;
        story.video = hasVideo ? video : null;
        story.content = content;
        story.marryPhoto = type == 4 ? marry : null;
        story.state = "review";
        story.reason = null;
        return null;
    }

    /** A refused story of the user's, with its files' addresses, to fill the upload page again. */
    private Object notPassInfo(Account user, long storyId) throws Refusal {
        Story story = stories.get(storyId);
        if (story == null || story.userId != user.userId || !"rejected".equals(story.state)) {
            throw new Refusal(1, "该投稿不存在或未被驳回");
        }
        List<String> photoUrls = new ArrayList<>();
        for (String photo : story.photos) {
            photoUrls.add(url() + "oss/" + photo);
        }
        String videoUrl = story.video == null ? "" : url() + "oss/" + story.video;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", story.type);
        data.put("userId", story.userId);
        data.put("friendId", story.friendId);
        data.put("videoUrl", videoUrl);
        data.put("c", story.content);
        data.put("d", videoUrl);
        data.put("e", photoUrls);
        data.put("f", story.video == null ? "" : story.video);
        data.put("g", story.photos);
        data.put("h", story.marryPhoto == null ? "" : url() + "oss/" + story.marryPhoto);
        data.put("i", story.marryPhoto == null ? "" : story.marryPhoto);
        return data;
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}
