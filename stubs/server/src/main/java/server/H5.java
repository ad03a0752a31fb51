// Stand-in for the app's backend: the plain H5 pages its links name (one per serverType), with a working real-name form.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.StubServer.*;

class H5 {

    static String page(StubServer s, String name, Map<String, String> q) {
        synchronized (s) {
            if (name.equals("realname")) return realName(s, q);
            String type = name.replace(".html", "");
            JsonElement title = s.data.getAsJsonObject("h5").get(type);
            if (title == null) return html("页面不存在", "<p>没有这个页面：" + esc(type) + "</p>");
            JsonObject user = user(s, q);
            switch (type) {
                case "1":
                case "2": {
                    StringBuilder hidden = new StringBuilder();
                    for (Map.Entry<String, String> e : q.entrySet()) {
                        hidden.append("<input type=\"hidden\" name=\"").append(esc(e.getKey())).append("\" value=\"").append(esc(e.getValue())).append("\">");
                    }
                    String state = user == null ? "未登录" : "当前状态：" + new String[]{"待审核", "已认证", "认证失败", "未绑车", "未认证"}[user.get("verifyStatus").getAsInt()];
                    return html(title.getAsString(), "<p>" + state + "</p><form action=\"/h5/realname\" method=\"get\">" + hidden
                            + "<input type=\"hidden\" name=\"mode\" value=\"" + (type.equals("1") ? "bind" : "unbind") + "\">"
                            + "<p>姓名 <input name=\"realName\"></p><p>身份证号 <input name=\"idCard\"></p><button type=\"submit\">提交</button></form>");
                }
                case "9": {
                    JsonObject ad = s.data.getAsJsonObject("ads").getAsJsonObject("home");
                    return html(str(ad, "adInfoName"), "<img src=\"" + s.img(str(ad, "image")) + "\"><p>" + esc(str(ad, "adInfoName")) + "</p>");
                }
                case "10": {
                    if (user == null) return html(title.getAsString(), "<p>请先登录</p>");
                    for (int t = 1; t <= 2; t++) {
                        for (JsonElement e : AccountApis.messages(s, user, t)) {
                            JsonObject m = e.getAsJsonObject();
                            if (str(m, "id").equals(q.get("id"))) {
                                if (!arr(user, "readIds").contains(m.get("id"))) arr(user, "readIds").add(m.get("id"));
                                return html(str(m, "title"), "<h3>" + esc(str(m, "title")) + "</h3><p>" + esc(str(m, "content")) + "</p>");
                            }
                        }
                    }
                    return html(title.getAsString(), "<p>消息不存在</p>");
                }
                default:
                    return html(title.getAsString(), "<p>" + esc(title.getAsString()) + "</p>");
            }
        }
    }

    /** The real-name form: checks the ID number and records the result on the user. */
    static String realName(StubServer s, Map<String, String> q) {
        JsonObject user = user(s, q);
        if (user == null) return html("实名认证", "<p>登录已失效，请重新登录</p>");
        String name = q.getOrDefault("realName", "").trim(), id = q.getOrDefault("idCard", "").trim().toUpperCase();
        if ("unbind".equals(q.get("mode"))) {
            if (!name.equals(str(user, "userRealName")) || !id.equals(str(user, "IDCard").toUpperCase())) return html("实名认证", "<p>姓名或身份证号不正确</p>");
            user.addProperty("userRealName", "");
            user.addProperty("IDCard", "");
            user.addProperty("verifyStatus", arr(user, "cars").size() > 0 ? 4 : 3);
            return html("实名认证", "<p>已解除实名认证</p>");
        }
        if (name.isEmpty()) return html("实名认证", "<p>请填写姓名</p>");
        boolean good = validId(id);
        user.addProperty("userRealName", name);
        user.addProperty("IDCard", id);
        user.addProperty("verifyStatus", good ? 1 : 2);
        user.addProperty("verifyFailedReason", good ? "" : "身份证号校验失败");
        return html("实名认证", "<p>" + (good ? "认证成功" : "认证失败：身份证号校验失败") + "</p>");
    }

    /** 18 characters with the national check digit. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static JsonObject user(StubServer s, Map<String, String> q) {
        String uid = q.get("userId");
        if (uid == null || !uid.matches("\\d+") || s.checkSign(uid, q.get("timestamp"), q.get("sign")) != null) return null;
        return s.user(Integer.parseInt(uid));
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
