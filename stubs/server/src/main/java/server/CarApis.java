// Stand-in for the app's backend: car binding, head-unit login, car list, remote control, status, position and home-page operations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

import static server.StubServer.*;

class CarApis {

    static final long TRACK_STEP_MS = 5000;

    static void register(StubServer s) {
        // ---- binding and head unit
        s.on("renault.app.judgeDACode", r -> {
            JsonObject car = need(s.car(r.s("daCode"), "daCode"), "特征码无效，请核对后重新输入");
            int isLogin = r.i("isLogin");
            if (isLogin == 1) {
                if (!bound(car, r.user)) return fail("您尚未绑定该车辆，无法登录车机");
                return o("result", "1", "msg", "成功", "DAId", str(car, "daId"), "DAclientId", daToken(s, car, r));
            }
            if (isLogin != 2) return fail("isLogin错误");
            JsonObject reply = bindCheck(s, car, r.user);
            if (reply.get("result").getAsString().matches("[25]")) return reply;
            reply.addProperty("DAId", str(car, "daId"));
            reply.addProperty("DAclientId", daToken(s, car, r));
            reply.add("carInfo", carInfo(s, car));
            reply.addProperty("verifyStatus", verifyAfterBind(r.user));
            reply.addProperty("failedReason", str(r.user, "verifyFailedReason"));
            return reply;
        });
        s.on("ly.renault.pdi.userBindVeh", r -> {
            JsonObject car = need(s.car(r.s("DAId"), "daId"), "车辆信息不存在");
            // the app sends judgeDACode's DAclientId as DAtempToken
            String token = r.opt("DAtempToken", r.opt("DAclientId", ""));
            if (!token.equals(str(car, "daToken")) || car.get("daTokenUser").getAsInt() != r.uid()) return fail("绑定凭证无效，请重新输入特征码");
            JsonObject check = bindCheck(s, car, r.user);
            if (check.get("result").getAsString().matches("[25]")) return check;
            car.remove("daToken");
            return bind(s, car, r.user, ok("绑定成功"));
        });
        s.on("ly.renault.pdi.bindByQRCode", r -> {
            JsonObject car = qrCar(s, r.s("qrCode"), "2");
            JsonObject check = bindCheck(s, car, r.user);
            return check.get("result").getAsString().matches("[25]") ? check : bind(s, car, r.user, check);
        });
        s.on("ly.hhc.app.scan.authentication.v2", r -> {
            String[] parts = r.s("qrCode").split("_");
            JsonObject car = qrCar(s, r.s("qrCode"), "3");
            if (!parts[2].equals(String.valueOf(r.uid())) || !r.s("userId").equals(parts[2])) return fail("当前登录用户无权限操作");
            if (car.get("owner").getAsInt() == 0) return fail("该车辆尚未绑定车主");
            JsonArray companions = arr(car, "companions");
            if (car.get("owner").getAsInt() != r.uid() && !companions.contains(j(r.uid()))) companions.add(r.uid());
            headUnitLogin(car, r.user, "companion");
            return ok("同行人认证成功");
        });
        s.on("ly.renault.pdi.daLoginByQRCode", r -> {
            JsonObject car = qrCar(s, r.s("qrCode"), "1");
            if (!bound(car, r.user)) return fail("您尚未绑定该车辆，无法登录车机");
            headUnitLogin(car, r.user, "qrCode");
            return ok("登录成功");
        });
        s.on("ly.renault.pdi.appCommitToLogin", r -> {
            JsonObject car = need(s.car(r.s("DAId"), "daId"), "车辆信息不存在");
            if (!r.s("DAclientId").equals(str(car, "daToken")) || !bound(car, r.user)) return fail("登录凭证无效，请重新输入特征码");
            car.remove("daToken");
            headUnitLogin(car, r.user, "daCode");
            return ok("登录成功");
        });
        s.on("renault.app.getVehInfoByDAId", r -> {
            JsonObject car = need(s.car(r.s("DAId"), "daId"), "车辆信息不存在");
            if (!r.s("DAtempToken").equals(str(car, "daToken"))) return fail("凭证无效，请重新输入特征码");
            return o("result", "1", "msg", "成功", "DAId", str(car, "daId"), "carInfo", carInfo(s, car), "verifyStatus", r.user.get("verifyStatus").getAsInt());
        });
        s.on("ly.renault.pdi.userUnBindVeh", r -> {
            JsonObject car = need(carOf(s, r.user, r.s("vin")), "车辆不存在或未绑定");
            if (car.get("owner").getAsInt() != r.uid()) return fail("只有车主可以解绑车辆");
            car.addProperty("owner", 0);
            for (String k : new String[]{"companions", "fence", "safeAddrs", "sentPois", "daToken"}) car.remove(k);
            JsonArray cars = r.user.getAsJsonArray("cars");
            cars.remove(j(str(car, "vin")));
            r.user.addProperty("currVin", cars.size() > 0 ? cars.get(0).getAsString() : "");
            if (cars.size() == 0) r.user.addProperty("verifyStatus", 3);
            JsonObject next = current(s, r.user);
            JsonObject reply = o("result", "1", "msg", "解绑成功", "curAppCode", "renault", "apiPre", "renault",
                    "verifyFailedReason", str(r.user, "verifyFailedReason"), "verifyStatus", r.user.get("verifyStatus").getAsInt(), "newCurrVin", str(r.user, "currVin"));
            if (next != null) reply.add("carInfo", carInfo(s, next));
            return reply;
        });
        s.on("renault.app.userUnBindVehCommit", r -> {
            need(s.car(r.s("vin"), "vin"), "车辆信息不存在");
            arr(r.user, "unbindReasons").add(o("vin", r.s("vin"), "reason", r.s("reason"), "time", now("yyyy-MM-dd HH:mm:ss")));
            return ok("提交成功");
        });
        s.on("renault.app.getCaIfList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.user.getAsJsonArray("cars")) {
                JsonObject row = carInfo(s, s.car(e.getAsString(), "vin"));
                row.addProperty("isCurrCar", e.getAsString().equals(str(r.user, "currVin")) ? 1 : 0);
                rows.add(row);
            }
            return rows(ok(), rows);
        });
        s.on("renault.app.changeCurrCar", r -> {
            JsonObject car = need(carOf(s, r.user, r.s("vin")), "车辆不存在或未绑定");
            r.user.addProperty("currVin", str(car, "vin"));
            return rows(ok("切换成功"), o("currCarInfo", carInfo(s, car),
                    "verifyApipreInfo", o("verifyStatus", str(r.user, "verifyStatus"), "apiPre", "renault")));
        });
        s.on("renault.app.updateCarNo", r -> {
            JsonObject car = need(carOf(s, r.user, r.s("vin")), "车辆不存在或未绑定");
            String no = r.s("carNo").toUpperCase();
            if (!no.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) return fail("车牌号格式错误");
            car.addProperty("carNo", no);
            return ok("修改成功");
        });

        // ---- remote control, status and home page
        s.on("renault.app.remote.ctrl", r -> {
            JsonObject car = carByDcm(s, r, r.s("dcmNo"));
            if (!"1".equals(str(car, "tcuOnline"))) return fail("车辆终端未在线，请先唤醒");
            JsonObject st = car.getAsJsonObject("status");
            String ctrl = r.s("controlType") + "," + r.s("ctrlStatus");
            switch (ctrl) {
                case "2,1": st.addProperty("lock_fl", "0"); break;
                case "2,2":
                    for (String k : new String[]{"front_left_door_status", "rear_left_door_status", "front_right_door_status", "rear_right_door_status", "back_door_status"}) {
                        if ("2".equals(str(st, k))) return fail("车门未关闭，无法上锁");
                    }
                    st.addProperty("lock_fl", "1");
                    break;
                case "5,2": car.addProperty("horn", "1"); break;
                case "5,1": car.addProperty("horn", "0"); break;
                default: return fail("不支持的控制指令");
            }
            s.ws.pushStatus(car);
            return ok("指令执行成功");
        });
        s.on("ly.hje.app.detectserver.detect", r -> {
            JsonObject car = need(current(s, r.user), "请先绑定车辆");
            JsonObject reply = detect(s, car);
            JsonArray faults = new JsonArray();
            for (JsonElement e : reply.getAsJsonArray("detectionResultList")) {
                if (e.getAsJsonObject().get("status").getAsInt() != 0) faults.add(o("icon", e.getAsJsonObject().get("icon"), "name", e.getAsJsonObject().get("name")));
            }
            if (faults.size() > 0) arr(car, "detectHistory").add(o("date", now("yyyy-M-d"), "iconList", faults));
            return reply;
        });
        s.pub("ly.hje.app.detectserver.detect.exp", r -> detect(s, s.data.getAsJsonArray("cars").get(0).getAsJsonObject()));
        s.on("ly.hje.app.detectserver.history.get", r -> {
            JsonObject car = need(carOf(s, r.user, r.opt("vinCode", str(r.user, "currVin"))), "车辆不存在或未绑定");
            JsonArray newest = new JsonArray(), all = arr(car, "detectHistory");
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            JsonObject reply = ok();
            reply.add("exceptionList", page(reply, newest, r.i("pageIndex", 1), r.i("pageSize", 10)));
            reply.addProperty("records", newest.size());
            return reply;
        });
        s.on("ly.hje.app.detectserver.indexpage", r -> {
            JsonObject car = current(s, r.user);
            JsonObject fence = car == null ? null : car.getAsJsonObject("fence");
            JsonObject rows = o("tfence", fence != null && "1".equals(str(fence, "arrivedSafety")) ? "1" : "0");
            JsonArray next = PlaceApis.routes(s, r.user, true);
            if (next.size() > 0) {
                JsonObject route = next.get(0).getAsJsonObject();
                rows.add("nextRoute", o("routeId", str(route, "routeId"), "addr", str(route, "address"),
                        "timeStamp", str(route, "departureTimestamp"), "remark", str(route, "remark")));
            }
            return rows(ok(), rows);
        });
        s.on("ly.renault.appindex.getpm", r -> {
            JsonObject car = current(s, r.user);
            if (car == null || !car.has("pm")) return fail("100", "暂无PM2.5数据");
            JsonObject pm = car.getAsJsonObject("pm");
            int in = Integer.parseInt(str(pm, "inside")), out = Integer.parseInt(str(pm, "outside"));
            long nowS = System.currentTimeMillis() / 1000, day = 86400;
            JsonArray history = new JsonArray();
            Calendar c = Calendar.getInstance();
            // the week the chart shows: three days before today, today and three days after
            JsonArray weekIn = pm.getAsJsonArray("weekInside"), weekOut = pm.getAsJsonArray("weekOutside");
            for (int i = 0; i < 7; i++) {
                long at = nowS + (i - 3) * day;
                c.setTimeInMillis(at * 1000);
                history.add(o("week", c.get(Calendar.DAY_OF_WEEK) - 1, "timestamp", at,
                        "valueInside", weekIn.get(i).getAsString(), "valueOutside", weekOut.get(i).getAsString()));
            }
            return rows(ok(), o("conf", 1, "currentTime", nowS, "collectTime", nowS - 60, "inside", String.valueOf(in), "outside", String.valueOf(out),
                    "levelInside", pmLevel(in), "descInside", PM_DESC[pmLevel(in)], "levelOutside", pmLevel(out), "desclOutside", PM_DESC[pmLevel(out)],
                    "history", history));
        });
        s.on("ly.renault.app.platForm.quickSwitch", r -> {
            JsonObject car = carByDcm(s, r, r.s("dcmNo"));
            JsonObject fence = need(car.getAsJsonObject("fence"), "请先设置电子围栏");
            String on = r.s("arrivedSafety");
            if (!on.equals("1") && !on.equals("0")) return fail("arrivedSafety错误");
            fence.addProperty("arrivedSafety", on);
            return ok(on.equals("1") ? "电子围栏已开启" : "电子围栏已关闭");
        });
        s.pub("renault.L3.getProtocol", r -> {
            int max = r.i("maxType", 99), min = r.i("minType", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("protocols")) {
                int t = e.getAsJsonObject().get("type").getAsInt();
                if (t >= min && t <= max) rows.add(o("title", e.getAsJsonObject().get("title"), "content", e.getAsJsonObject().get("content")));
            }
            return rows(ok(), rows);
        });
        s.on("renault.app.getWSocket", r -> rows(ok(), o("url", s.wsUrl() + "/app/longlink")));

        // ---- position and terminal
        s.on("ly.renault.carposition.position", r -> {
            JsonObject car = need(current(s, r.user), "请先绑定车辆");
            double[] p = pos(s, car);
            return rows(ok(), o("latitude", String.valueOf(p[0]), "longitude", String.valueOf(p[1]), "collectTime", now("yyyy-MM-dd HH:mm:ss")));
        });
        s.on("ly.renaultpdi.vehiclestatus.tcustatus", r -> {
            JsonObject car = need(current(s, r.user), "请先绑定车辆");
            return o("result", "1", "msg", "成功", "extInfo", "1".equals(str(car, "tcuOnline")) ? "在线" : "休眠", "rows", o("onlineFlg", str(car, "tcuOnline")));
        });
        s.on("ly.renaultpdi.vehiclestatus.tcuwol", r -> {
            need(current(s, r.user), "请先绑定车辆").addProperty("tcuOnline", "1");
            return ok("唤醒成功");
        });
        s.on("renault.app.carLocation.trace", r -> {
            JsonObject car = need(current(s, r.user), "请先绑定车辆");
            if (!"1".equals(str(car, "tcuOnline"))) return fail("车辆终端未在线，请先唤醒");
            return ok("开始追踪");
        });
        s.on("renault.app.send2car", r -> {
            JsonObject car = need(current(s, r.user), "请先绑定车辆");
            r.d("lat");
            r.d("lon");
            arr(car, "sentPois").add(o("lat", r.s("lat"), "lon", r.s("lon"), "name", r.s("name"), "address", r.opt("address", ""), "time", now("yyyy-MM-dd HH:mm:ss")));
            return ok("已发送到车");
        });
    }

    static final String[] PM_DESC = {"", "优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    static int pmLevel(int v) {
        return v <= 35 ? 1 : v <= 75 ? 2 : v <= 115 ? 3 : v <= 150 ? 4 : v <= 250 ? 5 : 6;
    }

    /** The detection report of a car, item by item from its status. */
    static JsonObject detect(StubServer s, JsonObject car) {
        JsonObject st = car.getAsJsonObject("status");
        JsonArray list = new JsonArray();
        int faults = 0, invalids = 0;
        for (JsonElement e : s.data.getAsJsonArray("detectItems")) {
            JsonObject item = e.getAsJsonObject();
            int status = 0;
            for (JsonElement k : item.getAsJsonArray("keys")) {
                if (!st.has(k.getAsString())) status = 3;
                else if (str(item, "bad").equals(str(st, k.getAsString())) && status != 3) status = item.has("level") ? item.get("level").getAsInt() : 2;
            }
            if (status == 3) invalids++;
            else if (status != 0) faults++;
            list.add(o("icon", s.img(str(item, "icon")), "name", str(item, "name"), "remark", status == 0 ? "正常" : status == 3 ? "暂无数据" : str(item, "remark"),
                    "status", status, "statusName", new String[]{"正常", "提醒", "异常", "无数据"}[status]));
        }
        return o("result", "1", "msg", "检测完成", "score", Math.max(0, 100 - 15 * faults - 5 * invalids), "total", list.size(), "faults", faults,
                "invalids", invalids, "collectTime", now("yyyy-MM-dd HH:mm:ss"), "detectionResultList", list);
    }

    /** result 1 free, 4 already this user's (verify again), 2 bound by someone else, 5 bound and verified by someone else. */
    static JsonObject bindCheck(StubServer s, JsonObject car, JsonObject user) {
        int owner = car.get("owner").getAsInt();
        if (owner == user.get("userId").getAsInt()) return fail("4", "您已绑定该车辆，将重新验证");
        if (owner != 0) {
            return s.user(owner).get("verifyStatus").getAsInt() == 1 ? fail("5", "该车辆已被其他用户绑定并完成实名认证") : fail("2", "该车辆已被其他用户绑定");
        }
        return ok();
    }

    static JsonObject bind(StubServer s, JsonObject car, JsonObject user, JsonObject reply) {
        car.addProperty("owner", user.get("userId").getAsInt());
        JsonArray cars = user.getAsJsonArray("cars");
        if (!cars.contains(j(str(car, "vin")))) cars.add(str(car, "vin"));
        user.addProperty("currVin", str(car, "vin"));
        user.addProperty("verifyStatus", verifyAfterBind(user));
        AccountApis.notify(s, user, 1, "绑车成功", "您已成功绑定车辆 " + str(car, "vin") + "。");
        reply.add("carInfo", carInfo(s, car));
        reply.addProperty("verifyStatus", user.get("verifyStatus").getAsInt());
        reply.addProperty("verifyReason", str(user, "verifyFailedReason"));
        return reply;
    }

    /** An unbound user (3) becomes not verified (4) once a car is bound. */
    static int verifyAfterBind(JsonObject user) {
        int v = user.get("verifyStatus").getAsInt();
        return v == 3 ? 4 : v;
    }

    static String daToken(StubServer s, JsonObject car, Req r) {
        String token = md5(str(car, "daId") + System.nanoTime() + s.random.nextInt()).substring(0, 16);
        car.addProperty("daToken", token);
        car.addProperty("daTokenUser", r.uid());
        return token;
    }

    /** QR codes read DACODE_x_y_action. */
    static JsonObject qrCar(StubServer s, String qr, String action) {
        String[] parts = qr.split("_");
        if (parts.length < 4 || !parts[parts.length - 1].equals(action)) throw new Bad("二维码无效");
        return need(s.car(parts[0], "daCode"), "二维码对应的车辆不存在");
    }

    static void headUnitLogin(JsonObject car, JsonObject user, String via) {
        car.addProperty("headUnitUser", user.get("userId").getAsInt());
        arr(car, "headUnitLogins").add(o("userId", user.get("userId").getAsInt(), "via", via, "time", now("yyyy-MM-dd HH:mm:ss")));
    }

    static boolean bound(JsonObject car, JsonObject user) {
        int uid = user.get("userId").getAsInt();
        return car.get("owner").getAsInt() == uid || arr(car, "companions").contains(j(uid));
    }

    /** The user's car with that VIN (owned or as companion), or null. */
    static JsonObject carOf(StubServer s, JsonObject user, String vin) {
        JsonObject car = s.car(vin, "vin");
        return car != null && bound(car, user) ? car : null;
    }

    static JsonObject current(StubServer s, JsonObject user) {
        return carOf(s, user, str(user, "currVin"));
    }

    /** A bound car by dcmNo; fence and safe-address calls send the VIN in that field. */
    static JsonObject carByDcm(StubServer s, Req r, String dcmNo) {
        JsonObject car = s.car(dcmNo, "dcmNo");
        if (car == null) car = s.car(dcmNo, "vin");
        if (car == null || !bound(car, r.user)) throw new Bad("车辆不存在或未绑定");
        return car;
    }

    static JsonObject carInfo(StubServer s, JsonObject car) {
        return o("vin", str(car, "vin"), "dcmType", str(car, "dcmType"), "dcmNo", str(car, "dcmNo"), "carNo", str(car, "carNo"),
                "brandName", str(car, "brandName"), "carSeriesName", str(car, "carSeriesName"), "carTypeName", str(car, "carTypeName"),
                "carTypeImg", s.img("car_" + str(car, "carSeriesName")), "enginNo", str(car, "enginNo"));
    }

    /**
     * Where the car is now and its speed in km/h: cars with a track drive it back and forth, one point every
     * TRACK_STEP_MS, at the speed that covers the step from the point before; cars without one stand still.
     */
    static double[] pos(StubServer s, JsonObject car) {
        JsonArray track = car.getAsJsonArray("track");
        if (track == null || track.size() < 2) return new double[]{car.get("lat").getAsDouble(), car.get("lng").getAsDouble(), 0};
        int n = track.size(), k = (int) ((System.currentTimeMillis() - s.startMs) / TRACK_STEP_MS % (2 * n - 2));
        JsonArray p = point(track, k), q = point(track, k == 0 ? 1 : k - 1);
        double metres = distance(q.get(0).getAsDouble(), q.get(1).getAsDouble(), p.get(0).getAsDouble(), p.get(1).getAsDouble());
        return new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble(), metres / TRACK_STEP_MS * 3600};
    }

    /** Step k of the drive there and back along the track's n points. */
    private static JsonArray point(JsonArray track, int k) {
        int n = track.size();
        return track.get(k < n ? k : 2 * n - 2 - k).getAsJsonArray();
    }

    /** The WebSocket status rows: the stored status plus live position, speed and gear (P when standing, else D). */
    static JsonObject statusRows(StubServer s, JsonObject car) {
        JsonObject rows = car.getAsJsonObject("status").deepCopy();
        double[] p = pos(s, car);
        rows.addProperty("latitude", String.valueOf(p[0]));
        rows.addProperty("longitude", String.valueOf(p[1]));
        rows.addProperty("speed", String.valueOf(Math.round(p[2])));
        rows.addProperty("gear", p[2] == 0 ? "0" : "3");
        rows.addProperty("collect_time", now("yyyy-MM-dd HH:mm:ss"));
        return rows;
    }
}
