// Backend stand-in: everything the server keeps, in memory, seeded from seed.json (resource
// /server/seed.json). Requests run one at a time on it; the public methods are also what tests call
// to act as a second user (create users, log in, send a message...).
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class Store {

    /** An account. Photos are kept as given (a path on this server, an uploaded key or a URL); see url(). */
    public static final class User {
        public int id;
        public String phone;
        public String password;
        public String nickname;
        public String photo;
        public String gender;          // "男" / "女"
        public String city;
        public String signature;
        public String price;           // coins per minute (hosts)
        public int online;             // 1 online, 2 busy, 3 do-not-disturb, else offline
        public int isV;                // 1 = host
        public int isVip;
        public int isAgent;
        public int videoSwitch;
        public List<String> pictures = new ArrayList<>();
        public String username;
        public String inviteNum;       // this user's own invite code
        public Integer invitedBy;      // id of the user whose invite code was given at sign-up
        public String channelCode;
        public String openid;
        public String unionid;
        public String registerTime;
        public String platform;
        public String appVersion;
        public boolean banned;
        public int coins;              // 被窝币 balance (a host's call earnings are added here)
        public int vipLevel;           // VIP level (isVip 1), 1..10
        public int airBubbles;         // the chosen chat bubble
        public int score;              // points (积分), e.g. from rewarded videos
        public int callCards;          // free call cards (通话卡)
        public double vipExp;
        // a host's profile form (EditActivity)
        public String height;
        public String weight;
        public String constellation;
        public String introduce;
        public String imageLabel;      // "name@color卍name@color"
        public Privacy privacy = new Privacy();
        public long vipUntil;          // ms; VIP while in the future
        public String accountName;     // the withdrawal account (Alipay)
        public String accountNum;
        public String jieting;         // hosts: the answer rate shown in the lists, e.g. "95%"
        public int age;
    }

    /** A moment (post): its text, pictures (as given: uploaded keys, paths or URLs), likes and comments. */
    public static final class Moment {
        public int id;
        public int userId;
        public String content;
        public List<String> pictures = new ArrayList<>();
        public String createTime;
        public boolean top;            // pinned in the banner above the feed
        public List<Integer> likedBy = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
    }

    public static final class Comment {
        public int userId;
        public String content;
        public String createTime;
    }

    /** A short video on a user's page; price 0 = free to watch. */
    public static final class Video {
        public int id;
        public int userId;
        public String videoId;
        public String cover;
        public int price;
        public int likes;
        public int shares;
        public List<Integer> likedBy = new ArrayList<>();
        public List<Integer> buyers = new ArrayList<>();
    }


    /** A gift of the catalogue (price in coins). */
    public static final class Gift {
        public int id;
        public String name;
        public String photo;
        public String animation;
        public int price;
    }

    /** A gift one user gave another. */
    public static final class GiftSent {
        public int from;
        public int to;
        public int giftId;
        public int price;
        public long time;
    }

    /** The VIP privacy switches, 1 = on. */
    public static final class Privacy {
        public int messageRead;
        public int onlineHidden;
        public int focusHidden;
        public int distanceHidden;
    }

    /** A report of a user (or feedback, with the reporter as the target), with the picture's uploaded key. */
    public static final class Report {
        public int from;
        public int target;
        public String text;
        public String image;
        public String phone;
        public long time;
    }

    /** The release the update check answers (isupdate "1" forced, "2" silent, "3" none). */
    public static final class Release {
        public String vsion;
        public int versionCode;
        public String isupdate;
        public String downurl;
        public String updateWhat;
        public String packetSize;
    }

    /** One IM message (conversation type as RongCloud numbers it: 1 private...). */
    public static final class Message {
        public long messageId;
        public String senderUserId;
        public String targetId;
        public int type;
        public String objectName;
        public String content;         // the message's JSON text
        public String pushContent;
        public long sentTime;
        public String uid;
    }

    public static final class FileEntry {
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    public static final class Order {
        public long id;
        public int userId;
        public String what;
        public String amount;
        public String payType;
        public boolean paid;
        public long time;
        public int coins;              // coins it buys (a VIP plan: its bonus coins)
        public Integer vipId;          // the VIP plan it buys
        public boolean settled;        // paid and applied to the buyer
    }

    /** A coin package of the recharge page: price in yuan, coins. */
    public static final class CoinPackage {
        public String price;
        public int coins;
    }

    /** A VIP plan: prices in cents, give = bonus coins, score = its price in points. */
    public static final class VipPlan {
        public int id;
        public String vipDesc;
        public int cost;
        public int originCost;
        public int give;
        public int score;
        public int timeCount;
        public String vipType;         // DAY, MONTH or YEAR
        public int recommend;
    }

    /** A server setting asked for by key; status 1 = on. */
    public static final class Property {
        public String myValue;
        public int status;
    }

    /** A coin movement of a user's bills: coins > 0 income, < 0 spending. */
    public static final class Bill {
        public int userId;
        public String type;
        public int coins;
        public Integer otherId;
        public long time;
    }

    /** A withdrawal filed for review; its coins leave the balance when filed. */
    public static final class Withdrawal {
        public long id;
        public int userId;
        public int cash;
        public String account;
        public String status;
        public long time;
    }

    /**
     * A video or voice call from a user to a host, from the caller's apply to its end. Billing: `start` is set by
     * the host's first billing tick; every minute begun is paid in advance (`minutes`, `paid`).
     */
    public static final class Call {
        public long id;                // the recordId of the call's evaluation
        public int callerId;
        public int hostId;
        public String roomId;
        public boolean video;
        public boolean free;
        public long start;             // ms, 0 until the host's first billing tick
        public long end;               // ms, 0 while the call goes on
        public int minutes;            // minutes billed
        public int paid;               // coins moved from the caller to the host
        public String endedBy;         // "caller", "host" or "coins" (the caller ran out of coins / free time)
        public List<String> screenshots = new ArrayList<>();
        public String evaluation;      // the caller's rating: labels "name@color卍..." and like / dislike
        public String isLike;
    }

    private static final class Relation {
        String kind;
        int from;
        int to;
        long time;
        int count;
    }

    /** A home banner: photo_item "2" opens sharing, "3" the rankings, else it is a web address. */
    public static final class Banner {
        public String photo;
        public String photo_item;
    }


    /** Coins or points that moved: kind "call"/"gift" (from a user to a host) or "points" (to a user). */
    public static final class Record {
        public String kind;
        public int from;
        public int to;
        public long amount;
        public long time;
        int daysAgo;                   // seed only: when, in days before the start
    }

    /** A user's place on ranking `type` over one period (span: from, until in ms); id is the censusId of a claim. */
    public static final class Census {
        public int id;
        public int type;
        public long[] span;
        public int userId;
        public int receiveStatus;      // 1: its reward was paid
    }

    private static final class Seed {
        List<User> users = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<String> chatFilters = new ArrayList<>();
        List<Map<String, String>> labels = new ArrayList<>();
        Release release;
        List<String> callLabels = new ArrayList<>();
        List<CoinPackage> coinPackages = new ArrayList<>();
        List<VipPlan> vipPlans = new ArrayList<>();
        Map<String, Property> properties = new HashMap<>();
        Draws.Seed lottery;
        List<Video> videos = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Integer> rankRewards = new ArrayList<>();
        List<Moment> moments = new ArrayList<>();
    }

    private final String baseUrl;
    private final Random random = new Random();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> imTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Relation> relations = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, FileEntry> files = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final List<GiftSent> giftsSent = new ArrayList<>();
    private final List<String> chatFilters = new ArrayList<>();
    private final Map<Integer, Long> imSessions = new HashMap<>();
    /** The lottery's draws, tickets, posts and banners. */
    public final Draws draws = new Draws();
    private long nextImSession = 1;
    private final List<CoinPackage> coinPackages = new ArrayList<>();
    private final List<VipPlan> vipPlans = new ArrayList<>();
    private final Map<String, Property> properties = new HashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** Coins the first places of the 美丽榜 get for a day or week, best first. */
    public final List<Integer> rankRewards = new ArrayList<>();
    private final List<Census> census = new ArrayList<>();
    private int nextUserId = 30001;
    private long nextMessageId = 1;
    private long nextOrderId = 1;
    private final java.util.Set<String> adRewards = new java.util.HashSet<>();
    /** What android_version answers as `type`: "0" puts the app in review (test) mode. */
    public volatile String control = "1";
    /** The catalogue of profile labels a host picks from: {lab_name, labcolor}. */
    public final List<Map<String, String>> labels = new ArrayList<>();
    public Release release;
    private final List<String> callLabels = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private long nextCallId = 1;
    private final List<Moment> moments = new ArrayList<>();
    private int nextMomentId = 1;
    private int nextVideoId = 1;

    /** baseUrl: how the app reaches this server, e.g. http://127.0.0.1:18080 */
    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Loads seed.json; a photo path under /files/seed/ gets a generated picture served there. */
    synchronized void loadSeed(InputStream in) throws IOException {
        Seed seed = Reply.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        labels.addAll(seed.labels);
        release = seed.release;
        if (seed.coinPackages != null) coinPackages.addAll(seed.coinPackages);
        if (seed.vipPlans != null) vipPlans.addAll(seed.vipPlans);
        if (seed.properties != null) properties.putAll(seed.properties);
        for (User user : seed.users) {
            if (user.pictures == null) user.pictures = new ArrayList<>();
            fillAccount(user);
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
            List<String> paths = new ArrayList<>(user.pictures);
            paths.add(user.photo);
            for (String path : paths) {
                if (path != null && path.startsWith("/files/seed/")) {
                    putFile(path.substring("/files/".length()), picture(path), "image/png");
                }
            }
        }
        for (Gift gift : seed.gifts) {
            gifts.add(gift);
            putFile(gift.photo.substring("/files/".length()), picture(gift.photo), "image/png");
        }
        chatFilters.addAll(seed.chatFilters);
        if (seed.callLabels != null) callLabels.addAll(seed.callLabels);
        if (seed.lottery != null) draws.load(seed.lottery, this);
        if (seed.videos != null) {
            for (Video video : seed.videos) {
                videos.add(video);
                if (video.cover != null && video.cover.startsWith("/files/seed/")) {
                    putFile(video.cover.substring("/files/".length()), picture(video.cover), "image/png");
                }
            }
        }
        for (Banner banner : seed.banners) {
            putFile(banner.photo.substring("/files/".length()), picture(banner.photo), "image/png");
            banners.add(banner);
        }
        for (Record r : seed.records) {
            record(r.kind, r.from, r.to, r.amount).time = System.currentTimeMillis() - r.daysAgo * 86_400_000L;
        }
        rankRewards.addAll(seed.rankRewards);
        for (Video video : videos) nextVideoId = Math.max(nextVideoId, video.id + 1);
        for (Moment moment : seed.moments) {
            moments.add(moment);
            nextMomentId = Math.max(nextMomentId, moment.id + 1);
            for (String path : moment.pictures) {
                if (path != null && path.startsWith("/files/seed/")) {
                    putFile(path.substring("/files/".length()), picture(path), "image/png");
                }
            }
        }
    }

    private void fillAccount(User user) {
        if (user.username == null) user.username = String.valueOf(user.id);
        if (user.inviteNum == null) user.inviteNum = "YS" + user.id;
        if (user.registerTime == null) user.registerTime = now();
        if (user.jieting == null && user.isV == 1) user.jieting = "100%";
    }

    /** A plain 240x240 picture with a colour taken from the name. */
    static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Lower-case hex MD5 of the UTF-8 text (the app's Tools.MD5). */
    static String md5(String text) {
        return md5Bytes(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL the app loads a stored photo from: paths and uploaded keys become URLs on this server. */
    public String url(String photo) {
        if (photo == null || photo.isEmpty() || photo.contains("://")) return photo;
        return baseUrl + (photo.startsWith("/") ? photo : "/files/" + photo);
    }

    // ---- users and sessions

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User user : users.values()) {
            if (phone.equals(user.phone)) return user;
        }
        return null;
    }

    /** The account of a third-party sign-in, by unionid, else openid. */
    public synchronized User userByOpenId(String unionid, String openid) {
        for (User user : users.values()) {
            if (unionid != null && !unionid.isEmpty() && unionid.equals(user.unionid)) return user;
        }
        for (User user : users.values()) {
            if (openid != null && !openid.isEmpty() && openid.equals(user.openid)) return user;
        }
        return null;
    }

    /** The user whose invite code this is, or null. */
    public synchronized User userByInviteCode(String code) {
        if (code == null || code.isEmpty()) return null;
        for (User user : users.values()) {
            if (code.equals(user.inviteNum)) return user;
        }
        return null;
    }

    /** A new account (phone and password may be null; isV 1 makes a host). */
    public synchronized User createUser(String phone, String password, String nickname, String gender, int isV) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.password = password;
        user.nickname = nickname;
        user.gender = gender;
        user.isV = isV;
        user.price = isV == 1 ? "20" : "0";
        fillAccount(user);
        users.put(user.id, user);
        return user;
    }

    /** Issues a new session token for the user (what a login answers). */
    public synchronized String login(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user's IM token (issued once, then the same). */
    public synchronized String imToken(int userId) {
        for (Map.Entry<String, Integer> e : imTokens.entrySet()) {
            if (e.getValue() == userId) return e.getKey();
        }
        String token = "im" + UUID.randomUUID().toString().replace("-", "");
        imTokens.put(token, userId);
        return token;
    }

    public synchronized User userByImToken(String token) {
        Integer id = token == null ? null : imTokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Deletes the account: it and its sessions are gone. */
    public synchronized void deleteUser(int userId) {
        users.remove(userId);
        tokens.values().removeIf(id -> id == userId);
    }

    public synchronized void ban(int userId) {
        users.get(userId).banned = true;
    }

    // ---- SMS codes

    /** Keeps a new 4-digit code for the phone (the last one sent counts). */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one sent to the phone; it is then used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- relations: "follow", "black", "visit"... from one user to another

    public synchronized boolean related(String kind, int from, int to) {
        return relations.containsKey(kind + ":" + from + ":" + to);
    }

    /** Sets or clears a relation; setting it again renews its time and counts once more. */
    public synchronized void relate(String kind, int from, int to, boolean on) {
        String key = kind + ":" + from + ":" + to;
        Relation old = relations.remove(key);
        if (on) {
            Relation relation = new Relation();
            relation.count = old == null ? 1 : old.count + 1;
            relation.kind = kind;
            relation.from = from;
            relation.to = to;
            relation.time = System.currentTimeMillis();
            relations.put(key, relation);
        }
    }

    /** Ids the user has this relation to, latest first. */
    public synchronized List<Integer> relatedFrom(String kind, int from) {
        List<Integer> ids = new ArrayList<>();
        for (Relation r : relations.values()) {
            if (r.kind.equals(kind) && r.from == from) ids.add(0, r.to);
        }
        return ids;
    }

    /** Ids that have this relation to the user, latest first. */
    public synchronized List<Integer> relatedTo(String kind, int to) {
        List<Integer> ids = new ArrayList<>();
        for (Relation r : relations.values()) {
            if (r.kind.equals(kind) && r.to == to) ids.add(0, r.from);
        }
        return ids;
    }

    /** How often the relation was set since it was last cleared (e.g. visits), or 0. */
    public synchronized int relatedCount(String kind, int from, int to) {
        Relation r = relations.get(kind + ":" + from + ":" + to);
        return r == null ? 0 : r.count;
    }

    /** When the relation was last set, or 0. */
    public synchronized long relatedTime(String kind, int from, int to) {
        Relation r = relations.get(kind + ":" + from + ":" + to);
        return r == null ? 0 : r.time;
    }

    // ---- IM messages

    public synchronized Message addMessage(String senderUserId, String targetId, int type, String objectName,
                                           String content, String pushContent) {
        Message message = new Message();
        message.messageId = nextMessageId++;
        message.senderUserId = senderUserId;
        message.targetId = targetId;
        message.type = type;
        message.objectName = objectName;
        message.content = content;
        message.pushContent = pushContent;
        message.sentTime = System.currentTimeMillis();
        message.uid = UUID.randomUUID().toString();
        messages.add(message);
        return message;
    }

    /** Test helper: user `from` sends a private text message to user `to`. */
    public Message sendText(int from, int to, String text) {
        return addMessage(String.valueOf(from), String.valueOf(to), 1, "RC:TxtMsg",
                Reply.GSON.toJson(Reply.obj("content", text)), text);
    }

    /** Messages from or to the user with an id above `after`, oldest first. */
    public synchronized List<Message> messagesFor(int userId, long after) {
        String id = String.valueOf(userId);
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.messageId > after && (id.equals(m.senderUserId) || id.equals(m.targetId))) list.add(m);
        }
        return list;
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /**
     * Opens a new IM connection of the user (a connect, here or on another device) and answers its
     * number; only the latest one stays connected, the others are told they were logged in elsewhere.
     */
    public synchronized long newImSession(int userId) {
        long session = nextImSession++;
        imSessions.put(userId, session);
        return session;
    }

    public synchronized long imSession(int userId) {
        Long session = imSessions.get(userId);
        return session == null ? 0 : session;
    }

    // ---- gifts and the chat's banned words

    public synchronized List<Gift> gifts() {
        return new ArrayList<>(gifts);
    }

    public synchronized Gift gift(int id) {
        for (Gift gift : gifts) {
            if (gift.id == id) return gift;
        }
        return null;
    }

    /** The sender pays the gift's price to the receiver; false (nothing spent) when the coins are too few. */
    public synchronized boolean giveGift(User from, User to, Gift gift) {
        if (from.coins < gift.price) return false;
        from.coins -= gift.price;
        to.coins += gift.price;
        GiftSent sent = new GiftSent();
        sent.from = from.id;
        sent.to = to.id;
        sent.giftId = gift.id;
        sent.price = gift.price;
        sent.time = System.currentTimeMillis();
        giftsSent.add(sent);
        return true;
    }

    public synchronized List<GiftSent> giftsSent() {
        return new ArrayList<>(giftsSent);
    }

    public synchronized List<String> chatFilters() {
        return new ArrayList<>(chatFilters);
    }

    // ---- files (uploads and seed pictures), served at /files/<name>

    public synchronized void putFile(String name, byte[] bytes, String contentType) {
        FileEntry file = new FileEntry();
        file.name = name;
        file.bytes = bytes;
        file.contentType = contentType == null ? "application/octet-stream" : contentType;
        files.put(name, file);
    }

    public synchronized FileEntry file(String name) {
        return files.get(name);
    }

    // ---- orders: created unpaid; nothing here marks one paid (only a test may set Order.paid)

    public synchronized Order createOrder(int userId, String what, String amount, String payType) {
        Order order = new Order();
        order.id = nextOrderId++;
        order.userId = userId;
        order.what = what;
        order.amount = amount;
        order.payType = payType;
        order.time = System.currentTimeMillis();
        orders.put(order.id, order);
        return order;
    }

    public synchronized Order order(long id) {
        return orders.get(id);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    // ---- videos, reports and points

    /** A new moment of the user, now. */
    public synchronized Moment addMoment(int userId, String content, List<String> pictures) {
        Moment moment = new Moment();
        moment.id = nextMomentId++;
        moment.userId = userId;
        moment.content = content;
        moment.pictures = new ArrayList<>(pictures);
        moment.createTime = now();
        moments.add(moment);
        return moment;
    }

    /** Every moment, latest first. */
    public synchronized List<Moment> moments() {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments) list.add(0, m);
        return list;
    }

    public synchronized Moment moment(int id) {
        for (Moment m : moments) {
            if (m.id == id) return m;
        }
        return null;
    }

    public synchronized void deleteMoment(int id) {
        moments.removeIf(m -> m.id == id);
    }

    /** A new video of the user (videoId: its id at the video service). */
    public synchronized Video addVideo(int userId, String videoId, String cover) {
        Video video = new Video();
        video.id = nextVideoId++;
        video.userId = userId;
        video.videoId = videoId;
        video.cover = cover;
        videos.add(video);
        return video;
    }

    /** Every video, latest first. */
    public synchronized List<Video> videos() {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) list.add(0, v);
        return list;
    }

    /** The user's videos, latest first. */
    public synchronized List<Video> videosOf(int userId) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if (v.userId == userId) list.add(0, v);
        }
        return list;
    }

    /** The video by its id at the video service, or by its number here. */
    public synchronized Video video(String videoId) {
        for (Video v : videos) {
            if (v.videoId.equals(videoId) || String.valueOf(v.id).equals(videoId)) return v;
        }
        return null;
    }

    public synchronized void addReport(Report report) {
        reports.add(report);
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** Credits the points of a rewarded-video transaction once; false if it was credited before. */
    public synchronized boolean creditAdReward(int userId, String transId, int points) {
        User user = users.get(userId);
        if (user == null || !adRewards.add(transId)) return false;
        user.score += points;
        return true;
    }

    // ---- settings the app asks for by key (getPropertyByKey), e.g. check_jh_interval: "first,interval,x" seconds

    public synchronized void setProperty(String key, String value) {
        Property p = new Property();
        p.myValue = value;
        p.status = 1;
        properties.put(key, p);
    }

    // ---- calls

    /** The labels a caller can give a call ("name@color"). */
    public synchronized List<String> callLabels() {
        return new ArrayList<>(callLabels);
    }

    /** Moves coins from one user to another; false (and nothing moved) when the payer has too few. */
    public synchronized boolean pay(int from, int to, int coins) {
        User payer = users.get(from);
        if (payer == null || payer.coins < coins) return false;
        payer.coins -= coins;
        users.get(to).coins += coins;
        return true;
    }

    public synchronized Call newCall(int callerId, int hostId, String roomId, boolean video, boolean free) {
        Call call = new Call();
        call.id = nextCallId++;
        call.callerId = callerId;
        call.hostId = hostId;
        call.roomId = roomId;
        call.video = video;
        call.free = free;
        calls.add(call);
        return call;
    }

    /** The call going on (not ended) that the user is in, as caller or host; the latest one. */
    public synchronized Call activeCall(int userId) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            if (call.end == 0 && (call.callerId == userId || call.hostId == userId)) return call;
        }
        return null;
    }

    public synchronized Call call(long id) {
        for (Call call : calls) {
            if (call.id == id) return call;
        }
        return null;
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    // ---- money: packages, VIP plans, settings, bills, withdrawals

    public synchronized List<CoinPackage> coinPackages() {
        return new ArrayList<>(coinPackages);
    }

    public synchronized List<VipPlan> vipPlans() {
        return new ArrayList<>(vipPlans);
    }

    public synchronized VipPlan vipPlan(int id) {
        for (VipPlan plan : vipPlans) {
            if (plan.id == id) return plan;
        }
        return null;
    }

    public synchronized Property property(String key) {
        return properties.get(key);
    }

    /** A setting's value as a number (0 when unset). */
    public synchronized int intProperty(String key) {
        Property p = properties.get(key);
        try {
            return p == null ? 0 : Integer.parseInt(p.myValue.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public synchronized void addBill(int userId, String type, int coins, Integer otherId) {
        Bill bill = new Bill();
        bill.userId = userId;
        bill.type = type;
        bill.coins = coins;
        bill.otherId = otherId;
        bill.time = System.currentTimeMillis();
        bills.add(bill);
    }

    /** The user's bills, latest first. */
    public synchronized List<Bill> bills(int userId) {
        List<Bill> list = new ArrayList<>();
        for (Bill bill : bills) {
            if (bill.userId == userId) list.add(0, bill);
        }
        return list;
    }

    /** Applies the user's orders marked paid since the last call, once each: coins, VIP time. */
    public synchronized void settle(User user) {
        for (Order order : orders.values()) {
            if (order.userId != user.id || !order.paid || order.settled) continue;
            order.settled = true;
            VipPlan plan = order.vipId == null ? null : vipPlan(order.vipId);
            if (plan != null) addVip(user, plan);
            if (order.coins > 0) {
                user.coins += order.coins;
                addBill(user.id, order.what, order.coins, null);
            }
        }
    }

    /** The user's balance once paid orders are applied. */
    public synchronized int balance(User user) {
        settle(user);
        return user.coins;
    }

    public synchronized boolean isVip(User user) {
        settle(user);
        return user.isVip == 1 || user.vipUntil > System.currentTimeMillis();
    }

    /** Adds the plan's time to the user's VIP (from now, or from its end while it lasts). */
    public synchronized void addVip(User user, VipPlan plan) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Math.max(System.currentTimeMillis(), user.vipUntil));
        int field = "DAY".equals(plan.vipType) ? Calendar.DAY_OF_MONTH
                : "YEAR".equals(plan.vipType) ? Calendar.YEAR : Calendar.MONTH;
        end.add(field, plan.timeCount);
        user.vipUntil = end.getTimeInMillis();
        user.isVip = 1;
    }

    /** Files a withdrawal; its coins leave the balance at once. */
    public synchronized Withdrawal withdraw(User user, int cash) {
        Withdrawal w = new Withdrawal();
        w.id = withdrawals.size() + 1;
        w.userId = user.id;
        w.cash = cash;
        w.account = user.accountNum;
        w.status = "审核中";
        w.time = System.currentTimeMillis();
        withdrawals.add(w);
        user.coins -= cash;
        addBill(user.id, "提现", -cash, null);
        return w;
    }

    /** The user's withdrawals, latest first. */
    public synchronized List<Withdrawal> withdrawals(int userId) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : withdrawals) {
            if (w.userId == userId) list.add(0, w);
        }
        return list;
    }

    // ---- coin and point records (calls, gifts, points), which the rankings add up

    public synchronized Record record(String kind, int from, int to, long amount) {
        Record r = new Record();
        r.kind = kind;
        r.from = from;
        r.to = to;
        r.amount = amount;
        r.time = System.currentTimeMillis();
        records.add(r);
        return r;
    }

    /** Records of the kinds with from <= time < until. */
    public synchronized List<Record> records(long from, long until, String... kinds) {
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            if (r.time >= from && r.time < until && List.of(kinds).contains(r.kind)) list.add(r);
        }
        return list;
    }

    // ---- places on the rankings, whose rewards are claimed

    /** The user's place on the ranking of that period, made when first asked for. */
    public synchronized Census census(int type, long[] span, int userId) {
        for (Census c : census) {
            if (c.type == type && c.span[0] == span[0] && c.span[1] == span[1] && c.userId == userId) return c;
        }
        Census c = new Census();
        c.id = census.size() + 1;
        c.type = type;
        c.span = span;
        c.userId = userId;
        census.add(c);
        return c;
    }

    public synchronized Census census(int id) {
        return id < 1 || id > census.size() ? null : census.get(id - 1);
    }

    /** Pays the place's reward to its user once; false when it was paid before. */
    public synchronized boolean claim(Census c, int coins) {
        if (c.receiveStatus == 1) return false;
        c.receiveStatus = 1;
        users.get(c.userId).coins += coins;
        return true;
    }

    public synchronized void deleteVideo(Video video) {
        videos.remove(video);
    }
}
