// Stand-in for the app's backend server (not the real service): accounts (SMS codes, login, tokens, profile, logout), regions, app config and version.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static backend.Shapes.bean;
import static backend.Store.str;

final class Accounts {
    /** util.AESOperator decrypts the androidConfig answer with exactly this key and IV. */
    static final String AES_KEY = "M4r8K2p6Q1w5E9t3", AES_IV = "A1b2C3d4E5f6G7h8";

    static void register(Backend b) {
        Store s = b.store;

        // SMS codes: type 1 forget password, 2 register, 6 login (student/*); 1007/1008/1009 (member/*)
        b.on("POST msg/sendMobileCode", c -> { s.sendCode(c.p("telephone"), c.p("type")); return new JsonObject(); });
        // WebClient.yzmLogin (sendType 1008) reads data as a String, getSmsYzm (1007/1009) as UserInfoData.
        b.on("POST member/sms/send", c -> {
            s.sendCode(c.j("channel"), c.j("sendType"));
            return "1008".equals(c.j("sendType")) ? "" : bean("UserInfoData");
        });

        b.on("POST student/register", c -> {
            String phone = c.p("telephone");
            if (s.userByPhone(phone) != null) throw new Backend.Fail("该手机号已注册");
            s.checkCode(phone, c.p("code"), "2");
            s.createUser(phone);
            return new JsonObject();
        });
        b.on("POST student/loginByTel", c -> {
            String phone = c.p("telephone");
            s.checkCode(phone, c.p("code"), "6");
            Store.User u = s.userByPhone(phone);
            if (u == null) u = s.createUser(phone);
            return loginInfo(u, s.issueToken(u));
        });
        b.on("POST student/login", c -> {
            Store.User u = s.userByPhone(c.p("telephone"));
            if (u == null || u.password.isEmpty() || !u.password.equals(c.p("password"))) throw new Backend.Fail("手机号或密码错误");
            return loginInfo(u, s.issueToken(u));
        });
        b.on("POST student/updatePwdCheckCard", c -> {
            String phone = c.p("telephone");
            Store.User u = s.userByPhone(phone);
            if (u == null) throw new Backend.Fail("该手机号未注册");
            s.checkCode(phone, c.p("code"), "1");
            u.password = c.p("password");
            return new JsonObject();
        });
        b.on("POST student/loginByTelNew", c -> {
            JsonObject lead = new JsonObject();
            lead.addProperty("telephone", c.p("telephone"));
            lead.addProperty("username", c.p("username"));
            lead.addProperty("createTime", Store.now());
            s.add("leads", "id", lead);
            return new JsonObject();
        });
        b.on("POST student/wecharrelogin", c -> {
            if (byOpenId(s, c.p("openId")) == null) throw new Backend.Fail("该微信未绑定手机号");
            return new JsonObject();
        });
        b.on("POST student/wechatregister", c -> {
            Store.User u = byOpenId(s, c.p("openId"));
            if (u == null) throw new Backend.Fail("该微信未绑定手机号");
            return loginInfo(u, s.issueToken(u));
        });

        // member/mobileLogin: SMS login (sendType 1008), for WebClient.yzmCodeLogin and ServiceApi.keyLogin
        b.on("POST member/mobileLogin", c -> {
            String phone = c.j("cellphone");
            s.checkCode(phone, c.j("checkCode"), "1008");
            Store.User u = s.userByPhone(phone);
            if (u == null) u = s.createUser(phone);
            // PhoneSmsLoginActivity shows this message on success
            return Backend.Raw.json(200, Backend.envelope(0, "登录成功", true, userInfoData(u, s.issueToken(u))));
        });
        // Code check of BindPhone/VerifyOldPhone (no token needed: BindPhone also follows a WeChat login);
        // a new number's code (1009) binds that number to the signed-in account.
        b.on("POST member/user/valicateCode", c -> {
            String phone = c.j("cellphone");
            boolean bind = c.user != null && c.j("checkCode").equals(s.codes.get(phone + "|1009"));
            s.checkCode(phone, c.j("checkCode"), "1007", "1009");
            if (bind) c.user.phone = phone;
            Store.User u = c.user != null ? c.user : s.userByPhone(phone);
            return u == null ? bean("UserInfoData") : userInfoData(u, "");
        });
        b.auth("GET member/user", c -> myUserInfo(c.me()));
        b.auth("PUT member/user", c -> {
            Store.User u = c.me();
            if (!c.j("name").isEmpty()) u.name = u.nickName = c.j("name");
            if (!c.j("sex").isEmpty()) u.sex = c.j("sex");
            if (!c.j("birthdayStr").isEmpty()) u.birthday = c.j("birthdayStr");
            if (!c.j("hobby").isEmpty()) u.hobby = c.j("hobby");
            if (!c.j("icon").isEmpty()) u.icon = c.j("icon");
            u.fresh = false;
            return new JsonObject();
        });
        b.auth("POST member/logout", c -> {
            s.tokens.remove(c.header("Token"));
            return new JsonObject();
        });
        b.auth("POST auth/student/updateUser", c -> {
            c.me().nickName = c.me().name = c.p("nickName");
            // the multipart form also carries the new head image (GET /obs/... serves it)
            for (byte[][] part : Legacy.multipart(c)) {
                String key = "obs/user-prod/user-portrait-" + s.randomHex(8) + ".jpg";
                s.files.put(key, part[1]);
                c.me().icon = "/" + key;
            }
            return new JsonObject();
        });
        b.auth("POST auth/student/updatePassword", c -> {
            Store.User u = c.me();
            if (!u.password.isEmpty() && !u.password.equals(c.p("oldPwd"))) throw new Backend.Fail("原密码错误");
            u.password = c.p("newPwd");
            return new JsonObject();
        });

        // regions (Province shape at levels 1..3)
        b.auth("POST auth/area/listProvince", c -> areas(s.seed("provinces"), 1, 0));
        b.auth("POST auth/area/listCity/*", c -> {
            JsonObject p = s.find(s.seed("provinces"), "id", last(c.path));
            return p == null ? new JsonArray() : areas(p.getAsJsonArray("cities"), 2, p.get("id").getAsInt());
        });
        b.auth("POST auth/area/listDistrict/*", c -> {
            for (JsonElement p : s.seed("provinces")) {
                JsonObject city = s.find(p.getAsJsonObject().getAsJsonArray("cities"), "id", last(c.path));
                if (city != null) return areas(city.getAsJsonArray("districts"), 3, city.get("id").getAsInt());
            }
            return new JsonArray();
        });

        // app config and version
        b.on("POST androidConfig", c -> encrypt(Backend.GSON.toJson(bean("AppKey", s.seed.getAsJsonObject("appKey")))));
        b.on("POST app/appversion", c -> bean("Version", s.seed.getAsJsonObject("version"), "isupdate", 0, "isdelete", 0, "preonline", "0"));
        b.on("GET portal/slider/getSettingInfo", c -> bean("VersionControl",
                "androidVersion", str(s.seed.getAsJsonObject("version"), "version"),
                "isForceUpdate", s.seed.getAsJsonObject("version").get("isForceUpdate").getAsBoolean()));
    }

    static String last(String path) { return path.substring(path.lastIndexOf('/') + 1); }

    private static Store.User byOpenId(Store s, String openId) {
        for (Store.User u : s.users.values()) if (!openId.isEmpty() && openId.equals(u.openId)) return u;
        return null;
    }

    private static JsonArray areas(JsonArray list, int level, int parent) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(bean("Province", e.getAsJsonObject(), "arealevel", level, "parentId", parent));
        return a;
    }

    static JsonObject loginInfo(Store.User u, String token) {
        return bean("LoginInfo", "isBuy", false, "realName", u.realName, "isRemindBox", false, "headImg", u.icon,
                "nickName", u.nickName, "telephone", u.phone, "isExistenceLogin", true, "userId", u.id, "token", token,
                "username", u.name);
    }

    /** password is "0" until the user has saved a profile (the app then opens the preference screen). */
    static JsonObject userInfoData(Store.User u, String token) {
        return bean("UserInfoData", "birthday", u.birthday, "roles", u.roles, "sex", u.sex, "icon", u.icon,
                "access_token", token, "realName", u.realName, "password", u.fresh ? "0" : "1", "name", u.name,
                "cellphone", u.phone, "id", u.id, "userNumber", u.userNumber, "expires_in", "604800",
                "relativeId", u.relativeId, "username", u.name);
    }

    static JsonObject myUserInfo(Store.User u) {
        return bean("MyUserInfo", "id", u.id, "userNumber", u.userNumber, "username", u.name, "realName", u.realName,
                "name", u.name, "cellphone", u.phone, "sex", u.sex, "icon", u.icon, "birthday", u.birthday,
                "hobby", u.hobby, "invitedCode", u.userNumber, "birthdayStr", u.birthday, "cityCode", "330100",
                "relativeId", u.relativeId, "roles", u.roles, "createdTime", u.createdTime);
    }

    /** Base64 of AES/CBC/PKCS5Padding with AES_KEY and AES_IV (UTF-8 bytes). */
    static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
