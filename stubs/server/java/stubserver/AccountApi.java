package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/** Endpoints for sign-up, log-in, verification codes and passwords. */
class AccountApi {
    static final String P = "/userAppMyInformation/";

    static void register(StubServer s) {
        Store db = s.store;
        // type 1: a phone not yet registered (sign-up, new phone); 2: a registered one
        s.route(P + "getIdeCode", req -> {
            String account = req.str("account");
            boolean known = db.first("users", "account", account) != null;
            if (!known && req.str("type").equals("2")) {
                return Store.fail("400", "该手机号未注册");
            }
            if (known && req.str("type").equals("1")) {
                return Store.fail("400", "该手机号已注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("account", account);
            code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
            code.addProperty("time", Store.now());
            db.insert("codes", code);
            // the SMS gateway is not here: the code the phone would get is printed instead
            System.out.println("stub server: SMS to " + account + ": " + Store.str(code, "code"));
            return Store.ok();
        });
        s.route(P + "addUserInfo", req -> {
            if (!codeOk(db, req.str("account"), req.str("verificationCode"))) {
                return Store.fail("400", "请输入正确的验证码");
            }
            if (db.first("users", "account", req.str("account")) != null) {
                return Store.fail("400", "该手机号已注册");
            }
            newUser(db, req.str("account"), req.str("password"));
            JsonObject o = Store.ok();
            o.addProperty("msg", "注册成功");
            return o;
        });
        s.route(P + "findUserLogIn", req -> {
            String type = req.str("lonInType");
            if (type.equals("3") || type.equals("4")) {
                JsonObject user = req.str("authCode").isEmpty() ? null : db.first("users", "authCode", req.str("authCode"));
                return user == null ? Store.ok() : info(user);
            }
            JsonObject user = db.first("users", "account", req.str("account"));
            if (user == null) {
                return Store.fail("400", "该手机号未注册");
            }
            if (type.equals("2") && !codeOk(db, req.str("account"), req.str("verificationCode"))) {
                return Store.fail("400", "请输入正确的验证码");
            }
            if (type.equals("1") && !req.str("password").equals(Store.str(user, "password"))) {
                return Store.fail("400", "密码错误");
            }
            return info(user);
        });
        s.route(P + "userAuthBinding", req -> {
            if (!codeOk(db, req.str("account"), req.str("verificationCode"))) {
                return Store.fail("400", "请输入正确的验证码");
            }
            JsonObject user = db.first("users", "account", req.str("account"));
            if (user == null) {
                if (req.str("password").isEmpty()) {
                    return Store.fail("400", "该手机号未注册");
                }
                user = newUser(db, req.str("account"), req.str("password"));
            }
            user.addProperty("authCode", req.str("authCode"));
            return info(user);
        });
        s.route(P + "updateDeviceToken", req -> {
            JsonObject user = db.byId("users", req.str("userId"));
            if (user != null) {
                user.addProperty("deviceToken", req.head("deviceToken"));
            }
            return Store.ok();
        });
        // type 1: new password of an account; 3: the user's account moves to a new phone
        s.route(P + "updateUserPassWord", req -> {
            JsonObject user = db.first("users", "account", req.str(req.str("type").equals("3") ? "accountOld" : "account"));
            if (user == null) {
                return Store.fail("400", "该手机号未注册");
            }
            if (!codeOk(db, req.str("account"), req.str("verificationCode")) || req.str("type").equals("3")
                    && !codeOk(db, req.str("accountOld"), req.str("verificationCodeOld"))) {
                return Store.fail("400", "请输入正确的验证码");
            }
            if (req.str("type").equals("3")) {
                if (db.first("users", "account", req.str("account")) != null) {
                    return Store.fail("400", "该手机号已注册");
                }
                user.addProperty("account", req.str("account"));
            } else {
                user.addProperty("password", req.str("password"));
            }
            return Store.ok();
        });
    }

    /** Whether code is the last one sent to the phone. */
    static boolean codeOk(Store db, String account, String code) {
        List<JsonObject> codes = db.where("codes", "account", account);
        return !codes.isEmpty() && Store.str(codes.get(codes.size() - 1), "code").equals(code);
    }

    static JsonObject newUser(Store db, String account, String password) {
        JsonObject u = new JsonObject();
        for (String[] f : new String[][]{{"account", account}, {"password", password}, {"nick", account},
                {"headImg", ""}, {"sex", "1"}, {"birthday", ""}, {"vocation", ""}, {"autograph", ""}, {"level", "1"},
                {"coinNum", "0"}, {"accountIsMerchant", "0"}, {"merchantId", ""}, {"authCode", ""}}) {
            u.addProperty(f[0], f[1]);
        }
        return db.insert("users", u);
    }

    static JsonObject info(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.addProperty("userId", Store.str(user, "id"));
        JsonObject o = Store.ok();
        o.add("userInfo", info);
        return o;
    }
}
