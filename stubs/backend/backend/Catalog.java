// Stand-in for the app's backend server (not the real service): home feed, categories, goods and merchants, search, likes, store phones and group deals (pin/spell).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Shapes.bean;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

final class Catalog {
    static void register(Backend b) {
        Store s = b.store;

        b.on("GET portal/slider/queryActiveSlider", c -> {
            JsonArray sliders = new JsonArray();
            for (JsonElement e : s.seed("sliders")) {
                JsonObject o = e.getAsJsonObject();
                if (c.p("isOrg").isEmpty() || c.p("isOrg").equals(str(o, "isOrg")))
                    sliders.add(bean("SliderData", o, "cityCode", s.seed.getAsJsonObject("city").get("cityCode").getAsString()));
            }
            return bean("HomeTopData", "listSlider", sliders, "showWord", s.seedText("showWord"),
                    "openCities", s.seed("openCities"), "listHotWords", s.seed("hotWords"));
        });
        b.on("GET portal/slider/queryOrgBanner", c -> {
            String city = s.seed.getAsJsonObject("city").get("cityCode").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("sliders")) {
                JsonObject o = e.getAsJsonObject();
                if ("1".equals(str(o, "isOrg")) && (c.p("cityCode").isEmpty() || c.p("cityCode").equals(city)))
                    out.add(bean("SpellBanner", o, "cityCode", city));
            }
            return out;
        });
        b.on("GET portal/slider/queryCity", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (c.p("cityCode").isEmpty() || c.p("cityCode").equals(str(a, "parentId")) || c.p("cityCode").equals(str(a, "cityCode")))
                    out.add(bean("CityArea", a));
            }
            return out;
        });

        // categories
        b.on("GET goods/style/queryAllRootStyle", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("styles")) {
                JsonObject root = e.getAsJsonObject();
                JsonArray children = new JsonArray();
                for (JsonElement ch : root.getAsJsonArray("children"))
                    children.add(bean("ChildData", ch.getAsJsonObject(), "parentId", str(root, "id"),
                            "listGoodsInfoVo", goodsOfStyle(s, str(ch.getAsJsonObject(), "id"), "GoodsInfo", "", "")));
                out.add(bean("HomeTabData", root, "children", children));
            }
            return out;
        });
        b.on("GET goods/style/queryRootStyleAndChildren", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("styles")) {
                JsonObject root = e.getAsJsonObject();
                JsonArray children = new JsonArray();
                for (JsonElement ch : root.getAsJsonArray("children"))
                    children.add(bean("SecondClass", ch.getAsJsonObject(), "parentId", str(root, "id")));
                out.add(bean("ClassifyData", root, "children", children));
            }
            return out;
        });
        b.on("GET goods/style/querySecondStyle", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("styles"))
                for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("children"))
                    out.add(bean("PerfectBean", ch.getAsJsonObject(), "parentId", str(e.getAsJsonObject(), "id")));
            return out;
        });
        b.on("GET goods/style/queryRootAndChildrenById", c -> {
            String styleId = c.p("styleId");
            JsonObject root = null;
            for (JsonElement e : s.seed("styles")) {
                JsonObject r = e.getAsJsonObject();
                if (styleId.equals(str(r, "id")) || s.find(r.getAsJsonArray("children"), "id", styleId) != null) root = r;
            }
            List<JsonObject> goods = search(s, c, "", styleId, "", "", "0");
            JsonArray children = new JsonArray();
            if (root != null) for (JsonElement ch : root.getAsJsonArray("children"))
                children.add(bean("LeftChildren", ch.getAsJsonObject(), "parentId", str(root, "id"),
                        "ifSelected", styleId.equals(str(ch.getAsJsonObject(), "id")) ? 1 : 0));
            return bean("ClassifyBean", "rootVo", bean("ClassLeftInfo", root == null ? new JsonObject() : root, "children", children),
                    "lisGoodsVo", homeSelect(s, c, Store.page(goods, c.i("pageNo", 1), c.i("limit", 10))));
        });

        // goods lists
        b.on("GET goods/goods/queryGoodsByParams", c -> {
            List<JsonObject> goods = search(s, c, c.p("name"), c.p("styleId"), c.p("cityCode"), c.p("circleId"), c.p("sort"));
            if ("1".equals(c.p("isOrg"))) goods.removeIf(g -> !"organize".equals(str(g, "goodsType")));
            return homeSelect(s, c, Store.page(goods, c.i("pageNo", 1), c.i("limit", 6)));
        });
        b.on("GET goods/goods/queryDelicateGoods", c -> {
            List<JsonObject> goods = search(s, c, "", "", c.p("cityCode"), "", "0");
            if ("1".equals(c.p("isOrg"))) goods.removeIf(g -> !"organize".equals(str(g, "goodsType")));
            double far = parse(c.p("farthest"));
            if (far > 0 && located(c)) goods.removeIf(g -> parse(dist(s, c, g)) > far);
            return homeSelect(s, c, Store.page(goods, c.i("pageNo", 1), c.i("limit", 10)));
        });
        b.on("GET goods/goods/queryGoodsByMerchantsId", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (c.p("merchantsId").equals(str(g, "merchantsId")) && !c.p("goodsId").equals(str(g, "id")) && onSale(g))
                    out.add(bean("MerchantRecommand", g, "distance", dist(s, c, g), "video", video(s, g),
                            "isLike", String.valueOf(liked(s, c.user, str(g, "id"))), "chainNumber", chains(s, g)));
            }
            return out;
        });
        b.on("GET goods/goods/queryGoodsById", c -> {
            JsonObject g = s.goods(c.p("goodsId"));
            if (g == null) throw new Backend.Fail("商品不存在");
            if (c.user != null) { // browse history: the user's latest view of each goods, last at the end
                String userId = c.user.id;
                s.table("browses").removeIf(o -> userId.equals(str(o, "userId")) && str(g, "id").equals(str(o, "goodsId")));
                JsonObject view = new JsonObject();
                view.addProperty("userId", userId);
                view.addProperty("goodsId", str(g, "id"));
                s.add("browses", "id", view);
            }
            JsonObject m = s.merchant(str(g, "merchantsId"));
            int left = (int) (num(g, "totalQuantity") - num(g, "volume"));
            String code = "0".equals(str(g, "goodsState")) ? "203" : left <= 0 ? "202" : "200";
            String msg = code.equals("203") ? "商品已下架" : code.equals("202") ? "商品已售罄" : "";
            return bean("ShopGoodsInfo", g, "merchantsDto", m, "distance", dist(s, c, g), "video", video(s, g),
                    "status", bean("StatusData", "code", code, "msg", msg), "isLike", liked(s, c.user, str(g, "id")),
                    "chainNumber", chains(s, g), "rateDto", bean("RateDto", "goodsInfoId", str(g, "id")),
                    "pinUserGradeDto", grade(s, c.user, g));
        });
        b.on("GET goods/goods/queryChainsByMerId", c -> {
            JsonObject m = s.merchant(c.p("merId"));
            if (m == null) throw new Backend.Fail("商户不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("chains")) {
                JsonObject ch = e.getAsJsonObject();
                list.add(bean("ChainsBean", ch, "merchantsId", str(m, "merchantsId"), "district", str(m, "district"),
                        "city", str(m, "city"), "province", str(m, "province"),
                        "distance", Store.distance(c.p("latitude"), c.p("longitude"), str(ch, "latitude"), str(ch, "longitude"))));
            }
            return bean("MulTiMerchantBean", m, "listChains", list);
        });
        b.on("GET goods/goods/queryHighGoods", c -> {
            List<JsonObject> goods = search(s, c, "", "", "", "", "0");
            goods.removeIf(g -> !"common".equals(str(g, "goodsType")));
            goods.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "profit")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject g : goods)
                out.add(bean("ShareHighLight", g, "merchantsDto", s.merchant(str(g, "merchantsId")), "distance", dist(s, c, g),
                        "video", video(s, g), "rateDto", bean("RateDto", "goodsInfoId", str(g, "id")), "chainNumber", chains(s, g)));
            return out;
        });

        // likes
        b.on("POST goods/goods/insertLike", c -> {
            Store.User u = c.me();
            String goodsId = c.j("goodsId");
            if (s.goods(goodsId) == null) throw new Backend.Fail("商品不存在");
            s.table("likes").removeIf(o -> u.id.equals(str(o, "userId")) && goodsId.equals(str(o, "goodsId")));
            if ("1".equals(c.j("state"))) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", u.id);
                like.addProperty("goodsId", goodsId);
                s.add("likes", "id", like);
            }
            return bean("CollectResult", "result", liked(s, u, goodsId));
        });
        b.on("GET goods/goods/likeList", c -> {
            Store.User u = c.me();
            List<JsonObject> goods = new ArrayList<>();
            List<JsonObject> likes = s.where("likes", o -> u.id.equals(str(o, "userId")));
            for (int i = likes.size() - 1; i >= 0; i--) goods.add(s.goods(str(likes.get(i), "goodsId")));
            return homeSelect(s, c, Store.page(goods, c.i("pageNo", 1), c.i("limit", 10)));
        });

        b.auth("GET goods/goods/queryHistoryBrowse", c -> {
            List<JsonObject> goods = new ArrayList<>();
            List<JsonObject> views = s.where("browses", o -> c.me().id.equals(str(o, "userId")));
            for (int i = views.size() - 1; i >= 0; i--) goods.add(s.goods(str(views.get(i), "goodsId")));
            return homeSelect(s, c, goods);
        });
        b.on("GET portal/slider/getServicePhone", c -> s.seed("servicePhones"));

        // phone numbers (the merchant's or chain store's own number; a participant's own number)
        b.on("GET portal/obs/phone", c -> {
            JsonObject m = s.merchant(c.p("merchantsId"));
            if (m == null) throw new Backend.Fail("商户不存在");
            String phone = str(m, "telephone");
            if (!c.p("chainId").isEmpty()) {
                JsonObject ch = s.find(m.getAsJsonArray("chains"), "id", c.p("chainId"));
                if (ch != null) phone = str(ch, "phone");
            }
            return storePhone(s, phone);
        });
        b.on("GET portal/obs/user/phone/call", c -> {
            Store.User u = s.users.get(c.p("userId"));
            if (u == null) throw new Backend.Fail("用户不存在");
            return storePhone(s, u.phone);
        });

        // group deals
        b.auth("POST marketing/pin/word-stack/create", c -> {
            Store.User u = c.me();
            JsonObject g = s.goods(c.j("goodsId"));
            if (g == null || !"organize".equals(str(g, "goodsType"))) throw new Backend.Fail("该商品不能组局");
            long at = time(c.j("appointTimeStr"));
            if (at < System.currentTimeMillis() + 2 * 3600_000L) throw new Backend.Fail("请选择现在起两小时之后的时间！");
            int n = (int) parse(c.j("personNumber"));
            if (n < num(g, "minScope") || n > num(g, "maxScope")) throw new Backend.Fail("组局人数应在" + str(g, "minScope") + "-" + str(g, "maxScope") + "人之间");
            JsonObject grade = grade(s, u, g);
            JsonObject spell = new JsonObject();
            spell.addProperty("userId", u.id);
            spell.addProperty("goodsId", str(g, "id"));
            spell.addProperty("mnameId", c.j("mnameId").isEmpty() ? str(g, "merchantsId") : c.j("mnameId"));
            spell.addProperty("address", c.j("address"));
            spell.addProperty("appointTime", Store.date(at));
            spell.addProperty("appointTimeStr", c.j("appointTimeStr"));
            spell.addProperty("stopTime", at);
            spell.addProperty("personNumber", String.valueOf(n));
            spell.addProperty("type", c.j("type"));
            spell.addProperty("remark", c.j("remark"));
            spell.addProperty("averagePrice", str(grade, "avgPrice"));
            spell.addProperty("discount", str(grade, "discount"));
            s.add("spells", "id", spell);
            return bean("SpellCreate", spell);
        });
        b.on("GET marketing/pin/word-stack/get", c -> {
            JsonObject sp = s.get("spells", "id", c.p("id"));
            if (sp == null) throw new Backend.Fail("组局不存在");
            JsonObject g = s.goods(str(sp, "goodsId"));
            JsonObject m = s.merchant(str(sp, "mnameId"));
            Store.User leader = s.users.get(str(sp, "userId"));
            JsonObject lv = level(s, leader);
            return bean("SpellInfo", sp, "pinName", str(lv, "pinName"), "pinNameCode", str(lv, "pinNameCode"),
                    "merchantsId", str(sp, "mnameId"), "mname", str(m, "mname"), "address", str(sp, "address").isEmpty() ? str(m, "address") : str(sp, "address"),
                    "imgUrl", str(g, "imgUrl"), "styleCode", styleCode(s, str(g, "styleId")), "goodsName", str(g, "name"),
                    "soloDiscountPrice", str(g, "promotionPrice"),
                    "linkUserInfoVo", bean("LinkUserInfoVo", "id", leader.id, "name", leader.nickName, "icon", leader.icon));
        });
        b.on("GET marketing/pin/people-staff/get", c -> {
            JsonObject sp = s.get("spells", "id", c.p("id"));
            if (sp == null) throw new Backend.Fail("组局不存在");
            List<String> members = members(s, sp);
            int need = (int) parse(str(sp, "personNumber"));
            long stop = sp.get("stopTime").getAsLong();
            long left = (stop - System.currentTimeMillis()) / 1000;
            String status = members.size() >= need ? (left <= 0 ? "1" : "2") : left <= 0 ? "4" : "3";
            JsonArray list = new JsonArray();
            for (String id : members) {
                if (id.equals(str(sp, "userId"))) continue;
                Store.User u = s.users.get(id);
                list.add(bean("UserInfoPinDtoList", "id", u.id, "cellphone", u.phone, "icon", u.icon, "ifLeader", "0",
                        "ifPhone", members.size() >= need ? "1" : "0"));
            }
            return bean("SpellEnterUser", "betweenSecond", String.valueOf(Math.max(0, left)), "gapPerson", String.valueOf(Math.max(0, need - members.size())),
                    "isShow", members.size() >= need ? "1" : "0", "status", status, "stopTime", String.valueOf(stop),
                    "stopTimeStr", Store.date(stop), "userInfoPinDtoList", list);
        });
        b.auth("GET marketing/pin/user-grade/get", c -> level(s, c.me()));
        b.on("GET marketing/pin/expert-rule/get", c -> {
            JsonObject r = s.seed.getAsJsonObject("pinRules");
            return bean("SpellProgress", r, "pinExpertRuleVoList", r.getAsJsonArray("levels"));
        });
    }

    // ---- helpers ---------------------------------------------------------------------------

    static double parse(String v) { try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return 0; } }

    private static boolean located(Backend.Call c) { return parse(c.p("latitude")) != 0 && parse(c.p("longitude")) != 0; }

    static boolean onSale(JsonObject g) { return !"0".equals(str(g, "goodsState")); }

    /** Goods on sale matching name, style (root or child), area (city or district code), business circle; sorted. */
    static List<JsonObject> search(Store s, Backend.Call c, String name, String styleId, String cityCode, String circleId, String sort) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> styles = new LinkedHashSet<>();
        if (!styleId.isEmpty() && !"-1".equals(styleId)) {
            styles.add(styleId);
            for (JsonElement e : s.seed("styles"))
                if (styleId.equals(str(e.getAsJsonObject(), "id")))
                    for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("children")) styles.add(str(ch.getAsJsonObject(), "id"));
        }
        for (JsonElement e : s.seed("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject m = s.merchant(str(g, "merchantsId"));
            if (!onSale(g)) continue;
            if (!name.isEmpty() && !str(g, "name").contains(name) && !str(m, "mname").contains(name) && !str(g, "description").contains(name)) continue;
            if (!styles.isEmpty() && !styles.contains(str(g, "styleId"))) continue;
            if (!cityCode.isEmpty() && !cityCode.equals(str(m, "cityCode")) && !cityCode.equals(str(m, "districtCode"))) continue;
            if (!circleId.isEmpty() && !circleId.equals(str(m, "circleId"))) continue;
            out.add(g);
        }
        switch (sort) {
            case "1": out.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "salesVolume")).reversed()); break;
            case "2": out.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "promotionPrice"))); break;
            case "3": out.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "promotionPrice")).reversed()); break;
            default: if (located(c)) out.sort(Comparator.comparingDouble((JsonObject g) -> parse(dist(s, c, g)))); break;
        }
        return out;
    }

    static String dist(Store s, Backend.Call c, JsonObject g) {
        JsonObject m = s.merchant(str(g, "merchantsId"));
        String lat = c.p("latitude").isEmpty() ? c.p("dimension") : c.p("latitude");
        return parse(lat) == 0 ? "0" : Store.distance(lat, c.p("longitude"), str(m, "latitude"), str(m, "longitude"));
    }

    static JsonArray homeSelect(Store s, Backend.Call c, List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) out.add(homeSelect(s, c, g));
        return out;
    }

    static JsonObject homeSelect(Store s, Backend.Call c, JsonObject g) {
        JsonObject m = s.merchant(str(g, "merchantsId"));
        return bean("HomeSelectBean", g, "district", str(m, "district"), "distance", dist(s, c, g), "address", str(m, "address"),
                "video", video(s, g), "merchantsInfoVo", m);
    }

    private static JsonArray goodsOfStyle(Store s, String styleId, String beanName, String lat, String lng) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (styleId.equals(str(g, "styleId")) && onSale(g)) {
                JsonObject m = s.merchant(str(g, "merchantsId"));
                out.add(bean(beanName, g, "district", str(m, "district"), "address", str(m, "address")));
            }
        }
        return out;
    }

    static JsonObject video(Store s, JsonObject g) {
        for (JsonObject v : s.table("videos"))
            if (str(g, "id").equals(str(v, "goodsId")) && "1".equals(str(v, "videoType")) && "1".equals(str(v, "checkState")))
                return bean("VideoInfo", "videoUrl", str(v, "urlVideo"), "coverUrl", str(v, "urlCover"), "width", str(v, "width"), "height", str(v, "height"));
        return bean("VideoInfo");
    }

    static String chains(Store s, JsonObject g) {
        JsonObject m = s.merchant(str(g, "merchantsId"));
        return m == null ? "0" : String.valueOf(m.getAsJsonArray("chains").size());
    }

    static boolean liked(Store s, Store.User u, String goodsId) {
        if (u == null) return false;
        for (JsonObject o : s.table("likes")) if (u.id.equals(str(o, "userId")) && goodsId.equals(str(o, "goodsId"))) return true;
        return false;
    }

    static String styleCode(Store s, String styleId) {
        for (JsonElement e : s.seed("styles")) {
            JsonObject r = e.getAsJsonObject();
            if (styleId.equals(str(r, "id")) || s.find(r.getAsJsonArray("children"), "id", styleId) != null) return str(r, "styleCode");
        }
        return "";
    }

    private static JsonObject storePhone(Store s, String phone) {
        return bean("StorePhone", "requestId", s.randomHex(8), "code", "OK", "message", "OK",
                "secretBindDTO", bean("StorePhoneData", "subsId", s.randomHex(6), "secretNo", phone, "extension", ""));
    }

    /** Ids of the users in a group: everyone holding an order for it that is not cancelled, refunded or expired. */
    static List<String> members(Store s, JsonObject spell) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : s.table("orders"))
            if (str(spell, "id").equals(str(o, "bizId")) && !"2".equals(str(o, "status")) && !"3".equals(str(o, "status"))
                    && !"6".equals(str(o, "status")) && !ids.contains(str(o, "userId"))) ids.add(str(o, "userId"));
        return ids;
    }

    /** Organiser level from the number of groups the user led that filled up (levels and thresholds in the seed). */
    static JsonObject level(Store s, Store.User u) {
        int done = 0;
        if (u != null) for (JsonObject sp : s.table("spells"))
            if (u.id.equals(str(sp, "userId")) && members(s, sp).size() >= parse(str(sp, "personNumber"))) done++;
        JsonArray levels = s.seed.getAsJsonObject("pinRules").getAsJsonArray("levels");
        int at = 0;
        for (int i = 0; i < levels.size(); i++) if (done >= parse(str(levels.get(i).getAsJsonObject(), "conditionEnd"))) at = i;
        JsonObject lv = levels.get(at).getAsJsonObject();
        JsonObject next = at + 1 < levels.size() ? levels.get(at + 1).getAsJsonObject() : null;
        double target = next == null ? done : parse(str(next, "conditionEnd"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", u == null ? "" : u.id);
        o.addProperty("pinName", str(lv, "name"));
        o.addProperty("pinNameCode", String.valueOf(at + 1));
        o.addProperty("discount", str(lv, "discount"));
        o.addProperty("gapNumber", String.valueOf((int) Math.max(0, target - done)));
        o.addProperty("gapNumberRate", target == 0 ? "1" : money(Math.min(1, done / target)));
        return bean("SpellProgressData", o);
    }

    /** PinUserGradeDto for an organize deal: the user's level discount applied to the deal price. */
    static JsonObject grade(Store s, Store.User u, JsonObject g) {
        JsonObject lv = level(s, u);
        double d = parse(str(lv, "discount"));
        return bean("PinUserGradeDto", "userId", str(lv, "userId"), "discount", str(lv, "discount"), "pinName", str(lv, "pinName"),
                "avgPrice", money(num(g, "promotionPrice") * (d == 0 ? 1 : d)), "disCountName", str(lv, "pinName"));
    }

    static long time(String text) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy年MM月dd日 HH:mm", "yyyy.MM.dd HH:mm"}) {
            try { return new SimpleDateFormat(f).parse(text.trim()).getTime(); } catch (ParseException ignored) { }
        }
        throw new Backend.Fail("请选择现在起两小时之后的时间！");
    }
}
