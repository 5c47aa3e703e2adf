// Stand-in for the app's backend server (not the real service): object-storage uploads (presigned PUT, served back by GET), the video service's signed upload, and the short-video records.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Shapes.bean;
import static backend.Store.str;

/**
 * Uploads: GET portal/obs/getUploadUrl hands out upUrls https://gateway.example/obs/BUCKET/NAME and
 * evidence /obs/BUCKET/NAME (a path, so addServerHead makes it an image URL on the image host);
 * a PUT of the bytes to a handed-out URL is stored and served back by GET on any of the hosts.
 * Video: GET portal/obs/getUgcUploadSign returns a random signature; PUT https://vod.example/ugc/FILE
 * with header x-ugc-signature and the bytes answers {"code":0,"message":"","videoId","videoURL"};
 * a PUT to ugc/VIDEO_ID/FILE stores that video's cover and answers {"code":0,"message":"","coverURL"};
 * a video work published with the video's id and no cover gets that cover.
 * (403 {"code":1001,"message":"签名无效"} for an unknown signature); GET videoURL serves the bytes.
 */
final class Media {
    /** Route keys for upload/download paths that the route table cannot name exactly. */
    static String fileRoute(Backend.Call c) {
        if (c.path.startsWith("obs/")) return c.method + " /obs";
        if (c.host.equals("vod.example") && c.path.startsWith("ugc/")) return c.method + " /vod";
        return null;
    }

    static void register(Backend b) {
        Store s = b.store;
        Map<String, byte[]> files = s.files;
        Map<String, String> pending = new HashMap<>();
        Map<String, String> signatures = new HashMap<>();

        b.on("GET portal/obs/getUploadUrl", c -> {
            int n = Math.max(1, c.i("uploadNumber", 1));
            String bucket = c.p("bucket").isEmpty() ? "market" : c.p("bucket");
            String prefix = c.p("startWith").isEmpty() ? "file" : c.p("startWith");
            List<String> keys = new ArrayList<>(), urls = new ArrayList<>();
            String expire = String.valueOf(System.currentTimeMillis() / 1000 + 3600);
            for (int i = 0; i < n; i++) {
                String key = "/obs/" + bucket + "/" + prefix + "-" + s.randomHex(8) + ".jpg";
                String sig = s.randomHex(12);
                pending.put(key.substring(1), sig);
                keys.add(key);
                urls.add("https://gateway.example" + key + "?Expires=" + expire + "&Signature=" + sig);
            }
            return bean("UploadParam", "evidence", keys, "upUrls", urls, "accesskeyid", "STANDIN",
                    "params", bean("HuaweiParam", "signature", s.randomHex(12), "expire", expire, "policy", ""));
        });
        b.on("PUT /obs", c -> {
            String sig = pending.get(c.path);
            // Only the Signature query value is compared with the one handed out, and the Expires
            // time in the URL is never checked, so an upload is accepted at any later time;
            // object-storage presigned URLs normally refuse a request once Expires has passed.
            if (sig == null || !sig.equals(c.p("Signature"))) return Backend.Raw.json(403, Map.of("code", "AccessDenied", "message", "Signature mismatch"));
            files.put(c.path, c.body);
            s.log.accept("stored " + c.path + " (" + c.body.length + " bytes)");
            return new Backend.Raw(200, "text/plain", new byte[0]);
        });
        b.on("GET /obs", c -> file(files, c.path));
        b.on("GET portal/obs/getDownUrl", c -> {
            String key = c.p("objectName").startsWith("/") ? c.p("objectName") : "/" + c.p("objectName");
            return bean("ObsPicture", "img_url", List.of("https://gateway.market-app.example" + key));
        });

        b.auth("GET portal/obs/getUgcUploadSign", c -> {
            String sig = s.randomHex(32);
            signatures.put(sig, c.me().id);
            return bean("TXUGCsignature", "signature", sig);
        });
        b.on("PUT /vod", c -> {
            String sig = c.header("x-ugc-signature");
            if (sig == null || !signatures.containsKey(sig)) return Backend.Raw.json(403, Map.of("code", 1001, "message", "签名无效"));
            String name = c.path.substring("ugc/".length());
            String[] cover = name.split("/", -1); // VIDEO_ID/NAME: the cover of an uploaded video
            JsonObject video = cover.length == 2 && !cover[1].isEmpty() ? s.get("vod", "videoId", cover[0]) : null;
            if (video != null) {
                files.put(c.path, c.body);
                video.addProperty("coverURL", "https://vod.example/" + c.path);
                s.log.accept("cover of video " + cover[0] + " uploaded (" + c.body.length + " bytes)");
                return Backend.Raw.json(200, Map.of("code", 0, "message", "", "coverURL", str(video, "coverURL")));
            }
            if (name.isEmpty() || name.contains("/")) return Backend.Raw.json(400, Map.of("code", 1002, "message", "文件名无效"));
            String id = "5285" + System.currentTimeMillis() % 100000000L + s.randomHex(2);
            String url = "https://vod.example/ugc/" + id + "/" + name;
            files.put("ugc/" + id + "/" + name, c.body);
            JsonObject v = new JsonObject();
            v.addProperty("videoId", id);
            v.addProperty("videoURL", url);
            s.add("vod", "n", v);
            s.log.accept("video " + id + " uploaded (" + c.body.length + " bytes)");
            Map<String, Object> ok = new java.util.LinkedHashMap<>();
            ok.put("code", 0);
            ok.put("message", "");
            ok.put("videoId", id);
            ok.put("videoURL", url);
            return Backend.Raw.json(200, ok);
        });
        b.on("GET /vod", c -> file(files, c.path));
        // The seed's pictures (img/NAME) have no files: each is drawn as a small PNG in a colour taken from its name.
        b.on("GET img/*", c -> {
            java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) im.setRGB(x, y, c.path.hashCode() & 0xffffff);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", png);
            return new Backend.Raw(200, "image/png", png.toByteArray());
        });

        // short videos
        b.auth("POST portal/video-works/push", c -> {
            Store.User u = c.me();
            if (c.j("urlVideo").isEmpty()) throw new Backend.Fail("请先上传视频");
            JsonObject g = s.goods(c.j("goodsId"));
            if (g == null) throw new Backend.Fail("请选择关联商品");
            String type = c.j("videoType").isEmpty() ? "1" : c.j("videoType");
            JsonObject order = null;
            if ("2".equals(type)) {
                order = s.get("orders", "orderNo", c.j("orderNo"));
                if (order == null || !u.id.equals(str(order, "userId"))) throw new Backend.Fail("订单不存在");
                if (!"4".equals(str(order, "status")) || !"0".equals(str(order, "evaluateStatus"))) throw new Backend.Fail("该订单不能评价");
            }
            JsonObject v = new JsonObject();
            v.addProperty("userId", u.id);
            v.addProperty("goodsId", str(g, "id"));
            String url = c.j("urlVideo");
            JsonObject vod = s.get("vod", "videoId", url);
            v.addProperty("urlVideo", vod == null ? url : str(vod, "videoURL"));
            v.addProperty("urlCover", c.j("urlCover").isEmpty() && vod != null ? str(vod, "coverURL") : c.j("urlCover"));
            v.addProperty("descr", c.j("descr"));
            v.addProperty("videoType", type);
            v.addProperty("orderNo", c.j("orderNo"));
            v.addProperty("checkState", "1");
            v.addProperty("browseNumber", "0");
            v.addProperty("createTime", Store.now());
            s.add("videos", "id", v);
            v.addProperty("videoNode", str(v, "id"));
            if (order != null) order.addProperty("evaluateStatus", "1");
            return new JsonObject();
        });
        b.on("GET portal/video-works/query/video", c -> {
            String goodsId = c.p("goodsId");
            Store.User me = goodsId.isEmpty() ? c.me() : null;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : s.table("videos")) {
                if (me != null ? !me.id.equals(str(v, "userId")) : !goodsId.equals(str(v, "goodsId"))) continue;
                if (!c.p("videoType").isEmpty() && !c.p("videoType").equals(str(v, "videoType"))) continue;
                if (!c.p("checkState").isEmpty() && !c.p("checkState").equals(str(v, "checkState"))) continue;
                if (me == null && !"1".equals(str(v, "checkState"))) continue;
                list.add(view(s, v));
            }
            Collections.reverse(list);
            return Store.records(list, c.i("pageNo", 1), c.i("pageLimit", 10), "VideoListInfo");
        });
        b.on("GET portal/video-works/user/push/video", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : s.table("videos"))
                if ("1".equals(str(v, "videoType")) && "1".equals(str(v, "checkState"))) list.add(view(s, v));
            Collections.reverse(list);
            if (Catalog.parse(c.p("latitude")) != 0)
                list.sort(java.util.Comparator.comparingDouble(v -> Catalog.parse(Catalog.dist(s, c, s.goods(str(v, "goodsId"))))));
            return Shapes.beans("PushVideoBean", list);
        });
        b.auth("DELETE portal/video-works/remove", c -> {
            if (!s.table("videos").removeIf(v -> c.p("videoId").equals(str(v, "id")) && c.me().id.equals(str(v, "userId"))))
                throw new Backend.Fail("视频不存在");
            return "";
        });
        b.on("GET portal/browse-record/push", c -> {
            JsonObject v = s.get("videos", "id", c.p("videoId"));
            if (v == null) throw new Backend.Fail("视频不存在");
            v.addProperty("browseNumber", String.valueOf((long) Catalog.parse(str(v, "browseNumber")) + 1));
            JsonObject r = new JsonObject();
            r.addProperty("videoId", str(v, "id"));
            r.addProperty("videoNode", c.p("videoNode"));
            r.addProperty("userId", c.user == null ? "" : c.user.id);
            r.addProperty("time", Store.now());
            s.add("browse", "id", r);
            return new JsonObject();
        });
    }

    /** A video row with its goods and author. */
    private static JsonObject view(Store s, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject g = s.goods(str(v, "goodsId"));
        Store.User u = s.users.get(str(v, "userId"));
        o.addProperty("coverUrl", str(v, "urlCover"));
        if (!o.has("videoNode")) o.addProperty("videoNode", str(v, "id"));
        o.add("videoGoodsInfoVO", bean("VideoGoodsInfoVO", g == null ? new JsonObject() : g));
        o.add("videoUserInfoVO", bean("VideoUserInfoVO", "id", u == null ? "" : u.id, "name", u == null ? "" : u.nickName,
                "icon", u == null ? "" : u.icon, "discount", str(g, "discount"), "originalPrice", str(g, "originalPrice")));
        o.add("tencentVideoParam", bean("TencentVideoParam", "width", str(v, "width").isEmpty() ? "720" : str(v, "width"),
                "height", str(v, "height").isEmpty() ? "1280" : str(v, "height")));
        return o;
    }

    static Backend.Raw file(Map<String, byte[]> files, String key) {
        byte[] b = files.get(key);
        if (b == null) return new Backend.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        String type = key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new Backend.Raw(200, type, b);
    }
}
