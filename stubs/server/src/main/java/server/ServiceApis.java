// Stand-in for the app's backend: help numbers, insurers, traffic offences and dealer maintenance bookings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.StubServer.*;

class ServiceApis {

    static void register(StubServer s) {
        // ---- help and insurers
        s.pub("renault.app.getHelpHome", r -> {
            JsonArray rows = s.data.getAsJsonArray("help").deepCopy();
            JsonObject mine = r.user == null ? null : insurer(s, r.user, r.user.get("insurerId").getAsInt());
            if (mine != null) rows.add(o("type", "3", "orgId", mine.get("orgId").getAsInt(), "orgName", str(mine, "orgName"), "orgTel", str(mine, "orgTel")));
            return rows(ok(), rows);
        });
        s.on("renault.app.telInfo.getAll", r -> {
            int chosen = r.user.get("insurerId").getAsInt();
            JsonArray custom = new JsonArray(), hot = new JsonArray(), other = new JsonArray();
            for (JsonElement e : arr(r.user, "customSafe")) custom.add(insurerRow(e.getAsJsonObject(), chosen));
            for (JsonElement e : s.data.getAsJsonArray("insurers")) {
                JsonObject i = e.getAsJsonObject();
                (i.get("hot").getAsBoolean() ? hot : other).add(insurerRow(i, chosen));
            }
            return rows(ok(), o("customSafe", custom, "hotSafe", hot, "otherSafe", other));
        });
        s.on("renault.app.telInfo.addorupdate", r -> {
            JsonObject i = need(insurer(s, r.user, r.i("orgId")), "保险公司不存在");
            r.user.addProperty("insurerId", i.get("orgId").getAsInt());
            return ok("设置成功");
        });
        s.on("renault.app.telInfo.saveCustomSafe", r -> {
            String tel = r.s("phone");
            if (!tel.matches("[0-9-]{3,20}")) return fail("电话号码格式错误");
            int id = s.newId();
            arr(r.user, "customSafe").add(o("orgId", id, "orgName", r.s("orgName"), "orgTel", tel));
            r.user.addProperty("insurerId", id);
            return ok("保存成功");
        });

        // ---- traffic offences
        s.on("ly.pdi.app.violation.query", r -> {
            String plate = r.s("plateNumber").toUpperCase();
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) return fail("车牌号格式错误");
            JsonArray details = s.data.getAsJsonObject("offences").has(plate) ? s.data.getAsJsonObject("offences").getAsJsonArray(plate) : new JsonArray();
            int score = 0, price = 0;
            for (JsonElement e : details) {
                score += Integer.parseInt(str(e.getAsJsonObject(), "score"));
                price += Integer.parseInt(str(e.getAsJsonObject(), "price"));
            }
            return rows(ok(details.size() == 0 ? "暂无违章记录" : "查询成功"), o("plateNumber", plate, "total", String.valueOf(details.size()),
                    "totalScore", String.valueOf(score), "totalPrice", String.valueOf(price), "details", details));
        });

        // ---- maintenance
        s.on("ly.renault.maintain.getBookedInfo", r -> {
            JsonObject reply = ok();
            for (int type = 0; type <= 1; type++) {
                JsonObject booked = null;
                for (JsonElement e : arr(r.user, "orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("type").getAsInt() == type && status(order) == 1) {
                        booked = o("status", 1, "orderCode", str(order, "orderCode"), "dlrShortName", str(dealer(s, str(order, "dlrCode")), "dlrShortName"),
                                "appointmentTime", str(order, "appointmentTime"));
                    }
                }
                if (booked != null) reply.add(type == 0 ? "repair" : "maintain", booked);
            }
            return reply;
        });
        s.on("ly.renault.maintain.getDlrList", r -> {
            // a city picked by hand comes without coordinates: no distances then
            double lat = r.opt("latitude", null) == null ? Double.NaN : r.d("latitude"), lng = r.opt("longitude", null) == null ? Double.NaN : r.d("longitude");
            String city = r.opt("choseCityId", "");
            JsonObject car = CarApis.current(s, r.user);
            String purch = car == null ? "" : str(car, "purchDlr"), last = "";
            for (JsonElement e : arr(r.user, "orders")) last = str(e.getAsJsonObject(), "dlrCode");
            JsonArray others = new JsonArray();
            for (JsonObject d : dealersByDistance(s, lat, lng)) {
                if (!d.get("dlrCode").getAsString().equals(purch) && !d.get("dlrCode").getAsString().equals(last)
                        && (city.isEmpty() || city.equals(str(dealer(s, str(d, "dlrCode")), "cityId")))) others.add(d);
            }
            JsonObject reply = ok();
            reply.add("otherDlrs", page(reply, others, r.i("pageIndex", 1), r.i("pageSize", 20)));
            if (!purch.isEmpty()) reply.add("purchDlr", dlrBean(s, dealer(s, purch), lat, lng));
            if (!last.isEmpty() && !last.equals(purch)) reply.add("recRepairDlr", dlrBean(s, dealer(s, last), lat, lng));
            return reply;
        });
        s.on("ly.renault.maintain.getAllDlrList", r -> {
            JsonArray all = new JsonArray();
            dealersByDistance(s, r.d("latitude"), r.d("longitude")).forEach(all::add);
            JsonObject reply = ok();
            return rows(reply, page(reply, all, r.i("pageIndex", 1), r.i("pageSize", 20)));
        });
        s.on("ly.renault.maintain.getDlrInfo", r -> {
            JsonObject d = dealer(s, r.s("dlrCode"));
            return rows(ok(), o("dlrCode", str(d, "dlrCode"), "dlrShortName", str(d, "dlrShortName"), "dlrFullName", str(d, "dlrFullName"),
                    "phone", str(d, "phone"), "address", str(d, "address"), "images", s.img("dealer_" + str(d, "dlrCode")), "saleInfo", d.get("saleInfo"),
                    "lat", str(d, "lat"), "lng", str(d, "lng")));
        });
        s.on("ly.renault.maintain.getTimeTable", r -> {
            JsonObject d = dealer(s, r.s("dlrCode"));
            long start = parseTime(r.s("date"), "yyyy-MM-dd");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String day = f.format(new Date(start + i * 86400_000L));
                JsonArray schedule = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("timeTable")) {
                    JsonObject slot = e.getAsJsonObject();
                    String at = day + " " + str(slot, "start");
                    boolean past = parseTime(at, "yyyy-MM-dd HH:mm") < System.currentTimeMillis();
                    schedule.add(o("start", str(slot, "start"), "end", str(slot, "end"), "num", past ? 0 : free(s, d, slot, at),
                            "partDiscount", str(slot, "partDiscount"), "laborDiscount", str(slot, "laborDiscount")));
                }
                days.add(o("time", day, "schedule", schedule));
            }
            return o("result", "1", "msg", "成功", "day", days);
        });
        s.on("ly.renault.maintain.getMaintainMile", r -> {
            JsonObject car = need(CarApis.carOf(s, r.user, r.s("vin")), "车辆不存在或未绑定");
            return o("result", "1", "msg", "成功", "miles", str(car.getAsJsonObject("status"), "dis_tot"));
        });
        s.on("ly.renault.maintain.getRemainMiles", r -> {
            JsonObject car = need(CarApis.current(s, r.user), "请先绑定车辆");
            int driven = Integer.parseInt(str(car.getAsJsonObject("status"), "dis_tot")) - car.get("lastServiceMiles").getAsInt();
            return rows(ok(), o("remainMiles", String.valueOf(5000 - driven)));
        });
        s.on("ly.renault.maintain.reSetRemainMiles", r -> {
            JsonObject car = need(CarApis.current(s, r.user), "请先绑定车辆");
            car.addProperty("lastServiceMiles", Integer.parseInt(str(car.getAsJsonObject("status"), "dis_tot")));
            return ok("已重置");
        });
        s.on("ly.renault.maintain.getRepairPrice", r -> {
            JsonObject d = dealer(s, r.s("dlrCode"));
            int miles = r.i("miles");
            if (miles < 0) return fail("里程错误");
            // every second 5000 km is the larger service
            boolean big = miles / 5000 % 2 == 1;
            int labor = d.get("laborRate").getAsInt() * (big ? 2 : 1), part = d.get("partBase").getAsInt() * (big ? 3 : 1);
            return o("result", "1", "msg", "成功", "reserved", o("totalCost", labor + part, "laborCost", labor, "partCost", part));
        });
        s.on("ly.renault.maintain.addRepair", r -> {
            JsonObject d = dealer(s, r.s("dlrCode"));
            int type = r.i("type");
            if (type != 0 && type != 1) return fail("预约类型错误");
            if (!r.s("tel").matches("1\\d{10}")) return fail("手机号格式错误");
            String at = r.s("dateTime");
            if (parseTime(at, "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) return fail("预约时间已过");
            JsonObject slot = null;
            for (JsonElement e : d.getAsJsonArray("timeTable")) if (at.endsWith(" " + str(e.getAsJsonObject(), "start"))) slot = e.getAsJsonObject();
            if (slot == null) return fail("该时段不可预约");
            if (free(s, d, slot, at) <= 0) return fail("该时段已约满，请选择其他时段");
            for (JsonElement e : arr(r.user, "orders")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type && status(e.getAsJsonObject()) == 1) return fail("您已有未完成的预约");
            }
            String code = "R" + now("yyyyMMdd") + s.newId();
            arr(r.user, "orders").add(o("orderCode", code, "dlrCode", str(d, "dlrCode"), "type", type, "status", 1, "tel", r.s("tel"),
                    "appointmentTime", at, "end", at.substring(0, 11) + str(slot, "end"), "remark", r.opt("describe", ""), "miles", r.opt("miles", "")));
            AccountApis.notify(s, r.user, 2, "预约成功", "您已预约" + str(d, "dlrShortName") + " " + at + " 的" + (type == 0 ? "维修" : "保养") + "服务。");
            return o("result", "1", "msg", "预约成功", "orderCode", code);
        });
        s.on("ly.renault.maintain.getRepairInfo", r -> {
            String code = r.opt("orderCode", null);
            if (code == null) {
                for (JsonElement e : arr(r.user, "orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (status(order) == 1 || status(order) == 5 || status(order) == 6) {
                        JsonObject d = dealer(s, str(order, "dlrCode"));
                        JsonArray items = new JsonArray();
                        items.add(o("items", order.get("type").getAsInt() == 0 ? "维修" : "保养"));
                        return o("result", "1", "msg", "成功", "MaintainBean", o("dlrShortName", str(d, "dlrShortName"), "appointmentTime",
                                str(order, "appointmentTime"), "type", order.get("type").getAsInt(), "itemsList", items,
                                "imgUrl", s.img("dealer_" + str(d, "dlrCode")), "serviceTel", str(d, "phone")));
                    }
                }
                return ok("暂无进行中的订单");
            }
            JsonObject order = need(find(arr(r.user, "orders"), "orderCode", code), "订单不存在");
            JsonObject d = dealer(s, str(order, "dlrCode"));
            String distance = "null";
            if (r.opt("latitude", null) != null && r.opt("longitude", null) != null) {
                distance = String.format("%.1fkm", distance(r.d("latitude"), r.d("longitude"), d.get("lat").getAsDouble(), d.get("lng").getAsDouble()) / 1000);
            }
            return o("result", "1", "msg", "成功", "reserved", o("orderCode", code, "dlrCode", str(d, "dlrCode"), "dlrShortName", str(d, "dlrShortName"),
                    "dlrFullName", str(d, "dlrFullName"), "address", str(d, "address"), "distance", distance, "type", order.get("type").getAsInt(),
                    "status", status(order), "tel", str(order, "tel"), "phone", str(d, "phone"), "appointmentTime", str(order, "appointmentTime"),
                    "remark", str(order, "remark"), "lat", d.get("lat").getAsDouble(), "lng", d.get("lng").getAsDouble()));
        });
        s.on("ly.renault.maintain.cancelOrder", r -> {
            JsonObject order = need(find(arr(r.user, "orders"), "orderCode", r.s("orderCode")), "订单不存在");
            if (status(order) != 1) return fail("该订单当前状态不可取消");
            order.addProperty("status", 3);
            return ok("订单已取消");
        });
        s.on("ly.renault.maintain.getRepairHistory", r -> {
            JsonArray all = arr(r.user, "orders"), rows = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject order = all.get(i).getAsJsonObject();
                JsonObject d = dealer(s, str(order, "dlrCode"));
                rows.add(o("orderCode", str(order, "orderCode"), "type", order.get("type").getAsInt(), "status", status(order),
                        "appointmentTime", str(order, "appointmentTime"), "dlrShortName", str(d, "dlrShortName"), "phone", str(d, "phone")));
            }
            JsonObject reply = ok();
            return rows(reply, page(reply, rows, r.i("pageIndex", 1), r.i("pageSize", 20)));
        });
        s.pub("ly.renault.maintain.getProvinceList", r -> rows(ok(), s.data.getAsJsonArray("provinces")));
        s.pub("ly.renault.maintain.getCityList", r -> {
            String current = "";
            double best = Double.MAX_VALUE;
            JsonArray all = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                all.add(o("cityId", str(c, "cityId"), "cityName", str(c, "cityName"), "provinceId", str(c, "provinceId")));
                if (r.opt("latitude", null) != null && r.opt("longitude", null) != null) {
                    double d = distance(r.d("latitude"), r.d("longitude"), c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
                    if (d < best) {
                        best = d;
                        current = str(c, "cityName");
                    }
                }
            }
            return o("result", "1", "msg", "成功", "currentCity", current, "allCityList", all);
        });
    }

    /** Booked orders whose slot has ended count as expired (4). */
    static int status(JsonObject order) {
        int st = order.get("status").getAsInt();
        return st == 1 && parseTime(str(order, "end"), "yyyy-MM-dd HH:mm") < System.currentTimeMillis() ? 4 : st;
    }

    static int activeOrders(StubServer s, JsonObject user) {
        int n = 0;
        for (JsonElement e : arr(user, "orders")) if (status(e.getAsJsonObject()) == 1 || status(e.getAsJsonObject()) >= 5) n++;
        return n;
    }

    /** Places left in one slot: its size less the live bookings of every user. */
    static int free(StubServer s, JsonObject dealer, JsonObject slot, String at) {
        int used = 0;
        for (JsonElement u : s.data.getAsJsonArray("users")) {
            for (JsonElement e : arr(u.getAsJsonObject(), "orders")) {
                JsonObject order = e.getAsJsonObject();
                int st = status(order);
                if (str(order, "dlrCode").equals(str(dealer, "dlrCode")) && str(order, "appointmentTime").equals(at) && (st == 1 || st >= 5)) used++;
            }
        }
        return Math.max(0, slot.get("num").getAsInt() - used);
    }

    static JsonObject dealer(StubServer s, String code) {
        return need(find(s.data.getAsJsonArray("dealers"), "dlrCode", code), "经销商不存在");
    }

    static JsonObject dlrBean(StubServer s, JsonObject d, double lat, double lng) {
        return o("dlrCode", str(d, "dlrCode"), "dlrShortName", str(d, "dlrShortName"), "address", str(d, "address"), "phone", str(d, "phone"),
                "distance", Double.isNaN(lat) ? "" : String.format("%.1fkm", distance(lat, lng, d.get("lat").getAsDouble(), d.get("lng").getAsDouble()) / 1000),
                "images", s.img("dealer_" + str(d, "dlrCode")), "saleInfo", d.get("saleInfo"));
    }

    static List<JsonObject> dealersByDistance(StubServer s, double lat, double lng) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("dealers")) {
            list.add(dlrBean(s, e.getAsJsonObject(), lat, lng));
        }
        if (!Double.isNaN(lat)) list.sort((a, b) -> Double.compare(Double.parseDouble(str(a, "distance").replace("km", "")), Double.parseDouble(str(b, "distance").replace("km", ""))));
        return list;
    }

    static JsonObject insurer(StubServer s, JsonObject user, int id) {
        JsonObject i = find(s.data.getAsJsonArray("insurers"), "orgId", String.valueOf(id));
        return i != null ? i : find(arr(user, "customSafe"), "orgId", String.valueOf(id));
    }

    static JsonObject insurerRow(JsonObject i, int chosen) {
        return o("orgId", i.get("orgId").getAsInt(), "orgName", str(i, "orgName"), "orgTel", str(i, "orgTel"), "own", i.get("orgId").getAsInt() == chosen ? 1 : 0);
    }
}
