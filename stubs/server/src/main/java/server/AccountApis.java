// Stand-in for the app's backend: account, session, profile, security code, contacts, start-up and message operations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.*;

class AccountApis {

    static void register(StubServer s) {
        s.pub("ly.renault.pdi.app.getRandonNum", r -> {
            String phone = phone(s, r, "phone");
            String randon = String.valueOf(100000 + s.random.nextInt(900000));
            codes(s).add(phone, o("randonNum", randon, "valicode", "", "time", System.currentTimeMillis()));
            return o("result", "1", "msg", "成功", "randonNum", randon);
        });
        s.pub("renault.app.sendValiCode2PhoneWithRandonNum", r -> {
            String phone = phone(s, r, "phone");
            JsonObject c = codes(s).getAsJsonObject(phone);
            if (c == null || !str(c, "randonNum").equals(r.s("randonNum"))) return fail("随机码无效，请重新获取");
            String code = String.valueOf(100000 + s.random.nextInt(900000));
            c.addProperty("valicode", code);
            c.addProperty("time", System.currentTimeMillis());
            return o("result", "1", "msg", "验证码已发送", "valicode", code);
        });
        s.pub("renault.app.judgeValicode", r -> codeOk(s, r.s("phone"), r.s("valicode"), false) ? ok() : fail("验证码错误或已过期"));
        s.pub("renault.app.registUser", r -> {
            String phone = r.s("userName"), pw = s.decrypt(r, "password");
            if (s.userByPhone(phone) != null) return fail("该手机号已注册");
            if (!codeOk(s, phone, r.s("valicode"), true)) return fail("验证码错误或已过期");
            checkPassword(pw);
            JsonObject u = o("userId", nextUserId(s), "userPhone", phone, "password", pw, "nickName", "用户" + phone.substring(phone.length() - 4),
                    "picUrl", "", "sex", 2, "email", "", "birthday", "", "userAddress", "", "userRealName", "", "IDCard", "", "verifyStatus", 3,
                    "verifyFailedReason", "", "cmdPsw", "", "cmdPwdIsOpen", 0, "cars", new JsonArray(), "currVin", "", "insurerId", 0, "oWnerIsEmer", 0);
            s.data.getAsJsonArray("users").add(u);
            return login(s, u, "注册成功");
        });
        s.pub("renault.app.userLogin", r -> {
            JsonObject u = s.userByPhone(r.s("userName"));
            String pw = s.decrypt(r, "password");
            if (u == null) return fail("该手机号未注册");
            int fails = u.has("loginFails") ? u.get("loginFails").getAsInt() : 0;
            if (fails >= 3) {
                String code = r.opt("valicode", null);
                if (code == null) return fail("3002", "请输入验证码");
                if (!codeOk(s, r.s("userName"), code, true)) return fail("3002", "验证码错误或已过期");
            }
            if (!pw.equals(str(u, "password"))) {
                u.addProperty("loginFails", ++fails);
                return fails >= 3 ? fail("3001", "密码错误次数过多，请输入验证码") : fail("用户名或密码错误");
            }
            u.addProperty("loginFails", 0);
            // one session per account: an older device is logged out
            s.revokeTokens(u.get("userId").getAsInt(), "您的账号已在其他设备登录，请重新登录");
            return login(s, u, "登录成功");
        });
        s.pub("renault.app.resetPasswordNew", r -> {
            JsonObject u = need(s.userByPhone(r.s("phone")), "该手机号未注册");
            String pw = s.decrypt(r, "newPassword");
            if (!codeOk(s, r.s("phone"), r.s("valicode"), true)) return fail("验证码错误或已过期");
            checkPassword(pw);
            u.addProperty("password", pw);
            u.addProperty("loginFails", 0);
            s.revokeTokens(u.get("userId").getAsInt(), "密码已重置，请重新登录");
            return ok("密码重置成功");
        });
        s.on("renault.app.userLogout", r -> {
            s.revoked.put(r.token, "您已退出登录");
            return ok("退出成功");
        });
        s.on("renault.app.updatePassword", r -> {
            String old = s.decrypt(r, "oldPassword"), pw = s.decrypt(r, "newPassword");
            if (!old.equals(str(r.user, "password"))) return fail("原密码错误");
            checkPassword(pw);
            r.user.addProperty("password", pw);
            return ok("密码修改成功");
        });
        s.on("renault.app.valiPswByPhone", r -> {
            if (!r.s("phone").equals(str(r.user, "userPhone"))) return fail("手机号与当前账号不符");
            return s.decrypt(r, "password").equals(str(r.user, "password")) ? ok() : fail("密码错误");
        });
        s.on("renault.app.updatePhoneNo", r -> {
            String phone = r.s("newPhone");
            if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
            if (s.userByPhone(phone) != null) return fail("该手机号已被使用");
            if (!codeOk(s, phone, r.s("valiCode"), true)) return fail("验证码错误或已过期");
            r.user.addProperty("userPhone", phone);
            return ok("手机号修改成功");
        });

        // ---- profile
        s.on("renault.app.owninfo.getAll", r -> {
            JsonObject car = CarApis.current(s, r.user);
            JsonArray address = new JsonArray();
            for (JsonElement e : arr(r.user, "homeAddrs")) {
                address.add(o("custom_name", "1".equals(str(e.getAsJsonObject(), "type")) ? "家" : "公司", "name", str(e.getAsJsonObject(), "address")));
            }
            JsonObject rows = o("nickName", str(r.user, "nickName"), "picUrl", str(r.user, "picUrl"), "address", address);
            if (car != null) rows.add("carInfo", CarApis.carInfo(s, car));
            return rows(ok(), rows);
        });
        s.on("renault.app.owninfo.set", r -> {
            String nick = r.s("nickName");
            if (nick.length() > 16) return fail("昵称不能超过16个字");
            r.user.addProperty("nickName", nick);
            return ok("修改成功");
        });
        s.on("renault.app.owninfo.setimage", r -> {
            Upload u = r.files.get("imageFile");
            if (u == null || u.data.length == 0) return fail("请选择图片");
            String url = s.store(u);
            r.user.addProperty("picUrl", url);
            return rows(ok("上传成功"), o("imagePath", url));
        });
        s.on("renault.app.owninfo.getRemindInfo", r -> {
            JsonObject car = CarApis.current(s, r.user);
            return rows(ok(), o("repairTotal", ServiceApis.activeOrders(s, r.user), "failedReason", str(r.user, "verifyFailedReason"),
                    "arriveTotal", car == null ? 0 : arr(car, "safeAddrs").size(), "verifyStatus", str(r.user, "verifyStatus"),
                    "tripTotal", PlaceApis.routes(s, r.user, true).size()));
        });
        s.on("renault.app.unicombund.realnamestatus", r ->
                rows(ok(), o("verifyStatus", str(r.user, "verifyStatus"), "failedReason", str(r.user, "verifyFailedReason"))));
        s.on("iov.renault.introduce.check", r -> {
            JsonObject in = s.data.getAsJsonObject("introduce");
            JsonArray details = new JsonArray();
            for (JsonElement e : in.getAsJsonArray("links")) {
                details.add(o("clickDetailsStr", str(e.getAsJsonObject(), "name"), "clickDetailsUrl", s.httpUrl() + "h5/" + str(e.getAsJsonObject(), "type") + ".html"));
            }
            return o("result", "1", "msg", "成功", "bupdate", !str(in, "version").equals(str(r.user, "agreedIntroduce")),
                    "title", str(in, "title"), "content", str(in, "content"), "clickDetails", details);
        });
        s.on("iov.renault.introduce.agreenIntroduce", r -> {
            r.user.addProperty("agreedIntroduce", str(s.data.getAsJsonObject("introduce"), "version"));
            return ok();
        });

        // ---- start-up
        s.pub("renault.config.h5.link", r -> {
            JsonArray rows = new JsonArray();
            for (String t : r.s("serverTypes").split(",")) {
                if (t.trim().matches("\\d+")) rows.add(o("url", s.httpUrl() + "h5/" + t.trim() + ".html", "serverType", Integer.parseInt(t.trim())));
            }
            return rows.size() == 0 ? fail("serverTypes错误") : rows(ok(), rows);
        });
        s.pub("renault.appUpgradefile.upgrade", r -> {
            JsonObject up = s.data.getAsJsonObject("upgrade");
            if (r.i("version", 0) >= up.get("version").getAsInt()) return ok("已是最新版本");
            return rows(ok(), o("version", str(up, "version"), "showVersion", str(up, "showVersion"), "MD5", md5(s.apk),
                    "filePath", s.httpUrl() + "files/renaultiov-" + str(up, "showVersion") + ".apk", "fileSize", String.valueOf(s.apk.length),
                    "remark", str(up, "remark"), "detail", str(up, "detail")));
        });
        s.pub("renault.app.adInfo.getHomeAd", r -> {
            JsonObject ad = s.data.getAsJsonObject("ads").getAsJsonObject("home");
            String image = s.img(str(ad, "image"));
            return rows(ok(), o("adInfoId", str(ad, "adInfoId"), "adInfoName", str(ad, "adInfoName"), "adInfoAddr", image, "md5", md5(png(str(ad, "image"))),
                    "popTimes", str(ad, "popTimes"), "link", s.httpUrl() + "h5/9.html"));
        });
        s.pub("renault.app.adInfo.getScreenAd", r -> {
            JsonObject ad = s.data.getAsJsonObject("ads").getAsJsonObject("screen");
            return rows(ok(), o("adInfoId", str(ad, "adInfoId"), "adInfoName", str(ad, "adInfoName"), "image", s.img(str(ad, "image")),
                    "adInfoAddr", s.img(str(ad, "image")), "link", s.httpUrl() + "h5/9.html", "h5", s.httpUrl() + "h5/9.html",
                    "residenceTime", str(ad, "residenceTime")));
        });
        s.pub("renault.app.adInfo.get", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.data.getAsJsonObject("ads").getAsJsonArray("service")) {
                JsonObject ad = e.getAsJsonObject();
                all.add(o("adInfoId", ad.get("adInfoId").getAsInt(), "adInfoName", str(ad, "adInfoName"), "adInfoAddr", s.img(str(ad, "image")),
                        "link", s.httpUrl() + "h5/9.html"));
            }
            JsonObject reply = ok();
            // this call counts pages from 0
            return rows(reply, page(reply, all, r.i("pageIndex", 0) + 1, r.i("pageSize", 10)));
        });
        s.on("renault.app.pay.alipay.sync", r -> {
            r.s("payResult");
            return fail("订单未支付");
        });
        s.on("renault.app.saveFeedback", r -> {
            Upload u = r.files.containsKey("pictures") ? r.files.get("pictures") : r.files.get("video");
            if (u == null || u.data.length == 0) return fail("请选择要上传的文件");
            String url = s.store(u);
            arr(r.user, "feedback").add(o("url", url, "source", r.opt("source", "1"), "time", now("yyyy-MM-dd HH:mm:ss")));
            return o("result", "1", "msg", "上传成功", "url", url);
        });

        // ---- messages
        s.on("renault.app.msg.firstlist", r -> {
            JsonArray rows = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                JsonArray list = messages(s, r.user, type);
                int unread = 0;
                for (JsonElement e : list) if (e.getAsJsonObject().get("unread").getAsInt() == 1) unread++;
                JsonObject row = o("type", type, "unread", unread, "otherMsgTypeName", type == 1 ? "系统消息" : "其他消息");
                if (list.size() > 0) {
                    JsonObject last = list.get(0).getAsJsonObject();
                    row.add("id", last.get("id"));
                    row.add("content", last.get("content"));
                    row.add("createDate", last.get("createDate"));
                }
                rows.add(row);
            }
            return rows(ok(), rows);
        });
        s.on("renault.app.msg.list", r -> {
            JsonObject reply = ok();
            JsonArray rows = page(reply, messages(s, r.user, r.i("type")), r.i("pageIndex", 1), r.i("rows", 10));
            // a listed message counts as read from now on
            JsonArray read = arr(r.user, "readIds");
            for (JsonElement e : rows) if (!read.contains(e.getAsJsonObject().get("id"))) read.add(e.getAsJsonObject().get("id"));
            return rows(reply, rows);
        });
        s.on("renault.app.msg.setread", r -> {
            JsonArray read = arr(r.user, "readIds");
            for (int type = 1; type <= 2; type++) {
                for (JsonElement e : messages(s, r.user, type)) if (!read.contains(e.getAsJsonObject().get("id"))) read.add(e.getAsJsonObject().get("id"));
            }
            return ok();
        });

        // ---- security code
        s.on("renault.app.addCmdPsw", r -> setCmdPsw(s, r));
        s.on("renault.app.updateCmdPsw", r -> setCmdPsw(s, r));
        s.on("renault.app.valiCmdPsw", r -> {
            if (str(r.user, "cmdPsw").isEmpty()) return fail("请先设置安全码");
            int errors = r.user.has("cmdPswErrors") ? r.user.get("cmdPswErrors").getAsInt() : 0;
            if (!s.decrypt(r, "cmdPsw").equals(str(r.user, "cmdPsw"))) {
                r.user.addProperty("cmdPswErrors", ++errors);
                return o("result", "0", "msg", "安全码错误，已错误" + errors + "次", "cmdPswErrorCount", errors);
            }
            r.user.addProperty("cmdPswErrors", 0);
            return o("result", "1", "msg", "验证成功", "cmdPswErrorCount", 0);
        });
        s.on("renault.app.setCmdPswIsOpen", r -> {
            String open = r.opt("isOpen", null);
            if (open != null) {
                if (!open.equals("1") && !open.equals("0")) return fail("isOpen错误");
                if (open.equals("1") && str(r.user, "cmdPsw").isEmpty()) return fail("请先设置安全码");
                r.user.addProperty("cmdPwdIsOpen", Integer.parseInt(open));
            }
            return o("result", "1", "msg", "成功", "isOpen", str(r.user, "cmdPwdIsOpen"));
        });
        s.on("renault.app.valiIDCard", r -> {
            if (str(r.user, "IDCard").isEmpty()) return fail("您尚未完成实名认证");
            boolean same = r.s("userRealName").equals(str(r.user, "userRealName")) && r.s("IDCard").equalsIgnoreCase(str(r.user, "IDCard"));
            return same ? ok("验证成功") : fail("姓名或身份证号不正确");
        });

        // ---- emergency contacts
        s.on("renault.app.getContactList", r -> {
            JsonArray rows = arr(r.user, "contacts");
            int owner = r.user.get("oWnerIsEmer").getAsInt();
            // Counted as the app's emergency screen counts: the owner, when told, and the contacts.
            return o("result", "1", "msg", "成功", "totalCount", owner + rows.size(), "owner", o("oWnerIsEmer", owner), "rows", rows);
        });
        s.on("renault.app.addAllEmerContact", r -> {
            String names = r.opt("contactNames", ""), phones = r.opt("contactPhones", "");
            String[] n = names.isEmpty() ? new String[0] : names.split(","), p = phones.isEmpty() ? new String[0] : phones.split(",");
            if (n.length != p.length) return fail("联系人姓名与电话数量不一致");
            if (n.length > 3) return fail("紧急联系人最多3位");
            String[] parts = {"firstContactPicture", "secondContactPicture", "thirdContactPicture"};
            JsonArray old = arr(r.user, "contacts"), rows = new JsonArray();
            for (int i = 0; i < n.length; i++) {
                if (n[i].trim().isEmpty() || !p[i].trim().matches("1\\d{10}")) return fail("第" + (i + 1) + "位联系人信息有误");
                JsonObject before = find(old, "contactPhone", p[i].trim());
                Upload pic = r.files.get(parts[i]);
                String url = pic != null ? s.store(pic) : before != null ? str(before, "contactPicture") : "";
                rows.add(o("contactName", n[i].trim(), "contactPhone", p[i].trim(), "contactPicture", url));
            }
            r.user.add("contacts", rows);
            r.user.addProperty("oWnerIsEmer", "1".equals(r.opt("oWnerIsEmer", "0")) ? 1 : 0);
            return ok("保存成功");
        });
    }

    static JsonObject setCmdPsw(StubServer s, Req r) {
        String psw = s.decrypt(r, "newCmdPsw");
        if (!psw.matches("\\d{6}")) return fail("安全码须为6位数字");
        r.user.addProperty("cmdPsw", psw);
        r.user.addProperty("cmdPwdIsOpen", 1);
        r.user.addProperty("cmdPswErrors", 0);
        return ok("安全码设置成功");
    }

    static JsonObject login(StubServer s, JsonObject u, String msg) {
        JsonObject reply = o("result", "1", "msg", msg, "user", userBean(s, u), "token", s.issueToken(u.get("userId").getAsInt()), "apiPre", "renault");
        JsonObject car = CarApis.current(s, u);
        if (car != null) reply.add("carInfo", CarApis.carInfo(s, car));
        return reply;
    }

    static JsonObject userBean(StubServer s, JsonObject u) {
        boolean bound = CarApis.current(s, u) != null;
        return o("userId", u.get("userId").getAsInt(), "userName", str(u, "userPhone"), "userPhone", str(u, "userPhone"),
                "userRealName", str(u, "userRealName"), "userAddress", str(u, "userAddress"), "nickName", str(u, "nickName"), "picUrl", str(u, "picUrl"),
                "birthday", str(u, "birthday"), "sex", u.get("sex").getAsInt(), "email", str(u, "email"), "verifyFailedReason", str(u, "verifyFailedReason"),
                "verifyStatus", u.get("verifyStatus").getAsInt(), "bindVehicle", bound, "type", bound ? 1 : 0, "status", "N", "isEnable", 2,
                "fingerIsOpen", 0, "cmdPwdIsOpen", u.get("cmdPwdIsOpen").getAsInt(), "isSetCmdPsw", !str(u, "cmdPsw").isEmpty());
    }

    /** The user's messages of one type, newest first, each with unread 1/0. */
    static JsonArray messages(StubServer s, JsonObject u, int type) {
        JsonArray all = new JsonArray(), read = arr(u, "readIds");
        for (JsonArray src : new JsonArray[]{arr(u, "messages"), s.data.getAsJsonArray("messages")}) {
            for (JsonElement e : src) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("type").getAsInt() != type) continue;
                JsonObject row = m.deepCopy();
                row.addProperty("unread", read.contains(m.get("id")) ? 0 : 1);
                row.addProperty("url", s.httpUrl() + "h5/10.html");
                all.add(row);
            }
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        all.forEach(list::add);
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("createDate").getAsLong(), a.getAsJsonObject().get("createDate").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Leaves a message for one user (binding, bookings...). */
    static void notify(StubServer s, JsonObject u, int type, String title, String content) {
        arr(u, "messages").add(o("id", s.newId(), "type", type, "title", title, "content", content, "createDate", System.currentTimeMillis() / 1000));
    }

    static JsonObject codes(StubServer s) {
        if (!s.data.has("_codes")) s.data.add("_codes", new JsonObject());
        return s.data.getAsJsonObject("_codes");
    }

    /** A sent code is good for 10 minutes; consume drops it after use. */
    static boolean codeOk(StubServer s, String phone, String code, boolean consume) {
        JsonObject c = codes(s).getAsJsonObject(phone);
        boolean good = c != null && !str(c, "valicode").isEmpty() && str(c, "valicode").equals(code)
                && System.currentTimeMillis() - c.get("time").getAsLong() < 10 * 60 * 1000;
        if (good && consume) codes(s).remove(phone);
        return good;
    }

    /**
     * Checks the phone against the purpose: "regist" needs a new number, "addAccount" (forgotten password) a known one;
     * with no type a signed-in user is changing phone (new number) and a guest is logging in (known number).
     */
    static String phone(StubServer s, Req r, String field) {
        String phone = r.s(field), type = r.opt("type", "");
        if (!phone.matches("1\\d{10}")) throw new Bad("手机号格式错误");
        boolean known = s.userByPhone(phone) != null, wantNew = type.equals("regist") || type.isEmpty() && r.user != null;
        if (wantNew && known) throw new Bad("该手机号已注册");
        if (!wantNew && !known) throw new Bad("该手机号未注册");
        return phone;
    }

    static void checkPassword(String pw) {
        if (pw.length() < 6 || pw.length() > 16) throw new Bad("密码须为6-16位");
    }

    static int nextUserId(StubServer s) {
        int max = 10000;
        for (JsonElement e : s.data.getAsJsonArray("users")) max = Math.max(max, e.getAsJsonObject().get("userId").getAsInt());
        return max + 1;
    }
}
