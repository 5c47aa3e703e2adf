// Stand-in for the app's backend server (not the real service): deal orders (create, list, detail, cancel, verify, refunds), payment info and pay apply, invoices, wallet, scout and merchant applications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Shapes.bean;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

final class Orders {
    static final String[] STATUS = {"待付款", "待使用", "已取消", "过期失效", "待评价", "已完成", "已退款", "待成局"};
    /** An unpaid order is cancelled after this long. */
    static final long PAY_WINDOW = 30 * 60_000L;

    static void register(Backend b) {
        Store s = b.store;

        b.auth("POST trade/order/create", c -> {
            Store.User u = c.me();
            JsonObject g = s.goods(c.j("goodsId"));
            if (g == null || !Catalog.onSale(g)) throw new Backend.Fail("商品已下架");
            int qty = (int) Catalog.parse(c.j("quantity"));
            if (qty < 1) throw new Backend.Fail("购买数量有误");
            if (num(g, "totalQuantity") - num(g, "volume") < qty) throw new Backend.Fail("商品库存不足");
            double price = num(g, "promotionPrice");
            JsonObject spell = null;
            String bizId = c.j("bizId");
            if (!bizId.isEmpty()) {
                spell = s.get("spells", "id", bizId);
                if (spell == null) throw new Backend.Fail("组局不存在");
                List<String> members = Catalog.members(s, spell);
                if (members.contains(u.id)) throw new Backend.Fail("您已在该局中");
                if (members.size() >= Catalog.parse(str(spell, "personNumber"))) throw new Backend.Fail("该局人数已满");
                if (spell.get("stopTime").getAsLong() < System.currentTimeMillis()) throw new Backend.Fail("该局已结束");
                if (!str(spell, "goodsId").equals(str(g, "id"))) throw new Backend.Fail("商品与组局不符");
                qty = 1;
                price = num(spell, "averagePrice");
            }
            JsonObject m = s.merchant(str(g, "merchantsId"));
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("orderNo", "D" + now + s.randomHex(2));
            o.addProperty("goodsId", str(g, "id"));
            o.addProperty("title", str(g, "name"));
            o.addProperty("quantity", String.valueOf(qty));
            o.addProperty("price", money(price));
            o.addProperty("orgPrice", str(g, "originalPrice"));
            o.addProperty("orderAmount", money(price * qty));
            o.addProperty("actualAmount", money(price * qty));
            o.addProperty("createTime", String.valueOf(now));
            o.addProperty("expireTime", str(g, "validTimeEnd"));
            o.addProperty("goodsImg", str(g, "imgUrl"));
            o.addProperty("status", "0");
            o.addProperty("refundStatus", "0");
            o.addProperty("evaluateStatus", "0");
            o.addProperty("invoice", "0");
            o.addProperty("merchantId", str(m, "merchantsId"));
            o.addProperty("merchantName", str(m, "mname"));
            o.addProperty("merchantImg", str(m, "portrait"));
            o.addProperty("merchantLongitude", str(m, "longitude"));
            o.addProperty("merchantDimension", str(m, "latitude"));
            o.addProperty("moreAddress", m.getAsJsonArray("chains").size() > 0);
            o.addProperty("address", str(m, "address"));
            o.addProperty("goodsType", str(g, "goodsType"));
            o.addProperty("bizId", bizId);
            s.add("orders", "orderId", o);
            return str(o, "orderId");
        });
        b.auth("GET trade/order/list", c -> {
            String st = c.p("status");
            List<JsonObject> mine = mine(s, c.me(), o -> st.isEmpty() || matches(o, st));
            return Store.records(views(s, mine), c.i("pageNo", 1), c.i("limit", 10), "OrderDetail");
        });
        b.auth("GET trade/order/list/merchant", c -> {
            Store.User u = c.me();
            String st = c.p("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.table("orders"))
                if (!u.relativeId.isEmpty() && u.relativeId.equals(str(o, "merchantId")) && (st.isEmpty() || st.equals(str(o, "status")))) list.add(o);
            Collections.reverse(list);
            return Store.records(views(s, list), c.i("pageNo", 1), c.i("limit", 10), "OrderDetail");
        });
        // Orders placed through the user's shares: orders carry no sharer here, so these are computed empty.
        b.auth("GET trade/order/shareRecord", c -> Store.records(new ArrayList<>(), c.i("pageNo", 1), c.i("limit", 10), "OrderDetail"));
        b.auth("GET trade/order/shareInfo", c -> bean("ToadayOrderInfo", "amount", "0.00", "orderCount", "0"));
        b.auth("GET trade/order/detail", c -> {
            JsonObject o = seen(s, c, c.p("orderId"));
            JsonObject g = s.goods(str(o, "goodsId"));
            JsonObject m = s.merchant(str(o, "merchantId"));
            String km = Store.distance(c.p("dimension"), c.p("longitude"), str(m, "latitude"), str(m, "longitude"));
            long remain = "0".equals(str(o, "status")) ? Math.max(0, (Long.parseLong(str(o, "createTime")) + PAY_WINDOW - System.currentTimeMillis()) / 1000) : 0;
            return bean("OrderDetailBean", view(s, o), "goodsContentList", g.getAsJsonArray("goodsInclude"), "useRole", str(g, "useRole"),
                    "useTime", str(g, "useTime"), "distance", km.isEmpty() ? "0" : money(Double.parseDouble(km) * 1000),
                    "isFreeAppointment", g.get("isFreeAppointment"), "isOverdueBack", g.get("isOverdueBack"), "isAnytimeBack", g.get("isAnytimeBack"),
                    "validTimeBegin", str(g, "validTimeBegin"), "validTimeEnd", str(g, "validTimeEnd"),
                    "remainSeconds", "0".equals(str(o, "status")) ? String.valueOf(remain) : "");
        });
        b.auth("POST trade/order/cancel", c -> {
            JsonObject o = order(s, c, c.j("orderId"));
            if (!"0".equals(str(o, "status"))) throw new Backend.Fail("只能取消待付款的订单");
            o.addProperty("status", "2");
            return new JsonObject();
        });
        // WebClient.destroyOrder (SmsYzmBean: data is a String): the merchant verifies a paid order.
        b.auth("POST trade/order/verify", c -> {
            Store.User u = c.me();
            JsonObject o = s.get("orders", "orderId", c.j("orderId"));
            if (o == null) throw new Backend.Fail("订单不存在");
            if (u.relativeId.isEmpty() || !u.relativeId.equals(str(o, "merchantId"))) throw new Backend.Fail("非本店订单，无法核销");
            if (!"1".equals(str(o, "status"))) throw new Backend.Fail("该订单不是待使用状态");
            o.addProperty("status", "4");
            o.addProperty("verifyTime", String.valueOf(System.currentTimeMillis()));
            return "";
        });
        // WebClient.applyRefund / cancelApplyRefund (data String)
        b.auth("POST trade/order/refund", c -> {
            JsonObject o = order(s, c, c.j("orderId"));
            if (!"1".equals(str(o, "status")) || "3".equals(str(o, "refundStatus"))) throw new Backend.Fail("该订单不能申请退款");
            JsonObject r = new JsonObject();
            r.addProperty("orderNo", str(o, "orderNo"));
            r.addProperty("refundOrderNo", "R" + System.currentTimeMillis());
            r.addProperty("amount", str(o, "actualAmount"));
            r.addProperty("reason", c.j("reason"));
            r.addProperty("reasonRemark", c.j("reasonRemark"));
            r.addProperty("createTime", Store.now());
            r.addProperty("status", "0");
            s.add("refunds", "id", r);
            o.addProperty("refundStatus", "3");
            return "";
        });
        b.auth("POST trade/order/refundCancel", c -> {
            JsonObject o = order(s, c, c.j("orderId"));
            JsonObject r = s.get("refunds", "orderNo", str(o, "orderNo"));
            if (r == null || !"0".equals(str(r, "status"))) throw new Backend.Fail("没有审核中的退款申请");
            s.table("refunds").remove(r);
            o.addProperty("refundStatus", "0");
            return "";
        });
        b.auth("GET trade/order/refundDetail", c -> {
            JsonObject r = s.get("refunds", "orderNo", c.p("orderNo"));
            if (r == null) throw new Backend.Fail("没有退款记录");
            return bean("RefundReason", r);
        });
        b.on("GET trade/order/refundInfo", c -> bean("RefundInfo", s.seed.getAsJsonObject("refund")));

        // payment: channels, and the pay parameters handed to the payment SDKs (which answer unpaid here)
        b.auth("GET trade/pay/info", c -> {
            order(s, c, c.p("orderId"));
            return bean("PayTypeData", "payProductList", List.of(
                    bean("PayProduct", "productCode", "alipay", "productName", "支付宝", "channelCode", "alipay", "payType", "APP"),
                    bean("PayProduct", "productCode", "wxpay", "productName", "微信支付", "channelCode", "wxpay", "payType", "APP")));
        });
        b.auth("POST trade/pay/apply", c -> {
            JsonObject o = Legacy.order(s, c, c.j("orderId"));
            if (o == null) o = order(s, c, c.j("orderId"));
            if (!"0".equals(str(o, "status"))) throw new Backend.Fail("订单状态已变更，无法支付");
            String nonce = s.randomHex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            if ("wxpay".equals(c.j("productCode")))
                return bean("WxPayData", "appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + ts + s.randomHex(8),
                        "prepay_id", "wx" + ts, "packages", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts, "signType", "RSA", "paySign", s.randomHex(32));
            if (!"alipay".equals(c.j("productCode"))) throw new Backend.Fail("不支持的支付方式");
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                    + "&biz_content={\"out_trade_no\":\"" + str(o, "orderNo") + "\",\"total_amount\":\"" + str(o, "orderAmount")
                    + "\",\"subject\":\"" + str(o, "title") + "\"}&sign=" + s.randomHex(32);
        });
        b.auth("POST union/mobilePay", c -> {
            if (Legacy.order(s, c, c.p("orderId")) == null) order(s, c, c.p("orderId"));
            return bean("UnionPay", "tn", String.valueOf(System.currentTimeMillis()) + (int) (Math.random() * 1000));
        });

        // invoice titles
        b.auth("POST trade/invoice/create", c -> {
            JsonObject t = title(c, new JsonObject());
            t.addProperty("userId", c.me().id);
            if ("1".equals(str(t, "invDef"))) clearDefault(s, c.me());
            s.add("titles", "id", t);
            return new JsonObject();
        });
        b.auth("PUT trade/invoice/update", c -> {
            JsonObject t = s.get("titles", "id", c.j("id"));
            if (t == null || !c.me().id.equals(str(t, "userId"))) throw new Backend.Fail("发票抬头不存在");
            if ("1".equals(c.j("invDef"))) clearDefault(s, c.me());
            title(c, t);
            return new JsonObject();
        });
        b.auth("POST trade/invoice/post/remove", c -> {
            if (!s.table("titles").removeIf(t -> c.p("invoiceId").equals(str(t, "id")) && c.me().id.equals(str(t, "userId"))))
                throw new Backend.Fail("发票抬头不存在");
            return new JsonObject();
        });
        b.auth("GET trade/invoice/list", c -> {
            List<JsonObject> list = s.where("titles", t -> c.me().id.equals(str(t, "userId")));
            list.sort((x, y) -> str(y, "invDef").compareTo(str(x, "invDef")));
            return Store.records(list, c.i("pageNo", 1), c.i("pageLimit", 10), "InvoiceTitleBean");
        });
        // invoiceable orders: used or finished, not refunded, not yet invoiced (or the given ids)
        b.auth("GET trade/order/list/invoice", c -> {
            List<String> ids = c.all("ids");
            List<JsonObject> list = mine(s, c.me(), o -> ids.isEmpty()
                    ? "0".equals(str(o, "invoice")) && ("1".equals(str(o, "status")) || "4".equals(str(o, "status")) || "5".equals(str(o, "status")))
                    : ids.contains(str(o, "orderId")));
            double total = 0;
            for (JsonObject o : list) total += num(o, "actualAmount");
            return bean("InvoiceOrderList", "totalAmount", money(total), "orderSimpleDtoList", Shapes.beans("InvoiceOrderBean", list));
        });
        b.auth("POST trade/invoice-record/create", c -> {
            Store.User u = c.me();
            JsonObject t = s.get("titles", "id", c.j("invId"));
            if (t == null || !u.id.equals(str(t, "userId"))) throw new Backend.Fail("请选择发票抬头");
            JsonArray ids = c.json().has("orderIdList") ? c.json().getAsJsonArray("orderIdList") : new JsonArray();
            if (ids.isEmpty()) throw new Backend.Fail("请选择开票订单");
            double total = 0;
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject o = s.get("orders", "orderId", e.getAsString());
                if (o == null || !u.id.equals(str(o, "userId")) || "1".equals(str(o, "invoice"))) throw new Backend.Fail("订单不可开票");
                orders.add(o);
                total += num(o, "actualAmount");
            }
            for (JsonObject o : orders) o.addProperty("invoice", "1");
            JsonObject r = t.deepCopy();
            r.remove("id");
            r.addProperty("invId", str(t, "id"));
            r.addProperty("invTitleName", str(t, "invTitle"));
            r.addProperty("invDirectory", c.j("invDirectory"));
            r.addProperty("invAmount", money(total));
            r.addProperty("invMail", c.j("invMail"));
            r.addProperty("invRemarks", c.j("invRemarks"));
            r.addProperty("checkState", c.j("checkState").isEmpty() ? "3" : c.j("checkState"));
            r.add("orderIdList", ids);
            r.addProperty("createTime", Store.now());
            r.add("invoiceVO", bean("InvoiceVOData", t, "invTitleName", str(t, "invTitle")));
            s.add("invoiceRecords", "id", r);
            return new JsonObject();
        });
        b.auth("GET trade/invoice-record/app/list", c -> {
            List<JsonObject> list = s.where("invoiceRecords", r -> c.me().id.equals(str(r, "userId")));
            Collections.reverse(list);
            return Store.records(list, c.i("pageNo", 1), c.i("limit", 10), "InvoiceRecordItem");
        });
        b.auth("PUT trade/invoice-record/mail", c -> {
            JsonObject r = s.get("invoiceRecords", "id", c.j("id"));
            if (r == null || !c.me().id.equals(str(r, "userId"))) throw new Backend.Fail("开票记录不存在");
            if (!c.j("invMail").contains("@")) throw new Backend.Fail("请输入正确的邮箱");
            r.addProperty("invMail", c.j("invMail"));
            return new JsonObject();
        });

        // wallet: earnings are split records (none arise while payments stay unpaid) minus withdrawals
        b.auth("GET trade/wallet/balance", c -> {
            double[] w = wallet(s, c.me());
            return bean("WalletBalance", "totalAmount", money(w[0]), "canWithdrawAmount", money(w[1]));
        });
        b.auth("GET trade/wallet/changeList", c -> {
            Store.User u = c.me();
            List<JsonObject> list = new ArrayList<>();
            for (String t : new String[]{"splits", "withdrawals"})
                for (JsonObject r : s.where(t, r -> u.id.equals(str(r, "userId")))) {
                    String type = t.equals("splits") ? "split" : "withdraw";
                    if (!c.p("type").isEmpty() && !c.p("type").equals(type)) continue;
                    if (!c.p("splitType").isEmpty() && type.equals("split") && !c.p("splitType").equals(str(r, "splitType"))) continue;
                    list.add(bean("BillItem", r, "type", type, "title", type.equals("split") ? "分佣收入" : "提现",
                            "amount", (type.equals("split") ? "+" : "-") + str(r, "amount"), "desc", str(r, "statusStr")));
                }
            list.sort((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong()));
            return Store.records(list, c.i("pageNo", 1), c.i("limit", 10), "BillItem");
        });
        b.auth("GET trade/wallet/withdrawDetail", c -> {
            JsonObject r = s.get("withdrawals", "id", c.p("id"));
            if (r == null || !c.me().id.equals(str(r, "userId"))) throw new Backend.Fail("记录不存在");
            return bean("WithDrawDetail", r);
        });
        b.auth("GET trade/wallet/splitDetail", c -> {
            JsonObject r = s.get("splits", "id", c.p("id"));
            if (r == null || !c.me().id.equals(str(r, "userId"))) throw new Backend.Fail("记录不存在");
            return bean("SplitDetail", r);
        });
        b.auth("POST trade/wallet/withdraw", c -> {
            Store.User u = c.me();
            double amount = Catalog.parse(c.j("amount"));
            JsonObject acc = s.get("accounts", "id", c.j("withdrawAccount"));
            if (acc == null || !u.id.equals(str(acc, "userId"))) throw new Backend.Fail("请选择提现账户");
            if (amount < 1) throw new Backend.Fail("提现金额不能少于1元");
            if (amount > wallet(s, u)[1]) throw new Backend.Fail("可提现余额不足");
            JsonObject r = new JsonObject();
            r.addProperty("userId", u.id);
            r.addProperty("amount", money(amount));
            r.addProperty("status", "0");
            r.addProperty("statusStr", "审核中");
            r.addProperty("withdrawAccount", str(acc, "accountNumber"));
            r.addProperty("withdrawNo", "W" + System.currentTimeMillis());
            // the bill detail reads createTime and process times as millisecond timestamps
            r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            r.addProperty("time", System.currentTimeMillis());
            r.add("processList", Backend.GSON.toJsonTree(List.of(bean("WithDrawProcess", "desc", "提交申请", "pass", true, "time", String.valueOf(System.currentTimeMillis())),
                    bean("WithDrawProcess", "desc", "平台审核", "pass", false))));
            s.add("withdrawals", "id", r);
            return new JsonObject();
        });
        b.auth("GET trade/wallet/withdrawAccountList", c -> Shapes.beans("WithdrawAccountBean", s.where("accounts", a -> c.me().id.equals(str(a, "userId")))));
        // WebClient add/put/delete (data String); the ServiceApi twins read Any
        b.auth("POST trade/wallet/withdrawAccount", c -> {
            if (c.j("accountNumber").isEmpty() || c.j("realName").isEmpty()) throw new Backend.Fail("请填写完整的账户信息");
            JsonObject a = new JsonObject();
            a.addProperty("userId", c.me().id);
            a.addProperty("accountType", "alipay");
            account(s, c, a);
            s.add("accounts", "id", a);
            return "";
        });
        b.auth("PUT trade/wallet/withdrawAccount", c -> {
            JsonObject a = s.get("accounts", "id", c.j("id"));
            if (a == null || !c.me().id.equals(str(a, "userId"))) throw new Backend.Fail("账户不存在");
            account(s, c, a);
            return "";
        });
        b.auth("POST trade/wallet/deleteWithdrawAccount", c -> {
            if (!s.table("accounts").removeIf(a -> c.j("id").equals(str(a, "id")) && c.me().id.equals(str(a, "userId"))))
                throw new Backend.Fail("账户不存在");
            return "";
        });

        // scout (星探) and merchant applications (createTime in ms: the invite-record lists parse it)
        b.on("GET portal/intelligent/queryByUserId", c -> {
            JsonObject a = c.user == null ? null : s.get("scouts", "userId", c.user.id);
            return bean("ScoutStatus", a == null ? new JsonObject() : a);
        });
        b.auth("POST portal/intelligent/apply", c -> {
            Store.User u = c.me();
            JsonObject a = s.get("scouts", "userId", u.id);
            if (a != null && !"2".equals(str(a, "state"))) throw new Backend.Fail("您已提交过申请");
            if (c.j("name").isEmpty() || !c.j("phone").matches("\\d{11}")) throw new Backend.Fail("请填写姓名和正确的手机号");
            if (a != null) s.table("scouts").remove(a);
            a = new JsonObject();
            for (String f : new String[]{"name", "phone", "inviteCode", "evidence"}) a.addProperty(f, c.j(f));
            a.addProperty("userId", u.id);
            a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            a.addProperty("state", "0");
            s.add("scouts", "id", a);
            return new JsonObject();
        });
        b.auth("GET portal/intelligent/queryInviteRecord", c -> {
            List<JsonObject> list = s.where("scouts", a -> c.me().userNumber.equals(str(a, "inviteCode")));
            JsonArray out = new JsonArray();
            for (JsonObject a : Store.page(list, c.i("pageNo", 1), c.i("limit", 10)))
                out.add(bean("InviteStarRecord", a, "state", "1".equals(str(a, "state")) ? "已通过" : "2".equals(str(a, "state")) ? "未通过" : "审核中"));
            return out;
        });
        // WebClient.submitMerchant reads MerchantJoinBean (data MerchantInfo); 2080802005 = already applied
        b.auth("POST portal/merchants/applyEnter", c -> {
            Store.User u = c.me();
            if (s.get("merchantApplies", "userId", u.id) != null) throw new Backend.Fail(2080802005, "您已提交过入驻申请，请耐心等待审核");
            if (c.j("merchantsName").isEmpty() || c.j("phone").isEmpty()) throw new Backend.Fail("请填写完整的商家信息");
            JsonObject a = new JsonObject();
            for (String f : new String[]{"merchantsName", "area", "addressInfo", "phone"}) a.addProperty(f, c.j(f));
            a.addProperty("userId", u.id);
            a.addProperty("state", "0");
            a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            a.addProperty("updateTime", Store.now());
            s.add("merchantApplies", "id", a);
            return bean("MerchantInfo", a);
        });
        b.auth("GET portal/merchants/queryInviteRecord", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : Store.page(s.where("merchantApplies", a -> c.me().id.equals(str(a, "userId"))), c.i("pageNo", 1), c.i("limit", 10)))
                out.add(bean("InvitedRecord", "merchantsId", str(a, "id"), "mname", str(a, "merchantsName"), "telephone", str(a, "phone"),
                        "address", str(a, "addressInfo"), "district", str(a, "area"), "createTime", str(a, "createTime"), "isChain", "0"));
            return out;
        });
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The caller's order by id (404-style failure otherwise); unpaid orders past the pay window are cancelled first. */
    static JsonObject order(Store s, Backend.Call c, String id) {
        JsonObject o = s.get("orders", "orderId", id);
        if (o == null || !c.me().id.equals(str(o, "userId"))) throw new Backend.Fail("订单不存在");
        expire(o);
        return o;
    }

    /** Paid now: ready to use, or, for a group that is not full yet, waiting for it (7). */
    static void paid(Store s, String orderId) {
        JsonObject o = s.get("orders", "orderId", orderId);
        JsonObject sp = str(o, "bizId").isEmpty() ? null : s.get("spells", "id", str(o, "bizId"));
        boolean waiting = sp != null && Catalog.members(s, sp).size() < Catalog.parse(str(sp, "personNumber"));
        o.addProperty("status", waiting ? "7" : "1");
        o.addProperty("payTime", String.valueOf(System.currentTimeMillis()));
    }

    /** The order as its buyer, or the merchant it was bought from (verifying it), may see it. */
    static JsonObject seen(Store s, Backend.Call c, String id) {
        JsonObject o = s.get("orders", "orderId", id);
        if (o == null || c.me().relativeId.isEmpty() || !c.me().relativeId.equals(str(o, "merchantId"))) return order(s, c, id);
        expire(o);
        return o;
    }

    static void expire(JsonObject o) {
        if ("0".equals(str(o, "status")) && Long.parseLong(str(o, "createTime")) + PAY_WINDOW < System.currentTimeMillis())
            o.addProperty("status", "2");
    }

    static List<JsonObject> mine(Store s, Store.User u, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.table("orders")) {
            expire(o);
            if (u.id.equals(str(o, "userId")) && p.test(o)) out.add(o);
        }
        Collections.reverse(out);
        return out;
    }

    /** The list tabs: "" all, "-2" waiting for the group, "-1" no longer valid, otherwise the status itself. */
    static boolean matches(JsonObject o, String tab) {
        String st = str(o, "status");
        switch (tab) {
            case "-2": return "7".equals(st);
            case "-1": return "2".equals(st) || "3".equals(st) || "6".equals(st);
            default: return tab.equals(st);
        }
    }

    static List<JsonObject> views(Store s, List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) out.add(view(s, o));
        return out;
    }

    /** An order with its status text and, for a group order, the group (organizeDto). */
    static JsonObject view(Store s, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("statusStr", STATUS[Integer.parseInt(str(o, "status"))]);
        v.addProperty("time", Store.date(Long.parseLong(str(o, "createTime"))));
        JsonObject sp = str(o, "bizId").isEmpty() ? null : s.get("spells", "id", str(o, "bizId"));
        if (sp != null) {
            JsonObject g = s.goods(str(sp, "goodsId"));
            v.add("organizeDto", bean("OrganizeDto", "personNum", str(sp, "personNumber"), "type", str(sp, "type"),
                    "date", String.valueOf(sp.get("stopTime").getAsLong()), "address", str(sp, "address"), "msg", str(sp, "remark"),
                    "styleCode", Catalog.styleCode(s, str(g, "styleId")), "leaderId", str(sp, "userId"),
                    "userIsLeader", str(sp, "userId").equals(str(o, "userId"))));
        } else if ("organize".equals(str(o, "goodsType"))) {
            v.add("organizeDto", bean("OrganizeDto"));
        }
        return v;
    }

    private static JsonObject title(Backend.Call c, JsonObject t) {
        for (String f : new String[]{"invDef", "invType", "invCode", "invBank", "invBankCode", "invFirmSite", "invFirmPhone"})
            t.addProperty(f, c.j(f));
        t.addProperty("invTitle", c.j("invTitleName"));
        if (c.j("invTitleName").isEmpty()) throw new Backend.Fail("请填写发票抬头");
        if ("1".equals(c.j("invType")) && c.j("invCode").isEmpty()) throw new Backend.Fail("请填写税号");
        return t;
    }

    private static void clearDefault(Store s, Store.User u) {
        for (JsonObject t : s.table("titles")) if (u.id.equals(str(t, "userId"))) t.addProperty("invDef", "0");
    }

    private static void account(Store s, Backend.Call c, JsonObject a) {
        if ("1".equals(c.j("defaultShow")))
            for (JsonObject o : s.table("accounts")) if (str(a, "userId").equals(str(o, "userId"))) o.addProperty("defaultShow", "0");
        a.addProperty("accountNumber", c.j("accountNumber"));
        a.addProperty("realName", c.j("realName"));
        a.addProperty("defaultShow", c.j("defaultShow").isEmpty() ? "0" : c.j("defaultShow"));
    }

    /** {total, withdrawable}: settled splits minus withdrawals (pending ones held back). */
    static double[] wallet(Store s, Store.User u) {
        double in = 0, out = 0;
        for (JsonObject r : s.where("splits", r -> u.id.equals(str(r, "userId")))) in += num(r, "amount");
        for (JsonObject r : s.where("withdrawals", r -> u.id.equals(str(r, "userId")))) out += num(r, "amount");
        return new double[]{in - out, in - out};
    }
}
