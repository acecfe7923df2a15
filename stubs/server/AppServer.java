package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.TextElement;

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
import java.util.LinkedHashSet;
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
 * the lists, banned accounts, each user's greetings (voice, text and photo, with a cap per kind,
 * and the text greeting chosen as the pat-pat greeting), follows, posts with their images,
 * @-mentions, likes and comments, the interaction notifications these make, coin balances, and
 * recharge orders, which are paid only when the payment service (its stand-in) notifies the
 * server at the order's notify_url.
 * It is also the file store that uploads go to (the login's file-store address j is this server):
 * a PUT of a path under client/ stores the bytes under that key, a GET serves them back.
 * It keeps love stories sent for review, and serves the love-story web pages (GET under
 * h5/love-story/). It answers what the main screen asks at its start: the domain config (naming
 * this server as the gateway), heartbeats, banners, beauty defaults and reported events; and keeps
 * the relations users won at auctions, which profiles list.
 * It sends chat texts on through the IM service (the IM stand-in, IMCloud) for their sender, and
 * keeps each account's IM profile (nickname, avatar) as its own, from the account's making, its
 * registration and its profile edits. It keeps the gifts each user received (their gift wall), and
 * serves the default avatars the app-init config names from its file store.
 * Each login answer carries the account's IM UserSig, which it gets from the IM stand-in (IMCloud);
 * its pushes (a video-chat invite, a purchase success) go to the user as system messages there.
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

    /** An endpoint's answer with its own message for the reply's msg. */
    private static final class Answer {
        final Object data;
        final String msg;

        Answer(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** One of a user's greetings: kind 1 voice, 2 text, 3 photo; content is the text or file key. */
    private static final class Greeting {
        final String id;
        final int kind;
        String content;

        Greeting(String id, int kind, String content) {
            this.id = id;
            this.kind = kind;
            this.content = content;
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
        /** Profile details by the keys of a profile change (TLDCModifyUserInfo). */
        final Map<String, String> details = new HashMap<>();
        final List<String> photos = new ArrayList<>();
        final List<String> videos = new ArrayList<>();
        String voiceSign = "";
        int voiceTime;
        String videoCover = "";
        String commonTags = "";
        String skillTags = "";
        /** Users who liked this profile page, users this user blacklisted. */
        final Set<Long> likedBy = new HashSet<>();
        final Set<Long> blacklist = new HashSet<>();
        /** Gold the platform gave (usable for calls, not for gifts); what was bought is coins. */
        long givenGold;
        /** Gold per minute others pay for a video and a voice call with this user. */
        int videoPrice = 20;
        int voicePrice = 10;
        /** Whether voice#video calls are accepted, as "1#1". */
        String callAccept = "1#1";
        boolean inCall;
        boolean realPersonVerified;
        final Set<Long> hiddenFrom = new HashSet<>();
        final Map<Long, String> remarks = new HashMap<>();
        final Map<Long, Long> intimacy = new HashMap<>();
        /** Kinds of push-permission reminder whose button the user tapped. */
        final Set<Integer> pushButtonsTapped = new HashSet<>();
        /** Task kinds whose reward the user claimed, and the day. */
        final Map<Integer, LocalDate> taskRewardsClaimed = new HashMap<>();
        /** Users who greeted this user, oldest first. */
        final List<Long> greetedBy = new ArrayList<>();
        final List<Greeting> greetings = new ArrayList<>();
        /** Id of the text greeting chosen as the pat-pat greeting; null for the system's random one. */
        String patPatId;
        /** The come-back gift this session brought (the account came back after COMEBACK_DAYS away). */
        boolean comebackGift;
        /** The users greeted today from today's fate (cleared with the day). */
        final Set<Long> greetedToday = new LinkedHashSet<>();
        /** When the account last asked the server anything (ms); online means within ONLINE_MS. */
        long lastSeen;
        long coins;
        long diamonds;
        int paidOrders;
        boolean boughtSmallPackage;
        /** When the small-amount offer shown to this user ends (server clock, ms); 0 before it is shown. */
        long smallOfferEnds;
        /** Greeting and privacy settings updateSayHello has set (see SETTINGS). */
        final Map<String, Integer> settings = new HashMap<>();
        /** The gifts received: gift id -> {how many, price of one in coins}. */
        final Map<Integer, long[]> gifts = new HashMap<>();

        Account(long userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(phone.length() - 4);
            toIm();
        }

        /** Gives the IM this account's nickname and avatar, as the app's server keeps its IM accounts' profiles. */
        void toIm() {
            IMCloud.setProfile(String.valueOf(userId), nickname, avatar);
        }
    }

    private static final class Post {
        final String id;
        final long userId;
        final String content;
        final List<String> images;
        final List<Long> reminds;
        final long time = System.currentTimeMillis();
        final Set<Long> likes = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();

        Post(String id, long userId, String content, List<String> images, List<Long> reminds) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.images = images;
            this.reminds = reminds;
        }
    }

    private static final class Comment {
        final String id;
        final long userId;
        final Comment parent;
        final String text;

        Comment(String id, long userId, Comment parent, String text) {
            this.id = id;
            this.userId = userId;
            this.parent = parent;
            this.text = text;
        }
    }

    /** An interaction notification: kind 1 a like, 2 a comment, 3 an @-mention. */
    private static final class Notice {
        final String id;
        final long toUserId;
        final int kind;
        final long fromUserId;
        final Post post;
        final Comment comment;
        final long time = System.currentTimeMillis();
        /** Handed to the notices page once; the chat tab's entry counts only those not yet. */
        boolean listed;

        Notice(String id, long toUserId, int kind, long fromUserId, Post post, Comment comment) {
            this.id = id;
            this.toUserId = toUserId;
            this.kind = kind;
            this.fromUserId = fromUserId;
            this.post = post;
            this.comment = comment;
        }
    }

    private static final int PAGE_SIZE = 10;
    /** How long (seconds) clients may keep a feed cached. */
    private static final int FEED_CACHE_SECONDS = 300;

    /** Something on sale: goods id, price in yuan, coins it gives, the props that come with it. */
    private static final class Goods {
        final int id;
        final String price;
        final long coins;
        final List<Map<String, Object>> awards = new ArrayList<>();

        Goods(int id, String price, long coins) {
            this.id = id;
            this.price = price;
            this.coins = coins;
        }
    }

    private static final class Order {
        final long id;
        final String tradeNo;
        final long userId;
        final Goods goods;
        String status = "unpaid";

        Order(long id, long userId, Goods goods) {
            this.id = id;
            this.tradeNo = "T" + id;
            this.userId = userId;
            this.goods = goods;
        }
    }

    /** The coin recharge items, in the order shown; the second is selected at first. */
    private static final List<Goods> RECHARGE_GOODS = new ArrayList<>();
    /** The small-amount gift package, sold once per user. */
    private static final Goods SMALL_PACKAGE = new Goods(101, "6.00", 600);
    /** A month of VIP bought as a gift for another user (no coins). */
    private static final Goods VIP_GIFT = new Goods(201, "30", 0);
    private static final long SMALL_OFFER_MILLIS = 30 * 60 * 1000L;
    /** The first-recharge gift: 200 coins and 10 diamonds on top of the first paid order. */
    private static final long FIRST_GIFT_COINS = 200;
    private static final long FIRST_GIFT_DIAMONDS = 10;
    /** Failed WeChat SDK payments after which the app is to use H5 pay. */
    private static final int WX_FAILS_BEFORE_H5 = 2;

    static {
        RECHARGE_GOODS.add(new Goods(1, "6", 600));
        RECHARGE_GOODS.add(new Goods(2, "30", 3000));
        Goods big = new Goods(3, "98", 9800);
        Map<String, Object> prop = new LinkedHashMap<>();
        prop.put("name", "钻石");
        prop.put("url", "");
        prop.put("num", 20);
        big.awards.add(prop);
        RECHARGE_GOODS.add(big);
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
    /** Intimacy two users need before they can call each other. */
    private static final long INTIMACY_FOR_CALLS = 0;
    /** Profile score (25 per filled item of avatar, signature, birthday) a woman needs to call. */
    private static final int ATTRACTION_TO_CALL = 50;
    private static final long TASK_REWARD_GOLD = 10;
    private static final int FREE_GREETINGS_PER_DAY = 5;
    /** Greetings a user may keep of each kind (index 1 voice, 2 text, 3 photo). */
    private static final int[] GREETING_CAPS = {0, 3, 5, 6};
    private static final String[] GREETING_KINDS = {"", "语音招呼", "文字招呼", "相册招呼"};
    private static final int GREETING_TEXT_MAX = 30;
    /** An account is online while it has asked the server something within this time. */
    private static final long ONLINE_MS = 5 * 60 * 1000L;
    /** An account away this many days gets the come-back gift (COMEBACK_COINS) at its next login. */
    private static final int COMEBACK_DAYS = 7;
    private static final int COMEBACK_COINS = 100;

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
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private long nextUserId = 100001;
    /** The app-init config every client gets (m: SMS code length, i/j: agreement pages, e/k: default avatars). */
    public final Map<String, Object> appInit = new LinkedHashMap<>();
    /** The gateway the domain config names (b, to which the app adds "/"): this server itself unless set; no VIP agreement (h). */
    public String gateway;
    /** The home switch config (j: the home adverts). */
    public final Map<String, Object> switchConfig = new LinkedHashMap<>();
    /** The video-push settings (reportIntervalSeconds). */
    public final Map<String, Object> videoPush = new LinkedHashMap<>();
    /** user id -> how many times that user's app has reported its start. */
    private final Map<Long, Integer> starts = new HashMap<>();
    private long nextGreetingId = 1;
    /** The file store: key (path under client/) -> bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** user -> the users they follow ("like"). */
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Voice rooms' blacklists by room id. */
    private final Map<Long, Set<Long>> roomBlacklists = new HashMap<>();
    /** Posts, oldest first. */
    private final List<Post> posts = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private long nextId = 1;
    /** The home tab's list tabs (a id, b title, c 1 to open on, d the kind of users listed). */
    public final List<Map<String, Object>> homeTabs = new ArrayList<>();
    /** The home menu: entries {configType, name, param} (param the page a tap opens). */
    public final List<Map<String, Object>> homeMenu = new ArrayList<>();
    /** The popup the home shows (a title, b text, c the page its button opens); none while b is empty. */
    public final Map<String, Object> homePopup = new LinkedHashMap<>();
    /** The floating screen's items (type, s1..s4, subtitle, icon1, icon2, url). */
    public final List<Map<String, Object>> floatingScreen = new ArrayList<>();
    /** The video preferences the home top shows as icons ({icon}). */
    public final List<Map<String, Object>> videoPreferences = new ArrayList<>();
    private long nextOrderId = 5001;
    private final Map<Long, Story> stories = new LinkedHashMap<>();
    private long nextStoryId = 1;

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/h5/love-story/", this::page);
        appInit.put("m", 6);
        appInit.put("i", "app-proctol.html");
        appInit.put("j", "app-user-service.html");
        // The default avatars new accounts get: e a man's, k a woman's, served from the file store.
        appInit.put("e", url() + "client/head/default/a_1.png");
        appInit.put("k", url() + "client/head/default/b_1.png");
        files.put("client/head/default/a_1.png", picture(0xFF4A90E2));
        files.put("client/head/default/b_1.png", picture(0xFFFF6FA0));
        videoPush.put("reportIntervalSeconds", 30);
        homeTabs.add(tab(1, "活跃", 1, 1));
        homeTabs.add(tab(2, "附近", 0, 2));
        homeTabs.add(tab(3, "新人", 0, 3));
        homeMenu.add(menu(1, "真人视频", "video.html"));
        homeMenu.add(menu(2, "免费聊天", "chat.html"));
        homeMenu.add(menu(6, "红包奖励", "red-packet.html"));
        homeMenu.add(menu(9, "匹配心上人", ""));
        homeMenu.add(menu(10, "全民点赞上榜", "rank.html"));
        userEndpoints.put("getHomeTabList", (body, user) -> Map.of("a", homeTabs));
        userEndpoints.put("getHomeMenuList", (body, user) -> homeMenu);
        userEndpoints.put("getHomeUserList", (body, user) -> homeUsers(user, body.get("b").getAsInt(), body.get("c").getAsInt(),
                body.get("d").getAsInt() == 1, body.get("e").getAsInt(), body.get("f").getAsInt()));
        userEndpoints.put("getHomeInviteState", (body, user) -> accounts.values().stream().anyMatch(a -> a.invited.contains(user.userId)));
        userEndpoints.put("getVideoPreferences", (body, user) -> videoPreferences);
        userEndpoints.put("quickMatch", (body, user) -> quickMatch(user));
        userEndpoints.put("getFloatingScreenList", (body, user) -> floatingScreen);
        userEndpoints.put("getOmissionOrderList", (body, user) -> unsettledOrders(user));
        endpoints.put("requestPhoneCode", (body, user) -> sendCode(str(body, "a")));
        endpoints.put("login", (body, user) -> body.has("b") && body.get("b").getAsInt() == 0
                ? continueSession(body.has("a") ? body.get("a").getAsLong() : 0, str(body, "k"))
                : login(str(body, "c"), str(body, "e"), str(body, "m")));
        endpoints.put("getVersionInfo", (body, user) -> versionInfo());
        endpoints.put("requestDomainConfig", (body, user) -> Map.of("a", 0, "b", gateway != null ? gateway : url().replaceAll("/$", ""), "h", ""));
        endpoints.put("activationReport", (body, user) -> activation(body));
        userEndpoints.put("heartbeat", (body, user) -> Map.of("a", HEARTBEAT_SECONDS));
        userEndpoints.put("trackEventAndToServer", (body, user) -> track(user, body));
        userEndpoints.put("getAppResLoad", (body, user) -> appResources());
        userEndpoints.put("requestBannerList", (body, user) -> banners);
        userEndpoints.put("familyGroupSetting", (body, user) -> new LinkedHashMap<>());
        userEndpoints.put("getBeautyConfig", (body, user) -> beautyConfig);
        for (String place : new String[]{"a", "c", "d", "e", "f", "i", "j", "k", "l", "homeBanner", "taskBanner"}) {
            banners.put(place, new ArrayList<>());
        }
        for (String kind : new String[]{"beautyList", "beautyMakeupList", "beautyFilterList"}) {
            beautyConfig.put(kind, new ArrayList<>());
        }
        userEndpoints.put("getRandomNickname", (body, user) -> randomNickname(body.has("a") ? body.get("a").getAsInt() : -1));
        userEndpoints.put("submitPerfectInfo", (body, user) -> completeProfile(user, body));
        userEndpoints.put("getUserHomePage", (body, user) -> profile(user, body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("core/homePageInfo", (body, user) -> profile(user, body.has("a") ? body.get("a").getAsLong() : user.userId));
        userEndpoints.put("homepageLike", (body, user) -> like(user, body.get("b").getAsLong()));
        userEndpoints.put("cancelFollow", (body, user) -> cancelFollow(user, body.get("b").getAsLong()));
        userEndpoints.put("getBlackList", (body, user) -> blackUsers(user.blacklist));
        userEndpoints.put("getRoomBlackList", (body, user) ->
                blackUsers(roomBlacklists.getOrDefault(body.get("a").getAsLong(), new HashSet<>())));
        userEndpoints.put("addFamilyBlack", (body, user) -> roomBlack(user, body, true));
        userEndpoints.put("removeFamilyBlack", (body, user) -> roomBlack(user, body, false));
        userEndpoints.put("changeBlacklist", (body, user) -> changeBlacklist(user, body.get("b").getAsLong()));
        userEndpoints.put("sayHello", (body, user) -> sayHello(user, body.get("a").getAsLong()));
        userEndpoints.put("inviteVerify", (body, user) -> {
            other(user, body.get("a").getAsLong());
            return null;
        });
        userEndpoints.put("userCoReport", (body, user) -> coReport(user, body.get("b").getAsLong()));
        userEndpoints.put("getNextUserList", (body, user) -> nextUsers(user));
        userEndpoints.put("core/family/gift-wall", (body, user) -> new ArrayList<>());
        userEndpoints.put("requestEditUserDetail", (body, user) -> editChoices(user));
        userEndpoints.put("modifyUserInfo", (body, user) -> modify(user, body));
        userEndpoints.put("requestAlbumList", (body, user) -> album(other(user, body.get("b").getAsLong())));
        userEndpoints.put("uploadImage", (body, user) -> changeAlbum(user, body));
        userEndpoints.put("deletePicture", (body, user) -> changeAlbum(user, body));
        userEndpoints.put("fetchMyTab", (body, user) -> myTabPrompt(user));
        userEndpoints.put("requestChatUpList", (body, user) -> chatUpList(user, body.has("a") && body.get("a").getAsInt() == 1));
        userEndpoints.put("sendChatUp", (body, user) -> sendChatUp(user, longs(body, "b")));
        userEndpoints.put("getHomePopup", (body, user) -> homePopup);
        userEndpoints.put("homeInitInfo", (body, user) -> homeInitInfo(user));
        userEndpoints.put("personalityTestInvite", (body, user) -> invite(user, body.get("b").getAsLong()));
        endpoints.put("getAppInit", (body, user) -> appInit);
        userEndpoints.put("appStartInit", (body, user) -> startInit(user));
        userEndpoints.put("switchConfig", (body, user) -> switchConfig);
        userEndpoints.put("getGlobalVideoPush", (body, user) -> pushVideoInvite(user));
        userEndpoints.put("requestUserHelloList", (body, user) -> greetings(user));
        userEndpoints.put("addHelloContent", (body, user) -> addGreeting(user, body.get("b").getAsInt(), str(body, "c")));
        userEndpoints.put("editHelloContent", (body, user) -> editGreeting(user, str(body, "b"), str(body, "c")));
        userEndpoints.put("deleteHelloContent", (body, user) -> deleteGreeting(user, str(body, "b")));
        userEndpoints.put("bindInvite", (body, user) -> choosePatPat(user, str(body, "b")));
        userEndpoints.put("follow", (body, user) -> follow(user, longs(body, "b")));
        userEndpoints.put("publishDynamic", (body, user) -> publish(user, str(body, "b"), str(body, "c"), longs(body, "d")));
        userEndpoints.put("requestDynamicList", (body, user) -> feed(user, body.get("b").getAsInt(), body.get("c").getAsInt(), body.get("a").getAsLong()));
        userEndpoints.put("core/dynamicInfo", (body, user) -> dynamicInfo(user, post(str(body, "b"))));
        userEndpoints.put("core/likeDynamic", (body, user) -> like(user, post(str(body, "b"))));
        userEndpoints.put("postComment", (body, user) -> comment(user, post(str(body, "b")), str(body, "c"), str(body, "d")));
        userEndpoints.put("getDynamicNotifyList", (body, user) -> notices(user, body.get("b").getAsInt(), body.get("c").getAsInt()));
        endpoints.put("getServerTime", (body, user) -> serverTime());
        userEndpoints.put("requestRechargeInfo", (body, user) -> rechargeInfo(user));
        userEndpoints.put("checkFirstPayGift", (body, user) -> firstPayGift(user));
        userEndpoints.put("requestSmallAmount", (body, user) -> smallAmountOffer(user));
        userEndpoints.put("createWxOrder", (body, user) -> wxOrder(user, goods(body.get("d").getAsInt())));
        userEndpoints.put("createAlipayOrder", (body, user) -> alipayOrder(user, goods(body.get("d").getAsInt())));
        userEndpoints.put("createGiftVipOrder", (body, user) -> giftVipOrder(user, body.get("b").getAsLong(),
                body.get("c").getAsInt(), body.get("d").getAsInt()));
        userEndpoints.put("createH5PayOrder", (body, user) -> h5Order(user, goods(body.get("c").getAsInt())));
        userEndpoints.put("queryRechargeStatus", (body, user) -> orderStatus(user, str(body, "a")));
        userEndpoints.put("reportPayFailure", (body, user) -> payFailed(user, str(body, "a")));
        userEndpoints.put("getUserMoney", (body, user) -> money(user));
        userEndpoints.put("getIntimacyInfo", (body, user) -> intimacy(user, body.get("a").getAsLong()));
        userEndpoints.put("checkAttraction", (body, user) -> attraction(user, body.get("b").getAsLong()));
        userEndpoints.put("queryRemark", (body, user) -> user.remarks.get(other(user, body.get("a").getAsLong()).userId));
        userEndpoints.put("setRemark", (body, user) -> {
            long other = other(user, body.get("a").getAsLong()).userId;
            String remark = str(body, "b");
            if (remark == null || remark.isEmpty()) user.remarks.remove(other); else user.remarks.put(other, remark);
            return null;
        });
        userEndpoints.put("getPushInfo", (body, user) -> pushInfo(user, body.get("a").getAsBoolean(), body.get("b").getAsBoolean()));
        userEndpoints.put("clickPushButton", (body, user) -> {
            user.pushButtonsTapped.add(body.get("b").getAsInt());
            return null;
        });
        userEndpoints.put("receiveTaskReward", (body, user) -> taskReward(user, body.get("b").getAsInt()));
        userEndpoints.put("getCompleteInfoBar", (body, user) -> completeInfoBar(user));
        userEndpoints.put("loadAppResources", (body, user) -> appResources());
        userEndpoints.put("setHideState", (body, user) -> hide(user, body.get("b").getAsLong(), body.get("c").getAsInt()));
        endpoints.put("payNotify", (body, user) -> paid(str(body, "out_trade_no"), str(body, "total_amount")));
        userEndpoints.put("requestUserInfo", (body, user) -> userInfo(user));
        userEndpoints.put("updateSayHello", (body, user) -> updateSettings(user, body));
        userEndpoints.put("getSettingInfo", (body, user) -> settingInfo(user));
        userEndpoints.put("sendGift", (body, user) -> sendGift(user, body.get("b").getAsLong(), body.get("c").getAsInt(),
                body.get("d").getAsInt(), body.get("e").getAsLong()));
        userEndpoints.put("getGiftWall", (body, user) -> giftWall(user, body.get("a").getAsInt()));
        userEndpoints.put("commitLoveStory", (body, user) -> commitLoveStory(user, body));
        userEndpoints.put("getNotPassInfo", (body, user) -> notPassInfo(user, body.get("a").getAsLong()));
        userEndpoints.put("imPageInfo", (body, user) -> imPageInfo(user, other(user, body.get("a").getAsLong())));
        userEndpoints.put("sendImMessage", (body, user) -> relay(user, other(user, body.get("b").getAsLong()), str(body, "c")));
    }

    /** What the chat page shows of peer: name, whether user follows, blacklisted or hides from them, their sex. */
    private Object imPageInfo(Account user, Account peer) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tName", peer.nickname);
        data.put("i1", isFollowing(user.userId, peer.userId) ? 1 : 0);
        data.put("q", user.blacklist.contains(peer.userId));
        data.put("t1", user.hiddenFrom.contains(peer.userId) ? 1 : 0);
        data.put("f", peer.sex);
        return data;
    }

    /** Sends user's text to peer through the IM service; the sender's own devices get it too. */
    private Object relay(Account user, Account peer, String text) {
        IMCloud.sendC2C(String.valueOf(user.userId), String.valueOf(peer.userId), new Message(new TextElement(text)));
        return null;
    }

    /** The settings a user changes through updateSayHello; a key left unset reads 0, recommend 1. */
    private static final String[] SETTINGS = {"syncHelloMsg", "authHello", "showLocation", "hideLev", "beautyOpen",
            "superWomanSwitch", "msgAuth", "showIpLocation", "wechatInOff", "b1", "recommend", "quietModel", "hideTv"};

    private static int setting(Account user, String key) {
        return user.settings.getOrDefault(key, "recommend".equals(key) ? 1 : 0);
    }

    /** Keeps each setting the body carries (null ones are left as they were). */
    private Object updateSettings(Account user, JsonObject body) throws Refusal {
        for (String key : SETTINGS) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                int value = body.get(key).getAsInt();
                if (value != 0 && value != 1) {
                    throw new Refusal(1, "设置值无效");
                }
                user.settings.put(key, value);
            }
        }
        return null;
    }

    /** My own user info: sex, avatar, contact and the greeting and privacy switches. */
    private Object userInfo(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("b", user.sex);
        data.put("l", user.avatar);
        data.put("b1", setting(user, "b1"));
        data.put("phoneNum", user.phone);
        data.put("isSyncHelloMsg", setting(user, "syncHelloMsg"));
        for (String key : new String[]{"authHello", "showLocation", "showIpLocation", "hideLev", "superWomanSwitch",
                "wechatInOff", "msgAuth", "quietModel"}) {
            data.put(key, setting(user, key));
        }
        return data;
    }

    /** Sends count gifts giftId of price coins each to another user: the sender's coins pay for them, the receiver keeps them. */
    private Object sendGift(Account user, long to, int giftId, int count, long price) throws Refusal {
        if (!accounts.containsKey(to) || to == user.userId) {
            throw new Refusal(1, "用户不存在");
        }
        if (count <= 0 || price < 0) {
            throw new Refusal(1, "礼物数量无效");
        }
        if (user.coins < price * count) {
            throw new Refusal(5, "金币不足");
        }
        user.coins -= price * count;
        long[] received = accounts.get(to).gifts.computeIfAbsent(giftId, k -> new long[2]);
        received[0] += count;
        received[1] = price;
        return money(user);
    }

    /** Gift giftId of the user's gift wall: c how many they received, its price; gift id 0 when they received none. */
    private Object giftWall(Account user, int giftId) {
        long[] received = user.gifts.get(giftId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("giftId", received == null ? 0 : giftId);
        data.put("c", received == null ? 0 : received[0]);
        data.put("price", received == null ? "" : String.valueOf(received[1]));
        return data;
    }

    /** The settings page's server-kept values. */
    private Object settingInfo(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hideTv", setting(user, "hideTv"));
        return data;
    }

    /** A plain square PNG picture of one colour (ARGB). */
    private static byte[] picture(int argb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, argb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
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

    /**
     * What a phone's SMS login does, without the SMS (for tests): makes the account at the first
     * sign-in and returns a new session token.
     */
    public synchronized String signIn(String phone) {
        Account account = accountsByPhone.get(phone);
        if (account == null) {
            account = new Account(nextUserId++, phone);
            accountsByPhone.put(phone, account);
            accounts.put(account.userId, account);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.userId);
        return token;
    }

    public synchronized long userId(String phone) {
        return accountsByPhone.get(phone).userId;
    }

    /** Sets the coins the user bought and the gold the platform gave. */
    public synchronized void setGold(long userId, long coins, long givenGold) {
        accounts.get(userId).coins = coins;
        accounts.get(userId).givenGold = givenGold;
    }

    /** Sets the user's sex (0 female, 1 male) and whether they passed real-person verification. */
    public synchronized void setPerson(long userId, int sex, boolean realPersonVerified) {
        accounts.get(userId).sex = sex;
        accounts.get(userId).realPersonVerified = realPersonVerified;
    }

    public synchronized boolean isBlacklisted(long userId, long otherId) {
        return accounts.get(userId).blacklist.contains(otherId);
    }

    public synchronized boolean isFollowing(long userId, long otherId) {
        return follows.getOrDefault(userId, Set.of()).contains(otherId);
    }

    public synchronized boolean isHiddenFrom(long userId, long otherId) {
        return accounts.get(userId).hiddenFrom.contains(otherId);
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

    /** The bytes the file store holds under key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    /**
     * The love-story web pages, for the user their address names (?userId=). The home page leads
     * to the contribute page; there the user starts a story of one of the four types with one of
     * their partners (the users who follow them and whom they follow).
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
            String query = exchange.getRequestURI().getQuery();
            long userId = query != null && query.matches("userId=\\d+") ? Long.parseLong(query.substring(7)) : 0;
            StringBuilder types = new StringBuilder();
            String[] titles = {"我们恋爱了", "我们约会了", "我们订婚了", "我们结婚了"};
            for (Account partner : partners(userId)) {
                types.append("<p>").append(partner.nickname).append("</p>");
                for (int i = 0; i < titles.length; i++) {
                    types.append("<button onclick=\"android.toStoryAdd('").append(userId).append("', '").append(partner.userId)
                            .append("', ").append(i + 1).append(")\">").append(titles[i]).append("</button>");
                }
            }
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我要投稿</title></head><body>"
                    + (types.length() == 0 ? "<p>和对方互相关注后才能一起投稿</p>" : types)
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

    /** The accounts that userId follows and that follow userId back. */
    private synchronized List<Account> partners(long userId) {
        List<Account> list = new ArrayList<>();
        for (long id : follows.getOrDefault(userId, Set.of())) {
            if (follows.getOrDefault(id, Set.of()).contains(userId)) {
                list.add(accounts.get(id));
            }
        }
        return list;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("client/")) {
            serveFile(exchange, path);
            return;
        }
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
            reply.put("msg", data instanceof Answer ? ((Answer) data).msg : "success");
            reply.put("data", data instanceof Answer ? ((Answer) data).data : data);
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

    /** The file store: PUT stores the request's bytes under path, GET serves them (404 if none). */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] sent = in.readAllBytes();
            synchronized (this) {
                if ("PUT".equals(method)) {
                    files.put(path, sent);
                }
                bytes = files.get(path);
            }
        }
        if ("PUT".equals(method)) {
            exchange.sendResponseHeaders(200, -1);
        } else if (bytes == null || !"GET".equals(method)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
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
        user.lastSeen = System.currentTimeMillis();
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
        long now = System.currentTimeMillis();
        account.comebackGift = account.lastSeen > 0 && now - account.lastSeen >= COMEBACK_DAYS * 24L * 3600 * 1000;
        if (account.comebackGift) {
            account.coins += COMEBACK_COINS;
        }
        account.lastSeen = now;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", account.userId);
        data.put("b", token);
        data.put("c", com.tencent.imsdk.manager.IMCloud.userSig(String.valueOf(account.userId)));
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

    /** The newest build published (the app's own version) and what is new in it. */
    public String publishedVersion = "4.5.0";
    public String publishedNotes = "修复已知问题，提升聊天和动态的稳定性";

    /**
     * No build newer than the app's has been published: no update (type 0); b what is new in the
     * published build, d its title.
     */
    private Object versionInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("a", 0);
        data.put("b", publishedNotes);
        data.put("d", "V" + publishedVersion);
        return data;
    }

    /** Seconds between the app's heartbeats; each keeps the account online (see ONLINE_MS). */
    private static final int HEARTBEAT_SECONDS = 60;
    /** The banners by place (a dynamics, c chat page advert, d splash, e home dialog, f home top, ...): {img, url}. */
    public final Map<String, Object> banners = new LinkedHashMap<>();
    /** The beauty defaults the server proposes (beautyList, beautyMakeupList, beautyFilterList: {type, defaultValue}). */
    public final Map<String, Object> beautyConfig = new LinkedHashMap<>();
    /** user id -> the names of the events the user's app reported, oldest first. */
    private final Map<Long, List<String>> events = new HashMap<>();

    private Object track(Account user, JsonObject body) {
        events.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(str(body, "eventName"));
        return null;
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
        nicknameFree(user, nickname.trim());
        user.nickname = nickname.trim();
        user.sex = sex;
        user.birthday = birthday;
        String avatar = str(body, "b");
        user.avatar = avatar == null ? "" : avatar;
        String invite = str(body, "f");
        user.inviteCode = invite == null ? "" : invite;
        user.registered = true;
        user.toIm();
        Map<String, Object> data = new HashMap<>();
        data.put("authTag", 0);
        return data;
    }

    /** Refuses a nickname another account has. */
    private void nicknameFree(Account user, String nickname) throws Refusal {
        for (Account account : accounts.values()) {
            if (account != user && nickname.equals(account.nickname)) {
                throw new Refusal(1, "昵称已被使用");
            }
        }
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

    private Account other(Account user, long userId) throws Refusal {
        Account account = accounts.get(userId);
        if (account == null) {
            throw new Refusal(1, "用户不存在");
        }
        return account;
    }

    private static final String[][] ROWS = {{"g", "emotion"}, {"h", "height"}, {"i", "weight"}, {"j", "income"},
            {"k", "education"}, {"n", "hometown"}, {"o", "career"}, {"p", "bodyType"}, {"q", "charmPart"}, {"r", "acceptDate"},
            {"s", "living"}, {"t", "children"}, {"u", "house"}, {"v", "car"}, {"w", "drinking"}, {"x", "smoking"},
            {"y", "cooking"}, {"z", "otherHalf"}, {"target", "purpose"}};

    /** userId's profile page as viewer sees it. */
    private Object profile(Account viewer, long userId) throws Refusal {
        Account account = other(viewer, userId);
        boolean self = account == viewer;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", account.nickname);
        data.put("b", account.sex);
        data.put("c", age(account.birthday));
        data.put("e", account.signature);
        data.put("t1", account.signature);
        data.put("f", sessions.containsValue(account.userId) ? "在线" : "离线");
        data.put("i", account.details.getOrDefault("n", ""));
        data.put("l", account.avatar);
        data.put("p", photoUrls(account));
        // what a call between them needs: the accepted calls, prices, whether busy, who pays
        // (between a man and a woman the man, otherwise the caller) and real-person verification
        data.put("o", account.callAccept);
        data.put("m", account.videoPrice);
        data.put("n", account.voicePrice);
        data.put("sta", account.inCall ? 1 : 0);
        data.put("payUserId", viewer.sex != account.sex && account.sex == 1 ? account.userId : viewer.userId);
        data.put("u1", viewer.sex == 0 && !viewer.realPersonVerified ? 1 : 0);
        data.put("j1", viewer.realPersonVerified);
        data.put("k1", account.realPersonVerified);
        data.put("ban", account.banReason != null ? 1 : 0);
        data.put("w", account.birthday);
        data.put("y", viewer.blacklist.contains(account.userId) ? 1 : 0);
        data.put("remark", viewer.remarks.getOrDefault(account.userId, ""));
        boolean follows = this.follows.getOrDefault(viewer.userId, Set.of()).contains(account.userId);
        data.put("z", follows ? (this.follows.getOrDefault(account.userId, Set.of()).contains(viewer.userId) ? 2 : 1) : 0);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("f", account.commonTags);
        base.put("g", account.skillTags);
        for (String[] row : ROWS) {
            base.put(row[1], account.details.getOrDefault(row[0], ""));
        }
        data.put("base", base);
        data.put("likeCount", String.valueOf(account.likedBy.size()));
        data.put("likeReward", "");
        data.put("homepageCanLike", !self && !account.likedBy.contains(viewer.userId));
        data.put("voiceSign", account.voiceSign);
        data.put("voiceTime", account.voiceTime);
        data.put("videoCover", account.videoCover);
        data.put("videoCoverThumb", account.videoCover.isEmpty() ? "" : account.videoCover + ".jpg");
        data.put("ipLocation", "");
        data.put("relationUsers", relationsOf(account));
        List<List<Object>> covers = new ArrayList<>();
        int count = 0;
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            if (post.userId != account.userId) continue;
            count++;
            if (!post.images.isEmpty() && covers.size() < PROFILE_POSTS) {
                // key: a the post's type (2 pictures; 3 would be a video), b its cover
                covers.add(List.of(Map.of("a", 2, "b", post.images.get(0)),
                        Map.of("a", post.id, "h", post.likes.size(), "n", post.likes.contains(viewer.userId))));
            }
        }
        data.put("dynamicInfo", covers);
        data.put("v1", count);
        return data;
    }

    /** The newest picture posts a profile page shows (their covers in one row); v1 counts them all. */
    private static final int PROFILE_POSTS = 4;

    /** A relation two users won at a voice room's auction (the rooms are not on this server). */
    private static final class Relation {
        final long id;
        final long[] users;
        final String name;

        Relation(long id, long userId, long otherId, String name) {
            this.id = id;
            this.users = new long[]{userId, otherId};
            this.name = name;
        }
    }

    private final List<Relation> relations = new ArrayList<>();

    /** userId and otherId win the relation name at an auction; returns its id. */
    public synchronized long relate(long userId, long otherId, String name) {
        Relation relation = new Relation(nextId++, userId, otherId, name);
        relations.add(relation);
        return relation.id;
    }

    /** The account's relations as its profile lists them: the other user, the relation and how it was got. */
    private List<Map<String, Object>> relationsOf(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Relation relation : relations) {
            if (relation.users[0] != account.userId && relation.users[1] != account.userId) continue;
            Account other = accounts.get(relation.users[relation.users[0] == account.userId ? 1 : 0]);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", other.userId);
            item.put("avatar", other.avatar);
            item.put("nickName", other.nickname);
            item.put("relationName", relation.name);
            item.put("relationTypeGetWay", "拍卖获得");
            item.put("relationshipId", relation.id);
            item.put("wear", false);
            list.add(item);
        }
        return list;
    }

    private static int age(String birthday) {
        try {
            return java.time.Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException noBirthday) {
            return -1;
        }
    }

    private List<String> photoUrls(Account account) {
        List<String> urls = new ArrayList<>();
        for (String name : account.photos) {
            urls.add(url() + "client/album/img/" + account.userId + "_" + name);
        }
        return urls;
    }

    /** A like of target's page; one per user. */
    private Object like(Account user, long targetId) throws Refusal {
        Account target = other(user, targetId);
        if (target == user) {
            throw new Refusal(1, "不能给自己点赞");
        }
        if (!target.likedBy.add(user.userId)) {
            throw new Refusal(1, "已经点过赞了");
        }
        return null;
    }

    private Object cancelFollow(Account user, long targetId) throws Refusal {
        if (!follows.getOrDefault(user.userId, new HashSet<>()).remove(other(user, targetId).userId)) {
            throw new Refusal(1, "还没有关注");
        }
        return null;
    }

    /** The users of a blacklist as {a: [{userId, nickname, avatar}]}. */
    private Object blackUsers(Set<Long> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long id : ids) {
            Account account = accounts.get(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", id);
            item.put("nickname", account == null ? "" : account.nickname);
            item.put("avatar", account == null ? "" : account.avatar);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", list);
        return data;
    }

    /** Puts targetUserId on room roomId's blacklist (add) or takes them off; not oneself. */
    private Object roomBlack(Account user, JsonObject body, boolean add) throws Refusal {
        long roomId = body.get("roomId").getAsLong();
        Account target = other(user, body.get("targetUserId").getAsLong());
        if (target.userId == user.userId) {
            throw new Refusal(1, "不能拉黑自己");
        }
        Set<Long> list = roomBlacklists.computeIfAbsent(roomId, k -> new HashSet<>());
        if (add ? !list.add(target.userId) : !list.remove(target.userId)) {
            throw new Refusal(1, add ? "已在黑名单中" : "不在黑名单中");
        }
        return null;
    }

    /** Puts target on the user's blacklist, or takes them off; a blacklisted user is no longer followed. */
    private Object changeBlacklist(Account user, long targetId) throws Refusal {
        Account target = other(user, targetId);
        if (!user.blacklist.remove(target.userId)) {
            user.blacklist.add(target.userId);
            follows.getOrDefault(user.userId, new HashSet<>()).remove(target.userId);
        }
        return null;
    }

    private Object sayHello(Account user, long targetId) throws Refusal {
        Account target = other(user, targetId);
        if (target.blacklist.contains(user.userId)) {
            throw new Refusal(1, "对方已将你拉黑");
        }
        target.greetedBy.add(user.userId);
        return null;
    }

    private Object coReport(Account user, long targetId) throws Refusal {
        Account target = other(user, targetId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", "");
        data.put("b", "");
        data.put("c", "邀请" + target.nickname + "一起测测恋爱性格吧");
        return data;
    }

    /** The other users, in the order they joined. */
    private Object nextUsers(Account user) {
        List<Long> ids = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account != user && account.banReason == null) {
                ids.add(account.userId);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", ids);
        return data;
    }

    private static Map<String, Object> choice(String options, String current) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", options);
        data.put("b", current);
        return data;
    }

    private static Map<String, Object> range(int min, int max, int step, String current, int fallback) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", min);
        data.put("b", max);
        data.put("c", step);
        int now;
        try {
            now = Integer.parseInt(current);
        } catch (RuntimeException unset) {
            now = fallback;
        }
        data.put("d", now);
        return data;
    }

    private static List<Map<String, Object>> tags(String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("a", i + 1);
            tag.put("b", names[i]);
            list.add(tag);
        }
        return list;
    }

    private static final int ALBUM_REWARDS = 5;

    /** What the edit page offers, and a reward tip for each thing the profile still lacks. */
    private Object editChoices(Account user) {
        Map<String, String> d = user.details;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", choice("单身#恋爱中#已婚#离异", d.getOrDefault("g", "")));
        data.put("b", range(140, 200, 1, d.get("h"), 170));
        data.put("c", range(35, 120, 1, d.get("i"), 55));
        data.put("d", choice("3千以下#3-5千#5-8千#8千-1.2万#1.2-2万#2万以上", d.getOrDefault("j", "")));
        data.put("e", choice("高中及以下#大专#本科#硕士#博士", d.getOrDefault("k", "")));
        data.put("f", tags("爱旅行", "吃货", "宅", "健身", "电影"));
        data.put("g", tags("唱歌", "摄影", "厨艺", "绘画"));
        data.put("h", choice("偏瘦#匀称#微胖#丰满#健壮#高挑#娇小", d.getOrDefault("p", "")));
        data.put("i", choice("眼睛#嘴唇#锁骨#手#腿#腰#笑容", d.getOrDefault("q", "")));
        data.put("j", user.avatar.isEmpty() ? "上传头像奖励20金币" : "");
        data.put("k", user.voiceSign.isEmpty() ? "录制语音签名奖励10金币" : "");
        data.put("l", "");
        String[] albumKeys = {"m", "n", "o", "p", "q"};
        for (int i = 0; i < ALBUM_REWARDS; i++) {
            data.put(albumKeys[i], user.photos.size() <= i ? "上传第" + (i + 1) + "张照片奖励5金币" : "");
        }
        return data;
    }

    /**
     * One profile change: only the field named by a non-empty string (or a number of 0 or more)
     * changes; a change naming none is refused. b the nickname (not another user's), c the avatar,
     * e the birthday (yyyy-MM-dd), f the signature, l and m the common and skill tags ("#"-joined;
     * f, l and m "0" for none), h and i height and weight, r and t 0 or 1 for yes/no; the other keys
     * are stored as they come. A change that fills a field for the first time earns a reward text.
     */
    private Object modify(Account user, JsonObject body) throws Refusal {
        String reward = "";
        boolean changed = false;
        for (Map.Entry<String, com.google.gson.JsonElement> field : body.entrySet()) {
            String key = field.getKey();
            if (key.equals("a") || field.getValue().isJsonNull()) continue;
            com.google.gson.JsonPrimitive value = field.getValue().getAsJsonPrimitive();
            String text;
            if (value.isNumber()) {
                int n = value.getAsInt();
                if (n < 0) continue;
                text = key.equals("r") ? (n == 0 ? "是" : "否") : key.equals("t") ? (n == 0 ? "没有" : "有") : String.valueOf(n);
            } else {
                text = value.getAsString();
                if (text.isEmpty()) continue;
            }
            changed = true;
            switch (key) {
                case "b":
                    if (text.length() > 12) throw new Refusal(1, "昵称不能超过12个字");
                    nicknameFree(user, text);
                    user.nickname = text;
                    break;
                case "c":
                    user.avatar = text;
                    break;
                case "f":
                    user.signature = text.equals("0") ? "" : text;
                    break;
                case "l":
                    user.commonTags = text.equals("0") ? "" : text;
                    break;
                case "m":
                    user.skillTags = text.equals("0") ? "" : text;
                    break;
                case "e":
                    if (age(text) < 18) throw new Refusal(1, "未满18周岁不能使用");
                    user.birthday = text;
                    break;
                case "h":
                    if (Integer.parseInt(text) < 100 || Integer.parseInt(text) > 250) throw new Refusal(1, "身高不正确");
                    user.details.put(key, text);
                    break;
                default:
                    if (!user.details.containsKey(key)) reward = "完善资料奖励2金币";
                    user.details.put(key, text);
            }
        }
        if (!changed) throw new Refusal(1, "修改内容不能为空");
        user.toIm();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("b", reward);
        return data;
    }

    /** The mine tab's prompt: a woman without a video cover is asked for one, else anyone without an avatar for one. */
    private Object myTabPrompt(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", user.sex == 0 && user.videoCover.isEmpty());
        data.put("b", user.avatar.isEmpty());
        data.put("c", user.avatar.isEmpty() ? "上传真实头像，更容易获得关注" : "");
        return data;
    }

    private Object album(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", url() + "client/album/img/");
        data.put("b", new ArrayList<>(account.photos));
        data.put("c", new ArrayList<>(account.videos));
        return data;
    }

    private static final int MAX_PHOTOS = 9;

    /** Adds (b 0) or deletes (b 1) album photos named in c ("#"-separated, with or without "<id>_"). */
    private Object changeAlbum(Account user, JsonObject body) throws Refusal {
        String prefix = user.userId + "_";
        List<String> names = new ArrayList<>();
        for (String name : str(body, "c") == null ? new String[0] : str(body, "c").split("#")) {
            if (!name.isEmpty()) names.add(name.startsWith(prefix) ? name.substring(prefix.length()) : name);
        }
        if (body.get("b").getAsInt() == 1) {
            for (String name : names) {
                if (!user.photos.remove(name)) throw new Refusal(1, "照片不存在");
            }
        } else {
            if (user.photos.size() + names.size() > MAX_PHOTOS) throw new Refusal(1, "相册最多" + MAX_PHOTOS + "张照片");
            user.photos.addAll(names);
        }
        return null;
    }

    /** Test and start-up seams: what the registration and media pages would set. */
    public synchronized void setSex(long userId, int sex) {
        accounts.get(userId).sex = sex;
    }

    public synchronized void setVoiceSign(long userId, String url, int seconds) {
        accounts.get(userId).voiceSign = url;
        accounts.get(userId).voiceTime = seconds;
    }

    public synchronized void setVideoCover(long userId, String url) {
        accounts.get(userId).videoCover = url;
    }

    /** The users who greeted userId, oldest first. */
    public synchronized List<Long> greetings(long userId) {
        return new ArrayList<>(accounts.get(userId).greetedBy);
    }

    /** Other users to greet today; each list shown uses up one of the day's showings. */
    /** A new day gives the user its showings of today's fate and its free greetings again. */
    private static void startDay(Account user) {
        if (!LocalDate.now().equals(user.day)) {
            user.day = LocalDate.now();
            user.chatUpShowsLeft = CHAT_UP_SHOWS_PER_DAY;
            user.freeGreetings = FREE_GREETINGS_PER_DAY;
            user.greetedToday.clear();
        }
    }

    /**
     * Today's fate: the other users not greeted today (each ticked). A list that is shown
     * (shown true) uses up one of the day's showings; one asked for again after greeting does not.
     */
    private Object chatUpList(Account user, boolean shown) {
        startDay(user);
        List<Map<String, Object>> others = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account != user && account.banReason == null && !user.greetedToday.contains(account.userId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", account.userId);
                item.put("selectState", 0);
                item.put("nickname", account.nickname);
                item.put("avatar", account.avatar);
                others.add(item);
            }
        }
        if (shown) {
            user.chatUpShowsLeft = Math.max(0, user.chatUpShowsLeft - 1);
        }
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

    /** Counts the user's app starts; answers how many so far. */
    private Object startInit(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("starts", starts.merge(user.userId, 1, Integer::sum));
        return data;
    }

    /** How many times userId's app has reported its start. */
    public synchronized int startsOf(long userId) {
        return starts.getOrDefault(userId, 0);
    }

    /** Follows the targets; not someone who blacklisted the user, nor someone the user blacklisted. */
    private Object follow(Account user, List<Long> targets) throws Refusal {
        for (long target : targets) {
            if (target == user.userId || !accounts.containsKey(target)) {
                throw new Refusal(1, "用户不存在");
            }
            if (accounts.get(target).blacklist.contains(user.userId)) {
                throw new Refusal(1, "对方已将你拉黑，无法关注");
            }
            if (user.blacklist.contains(target)) {
                throw new Refusal(1, "请先将对方移出黑名单");
            }
        }
        follows.computeIfAbsent(user.userId, id -> new HashSet<>()).addAll(targets);
        return null;
    }

    /** A new post: its images must be on the image host; each @-mentioned user is told. */
    private Object publish(Account user, String content, String imageKeys, List<Long> reminds) throws Refusal {
        List<String> images = new ArrayList<>();
        if (imageKeys != null && !imageKeys.isEmpty()) {
            for (String key : imageKeys.split(";")) {
                if (!files.containsKey(key)) {
                    throw new Refusal(1, "图片不存在：" + key);
                }
                images.add(key);
            }
        }
        if (images.isEmpty() && (content == null || content.trim().isEmpty())) {
            throw new Refusal(1, "动态内容不能为空");
        }
        for (long id : reminds) {
            if (!accounts.containsKey(id)) {
                throw new Refusal(1, "用户不存在");
            }
        }
        Post post = new Post("d" + nextId++, user.userId, content == null ? "" : content, images, reminds);
        posts.add(post);
        for (long id : new LinkedHashSet<>(reminds)) {
            if (id != user.userId) {
                notices.add(new Notice("n" + nextId++, id, 3, user.userId, post, null));
            }
        }
        return null;
    }

    /** A page of posts, newest first: feed 0 all posts, 1 those of the users one follows, 2 those of author. */
    private Object feed(Account user, int page, int feed, long author) {
        Set<Long> followed = follows.getOrDefault(user.userId, Set.of());
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            if (feed == 0 || feed == 1 && followed.contains(post.userId) || feed == 2 && post.userId == author) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("a", post.id);
                item.put("b", post.userId);
                item.put("c", post.content);
                items.add(item);
            }
        }
        Map<String, Object> data = page(items, page);
        data.put("d", FEED_CACHE_SECONDS);
        return data;
    }

    private Post post(String id) throws Refusal {
        for (Post post : posts) {
            if (post.id.equals(id)) {
                return post;
            }
        }
        throw new Refusal(1, "该动态已被删除");
    }

    private Object dynamicInfo(Account user, Post post) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment comment : post.comments) {
            Account author = accounts.get(comment.userId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("a", comment.userId);
            item.put("b", comment.id);
            item.put("c", comment.text);
            item.put("d", author.nickname);
            item.put("e", "");
            item.put("f", comment.parent == null ? "" : accounts.get(comment.parent.userId).nickname);
            item.put("g", author.avatar);
            item.put("h", author.sex);
            item.put("i", comment.userId == user.userId);
            comments.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", post.id);
        data.put("b", post.userId);
        data.put("c", post.content);
        data.put("d", post.images);
        data.put("e", post.reminds);
        data.put("f", comments);
        data.put("g", post.likes.size());
        data.put("h", post.likes.contains(user.userId));
        return data;
    }

    private Object like(Account user, Post post) throws Refusal {
        if (!post.likes.add(user.userId)) {
            throw new Refusal(1, "已经赞过了");
        }
        if (post.userId != user.userId) {
            notices.add(new Notice("n" + nextId++, post.userId, 1, user.userId, post, null));
        }
        return null;
    }

    /** A comment on the post, or an answer to one of its comments; the one answered is told. */
    private Object comment(Account user, Post post, String parentId, String text) throws Refusal {
        if (text == null || text.trim().isEmpty()) {
            throw new Refusal(1, "评论内容不能为空");
        }
        Comment parent = null;
        if (parentId != null && !parentId.isEmpty()) {
            for (Comment comment : post.comments) {
                if (comment.id.equals(parentId)) {
                    parent = comment;
                }
            }
            if (parent == null) {
                throw new Refusal(1, "该评论已被删除，无法回复");
            }
        }
        Comment comment = new Comment("c" + nextId++, user.userId, parent, text);
        post.comments.add(comment);
        long answered = parent == null ? post.userId : parent.userId;
        if (answered != user.userId) {
            notices.add(new Notice("n" + nextId++, answered, 2, user.userId, post, comment));
        }
        return null;
    }

    /** A page of the user's notifications of one kind, newest first; those on it count as listed. */
    private Object notices(Account user, int kind, int page) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Notice> mine = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice notice = notices.get(i);
            if (notice.toUserId != user.userId || notice.kind != kind) {
                continue;
            }
            Account from = accounts.get(notice.fromUserId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("a", notice.fromUserId);
            item.put("b", from.nickname);
            item.put("c", from.avatar);
            item.put("d", notice.comment != null ? notice.comment.text : notice.kind == 3 ? notice.post.content : "");
            item.put("e", notice.time);
            item.put("f", notice.post.content);
            item.put("j", !posts.contains(notice.post));
            item.put("k", notice.post.id);
            item.put("m", notice.comment == null ? "" : notice.comment.id);
            item.put("n", notice.id);
            item.put("o", notice.comment != null && notice.comment.parent != null);
            item.put("p", notice.comment != null && !notice.post.comments.contains(notice.comment));
            item.put("q", notice.post.userId);
            items.add(item);
            mine.add(notice);
        }
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            mine.get(i).listed = true;
        }
        return page(items, page);
    }

    /** Page page (from 1) of items: a the items, b the page, c the number of pages. */
    private static Map<String, Object> page(List<Map<String, Object>> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
        data.put("b", page);
        data.put("c", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return data;
    }

    private static List<Long> longs(JsonObject body, String key) {
        List<Long> values = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            body.get(key).getAsJsonArray().forEach(e -> values.add(e.getAsLong()));
        }
        return values;
    }

    /**
     * The user's greetings by kind: titles a, b, c; lists a1 voice, b1 photo, c1 text; caps a2, b2,
     * c2; the cap's message a3, b3, c3; d the text of the chosen pat-pat greeting ("" for random).
     */
    private Object greetings(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        String[] groups = {"a", "c", "b"};
        String chosen = "";
        for (int kind = 1; kind <= 3; kind++) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Greeting greeting : user.greetings) {
                if (greeting.kind == kind) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("a", greeting.id);
                    item.put("b", 1);
                    item.put("c", greeting.content);
                    item.put("d", greeting.id.equals(user.patPatId));
                    items.add(item);
                    if (greeting.id.equals(user.patPatId)) {
                        chosen = greeting.content;
                    }
                }
            }
            String group = groups[kind - 1];
            data.put(group, GREETING_KINDS[kind]);
            data.put(group + "1", items);
            data.put(group + "2", GREETING_CAPS[kind]);
            data.put(group + "3", capMessage(kind));
        }
        data.put("d", chosen);
        return data;
    }

    private static String capMessage(int kind) {
        return GREETING_KINDS[kind] + "最多可添加" + GREETING_CAPS[kind] + (kind == 3 ? "张" : "条");
    }

    private Object addGreeting(Account user, int kind, String content) throws Refusal {
        if (kind < 1 || kind > 3) {
            throw new Refusal(1, "不支持的招呼类型");
        }
        checkContent(kind, content);
        long count = user.greetings.stream().filter(g -> g.kind == kind).count();
        if (count >= GREETING_CAPS[kind]) {
            throw new Refusal(1, capMessage(kind));
        }
        user.greetings.add(new Greeting(String.valueOf(nextGreetingId++), kind, content));
        return new Answer(null, "添加成功");
    }

    private Object editGreeting(Account user, String id, String content) throws Refusal {
        Greeting greeting = ownGreeting(user, id);
        if (greeting.kind != 2) {
            throw new Refusal(1, "只能编辑文字招呼");
        }
        checkContent(2, content);
        greeting.content = content;
        return new Answer(null, "修改成功");
    }

    private Object deleteGreeting(Account user, String id) throws Refusal {
        Greeting greeting = ownGreeting(user, id);
        user.greetings.remove(greeting);
        if (id.equals(user.patPatId)) {
            user.patPatId = null;
        }
        return new Answer(null, "删除成功");
    }

    /** Chooses the user's text greeting id as the pat-pat greeting; "" chooses the system's random one. */
    private Object choosePatPat(Account user, String id) throws Refusal {
        if (id == null || id.isEmpty()) {
            user.patPatId = null;
            return null;
        }
        if (ownGreeting(user, id).kind != 2) {
            throw new Refusal(1, "只能选择文字招呼");
        }
        user.patPatId = id;
        return null;
    }

    private Greeting ownGreeting(Account user, String id) throws Refusal {
        for (Greeting greeting : user.greetings) {
            if (greeting.id.equals(id)) {
                return greeting;
            }
        }
        throw new Refusal(1, "招呼不存在");
    }

    /** Text must be 1 to 30 characters, not all blank; voice and photo must name an uploaded file. */
    private void checkContent(int kind, String content) throws Refusal {
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal(1, "招呼内容不能为空");
        }
        if (kind == 2 && content.length() > GREETING_TEXT_MAX) {
            throw new Refusal(1, "文字招呼最多" + GREETING_TEXT_MAX + "个字");
        }
        if (kind != 2 && !files.containsKey(content)) {
            throw new Refusal(1, "文件未上传");
        }
    }

    private static String pendingToken(String[] pending) {
        return pending == null ? "" : pending[1];
    }

    private Object serverTime() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", System.currentTimeMillis());
        return data;
    }

    /** The recharge items, with the first-recharge gift while the user has paid no order. */
    private Object rechargeInfo(Account user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : RECHARGE_GOODS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("a", goods.id);
            item.put("b", goods.price);
            item.put("c", goods.coins);
            item.put("i", goods.id == 2 ? 1 : 0);
            item.put("awards", goods.awards);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", list);
        data.put("e", WX_FAILS_BEFORE_H5);
        data.put("f", 11);
        if (user.paidOrders == 0) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("b", "1:" + FIRST_GIFT_COINS + "#2:" + FIRST_GIFT_DIAMONDS);
            gift.put("c", "");
            gift.put("d", "");
            data.put("h", gift);
        }
        data.put("rechargeIcon", "");
        return data;
    }

    private Object firstPayGift(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasFirstPay", user.paidOrders == 0);
        return data;
    }

    /**
     * The small-amount package, offered until bought or until half an hour after it was first
     * shown; then an empty answer.
     */
    private Object smallAmountOffer(Account user) {
        long now = System.currentTimeMillis();
        if (user.smallOfferEnds == 0) {
            user.smallOfferEnds = now + SMALL_OFFER_MILLIS;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (user.boughtSmallPackage || now >= user.smallOfferEnds) {
            return data;
        }
        data.put("id", SMALL_PACKAGE.id);
        data.put("name", "新人特惠礼包");
        data.put("price", SMALL_PACKAGE.price);
        data.put("originPrice", "30");
        data.put("countdownTime", user.smallOfferEnds);
        data.put("rechargeIcon", "");
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(giftItem("金币", "#FF9500", SMALL_PACKAGE.coins + "金币", 6));
        items.add(giftItem("钻石", "#FF4BF5", "20钻石", 14));
        items.add(giftItem("VIP", "#E042FF", "VIP 3天", 10));
        data.put("itemList", items);
        return data;
    }

    private static Map<String, Object> giftItem(String tag, String color, String num, int price) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("url", "");
        item.put("name", tag);
        item.put("tagBackgroundColor", color);
        item.put("giftNum", num);
        item.put("price", price);
        return item;
    }

    private Goods goods(int goodsId) throws Refusal {
        if (goodsId == SMALL_PACKAGE.id) {
            return SMALL_PACKAGE;
        }
        for (Goods goods : RECHARGE_GOODS) {
            if (goods.id == goodsId) {
                return goods;
            }
        }
        throw new Refusal(1, "商品不存在");
    }

    private Order newOrder(Account user, Goods goods) throws Refusal {
        if (goods == SMALL_PACKAGE && user.boughtSmallPackage) {
            throw new Refusal(1, "礼包已购买");
        }
        Order order = new Order(nextOrderId++, user.userId, goods);
        orders.put(order.tradeNo, order);
        return order;
    }

    private Map<String, Object> orderData(Order order, Object payInfo) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", String.valueOf(order.goods.id));
        data.put("b", order.id);
        data.put("c", payInfo);
        data.put("d", Float.parseFloat(order.goods.price));
        data.put("e", true);
        return data;
    }

    /** A WeChat Pay order: the prepay fields the app hands to the WeChat SDK, as "{k=v, ...}". */
    private Object wxOrder(Account user, Goods goods) throws Refusal {
        Order order = newOrder(user, goods);
        String prepay = "{partnerid=1900000109, prepayid=wx" + order.tradeNo + ", noncestr=" + UUID.randomUUID()
                .toString().replace("-", "") + ", timestamp=" + System.currentTimeMillis() / 1000 + ", sign="
                + Integer.toHexString(order.tradeNo.hashCode()) + "}";
        return orderData(order, prepay);
    }

    /** An Alipay order: the order string the app hands to Alipay, with the notify address. */
    private Object alipayOrder(Account user, Goods goods) throws Refusal {
        Order order = newOrder(user, goods);
        String info = "out_trade_no=" + order.tradeNo + "&total_amount=" + goods.price + "&subject=" + goods.coins
                + "&notify_url=" + encode(url() + "payNotify") + "&sign_type=RSA2";
        return orderData(order, info);
    }

    /** A WeChat H5 order: the cashier page's address, with the notify address. */
    private Object h5Order(Account user, Goods goods) throws Refusal {
        Order order = newOrder(user, goods);
        String page = "https://wx.tenpay.example/cgi-bin/mmpayweb-bin/checkmweb?out_trade_no=" + order.tradeNo
                + "&total_fee=" + goods.price + "&notify_url=" + encode(url() + "payNotify");
        return orderData(order, page);
    }

    /** An order for VIP bought for targetId (who must exist): pay type 15 Alipay, others WeChat Pay. */
    private Object giftVipOrder(Account user, long targetId, int payType, int goodsId) throws Refusal {
        if (!accounts.containsKey(targetId)) {
            throw new Refusal(1, "用户不存在");
        }
        if (goodsId != VIP_GIFT.id) {
            throw new Refusal(1, "商品不存在");
        }
        return payType == 15 ? alipayOrder(user, VIP_GIFT) : wxOrder(user, VIP_GIFT);
    }

    private Order ownOrder(Account user, String orderId) throws Refusal {
        for (Order order : orders.values()) {
            if (String.valueOf(order.id).equals(orderId) && order.userId == user.userId) {
                return order;
            }
        }
        throw new Refusal(1, "订单不存在");
    }

    private Object orderStatus(Account user, String orderId) throws Refusal {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", ownOrder(user, orderId).status);
        return data;
    }

    /** The app says the payment failed; an order not paid by then stays unpaid for good. */
    private Object payFailed(Account user, String orderId) throws Refusal {
        Order order = ownOrder(user, orderId);
        if (!order.status.equals("paid")) {
            order.status = "failed";
        }
        return null;
    }

    /** The user's balances: a and d the coins bought, e the gold given by the platform; n the notices not yet listed. */
    private Object money(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", user.coins);
        data.put("d", user.coins);
        data.put("e", user.givenGold);
        data.put("n", notices.stream().filter(n -> n.toUserId == user.userId && !n.listed).count());
        return data;
    }

    private Object intimacy(Account user, long otherId) throws Refusal {
        other(user, otherId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", user.intimacy.getOrDefault(otherId, 0L));
        data.put("b", INTIMACY_FOR_CALLS);
        return data;
    }

    /** A woman whose profile is not yet attractive enough must fill it in before a video call. */
    private Object attraction(Account user, long targetId) throws Refusal {
        Account target = other(user, targetId);
        int score = (user.avatar.isEmpty() ? 0 : 25) + (user.signature.isEmpty() ? 0 : 25)
                + (user.birthday.isEmpty() ? 0 : 25);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("needIntercept", user.sex == 0 && score < ATTRACTION_TO_CALL);
        data.put("currentScore", score);
        data.put("targetUserHeadImg", target.avatar);
        return data;
    }

    /** Type 1 hides the user's own profile from the other user, type 2 shows it again. */
    private Object hide(Account user, long otherId, int type) throws Refusal {
        other(user, otherId);
        if (type == 2) {
            user.hiddenFrom.remove(otherId);
        } else {
            user.hiddenFrom.add(otherId);
        }
        return null;
    }

    /**
     * The reminder the chat tab shows for what the device does not allow: 1 notifications (which
     * may also pop up a dialog on 3 days), 2 showing over other apps; none once its button was
     * tapped.
     */
    private Object pushInfo(Account user, boolean notifyEnabled, boolean canDrawOverlays) {
        int type = !notifyEnabled ? 1 : !canDrawOverlays ? 2 : 0;
        if (type == 0 || user.pushButtonsTapped.contains(type)) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("title", type == 1 ? "开启消息通知" : "开启悬浮窗");
        data.put("content", type == 1 ? "及时收到新消息，不错过缘分" : "通话中也能看到新消息");
        data.put("popNoticeDay", type == 1 ? 3 : 0);
        data.put("popNoticeSwitch", type == 1 ? 1 : 0);
        return data;
    }

    /** A task's reward: 10 gold, once a day for each kind of task. */
    private Object taskReward(Account user, int type) throws Refusal {
        if (LocalDate.now().equals(user.taskRewardsClaimed.get(type))) {
            throw new Refusal(1, "今日奖励已领取");
        }
        user.taskRewardsClaimed.put(type, LocalDate.now());
        user.coins += TASK_REWARD_GOLD;
        return Map.of("gold", TASK_REWARD_GOLD);
    }

    /** How complete the profile is: 25 per filled item of avatar, signature, birthday, own nickname. */
    private Object completeInfoBar(Account user) {
        List<String> missing = new ArrayList<>();
        if (user.avatar.isEmpty()) {
            missing.add("上传头像");
        }
        if (user.signature.isEmpty()) {
            missing.add("填写签名");
        }
        if (user.birthday.isEmpty()) {
            missing.add("填写生日");
        }
        if (user.nickname.equals("用户" + user.phone.substring(user.phone.length() - 4))) {
            missing.add("修改昵称");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("progress", 100 - 25 * missing.size());
        data.put("tips", missing.isEmpty() ? "" : "去" + missing.get(0));
        return data;
    }

    /** The app's resources: no chat bubbles or effects here; conversations of 3 days under 30 intimacy are cleared. */
    private Object appResources() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("broadcastResources", new ArrayList<>());
        data.put("chatResourceList", new ArrayList<>());
        data.put("imClearDay", 3);
        data.put("imClearIntimacy", 30);
        return data;
    }

    /**
     * The payment service says the order was paid: credits its coins (and the first-recharge gift
     * on the user's first paid order), once. The amount must be the order's.
     */
    private Object paid(String tradeNo, String amount) throws Refusal {
        Order order = tradeNo == null ? null : orders.get(tradeNo);
        if (order == null || amount == null || Float.parseFloat(amount) != Float.parseFloat(order.goods.price)) {
            throw new Refusal(1, "订单不符");
        }
        if (order.status.equals("paid")) {
            return "success";
        }
        if (order.status.equals("failed")) {
            throw new Refusal(1, "订单已关闭");
        }
        order.status = "paid";
        Account user = accounts.get(order.userId);
        user.coins += order.goods.coins;
        if (user.paidOrders == 0) {
            user.coins += FIRST_GIFT_COINS;
            user.diamonds += FIRST_GIFT_DIAMONDS;
        }
        user.paidOrders++;
        if (order.goods == SMALL_PACKAGE) {
            user.boughtSmallPackage = true;
            pushPurchaseSuccess(user);
        }
        return "success";
    }

    /**
     * The video-push settings; while a user of the other sex is online, the most recently active
     * one's video-chat invite goes to the user as a system message.
     */
    private Object pushVideoInvite(Account user) {
        Account from = null;
        for (Account a : accounts.values()) {
            if (a != user && a.sex != user.sex && a.banReason == null && isOnline(a) && (from == null || a.lastSeen > from.lastSeen)) {
                from = a;
            }
        }
        if (from != null) {
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("pushId", nextId++);
            invite.put("femaleUserId", from.userId);
            invite.put("avatar", from.avatar);
            invite.put("nickname", from.nickname);
            invite.put("age", ageOf(from));
            invite.put("realPersonVerified", from.realPersonVerified);
            invite.put("originalPricePerMin", from.videoPrice);
            invite.put("currentPricePerMin", from.videoPrice);
            systemMessage(user, "videoPush", invite);
        }
        return videoPush;
    }

    /** The small-amount package's purchase success (its coins), as a system message to the buyer. */
    private void pushPurchaseSuccess(Account user) {
        Map<String, Object> bought = new LinkedHashMap<>();
        bought.put("title", "购买成功");
        bought.put("subTitle", "");
        bought.put("itemList", List.of(giftItem("金币", "#FF9500", SMALL_PACKAGE.coins + "金币", 6)));
        systemMessage(user, "purchaseSuccess", bought);
    }

    /** Sends the user a system message (the IM's "administrator" account) holding data under key. */
    private void systemMessage(Account user, String key, Object data) {
        byte[] json = gson.toJson(Map.of(key, data)).getBytes(StandardCharsets.UTF_8);
        com.tencent.imsdk.manager.IMCloud.sendC2C("administrator", String.valueOf(user.userId),
                new com.tencent.imsdk.message.Message(new com.tencent.imsdk.message.CustomElement(json)));
    }

    private static String encode(String text) {
        return java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * A love story sent for review, or sent again after a refusal (h: its id). The sender must be
     * the user, the partner another account; the type 1 to 4; it needs text, photos or a video, a
     * wedding photo for type 4, and every file it names must be in the file store.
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
        List<String> named = new ArrayList<>(photos);
        if (hasVideo) {
            named.add(video);
        }
        if (type == 4) {
            named.add(marry);
        }
        for (String file : named) {
            if (!files.containsKey(file)) {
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
        return new Answer(null, "投稿成功，请等待审核");
    }

    /** A refused story of the user's, with its files' addresses, to fill the upload page again. */
    private Object notPassInfo(Account user, long storyId) throws Refusal {
        Story story = stories.get(storyId);
        if (story == null || story.userId != user.userId || !"rejected".equals(story.state)) {
            throw new Refusal(1, "该投稿不存在或未被驳回");
        }
        List<String> photoUrls = new ArrayList<>();
        for (String photo : story.photos) {
            photoUrls.add(url() + photo);
        }
        String videoUrl = story.video == null ? "" : url() + story.video;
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
        data.put("h", story.marryPhoto == null ? "" : url() + story.marryPhoto);
        data.put("i", story.marryPhoto == null ? "" : story.marryPhoto);
        return data;
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    /** The account's birthday (yyyy-MM-dd), as its profile says. */
    public synchronized void setBirthday(long userId, String birthday) {
        accounts.get(userId).birthday = birthday;
    }

    /** The account stops asking the server anything: it is no longer online. */
    public synchronized void goOffline(long userId) {
        accounts.get(userId).lastSeen = 0;
    }

    private static Map<String, Object> tab(int id, String title, int selected, int kind) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("a", id);
        tab.put("b", title);
        tab.put("c", selected);
        tab.put("d", kind);
        return tab;
    }

    private static Map<String, Object> menu(int configType, String name, String param) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("configType", configType);
        item.put("name", name);
        item.put("param", param);
        return item;
    }

    private boolean isOnline(Account account) {
        return System.currentTimeMillis() - account.lastSeen < ONLINE_MS;
    }

    /** The account's age in whole years from its birthday; 0 when it has none. */
    private static int ageOf(Account account) {
        if (account.birthday == null || !account.birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return 0;
        }
        return java.time.Period.between(LocalDate.parse(account.birthday), LocalDate.now()).getYears();
    }

    /** A user as the home lists show them: a id, b nickname, c avatar, d age, e signature, f online, g voice greeting. */
    private Map<String, Object> homeUser(Account account) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("a", account.userId);
        item.put("b", account.nickname);
        item.put("c", account.avatar);
        item.put("d", ageOf(account));
        item.put("e", account.signature);
        item.put("f", isOnline(account) ? 1 : 0);
        item.put("g", account.greetings.stream().filter(g -> g.kind == 1).findFirst().map(g -> url() + g.content).orElse(""));
        return item;
    }

    /**
     * A page of the other accounts for a home tab: kind 1 the most recently active first, 3 the
     * newest accounts first, any other kind by account age; only those online when asked, and
     * only ages within [minAge, maxAge] when a bound is given (0 none; an unknown age is then left out).
     */
    private Object homeUsers(Account user, int kind, int page, boolean onlineOnly, int minAge, int maxAge) {
        List<Account> others = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account == user || account.banReason != null) continue;
            if (onlineOnly && !isOnline(account)) continue;
            int age = ageOf(account);
            if ((minAge > 0 || maxAge > 0) && age == 0) continue;
            if (minAge > 0 && age < minAge) continue;
            if (maxAge > 0 && age > maxAge) continue;
            others.add(account);
        }
        if (kind == 1) {
            others.sort((x, y) -> Long.compare(y.lastSeen, x.lastSeen));
        } else if (kind == 3) {
            others.sort((x, y) -> Long.compare(y.userId, x.userId));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Account account : others) {
            items.add(homeUser(account));
        }
        return page(items, page);
    }

    /** The quick match: an online account other than the user, picked at random. */
    private Object quickMatch(Account user) throws Refusal {
        List<Account> online = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account != user && account.banReason == null && isOnline(account)) online.add(account);
        }
        if (online.isEmpty()) {
            throw new Refusal(1, "暂时没有在线的用户，请稍后再试");
        }
        return homeUser(online.get(random.nextInt(online.size())));
    }

    /** The user's orders still unpaid (neither paid nor failed), by id. */
    private Object unsettledOrders(Account user) {
        List<String> ids = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == user.userId && order.status.equals("unpaid")) ids.add(String.valueOf(order.id));
        }
        return ids;
    }

    /**
     * Greetings from today's fate to each of targets not greeted today, one free greeting each
     * while the day's last; refused when none can go.
     */
    private Object sendChatUp(Account user, List<Long> targets) throws Refusal {
        startDay(user);
        int sent = 0;
        for (Long target : targets) {
            Account other = accounts.get(target);
            if (other == null || other == user || other.banReason != null || user.greetedToday.contains(target)) continue;
            if (user.freeGreetings <= 0) break;
            user.freeGreetings--;
            user.greetedToday.add(target);
            sent++;
        }
        if (sent == 0) {
            throw new Refusal(1, user.freeGreetings <= 0 ? "今日免费搭讪次数已用完" : "请选择打招呼对象");
        }
        return new Answer(sent, "发送成功");
    }

    /** The users userId has greeted today from today's fate, in order. */
    public synchronized List<Long> greetedToday(long userId) {
        return new ArrayList<>(accounts.get(userId).greetedToday);
    }

    /** The account has been away days days (its last request that long ago). */
    public synchronized void awayFor(long userId, int days) {
        accounts.get(userId).lastSeen = System.currentTimeMillis() - days * 24L * 3600 * 1000;
    }

    /** The home's start-up info: a the come-back gift this session brought (null none); b no sign-in dialog. */
    private Object homeInitInfo(Account user) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (user.comebackGift) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("a", "欢迎回来");
            gift.put("b", "回归礼包：" + COMEBACK_COINS + "金币已放入你的账户");
            gift.put("c", true);
            data.put("a", gift);
        }
        data.put("b", false);
        return data;
    }
}
