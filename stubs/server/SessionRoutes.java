// Backend stand-in, session area: logins (password, SMS code, one-key, third-party), SMS codes,
// binding a phone, password reset, completing the profile, the current user, the old token check.
package server;

import java.util.List;
import java.util.Map;

public final class SessionRoutes implements RouteGroup {
    /** The literals the app's sendingSMS callers put after phone, device id and time before MD5. */
    private static final String[] SMS_SALTS = {"SIGN_SALT_PLACEHOLDER", "YOUR_SIGN_SALT"};
    /** The ShanYan stand-in's token is this prefix and the phone number. */
    private static final String SHANYAN_PREFIX = "yuese-shanyan:";

    private final Store store;

    public SessionRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/userext/wxlogin", this::wxLogin)
                .app("/userext/validationLogin", this::validationLogin)
                .app("/userext/login", this::passwordLogin)
                .app("/userext/sendingSMS", this::sendSms)
                .app("/userext/phoneRegister", this::phoneRegister)
                .app("/process/userdata/phoneAutoLoginV2", this::oneKeyLogin)
                .app("/userext/bandPhone", this::bindPhone)
                .app("/userext/forgetPass", this::forgetPass)
                .app("/userext/completingInfo", this::completeInfo)
                .app("/process/userdata/getInfo", req -> Reply.ok(me(store, req.user(), req.token())))
                .servlet("A-user-search", "login_auto", this::loginAuto)
                .servlet("A-user-mod", "update_platform", this::updatePlatform);
    }

    /** The signed-in user as the app's User bean reads it (login answers and getInfo). */
    public static Map<String, Object> me(Store store, Store.User u, String token) {
        return Reply.obj(
                "id", u.id, "token", token, "username", u.username,
                "nickname", u.nickname == null ? "" : u.nickname, "photo", store.url(u.photo),
                "gender", u.gender, "city", u.city, "phonenum", u.phone == null ? "" : u.phone,
                "price", u.price, "registerTime", u.registerTime, "inviteNum", u.inviteNum,
                "authNum", 0, "isV", u.isV, "isVip", u.isVip, "isAgent", u.isAgent,
                "videoSwitch", u.videoSwitch, "dynNum", 0,
                "fansNum", store.relatedTo("follow", u.id).size(),
                "focusNum", store.relatedFrom("follow", u.id).size(),
                "visitorNum", store.relatedTo("visit", u.id).size());
    }

    private Reply loginAnswer(Store.User user) {
        if (user.banned) return Reply.fail(1, "该账号已封号");
        return Reply.ok(me(store, user, store.login(user.id)));
    }

    /** "1"/"男" and "2"/"女" (third-party sign-ins send either) as the app keeps them. */
    private static String gender(String value) {
        if ("1".equals(value) || "男".equals(value)) return "男";
        if ("2".equals(value) || "女".equals(value)) return "女";
        return null;
    }

    private static boolean isPhone(String phone) {
        return phone.matches("^1\\d{10}$");
    }

    /** A new account from a sign-up: invite code and channel as the app sends them. */
    private Store.User signUp(String phone, String inviteCode, String channelCode) {
        Store.User user = store.createUser(phone, null, "", null, 0);
        Store.User inviter = store.userByInviteCode(inviteCode);
        if (inviter != null) user.invitedBy = inviter.id;
        user.channelCode = channelCode;
        return user;
    }

    /** WeChat/QQ sign-in: logs the account in, creating it on first use. */
    private Reply wxLogin(Req req) {
        String unionid = req.text("unionid"), openid = req.text("openid");
        if (unionid.isEmpty() && openid.isEmpty()) return Reply.fail(1, "授权信息缺失");
        Store.User user = store.userByOpenId(unionid, openid);
        if (user == null) {
            user = signUp(null, req.text("inviteCode"), req.text("channelCode"));
            user.unionid = unionid;
            user.openid = openid;
            user.nickname = req.text("nickname");
            user.photo = req.text("headimgurl");
            user.gender = gender(req.text("gender"));
        }
        return loginAnswer(user);
    }

    /** Third-party login of a known account; 10059 when it has not signed up yet. */
    private Reply validationLogin(Req req) {
        Store.User user = store.userByOpenId(req.text("unionid"), req.text("openid"));
        if (user == null) return Reply.fail(10059, "账号未注册");
        return loginAnswer(user);
    }

    private Reply passwordLogin(Req req) {
        Store.User user = store.userByPhone(req.text("account"));
        String pass = req.text("pass");
        if (user == null || user.password == null || pass.isEmpty() || !user.password.equals(pass)) {
            return Reply.fail(1, "账号或密码错误");
        }
        return loginAnswer(user);
    }

    /** Keeps a code for the phone once the sign header is MD5(phone + deviceId + time + salt). */
    private Reply sendSms(Req req) {
        String phone = req.text("phoneNum");
        if (!isPhone(phone)) return Reply.fail(1, "手机号码不正确");
        String sign = req.header("sign");
        long time = req.longParam("time", -1);
        if (sign == null || time < 0 || !signMatches(sign, phone + req.param("deviceId"), time)) {
            return Reply.fail(1, "签名错误");
        }
        String code = store.newSmsCode(phone);
        System.err.println("[server] SMS code for " + phone + ": " + code);
        return Reply.ok();
    }

    /** ForgetPasswordActivity signs with a second clock reading, a few ms after the body's time. */
    private static boolean signMatches(String sign, String head, long time) {
        for (long t = time; t <= time + 1000; t++) {
            for (String salt : SMS_SALTS) {
                if (Store.md5(head + t + salt).equalsIgnoreCase(sign)) return true;
            }
        }
        return false;
    }

    /** SMS-code login: logs the phone's account in, creating it on first use. */
    private Reply phoneRegister(Req req) {
        String phone = req.text("phone");
        if (!store.useSmsCode(phone, req.text("vCode"))) return Reply.fail(1, "验证码错误");
        Store.User user = store.userByPhone(phone);
        if (user == null) user = signUp(phone, req.text("inviteCode"), req.text("channelCode"));
        return loginAnswer(user);
    }

    /** One-key login with the ShanYan stand-in's token: logs the number's account in or creates it. */
    private Reply oneKeyLogin(Req req) {
        String accessToken = req.text("accessToken");
        String phone = accessToken.startsWith(SHANYAN_PREFIX) ? accessToken.substring(SHANYAN_PREFIX.length()) : "";
        if (!isPhone(phone)) return Reply.fail(1, "一键登录失败");
        Store.User user = store.userByPhone(phone);
        if (user == null) user = signUp(phone, req.text("invitecode"), req.text("channelCode"));
        return loginAnswer(user);
    }

    private Reply bindPhone(Req req) {
        Store.User user = req.user();
        String phone = req.text("phone");
        String code = req.text("vCode");
        // the code is used up only by a binding that is made (the app repeats a refused call)
        if (!code.equals(store.smsCode(phone))) return Reply.fail(1, "验证码错误");
        Store.User owner = store.userByPhone(phone);
        if (owner != null && owner != user) return Reply.fail(1, "该手机号已绑定其他账号");
        store.useSmsCode(phone, code);
        user.phone = phone;
        String password = req.text("password");
        if (!password.isEmpty()) user.password = password;
        return Reply.ok();
    }

    private Reply forgetPass(Req req) {
        String phone = req.text("phone");
        String password = req.text("password");
        if (password.isEmpty()) return Reply.fail(1, "请输入新密码");
        Store.User user = store.userByPhone(phone);
        if (user == null) return Reply.fail(1, "该手机号未注册");
        if (!store.useSmsCode(phone, req.text("vCode"))) return Reply.fail(1, "验证码错误");
        user.password = password;
        return Reply.ok();
    }

    private Reply completeInfo(Req req) {
        Store.User user = req.user();
        String nickname = req.text("nickname");
        if (nickname.isEmpty()) return Reply.fail(1, "请输入昵称");
        user.nickname = nickname;
        user.photo = req.text("photo");
        String gender = gender(req.text("gender"));
        if (gender != null) user.gender = gender;
        return Reply.ok();
    }

    /** The old token check: a bare array with the user in snake_case; "" for an unknown token. */
    private Reply loginAuto(Req req) {
        String token = req.param("token");
        Store.User u = store.userByToken(token);
        if (u == null) return Reply.text("");
        if (u.banned) return Reply.text("已封号");
        return Reply.raw(List.of(Reply.obj(
                "id", u.id, "nickname", u.nickname == null ? "" : u.nickname, "photo", store.url(u.photo),
                "gender", u.gender, "is_v", u.isV, "username", u.username, "price", u.price, "token", token,
                "is_agent", u.isAgent, "phonenum", u.phone == null ? "" : u.phone, "invite_num", u.inviteNum)));
    }

    /** Records the platform and app version of the caller (the app reads no answer). */
    private Reply updatePlatform(Req req) {
        Store.User user = req.userOrNull();
        if (user != null) {
            user.platform = req.text("param2");
            user.appVersion = req.text("version");
        }
        return Reply.raw(Reply.obj("success", "1"));
    }
}
