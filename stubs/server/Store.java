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
        public int coins;              // balance in coins
        public int vipLevel;
        public double vipExp;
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
    }

    private static final class Relation {
        String kind;
        int from;
        int to;
        long time;
    }

    private static final class Seed {
        List<User> users = new ArrayList<>();
        List<Moment> moments = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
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
    private final List<Moment> moments = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    private int nextUserId = 30001;
    private long nextMessageId = 1;
    private long nextOrderId = 1;
    private int nextMomentId = 1;
    private int nextVideoId = 1;

    /** baseUrl: how the app reaches this server, e.g. http://127.0.0.1:18080 */
    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Loads seed.json; a photo path under /files/seed/ gets a generated picture served there. */
    synchronized void loadSeed(InputStream in) throws IOException {
        Seed seed = Reply.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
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
        List<String> paths = new ArrayList<>();
        for (Moment moment : seed.moments) {
            moments.add(moment);
            nextMomentId = Math.max(nextMomentId, moment.id + 1);
            paths.addAll(moment.pictures);
        }
        for (Video video : seed.videos) {
            videos.add(video);
            nextVideoId = Math.max(nextVideoId, video.id + 1);
            paths.add(video.cover);
        }
        for (String path : paths) {
            if (path != null && path.startsWith("/files/seed/")) {
                putFile(path.substring("/files/".length()), picture(path), "image/png");
            }
        }
    }

    private void fillAccount(User user) {
        if (user.username == null) user.username = String.valueOf(user.id);
        if (user.inviteNum == null) user.inviteNum = "YS" + user.id;
        if (user.registerTime == null) user.registerTime = now();
    }

    /** A plain 240x240 picture with a colour taken from the name. */
    private static byte[] picture(String name) throws IOException {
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

    /** Sets or clears a relation; setting it again renews its time. */
    public synchronized void relate(String kind, int from, int to, boolean on) {
        String key = kind + ":" + from + ":" + to;
        relations.remove(key);
        if (on) {
            Relation relation = new Relation();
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

    // ---- moments (posts) and short videos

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

    public synchronized void deleteVideo(Video video) {
        videos.remove(video);
    }
}
