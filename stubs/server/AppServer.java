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
 * the lists, banned accounts.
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
        String inviteCode = "";
        /** The profile was completed at registration. */
        boolean registered;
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

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        endpoints.put("requestPhoneCode", (body, user) -> sendCode(str(body, "a")));
        endpoints.put("login", (body, user) -> body.has("b") && body.get("b").getAsInt() == 0
                ? continueSession(body.has("a") ? body.get("a").getAsLong() : 0, str(body, "k"))
                : login(str(body, "c"), str(body, "e"), str(body, "m")));
        endpoints.put("getVersionInfo", (body, user) -> versionInfo());
        endpoints.put("activationReport", (body, user) -> activation(body));
        userEndpoints.put("getRandomNickname", (body, user) -> randomNickname(body.has("a") ? body.get("a").getAsInt() : -1));
        userEndpoints.put("submitPerfectInfo", (body, user) -> completeProfile(user, body));
        userEndpoints.put("getUserHomePage", (body, user) -> profile(body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("core/homePageInfo", (body, user) -> profile(body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("requestChatUpList", (body, user) -> chatUpList(user));
        userEndpoints.put("personalityTestInvite", (body, user) -> invite(user, body.get("b").getAsLong()));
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
        // The code's token is checked when the app sends one; the phone page sends the code alone.
        boolean tokenWrong = codeToken != null && !codeToken.isEmpty() && !pendingToken(pending).equals(codeToken);
        if (pending == null || !pending[0].equals(code) || tokenWrong) {
            throw new Refusal(1, "验证码错误");
        }
        pendingCodes.remove(phone);
        Account account = accountsByPhone.get(phone);
        if (account == null) {
            account = new Account(nextUserId++, phone);
            accountsByPhone.put(phone, account);
            accounts.put(account.userId, account);
        }
        return session(account);
    }

    /** A new session for account, as the login answer gives it; a banned account gets none. */
    private Map<String, Object> session(Account account) throws Refusal {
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
        data.put("c1", account.phone);
        // The page the app goes on to: registration (0) until the profile is complete, then home (6).
        data.put("d1", account.registered ? 6 : 0);
        return data;
    }

    /** No build newer than the app's has been published: no update (type 0). */
    private Object versionInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("a", 0);
        return data;
    }

    /** Devices that reported their first start, by OAID, model and channel. */
    private final Set<String> activations = new HashSet<>();

    private Object activation(JsonObject body) {
        activations.add(str(body, "a") + "|" + str(body, "b") + "|" + str(body, "c"));
        return null;
    }

    private static final String[] NICK_HEADS = {"晚风", "星河", "清晨", "山海", "微光", "南巷", "初夏", "暖阳"};
    private static final String[] NICK_TAILS_FEMALE = {"小鹿", "花开", "月影", "糖果"};
    private static final String[] NICK_TAILS_MALE = {"少年", "旅人", "骑士", "远山"};

    /** A nickname no account has yet, made for sex (0 female, else male). */
    private Object randomNickname(int sex) {
        String[] tails = sex == 0 ? NICK_TAILS_FEMALE : NICK_TAILS_MALE;
        while (true) {
            String nick = NICK_HEADS[random.nextInt(NICK_HEADS.length)] + tails[random.nextInt(tails.length)]
                    + (100 + random.nextInt(900));
            boolean taken = false;
            for (Account account : accounts.values()) {
                taken |= nick.equals(account.nickname);
            }
            if (!taken) return nick;
        }
    }

    /** Registration: the new account's nickname, sex, birthday, avatar and invite code. */
    private Object completeProfile(Account user, JsonObject body) throws Refusal {
        String nickname = str(body, "c");
        String birthday = str(body, "e");
        int sex = body.has("d") ? body.get("d").getAsInt() : -1;
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new Refusal(1, "请填写昵称");
        }
        if (sex != 0 && sex != 1) {
            throw new Refusal(1, "请选择性别");
        }
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Refusal(1, "请填写生日");
        }
        for (Account account : accounts.values()) {
            if (account != user && nickname.trim().equals(account.nickname)) {
                throw new Refusal(1, "昵称已被使用");
            }
        }
        user.nickname = nickname.trim();
        user.sex = sex;
        user.birthday = birthday;
        String avatar = str(body, "b");
        user.avatar = avatar == null ? "" : avatar;
        String invite = str(body, "f");
        user.inviteCode = invite == null ? "" : invite;
        user.registered = true;
        Map<String, Object> data = new HashMap<>();
        data.put("authTag", 0);
        return data;
    }

    /** A login as the saved account (type 0): its session token is traded for a new session. */
    private Object continueSession(long userId, String token) throws Refusal {
        Long owner = token == null ? null : sessions.get(token);
        if (owner == null || owner != userId) {
            throw new Refusal(11, "登录已失效，请重新登录");
        }
        sessions.remove(token);
        return session(accounts.get(userId));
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

    private static String pendingToken(String[] pending) {
        return pending == null ? "" : pending[1];
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}
