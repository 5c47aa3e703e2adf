// Stand-in for the app's backend server (not the real service): the legacy mall, cart, mall orders, addresses, courses, community works, messages and the robot customer service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static backend.Shapes.bean;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

final class Legacy {
    static void register(Backend b) {
        Store s = b.store;
        mall(b, s);
        courses(b, s);
        community(b, s);
        messages(b, s);
    }

    private static JsonObject ok() { return new JsonObject(); }

    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- mall, cart, mall orders, addresses -------------------------------------------------

    private static JsonObject[] sku(Store s, String skuId) {
        for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("spus")) {
            JsonObject spu = e.getAsJsonObject();
            JsonObject k = s.find(spu.getAsJsonArray("skus"), "skuId", skuId);
            if (k != null) return new JsonObject[]{spu, k};
        }
        throw new Backend.Fail("商品不存在");
    }

    private static String storeName(Store s, JsonObject spu) {
        return str(s.find(s.seed.getAsJsonObject("mall").getAsJsonArray("stores"), "storeId", str(spu, "storeId")), "storeName");
    }

    /** A cart line (ShopCart.Cart) for sku x num. */
    private static JsonObject cart(Store s, JsonObject line, String skuId, int num) {
        JsonObject[] sk = sku(s, skuId);
        StringBuilder attrs = new StringBuilder();
        for (JsonElement a : sk[1].getAsJsonArray("attrValueList")) attrs.append(attrs.length() > 0 ? " " : "").append(str(a.getAsJsonObject(), "attr_value"));
        return bean("ShopCart.Cart", line == null ? new JsonObject() : line, "attrValue", attrs.toString(), "num", num,
                "price", str(sk[1], "price"), "salePrice", str(sk[1], "salePrice"), "storeName", storeName(s, sk[0]),
                "skuImg", str(sk[1], "skuImg"), "spuName", str(sk[0], "spuName"), "skuName", str(sk[1], "skuName"),
                "sumPrice", money(num(sk[1], "price") * num), "sumSalePrice", money(num(sk[1], "salePrice") * num), "sumcount", num,
                "skuId", skuId, "spuId", str(sk[0], "spuId"));
    }

    private static List<JsonObject> spus(Store s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonObject("mall").getAsJsonArray("spus")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject address(Store s, Store.User u, String id) {
        JsonObject a = s.get("addresses", "addressId", id);
        if (a == null || !u.id.equals(str(a, "userId"))) throw new Backend.Fail("请选择收货地址");
        return a;
    }

    private static JsonObject mallOrder(Store s, Store.User u, List<JsonObject> lines, String addressId) {
        JsonObject a = address(s, u, addressId);
        double total = 0;
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            total += num(l, "sumSalePrice");
            items.add(l);
        }
        JsonObject o = row("userId", u.id, "orderNo", "M" + System.currentTimeMillis() + s.randomHex(2), "items", items,
                "orderAmount", money(total), "payAmount", money(total), "status", "0", "sendStatus", 0, "orderDate", Store.now(),
                "receiverName", str(a, "receiverName"), "telephone", str(a, "telephone"), "provinceName", str(a, "provinceName"),
                "cityName", str(a, "cityName"), "districtName", str(a, "districtName"), "detailAddr", str(a, "detailAddr"));
        s.add("mallOrders", "orderId", o);
        return bean("CreateOrder", o);
    }

    private static void mall(Backend b, Store s) {
        b.on("POST mall/goodssubjectList", c -> s.seed.getAsJsonObject("mall").getAsJsonArray("categories"));
        b.on("POST mall/goodsList", c -> {
            List<JsonObject> l = spus(s);
            if (!c.p("categoryId").isEmpty()) l.removeIf(p -> !c.p("categoryId").equals(str(p, "categoryId")));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "ShopItem");
        });
        b.on("POST mall/searchGoods", c -> {
            List<JsonObject> l = spus(s);
            l.removeIf(p -> !str(p, "spuName").contains(c.p("spuName")));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "ShopItem");
        });
        b.on("POST mall/goodsinfo", c -> {
            JsonObject spu = s.find(s.seed.getAsJsonObject("mall").getAsJsonArray("spus"), "spuId", c.p("spuId"));
            if (spu == null) throw new Backend.Fail("商品不存在");
            return bean("ShopInfo", "spuinfo", spu, "skuinfo", spu.getAsJsonArray("skus"));
        });
        b.auth("POST auth/collect/addSkuToCollect/*", c -> collect(s, c, "skuId", Accounts.last(c.path), true));
        b.auth("POST auth/collect/isCollectGoods/*", c -> collect(s, c, "skuId", Accounts.last(c.path), null));
        b.auth("POST auth/collect/addToCollect/*", c -> collect(s, c, "courseId", Accounts.last(c.path), true));
        b.auth("POST auth/collect/isCollect/*", c -> collect(s, c, "courseId", Accounts.last(c.path), null));
        b.auth("POST auth/collect/removeFromCollect", c -> c.p("skuId").isEmpty() ? collect(s, c, "courseId", c.p("courseId"), false) : collect(s, c, "skuId", c.p("skuId"), false));
        b.auth("POST auth/student/userGoodsCollect", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("collects", f -> c.me().id.equals(str(f, "userId")) && f.has("skuId"))) {
                JsonObject[] sk = sku(s, str(f, "skuId"));
                l.add(bean("CollectShop", sk[1], "spuId", str(sk[0], "spuId"), "attrValuelist", sk[1].getAsJsonArray("attrValueList")));
            }
            return Store.pageResult(l, c.i("pageNum", 1), 10, "CollectShop");
        });

        b.auth("POST auth/shopcar/joinShopCar", c -> {
            sku(s, c.p("skuId"));
            int n = Math.max(1, c.i("num", 1));
            JsonObject line = line(s, c.me(), c.p("skuId"));
            if (line != null) line.addProperty("num", line.get("num").getAsInt() + n);
            else s.add("cart", "shopCartId", row("userId", c.me().id, "skuId", c.p("skuId"), "num", n, "shopCartNo", "C" + s.randomHex(6)));
            return ok();
        });
        b.auth("POST auth/shopcar/removeShopCar", c -> {
            List<String> ids = List.of(c.p("skuIds").split(","));
            s.table("cart").removeIf(l -> c.me().id.equals(str(l, "userId")) && ids.contains(str(l, "skuId")));
            return ok();
        });
        b.auth("POST auth/shopcar/addSubtract", c -> {
            JsonObject line = line(s, c.me(), c.p("skuId"));
            if (line == null) throw new Backend.Fail("购物车中没有该商品");
            int n = line.get("num").getAsInt() + ("1".equals(c.p("status")) ? 1 : -1);
            if (n < 1) throw new Backend.Fail("数量不能少于1");
            line.addProperty("num", n);
            return bean("ShopSubtract", "shopCart", cart(s, line, str(line, "skuId"), n));
        });
        b.auth("POST auth/shopcar/shopCarList", c -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject l : s.where("cart", l -> c.me().id.equals(str(l, "userId")))) {
                JsonObject spu = sku(s, str(l, "skuId"))[0];
                JsonObject g = null;
                for (JsonObject x : groups) if (str(x, "storeId").equals(str(spu, "storeId"))) g = x;
                if (g == null) groups.add(g = row("storeId", str(spu, "storeId"), "storeName", storeName(s, spu), "shopCartExtList", new JsonArray()));
                g.getAsJsonArray("shopCartExtList").add(cart(s, l, str(l, "skuId"), l.get("num").getAsInt()));
            }
            return Store.pageResult(groups, c.i("pageNum", 1), 10, "ShopCart");
        });
        b.auth("POST auth/goodsorder/confirmgoodsOrder", c -> {
            JsonObject def = null;
            for (JsonObject a : s.where("addresses", a -> c.me().id.equals(str(a, "userId")))) if (def == null || "1".equals(str(a, "isdefault"))) def = a;
            return bean("ConfirmOrder", "tAddress", def, "orderGoods", cart(s, null, c.p("skuId"), Math.max(1, c.i("num", 1))));
        });
        b.auth("POST auth/goodsorder/immediatePayment", c ->
                mallOrder(s, c.me(), List.of(cart(s, null, c.p("skuId"), Math.max(1, c.i("num", 1)))), c.p("addressId")));
        b.auth("POST auth/goodsorder/createGoodsOrder", c -> {
            List<String> nos = List.of(c.j("shopCartNos").split(","));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject l : s.where("cart", l -> c.me().id.equals(str(l, "userId")) && nos.contains(str(l, "shopCartNo"))))
                lines.add(cart(s, l, str(l, "skuId"), l.get("num").getAsInt()));
            if (lines.isEmpty()) throw new Backend.Fail("请选择商品");
            JsonObject o = mallOrder(s, c.me(), lines, c.j("addressId"));
            s.table("cart").removeIf(l -> c.me().id.equals(str(l, "userId")) && nos.contains(str(l, "shopCartNo")));
            return o;
        });
        b.auth("POST auth/goodsorder/listMallorder", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("mallOrders", o -> c.me().id.equals(str(o, "userId"))
                    && (c.p("orderStatus").isEmpty() || c.p("orderStatus").equals(str(o, "status"))))) {
                JsonObject first = o.getAsJsonArray("items").get(0).getAsJsonObject();
                JsonArray items = new JsonArray();
                int n = 0;
                for (JsonElement e : o.getAsJsonArray("items")) { items.add(shopInfo(s, e.getAsJsonObject(), o)); n += e.getAsJsonObject().get("num").getAsInt(); }
                l.add(bean("ShopOrderList", o, "skuImg", str(first, "skuImg"), "orderName", str(first, "spuName"), "num", n,
                        "storeName", str(first, "storeName"), "skuAttrMap", sku(s, str(first, "skuId"))[1].getAsJsonArray("attrValueList"), "itemList", items));
            }
            Collections.reverse(l);
            return Store.pageResult(l, c.i("pageNum", 1), 10, "ShopOrderList");
        });
        b.auth("POST auth/goodsorder/getUserMallOrderById", c -> {
            JsonObject o = own(s, "mallOrders", "orderId", c.p("orderId"), c.me());
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) items.add(shopInfo(s, e.getAsJsonObject(), o));
            return bean("ShopOrderDetail", o, "shippingAddress", str(o, "provinceName") + str(o, "cityName") + str(o, "districtName") + str(o, "detailAddr"),
                    "purchaserName", str(o, "receiverName"), "orderStatus", str(o, "status"), "itemInfoList", items);
        });
        b.auth("POST auth/order/cancelUserOrder/*", c -> {
            String id = Accounts.last(c.path);
            JsonObject o = s.get("mallOrders", "orderId", id);
            if (o == null) o = s.get("courseOrders", "orderId", id);
            if (o == null || !c.me().id.equals(str(o, "userId"))) throw new Backend.Fail("订单不存在");
            if (!"0".equals(str(o, "status"))) throw new Backend.Fail("只能取消未支付的订单");
            o.addProperty("status", "2");
            return ok();
        });
        b.auth("POST auth/goodsorder/confirmReceipt", c -> {
            JsonObject o = s.get("mallOrders", "orderNo", c.p("orderNo"));
            if (o == null) o = s.get("courseOrders", "orderNo", c.p("orderNo"));
            if (o == null || !c.me().id.equals(str(o, "userId"))) throw new Backend.Fail("订单不存在");
            if (!"1".equals(str(o, "sendStatus"))) throw new Backend.Fail("订单尚未发货");
            o.addProperty("sendStatus", 2);
            o.addProperty("receiveTime", Store.now());
            o.addProperty("logisticsInfo", "已签收");
            o.addProperty("logisticsTime", str(o, "receiveTime"));
            return ok();
        });
        b.auth("POST auth/goodsorder/userAddress", c -> {
            JsonObject o = s.get("mallOrders", "orderNo", c.p("orderNo"));
            if (o == null) {
                o = own(s, "courseOrders", "orderNo", c.p("orderNo"), c.me());
                return bean("OrderAddress", s.get("addresses", "addressId", str(o, "addressId")), "orderNo", str(o, "orderNo"), "logisticsNo", str(o, "logisticsNo"));
            }
            return bean("OrderAddress", own(s, "mallOrders", "orderNo", c.p("orderNo"), c.me()));
        });
        // The courier's trace of a shipped order: collected when shipped, signed for on receipt.
        b.auth("POST auth/query/logistics", c -> {
            JsonObject o = s.get("mallOrders", "logisticsNo", c.p("num"));
            if (o == null) o = s.get("courseOrders", "logisticsNo", c.p("num"));
            if (o == null || c.p("num").isEmpty() || !c.me().id.equals(str(o, "userId"))) throw new Backend.Fail("未查询到物流信息");
            JsonArray trace = new JsonArray();
            if ("2".equals(str(o, "sendStatus"))) trace.add(bean("LogisticsMsg.Data", "time", str(o, "receiveTime"), "ftime", str(o, "receiveTime"), "context", "已签收"));
            trace.add(bean("LogisticsMsg.Data", "time", str(o, "sendTime"), "ftime", str(o, "sendTime"), "context", str(o, "logisticsCompany") + "已揽收"));
            JsonArray out = new JsonArray();
            out.add(bean("LogisticsMsg", "nu", str(o, "logisticsNo"), "com", str(o, "logisticsCompany"), "state", "2".equals(str(o, "sendStatus")) ? "3" : "0", "data", trace));
            return out;
        });

        b.auth("POST auth/address/getAddressList", c -> {
            List<JsonObject> l = s.where("addresses", a -> c.me().id.equals(str(a, "userId")));
            l.sort((x, y) -> str(y, "isdefault").compareTo(str(x, "isdefault")));
            return Shapes.beans("AddressInfo", l);
        });
        b.auth("POST auth/address/addAddress", c -> {
            JsonObject a = addressFields(s, c, row("userId", c.me().id));
            if (s.where("addresses", x -> c.me().id.equals(str(x, "userId"))).isEmpty()) a.addProperty("isdefault", "1");
            s.add("addresses", "addressId", a);
            return ok();
        });
        b.auth("POST auth/address/updateAddress", c -> { addressFields(s, c, address(s, c.me(), c.p("addressId"))); return ok(); });
        b.auth("POST auth/address/setisdefault", c -> {
            JsonObject a = address(s, c.me(), c.p("addressId"));
            for (JsonObject x : s.where("addresses", x -> c.me().id.equals(str(x, "userId")))) x.addProperty("isdefault", "0");
            a.addProperty("isdefault", "1");
            return ok();
        });
        b.auth("POST auth/address/deleteAddress", c -> { s.table("addresses").remove(address(s, c.me(), c.p("addressId"))); return ok(); });
    }

    private static JsonObject line(Store s, Store.User u, String skuId) {
        for (JsonObject l : s.table("cart")) if (u.id.equals(str(l, "userId")) && skuId.equals(str(l, "skuId"))) return l;
        return null;
    }

    private static JsonObject shopInfo(Store s, JsonObject line, JsonObject order) {
        return bean("ShopOrderDetail.ShopInfo", line, "skuAttrMap", sku(s, str(line, "skuId"))[1].getAsJsonArray("attrValueList"),
                "payAmount", str(line, "sumSalePrice"), "orderAmount", str(line, "sumSalePrice"));
    }

    private static JsonObject own(Store s, String table, String field, String value, Store.User u) {
        JsonObject o = s.get(table, field, value);
        if (o == null || !u.id.equals(str(o, "userId"))) throw new Backend.Fail("订单不存在");
        return o;
    }

    private static JsonObject collect(Store s, Backend.Call c, String field, String id, Boolean add) {
        Store.User u = c.me();
        JsonObject f = null;
        for (JsonObject x : s.table("collects")) if (u.id.equals(str(x, "userId")) && id.equals(str(x, field))) f = x;
        if (add == null) { if (f == null) throw new Backend.Fail("未收藏"); }
        else if (add && f == null) s.add("collects", "id", row("userId", u.id, field, id, "collectTime", Store.now()));
        else if (!add && f != null) s.table("collects").remove(f);
        return ok();
    }

    private static JsonObject addressFields(Store s, Backend.Call c, JsonObject a) {
        String detail = c.p("detailAddr");
        if (detail.length() < 5 || detail.length() > 120) throw new Backend.Fail("详细地址需为5-120个字");
        if (!c.p("telephone").matches("\\d{11}")) throw new Backend.Fail("请输入正确的手机号");
        if (c.p("receiverName").isEmpty()) throw new Backend.Fail("请填写收货人");
        String[] names = regionNames(s, c.p("provinceId"), c.p("cityId"), c.p("districtId"));
        for (String f : new String[]{"provinceId", "cityId", "districtId", "detailAddr", "receiverName", "telephone"}) a.addProperty(f, c.p(f));
        a.addProperty("provinceName", names[0]);
        a.addProperty("cityName", names[1]);
        a.addProperty("districtName", names[2]);
        if ("1".equals(c.p("isdefault"))) for (JsonObject x : s.where("addresses", x -> str(a, "userId").equals(str(x, "userId")))) x.addProperty("isdefault", "0");
        a.addProperty("isdefault", c.p("isdefault").isEmpty() ? "0" : c.p("isdefault"));
        return a;
    }

    private static String[] regionNames(Store s, String p, String city, String d) {
        JsonObject pr = s.find(s.seed("provinces"), "id", p);
        JsonObject ci = pr == null ? null : s.find(pr.getAsJsonArray("cities"), "id", city);
        JsonObject di = ci == null ? null : s.find(ci.getAsJsonArray("districts"), "id", d);
        if (di == null) throw new Backend.Fail("请选择所在地区");
        return new String[]{str(pr, "name"), str(ci, "name"), str(di, "name")};
    }

    // ---- courses ---------------------------------------------------------------------------

    private static JsonObject course(Store s, String id) {
        JsonObject co = s.find(s.seed("courses"), "courseId", id);
        if (co == null) throw new Backend.Fail("课程不存在");
        return co;
    }

    private static boolean bought(Store s, Store.User u, String courseId) {
        return u != null && !s.where("courseOrders", o -> u.id.equals(str(o, "userId")) && courseId.equals(str(o, "courseId")) && "1".equals(str(o, "status"))).isEmpty();
    }

    /**
     * A lesson as the app sees it now: a recorded lesson's video is up once it has started; a live
     * one is 0 before its time, 1 while on air, then 3 with a replay (seed reviewId) or 2 without.
     */
    private static JsonObject lesson(JsonObject co, JsonObject l) {
        String now = Store.now(), day = str(l, "startDate") + " ";
        boolean started = now.compareTo(day + str(l, "startTime")) >= 0, ended = now.compareTo(day + str(l, "endTime")) >= 0;
        int state = !started ? 0 : !ended ? 1 : str(l, "reviewId").isEmpty() ? 2 : 3;
        return bean("CourseLesson", l, "courseType", str(co, "courseType"), "recordStatus", "1".equals(str(l, "teachingMethod")) && started ? 1 : 0,
                "channelState", "0".equals(str(l, "teachingMethod")) ? state : 0);
    }

    private static JsonObject lesson(Store s, String courseLessonId) {
        for (JsonElement co : s.seed("courses"))
            for (JsonElement l : co.getAsJsonObject().getAsJsonArray("lessons"))
                if (courseLessonId.equals(str(l.getAsJsonObject(), "courseLessonId"))) return lesson(co.getAsJsonObject(), l.getAsJsonObject());
        throw new Backend.Fail("课节不存在");
    }

    /** The caller's legacy mall or course order by id, or null (for the shared pay calls). */
    static JsonObject order(Store s, Backend.Call c, String orderId) {
        JsonObject o = s.get("mallOrders", "orderId", orderId);
        if (o == null) o = s.get("courseOrders", "orderId", orderId);
        return o == null || !c.me().id.equals(str(o, "userId")) ? null : o;
    }

    private static JsonObject byNo(Store s, String orderNo) {
        JsonObject o = s.get("mallOrders", "orderNo", orderNo);
        if (o == null) o = s.get("courseOrders", "orderNo", orderNo);
        if (o == null) throw new IllegalArgumentException("no legacy order " + orderNo);
        return o;
    }

    /** Test hook (the pay stand-ins only ever answer unpaid): an unpaid mall or course order is paid. */
    static void paid(Store s, String orderNo) {
        JsonObject o = byNo(s, orderNo);
        if (!"0".equals(str(o, "status"))) throw new IllegalStateException("order " + orderNo + " is not unpaid");
        o.addProperty("status", "1");
        o.addProperty("payTime", Store.now());
    }

    /** Test hook (the mall's back office): a paid order is handed to the courier. */
    static void shipped(Store s, String orderNo) {
        JsonObject o = byNo(s, orderNo);
        if (!"1".equals(str(o, "status"))) throw new IllegalStateException("order " + orderNo + " is not paid");
        o.addProperty("sendStatus", 1);
        o.addProperty("sendTime", Store.now());
        o.addProperty("logisticsCompany", "顺丰速运");
        o.addProperty("logisticsNo", "SF" + str(o, "orderId") + "0001");
        o.addProperty("logisticsInfo", "顺丰速运已揽收");
        o.addProperty("logisticsTime", str(o, "sendTime"));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static void courses(Backend b, Store s) {
        b.on("POST sales/buyCourseTelSubmit", c -> {
            if (c.p("name").isEmpty() || !c.p("telephone").matches("\\d{11}")) throw new Backend.Fail("请填写姓名和正确的手机号");
            s.add("leads", "id", row("name", c.p("name"), "telephone", c.p("telephone"), "createTime", Store.now()));
            return ok();
        });
        b.on("POST course/subjectList", c -> Shapes.beans("CourseSubject", list(s.seed("courseSubjects"))));
        b.on("POST course/formalCourse", c -> {
            List<JsonObject> l = list(s.seed("courses"));
            l.removeIf(co -> !"2".equals(str(co, "courseType")) || (!c.p("subjectId").isEmpty() && !c.p("subjectId").equals(str(co, "subjectId"))));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "FormalCourse");
        });
        b.on("POST course/experienceCourseOneAPP", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement sub : s.seed("courseSubjects")) {
                List<JsonObject> l = list(s.seed("courses"));
                l.removeIf(co -> !"1".equals(str(co, "courseType")) || !str(sub.getAsJsonObject(), "subjectId").equals(str(co, "subjectId")));
                if (!l.isEmpty()) out.add(bean("Experience", "title", str(sub.getAsJsonObject(), "subjectName"), "list", Shapes.beans("FormalCourse", l)));
            }
            return out;
        });
        b.on("POST panoCourse/getCourseInfo", c -> {
            JsonObject co = course(s, c.p("courseId"));
            int live = 0;
            for (JsonElement l : co.getAsJsonArray("lessons")) if ("0".equals(str(l.getAsJsonObject(), "teachingMethod"))) live++;
            return bean("CourseInfo", co, "isBuy", bought(s, c.user, str(co, "courseId")), "ispublish", 1,
                    "countgensee", live, "countvideo", co.getAsJsonArray("lessons").size() - live);
        });
        b.on("POST panoCourse/courseLessonList", c -> {
            JsonObject co = course(s, c.p("courseId"));
            JsonArray out = new JsonArray();
            for (JsonElement l : co.getAsJsonArray("lessons")) out.add(lesson(co, l.getAsJsonObject()));
            return out;
        });
        // The live rooms: a channel is open while its lesson is on air; a replay once it has ended with a recording.
        b.on("POST panoCourse/getToken", c -> bean("PanoOpenClass", "isOpenClass", false, "userId", str(c.json(), "userId")));
        b.auth("POST auth/panoCourseCommand/checkPanoChannel", c -> {
            int state = lesson(s, c.p("courseLessonId")).get("channelState").getAsInt();
            if (state != 1) throw new Backend.Fail(state == 0 ? "直播尚未开始" : "直播已结束");
            return ok();
        });
        b.auth("POST auth/panoCourseCommand/listLessonReview", c -> {
            JsonObject l = lesson(s, c.p("courseLessonId"));
            if (l.get("channelState").getAsInt() != 3) throw new Backend.Fail("暂无回放");
            return bean("GenseeReview", "genseeBackPlay", bean("GenseeBackPlay", "reviewId", str(l, "reviewId"), "studentToken", s.randomHex(8)));
        });
        b.on("POST course/offlinecampusList", c -> Store.pageResult(list(s.seed("campuses")), c.i("pageNum", 1), 10, "OffLineRepair"));
        b.on("POST teacherStyle/listTeacherTypeTab", c -> Shapes.beans("TeacherType", list(s.seed("teacherTypes"))));
        b.on("POST teacherStyle/listTeacherStyle", c -> {
            List<JsonObject> l = list(s.seed("teachers"));
            l.removeIf(t -> !c.p("teacherType").isEmpty() && !"0".equals(c.p("teacherType")) && !c.p("teacherType").equals(str(t, "typeId")));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "TeacherStyle");
        });
        b.on("POST index/news/list", c -> Store.pageResult(list(s.seed("news")), c.i("pageIndex", 1), c.i("pageSize", 16), "NewTrends"));
        b.on("GET homepage_model_list_detail", c -> {
            JsonObject m = s.find(s.seed("homeModules"), "id", c.p("homepageModelListId"));
            JsonArray out = new JsonArray();
            // Video addresses go out encrypted; the app decrypts them with util.AESOperator.
            if (m != null) for (JsonObject i : list(m.getAsJsonArray("items")))
                out.add(bean("VideoDetail", i, "videoUrl", str(i, "videoUrl").isEmpty() ? "" : Accounts.encrypt(str(i, "videoUrl"))));
            return out;
        });

        b.auth("POST auth/order/checkCourseOrder", c -> {
            String id = c.p("courseId");
            return bean("CourseType", "status", s.where("courseOrders", o -> c.me().id.equals(str(o, "userId")) && id.equals(str(o, "courseId")) && "0".equals(str(o, "status"))).isEmpty());
        });
        b.auth("POST auth/order/buyCourseWeekInfo", c -> {
            JsonObject co = course(s, c.p("courseId"));
            JsonArray weeks = new JsonArray();
            Calendar cal = Calendar.getInstance();
            String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            for (int i = 1; i <= 7; i++) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
                int dow = cal.get(Calendar.DAY_OF_WEEK) - 1;
                String date = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                JsonArray times = new JsonArray();
                for (JsonElement l : co.getAsJsonArray("lessons")) {
                    JsonObject lesson = l.getAsJsonObject();
                    String tq = str(lesson, "courseLessonId");
                    boolean full = s.where("courseOrders", o -> tq.equals(str(o, "timeQuantumId")) && date.equals(str(o, "currentDate")) && !"2".equals(str(o, "status"))).size()
                            >= num(co, "capacity");
                    times.add(bean("CourseBuyWeek.Time", "courseLessonId", tq, "courseTimes", str(lesson, "startTime") + "-" + str(lesson, "endTime"),
                            "timeQuantumId", tq, "courseBuy", !full, "beyondDate", true));
                }
                weeks.add(bean("CourseBuyWeek.BuyWeek", "dayOfWeek", dow == 0 ? 7 : dow, "currentDate", date, "dayOfWeekMean", names[dow], "timeList", times));
            }
            return bean("CourseBuyWeek", "buyCourseWeekList", weeks);
        });
        b.auth("POST auth/order/confirmCourseOrder", c -> {
            JsonObject co = course(s, c.p("courseId"));
            JsonObject def = null;
            for (JsonObject a : s.where("addresses", a -> c.me().id.equals(str(a, "userId")))) if (def == null || "1".equals(str(a, "isdefault"))) def = a;
            return bean("ConfirmCourse", "address", def, "courseInfo", bean("ConfirmCourse.CourseInfo", co, "teacher", str(co, "teacherName")));
        });
        b.auth("POST auth/order/createCourseOrder", c -> bean("CreateOrder", courseOrder(s, c, "1")));
        b.auth("POST auth/order/createQingClassOrder", c -> bean("LightClassOrder", courseOrder(s, c, "3")));
        b.auth("POST auth/order/userOrdersList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("courseOrders", o -> c.me().id.equals(str(o, "userId")) && (c.p("orderStatus").isEmpty() || c.p("orderStatus").equals(str(o, "status"))))) {
                JsonObject co = course(s, str(o, "courseId"));
                l.add(bean("OrderInfo", co, "createTime", str(o, "createTime"), "orderAmount", str(o, "orderAmount"), "payAmount", str(o, "orderAmount"),
                        "orderName", str(co, "courseName"), "orderCoverPath", str(co, "coverPath"), "status", str(o, "status"), "orderNo", str(o, "orderNo"),
                        "orderId", str(o, "orderId"), "sendStatus", str(o, "sendStatus"), "courseWeek", str(co, "courseDay")));
            }
            Collections.reverse(l);
            return Store.pageResult(l, c.i("pageNum", 1), 10, "OrderInfo");
        });
        b.auth("POST auth/order/userOrderDetail/*", c -> {
            JsonObject o = own(s, "courseOrders", "orderNo", Accounts.last(c.path), c.me());
            JsonObject co = course(s, str(o, "courseId"));
            JsonObject a = s.get("addresses", "addressId", str(o, "addressId"));
            return bean("CourseOrderInfo", "nowTime", Store.now(),
                    "order", bean("CourseOrderInfo.Order", co, "orderId", str(o, "orderId"), "status", str(o, "status"), "orderAmount", str(o, "orderAmount"),
                            "orderNo", str(o, "orderNo"), "createTime", str(o, "createTime"), "updateTime", str(o, "createTime"), "payAmount", str(o, "orderAmount"),
                            "sendStatus", str(o, "sendStatus"), "orderName", str(co, "courseName"), "courseWeek", str(co, "courseDay"),
                            "purchaserName", str(a, "receiverName"), "telephone", str(a, "telephone")),
                    "orderItem", bean("CourseOrderInfo.OrderItem", co, "endTime", str(co, "endDate")),
                    "orderShipping", a == null ? null : bean("CourseOrderInfo.OrderShipping", a, "orderNo", str(o, "orderNo"), "logisticsNo", str(o, "logisticsNo"),
                            "logisticsCompany", str(o, "logisticsCompany"), "sendTime", str(o, "sendTime")));
        });
        // Courses, contracts and class reports follow from paid course orders (none while payments stay unpaid).
        b.auth("POST auth/student/userCourse", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("courseOrders", o -> c.me().id.equals(str(o, "userId")) && "1".equals(str(o, "status"))))
                l.add(bean("UserCourse", course(s, str(o, "courseId")), "courseweek", str(course(s, str(o, "courseId")), "courseDay")));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "UserCourse");
        });
        b.auth("POST auth/student/userCourseCollect", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("collects", f -> c.me().id.equals(str(f, "userId")) && f.has("courseId")))
                l.add(bean("CollectCourse", course(s, str(f, "courseId")), "collectTime", str(f, "collectTime")));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "CollectCourse");
        });
        b.auth("POST auth/student/userContract", c -> Store.pageResult(contracts(s, c.me()), c.i("pageNum", 1), 10, "MyContract"));
        b.auth("POST auth/order/userContractOrderById", c -> {
            for (JsonObject k : contracts(s, c.me())) if (c.p("orderNo").equals(str(k, "orderNo"))) return bean("MyContract", k);
            throw new Backend.Fail("合同不存在");
        });
        // A teacher's report follows each lesson of a paid course once the lesson has taken place.
        b.auth("POST auth/works/evaluationReportListForPage", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("courseOrders", o -> c.me().id.equals(str(o, "userId")) && "1".equals(str(o, "status")))) {
                JsonObject co = course(s, str(o, "courseId"));
                for (JsonElement e : co.getAsJsonArray("lessons")) {
                    JsonObject le = lesson(co, e.getAsJsonObject());
                    if (le.get("recordStatus").getAsInt() == 1 || le.get("channelState").getAsInt() >= 2)
                        l.add(row("courseLessonId", str(le, "courseLessonId"), "reportId", str(le, "courseLessonId"), "courseName", str(co, "courseName"),
                                "coverPath", str(co, "coverPath"), "courseLessonName", str(le, "courseLessonName")));
                }
            }
            return Store.pageResult(l, c.i("pageNum", 1), 10, "ReportData");
        });
        b.auth("POST auth/works/worksInfoList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.seed("userWorks")) {
                JsonObject w = e.getAsJsonObject();
                if (!c.me().id.equals(str(w, "userId")) || !c.p("courseLessonId").equals(str(w, "courseLessonId"))) continue;
                JsonArray imgs = new JsonArray();
                for (JsonElement i : w.getAsJsonArray("imgs")) imgs.add(bean("OperationInnerData", "userWorkId", str(w, "userWorkId"), "imgPath", i.getAsString(), "userWorkImgId", imgs.size() + 1));
                l.add(bean("OperationOutBean", w, "ifCanSelect", 0, "auditStatus", 1, "imgList", imgs));
            }
            return Store.pageResult(l, c.i("pageNum", 1), c.i("pageSize", 10), "OperationOutBean");
        });
    }

    private static JsonObject courseOrder(Store s, Backend.Call c, String orderType) {
        JsonObject co = course(s, c.p("courseId"));
        if (!"0".equals(str(co, "deliveryRequired"))) address(s, c.me(), c.p("addressId"));
        String date = "";
        if (!c.p("timeQuantumId").isEmpty()) {
            Calendar cal = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
                int dow = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (String.valueOf(dow == 0 ? 7 : dow).equals(c.p("dayOfWeek"))) date = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
            }
        }
        JsonObject o = row("userId", c.me().id, "courseId", str(co, "courseId"), "orderNo", "K" + System.currentTimeMillis() + s.randomHex(2),
                "orderAmount", str(co, "salePrice"), "status", "0", "sendStatus", 0, "createTime", Store.now(), "addressId", c.p("addressId"),
                "timeQuantumId", c.p("timeQuantumId"), "currentDate", date, "orderType", orderType);
        s.add("courseOrders", "orderId", o);
        return o;
    }

    private static List<JsonObject> contracts(Store s, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.where("courseOrders", o -> u.id.equals(str(o, "userId")) && "1".equals(str(o, "status"))))
            l.add(row("contractId", str(o, "orderId"), "orderNo", str(o, "orderNo"), "paymentTime", str(o, "payTime"),
                    "courseName", str(course(s, str(o, "courseId")), "courseName"), "orderPackage", str(o, "orderAmount"), "contractImgPath", "/img/contract-" + str(o, "orderNo") + ".jpg"));
        return l;
    }

    // ---- community works --------------------------------------------------------------------

    private static JsonObject work(Store s, String id) {
        JsonObject w = s.get("works", "communityWorkId", id);
        if (w == null) throw new Backend.Fail("作品不存在");
        return w;
    }

    private static int count(Store s, String table, String field, String value) { return s.where(table, o -> value.equals(str(o, field))).size(); }

    private static boolean has(Store s, String table, String f1, String v1, String f2, String v2) {
        return !s.where(table, o -> v1.equals(str(o, f1)) && v2.equals(str(o, f2))).isEmpty();
    }

    /** The app's 关注状态: 0 I don't follow them, 1 I follow them, 2 we follow each other. */
    private static int relation(Store s, Store.User me, String other) {
        if (me == null || !has(s, "follows", "userId", me.id, "concernUserId", other)) return 0;
        return has(s, "follows", "userId", other, "concernUserId", me.id) ? 2 : 1;
    }

    /** A work in the list shapes (ArtWorkContent / UserWorkContent). */
    private static JsonObject card(Store s, JsonObject w, String beanName) {
        Store.User u = s.users.get(str(w, "userId"));
        JsonArray imgs = w.getAsJsonArray("imgs");
        JsonObject first = imgs.isEmpty() ? new JsonObject() : imgs.get(0).getAsJsonObject();
        long views = (long) num(w, "viewNumber");
        return bean(beanName, w, "imgPath", str(first, "imgPath"), "imgWidth", str(first, "imgWidth"), "imgHeight", str(first, "imgHeight"),
                "workNum", imgs.size(), "userName", u.nickName, "headImg", u.icon, "auditStatus", audit(w),
                "viewNumberInfo", views >= 10000 ? String.format("%.1fw", views / 10000.0) : String.valueOf(views));
    }

    /** 1 审核中 (uploaded, not yet reviewed), 2 approved (the seed's works). */
    private static String audit(JsonObject w) { return w.has("auditStatus") ? str(w, "auditStatus") : "2"; }

    private static List<JsonObject> cards(Store s, List<JsonObject> works, String beanName) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : works) l.add(card(s, w, beanName));
        return l;
    }

    private static void notify(Store s, String toUser, Store.User from, int tpl, String infoId, String title, String message, String workImg) {
        if (toUser.equals(from.id)) return;
        s.add("cmsgs", "userMessageId", row("userId", toUser, "messageTplId", tpl, "messageTplNo", tpl, "infoId", infoId, "isread", 0, "isdelete", "0",
                "title", title, "message", message.isEmpty() ? title : title + "：" + message, "times", Store.now(), "workImg", workImg, "headImg", from.icon, "userName", from.nickName));
    }

    private static void community(Backend b, Store s) {
        b.on("POST indexCommunity/communityTag", c -> Shapes.beans("SubjectTag", list(s.seed("communityTags"))));
        b.on("POST indexCommunity/expert", c -> {
            JsonArray out = new JsonArray();
            for (Store.User u : s.users.values()) {
                int likes = 0;
                for (JsonObject w : s.where("works", w -> u.id.equals(str(w, "userId")))) likes += count(s, "workLikes", "communityWorkId", str(w, "communityWorkId"));
                if (!s.where("works", w -> u.id.equals(str(w, "userId"))).isEmpty())
                    out.add(bean("TopTalentContent", "headImg", u.icon, "likeCount", likes, "likeStatus", relation(s, c.user, u.id) > 0 ? 1 : 0, "userName", u.nickName, "userId", u.id));
            }
            return out;
        });
        b.on("POST indexCommunity/worksList", c -> {
            List<JsonObject> l = s.where("works", w -> c.p("communityTagId").isEmpty() || "0".equals(c.p("communityTagId")) || c.p("communityTagId").equals(str(w, "communityTagId")));
            if ("hot".equals(c.p("type")) || "1".equals(c.p("type"))) l.sort((x, y) -> Double.compare(num(y, "viewNumber"), num(x, "viewNumber")));
            else Collections.reverse(l);
            return Store.pageResult(cards(s, l, "ArtWorkContent"), c.i("pageNum", 1), 10, "ArtWorkContent");
        });
        b.on("POST communityWorks/listCommunityByPage", c -> {
            JsonObject w = work(s, c.p("communityWorkId"));
            List<JsonObject> l = s.where("works", x -> str(x, "communityTagId").equals(str(w, "communityTagId")) && x != w);
            return Store.pageResult(cards(s, l, "ArtWorkContent"), c.i("pageNum", 1), c.i("pageSize", 6), "ArtWorkContent");
        });
        b.on("POST communityWorks/getCommunityWorkDetail", c -> {
            JsonObject w = work(s, c.p("communityWorkId"));
            w.addProperty("viewNumber", (long) num(w, "viewNumber") + 1);
            Store.User u = s.users.get(str(w, "userId"));
            String id = str(w, "communityWorkId");
            JsonArray imgs = new JsonArray();
            int i = 0;
            for (JsonElement e : w.getAsJsonArray("imgs")) imgs.add(bean("WorkDetailContent.ImageBean", e.getAsJsonObject(), "communityWorkId", id, "communityWorkImgId", Integer.parseInt(id) * 10 + i, "imgSort", i++));
            return bean("WorkDetailContent", w, "headImg", u.icon, "timeStr", str(w, "createTime"), "workTile", str(w, "workTitle"),
                    "likeNum", count(s, "workLikes", "communityWorkId", id), "commentNum", count(s, "comments", "communityWorkId", id),
                    "realName", u.realName, "userName", u.nickName, "workUserId", u.id,
                    "likeStatus", c.user != null && has(s, "workLikes", "userId", c.user.id, "communityWorkId", id) ? 1 : 0,
                    "workImgsList", imgs, "relationship", relation(s, c.user, u.id), "auditStatus", audit(w), "isdelete", 0,
                    "subjectName", str(s.find(s.seed("communityTags"), "communityTagId", str(w, "communityTagId")), "tagName"));
        });
        b.on("POST communityWorkComment/listCommunityWorkCommentByPage", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("comments", m -> c.p("communityWorkId").equals(str(m, "communityWorkId")))) {
                Store.User u = s.users.get(str(m, "userId"));
                Store.User to = s.users.get(str(m, "toUserId"));
                String id = str(m, "communityWorkCommentId");
                l.add(bean("CommentContent", m, "commentName", u.nickName, "commentHeadImg", u.icon, "replyName", to == null || str(m, "fid").isEmpty() ? null : to.nickName,
                        "commentLikeNum", count(s, "commentLikes", "communityWorkCommentId", id), "commentUserId", u.id,
                        "commentLikeStatus", c.user != null && has(s, "commentLikes", "userId", c.user.id, "communityWorkCommentId", id) ? 1 : 0));
            }
            Collections.reverse(l);
            return Store.pageResult(l, c.i("pageNum", 1), c.i("pageSize", 10), "CommentContent");
        });
        b.auth("POST auth/communityUserCenter/addWorkComment", c -> {
            JsonObject w = work(s, c.j("communityWorkId"));
            if (c.j("content").trim().isEmpty()) throw new Backend.Fail("请输入评论内容");
            s.add("comments", "communityWorkCommentId", row("communityWorkId", str(w, "communityWorkId"), "userId", c.me().id, "fid", c.j("fid"),
                    "toUserId", c.j("toUserId"), "content", c.j("content"), "commentTime", Store.now()));
            notify(s, c.j("toUserId").isEmpty() ? str(w, "userId") : c.j("toUserId"), c.me(), c.j("fid").isEmpty() ? 13 : 14,
                    str(w, "communityWorkId"), "评论了你的作品", c.j("content"), str(w.getAsJsonArray("imgs").get(0).getAsJsonObject(), "imgPath"));
            return ok();
        });
        b.auth("POST auth/communityUserCenter/deleteWorkComment", c -> {
            JsonObject m = s.get("comments", "communityWorkCommentId", c.p("communityWorkCommentId"));
            if (m == null || !c.me().id.equals(str(m, "userId"))) throw new Backend.Fail("评论不存在");
            s.table("comments").remove(m);
            return ok();
        });
        b.auth("POST auth/communityUserCenter/likeCommunityWork", c -> {
            JsonObject w = work(s, c.p("communityWorkId"));
            String id = str(w, "communityWorkId");
            if (!s.table("workLikes").removeIf(l -> c.me().id.equals(str(l, "userId")) && id.equals(str(l, "communityWorkId")))) {
                s.add("workLikes", "id", row("userId", c.me().id, "communityWorkId", id));
                notify(s, str(w, "userId"), c.me(), 15, id, "赞了你的作品", "", str(w.getAsJsonArray("imgs").get(0).getAsJsonObject(), "imgPath"));
            }
            return ok();
        });
        b.auth("POST auth/communityUserCenter/likeWorkComment", c -> {
            String id = c.p("communityWorkCommentId");
            JsonObject m = s.get("comments", "communityWorkCommentId", id);
            if (m == null) throw new Backend.Fail("评论不存在");
            boolean like = "1".equals(c.p("type"));
            s.table("commentLikes").removeIf(l -> c.me().id.equals(str(l, "userId")) && id.equals(str(l, "communityWorkCommentId")));
            if (like) {
                s.add("commentLikes", "id", row("userId", c.me().id, "communityWorkCommentId", id));
                notify(s, str(m, "userId"), c.me(), 16, str(m, "communityWorkId"), "赞了你的评论", str(m, "content"), "");
            }
            return ok();
        });
        b.auth("POST auth/communityUserCenter/deleteCommunityWork", c -> {
            JsonObject w = work(s, c.p("communityWorkId"));
            if (!c.me().id.equals(str(w, "userId"))) throw new Backend.Fail("只能删除自己的作品");
            s.table("works").remove(w);
            return ok();
        });
        b.auth("POST auth/communityUserCenter/uploadCommunityWork", c -> {
            if (c.p("workTitle").isEmpty()) throw new Backend.Fail("请输入作品标题");
            JsonArray imgs = new JsonArray();
            for (byte[][] part : multipart(c)) {
                String key = "obs/community/work-" + s.randomHex(8) + (new String(part[0], StandardCharsets.UTF_8).contains(".mp4") ? ".mp4" : ".jpg");
                s.files.put(key, part[1]);
                imgs.add(row("imgPath", "/" + key, "imgWidth", 750, "imgHeight", 1000));
            }
            if (imgs.isEmpty()) throw new Backend.Fail("请选择图片或视频");
            s.add("works", "communityWorkId", row("userId", c.me().id, "communityTagId", c.p("communityTagId"), "communityWorkType", c.p("communityWorkType"),
                    "workTitle", c.p("workTitle"), "workDesc", c.p("workDesc"), "imgs", imgs, "viewNumber", 0, "auditStatus", 1, "createTime", Store.now(), "time", System.currentTimeMillis()));
            return ok();
        });
        b.auth("POST auth/communityUserCenter/editUserCenter", c -> {
            Store.User u = c.me();
            for (byte[][] part : multipart(c)) {
                String key = "obs/community/head-" + s.randomHex(8) + ".jpg";
                s.files.put(key, part[1]);
                u.icon = "/" + key;
            }
            if (!c.p("nickName").isEmpty()) u.nickName = c.p("nickName");
            u.hobby = c.p("hobby");
            u.provinceId = c.i("provinceId", 0);
            u.cityId = c.i("cityId", 0);
            return ok();
        });
        b.auth("POST auth/communityUserCenter/MyConcernWorksList", c -> {
            List<JsonObject> l = s.where("works", w -> has(s, "follows", "userId", c.me().id, "concernUserId", str(w, "userId")));
            Collections.reverse(l);
            return Store.pageResult(cards(s, l, "ArtWorkContent"), c.i("pageNum", 1), 10, "ArtWorkContent");
        });
        b.on("POST communityUser/userCenter", c -> {
            Store.User u = s.users.get(c.p("userId"));
            if (u == null) throw new Backend.Fail("用户不存在");
            int likes = 0;
            for (JsonObject w : s.where("works", w -> u.id.equals(str(w, "userId")))) likes += count(s, "workLikes", "communityWorkId", str(w, "communityWorkId"));
            String[] region = {"", "", ""};
            for (JsonElement p : s.seed("provinces")) if (p.getAsJsonObject().get("id").getAsInt() == u.provinceId) {
                region[0] = str(p.getAsJsonObject(), "name");
                region[1] = str(s.find(p.getAsJsonObject().getAsJsonArray("cities"), "id", String.valueOf(u.cityId)), "name");
            }
            boolean self = c.user == u;
            return bean("AuthorInfo", "headImg", u.icon, "nickname", u.nickName, "userId", u.id, "province", region[0], "city", region[1],
                    "provinceId", u.provinceId, "cityId", u.cityId, "fansCount", count(s, "follows", "concernUserId", u.id),
                    "followedCount", count(s, "follows", "userId", u.id), "likeCount", likes, "relationship", relation(s, c.user, u.id),
                    "isSelf", self, "hobby", u.hobby, "unreadMsg", self && !s.where("cmsgs", m -> u.id.equals(str(m, "userId")) && "0".equals(str(m, "isread"))).isEmpty());
        });
        b.on("POST communityUser/userWorkList", c -> {
            List<JsonObject> l = s.where("works", w -> c.p("userId").equals(str(w, "userId")));
            Collections.reverse(l);
            return Store.pageResult(cards(s, l, "UserWorkContent"), c.i("pageNum", 1), 10, "UserWorkContent");
        });
        b.on("POST communityUser/userStudyList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.where("courseOrders", o -> c.p("userId").equals(str(o, "userId")) && "1".equals(str(o, "status"))))
                l.add(bean("UserStudayContent", course(s, str(o, "courseId")), "orderId", str(o, "orderId"), "ispublish", 1));
            return Store.pageResult(l, c.i("pageNum", 1), 10, "UserStudayContent");
        });
        b.auth("POST indexCommunity/concernPeople", c -> {
            String other = c.p("concernUserId");
            if (!s.users.containsKey(other) || other.equals(c.me().id)) throw new Backend.Fail("不能关注该用户");
            s.table("follows").removeIf(f -> c.me().id.equals(str(f, "userId")) && other.equals(str(f, "concernUserId")));
            if ("0".equals(c.p("status"))) {
                s.add("follows", "id", row("userId", c.me().id, "concernUserId", other));
                notify(s, other, c.me(), 17, c.me().id, "关注了你", "", "");
            }
            return bean("AttentionContent", "relationShip", relation(s, c.me(), other));
        });
        b.on("POST communityUser/userLikeList", c -> {
            boolean following = "1".equals(c.p("type"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("follows", f -> c.p("userId").equals(str(f, following ? "userId" : "concernUserId")))) {
                Store.User u = s.users.get(str(f, following ? "concernUserId" : "userId"));
                l.add(bean("AtentionFansContent", "headImg", u.icon, "userName", u.nickName, "userId", u.id, "relationShip", relation(s, c.user, u.id)));
            }
            return Store.pageResult(l, c.i("pageNum", 1), 10, "AtentionFansContent");
        });
    }

    /** The file parts of a multipart body: {part headers, bytes}. */
    static List<byte[][]> multipart(Backend.Call c) {
        List<byte[][]> out = new ArrayList<>();
        String type = c.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            out.add(new byte[][]{part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), data.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return out;
    }

    // ---- messages and robot customer service -----------------------------------------------

    private static void messages(Backend b, Store s) {
        b.on("GET portal/message/queryMessage", c -> Shapes.beans("MessageBean", s.table("notices")));
        b.auth("POST auth/news/readNews", c -> {
            s.add("reads", "id", row("userId", c.me().id, "userMessageId", c.p("userMessageId")));
            return ok();
        });
        // Community messages: type 1 comments and replies (templates 13, 14), 2 likes (15, 16), 3 new fans (17); other values all.
        b.auth("POST auth/communityNews/getMessageList", c -> {
            String t = c.p("type");
            List<JsonObject> l = s.where("cmsgs", m -> c.me().id.equals(str(m, "userId")) && ("1".equals(t) ? m.get("messageTplId").getAsInt() <= 14
                    : "2".equals(t) ? m.get("messageTplId").getAsInt() == 15 || m.get("messageTplId").getAsInt() == 16
                    : !"3".equals(t) || m.get("messageTplId").getAsInt() == 17));
            Collections.reverse(l);
            return Store.pageResult(l, c.i("pageIndex", 1), c.i("pageSize", 16), "CommunityMesgContent");
        });
        b.auth("POST auth/communityNews/getMessageCount", c -> {
            int[] n = new int[4];
            for (JsonObject m : s.where("cmsgs", m -> c.me().id.equals(str(m, "userId")) && "0".equals(str(m, "isread")))) {
                int t = m.get("messageTplId").getAsInt();
                n[t <= 14 ? 0 : t <= 16 ? 1 : t == 17 ? 2 : 3]++;
            }
            return bean("MsgTypeCount", "contentNum", n[0], "likeNum", n[1], "fanNum", n[2], "allNum", n[0] + n[1] + n[2] + n[3]);
        });
        b.auth("POST auth/communityNews/readNews", c -> {
            JsonObject m = s.get("cmsgs", "userMessageId", c.p("userMessageId"));
            if (m == null || !c.me().id.equals(str(m, "userId"))) throw new Backend.Fail("消息不存在");
            m.addProperty("isread", 1);
            return ok();
        });
        b.on("GET robotCustomerService/listRobotCustomerTag", c -> Shapes.beans("CustomerTag", list(s.seed.getAsJsonObject("robot").getAsJsonArray("tags"))));
        b.on("GET robotCustomerService/listRobotQuestion", c -> {
            List<JsonObject> l = list(s.seed.getAsJsonObject("robot").getAsJsonArray("questions"));
            l.removeIf(q -> !c.p("tagId").isEmpty() && !c.p("tagId").equals(str(q, "tagId")));
            return Shapes.beans("RobotQuestion", l);
        });
        b.on("GET robotCustomerService/getRobotAnswer", c -> {
            JsonObject q = s.find(s.seed.getAsJsonObject("robot").getAsJsonArray("questions"), "id", c.p("id"));
            if (q == null) throw new Backend.Fail("问题不存在");
            return bean("AnswerBean", q);
        });
    }
}
