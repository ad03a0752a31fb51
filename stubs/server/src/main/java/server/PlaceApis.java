// Stand-in for the app's backend: favourites, home/company addresses, fences, charging stations, trips and safe-arrival places.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static server.StubServer.*;

class PlaceApis {

    static void register(StubServer s) {
        // ---- favourites
        s.on("renault.app.existCollAddr", r -> {
            JsonObject c = findCollect(r.user, r.s("name"), r.d("lat"), r.d("lng"), r.opt("poiid", ""));
            return c == null ? ok("未收藏") : rows(ok("已收藏"), o("collAddrId", c.get("collAddrId").getAsInt()));
        });
        s.on("renault.app.addCollAddr", r -> {
            String name = r.s("collAddrName");
            double lat = r.d("lat"), lng = r.d("lng");
            if (findCollect(r.user, name, lat, lng, r.opt("poiid", "")) != null) return fail("该地点已收藏");
            int id = s.newId();
            String t = now("yyyy-MM-dd HH:mm:ss");
            arr(r.user, "collects").add(o("collAddrId", id, "userId", r.uid(), "collAddrName", name, "addrInfo", r.opt("addrInfo", ""),
                    "lat", lat, "lng", lng, "createTime", t, "updateTime", t, "poiid", r.opt("poiid", "")));
            return rows(ok("收藏成功"), o("collAddrId", id));
        });
        s.on("renault.app.delCollAddr", r -> {
            JsonArray all = arr(r.user, "collects");
            return all.remove(need(find(all, "collAddrId", r.s("collAddrId")), "收藏不存在")) ? ok("已取消收藏") : fail("收藏不存在");
        });
        s.on("renault.app.getCollAddr", r -> {
            JsonArray all = arr(r.user, "collects"), newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            JsonObject reply = ok();
            return rows(reply, page(reply, newest, r.i("pageIndex", 1), r.i("pageSize", 10)));
        });

        // ---- home and company
        s.on("renault.app.getHomeGsAddr", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : arr(r.user, "homeAddrs")) {
                JsonObject a = e.getAsJsonObject();
                rows.add(o("custom_name", "1".equals(str(a, "type")) ? "家" : "公司", "name", str(a, "name"), "address", str(a, "address"),
                        "lat", a.get("lat").getAsDouble(), "lng", a.get("lng").getAsDouble(), "poiid", str(a, "poiid")));
            }
            return rows(ok(), rows);
        });
        s.on("renault.app.addHomeGsAddr", r -> {
            if (find(arr(r.user, "homeAddrs"), "type", addrType(r)) != null) return fail("该地址已设置，请修改");
            arr(r.user, "homeAddrs").add(homeAddr(r));
            return ok("设置成功");
        });
        s.on("renault.app.updateHomeGsAddr", r -> {
            JsonArray all = arr(r.user, "homeAddrs");
            JsonObject old = need(find(all, "type", addrType(r)), "该地址尚未设置");
            all.set(indexOf(all, old), homeAddr(r));
            return ok("修改成功");
        });
        s.on("renault.app.delHomeGsAddr", r -> {
            JsonArray all = arr(r.user, "homeAddrs");
            all.remove(need(find(all, "type", addrType(r)), "该地址尚未设置"));
            return ok("删除成功");
        });

        // ---- electronic fence of a car (dcmNo = VIN)
        s.on("ly.renault.app.platForm.getPlatForm", r -> {
            JsonObject fence = CarApis.carByDcm(s, r, r.s("dcmNo")).getAsJsonObject("fence");
            JsonObject reply = o("result", "1", "msg", fence == null ? "未设置电子围栏" : "成功", "isExist", fence == null ? "0" : "1");
            return fence == null ? reply : rows(reply, fence);
        });
        s.on("ly.renault.app.platForm.add", r -> {
            JsonObject car = CarApis.carByDcm(s, r, r.s("dcmNo"));
            if (car.has("fence")) return fail("该车辆已设置电子围栏");
            JsonObject fence = fence(r, s.newId());
            car.add("fence", fence);
            return rows(o("result", "1", "msg", "设置成功", "isExist", "1"), fence);
        });
        s.on("ly.renault.app.platForm.update", r -> {
            JsonObject car = CarApis.carByDcm(s, r, r.s("dcmNo"));
            JsonObject old = need(car.getAsJsonObject("fence"), "电子围栏不存在");
            if (old.get("safeAddrId").getAsInt() != r.i("safeAddrId")) return fail("电子围栏不存在");
            JsonObject fence = fence(r, r.i("safeAddrId"));
            car.add("fence", fence);
            return rows(o("result", "1", "msg", "修改成功", "isExist", "1"), fence);
        });

        // ---- charging stations (unsigned calls)
        Api search = r -> {
            double lat = r.d("latitude"), lng = r.d("longitude"), range = r.d("range");
            String city = r.opt("city", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("chargers")) {
                JsonObject c = e.getAsJsonObject();
                double d = distance(lat, lng, Double.parseDouble(str(c, "latitude")), Double.parseDouble(str(c, "longitude")));
                boolean inCity = city.isEmpty() || city.contains(str(c, "city")) || str(c, "city").contains(city) || str(c, "name").contains(city);
                if (d <= range && inCity) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "name", "address", "latitude", "longitude", "tel", "opentime", "deepNum_slow", "deepNm_fast",
                            "brand_desc", "deepOpenTime2", "deepPay_type"}) row.addProperty(k, str(c, k));
                    row.addProperty("distance", String.valueOf(Math.round(d)));
                    found.add(row);
                }
            }
            found.sort((a, b) -> Long.compare(Long.parseLong(str(a, "distance")), Long.parseLong(str(b, "distance"))));
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            JsonObject reply = ok();
            return rows(reply, page(reply, all, r.i("pagenum", 1), r.i("pagesize", 10)));
        };
        s.pub("renault.app.searchCharging", search);
        s.pub("egt.ev.app.searchChargingInfo", search);
        Api detail = r -> {
            JsonObject c = need(find(s.data.getAsJsonArray("chargers"), "id", r.s("ID")), "充电站不存在");
            return o("result", "1", "msg", "成功", "Address", str(c, "address"), "Name", str(c, "name"), "Type", str(c, "Type"),
                    "Slow_total", str(c, "Slow_total"), "Slow_free", str(c, "Slow_free"), "Fast_total", str(c, "Fast_total"), "Fast_free", str(c, "Fast_free"),
                    "OpenTime", str(c, "opentime"), "OpenTime2", str(c, "deepOpenTime2"), "Pay_type", str(c, "deepPay_type"),
                    "price_parking", str(c, "price_parking"), "price_charging", c.get("price_charging"));
        };
        s.pub("renault.app.searchDeepInfo", detail);
        s.pub("egt.ev.app.searchDeep", detail);

        // ---- trips
        s.on("renault.app.route.getRouteList", r -> {
            JsonObject reply = ok();
            return rows(reply, page(reply, routes(s, r.user, true), r.i("pageIndex", 1), r.i("pageSize", 10)));
        });
        s.on("renault.app.route.routeHistory", r -> {
            JsonObject reply = ok();
            return rows(reply, page(reply, routes(s, r.user, false), r.i("pageIndex", 1), r.i("pageSize", 10)));
        });
        s.on("renault.app.route.addRoute", r -> {
            JsonObject route = route(r, String.valueOf(s.newId()));
            arr(r.user, "routes").add(route);
            return ok("行程添加成功");
        });
        s.on("renault.app.route.updateRoute", r -> {
            JsonArray all = arr(r.user, "routes");
            JsonObject old = need(find(all, "routeId", r.s("routeId")), "行程不存在");
            JsonObject route = route(r, r.s("routeId"));
            route.addProperty("label", str(old, "label"));
            all.set(indexOf(all, old), route);
            return ok("行程修改成功");
        });
        s.on("renault.app.route.getRoute", r -> rows(ok(), view(need(find(arr(r.user, "routes"), "routeId", r.s("routeId")), "行程不存在"))));
        s.on("renault.app.route.deleteRoute", r -> {
            arr(r.user, "routes").remove(need(find(arr(r.user, "routes"), "routeId", r.s("routeId")), "行程不存在"));
            return ok("删除成功");
        });
        s.on("renault.app.route.deleteRouteHistory", r -> {
            JsonObject route = need(find(arr(r.user, "routes"), "routeId", r.s("routeId")), "行程不存在");
            if (departure(route) > System.currentTimeMillis()) return fail("该行程尚未出发");
            arr(r.user, "routes").remove(route);
            return ok("删除成功");
        });
        s.on("renault.app.route.selectTag", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("routeTags")) {
                rows.add(o("lookup_value_name", str(e.getAsJsonObject(), "lookup_value_name"), "remark", s.img(str(e.getAsJsonObject(), "icon"))));
            }
            return rows(ok(), rows);
        });
        s.on("renault.app.route.routeCount", r ->
                rows(ok(), o("routeCount", routes(s, r.user, true).size(), "historyCount", routes(s, r.user, false).size())));
        s.on("renault.app.route.nextRoute", r -> {
            JsonArray next = routes(s, r.user, true);
            return next.size() == 0 ? ok("暂无行程") : rows(ok(), next.get(0));
        });

        // ---- safe-arrival places of a car (dcmNo = VIN)
        s.on("ly.renault.app.safeAddr.get", r -> {
            JsonObject reply = ok();
            return rows(reply, page(reply, arr(CarApis.carByDcm(s, r, r.s("dcmNo")), "safeAddrs"), r.i("pageIndex", 1), r.i("pageSize", 10)));
        });
        s.on("ly.renault.app.safeAddr.getById", r -> rows(ok(), safeAddr(s, r)));
        s.on("ly.renault.app.safeAddr.del", r -> {
            arr(CarApis.carByDcm(s, r, r.s("dcmNo")), "safeAddrs").remove(safeAddr(s, r));
            return ok("删除成功");
        });
        s.on("ly.renault.app.safeAddr.updateStatus", r -> {
            String on = r.s("arrivedSafety");
            if (!on.equals("1") && !on.equals("0")) return fail("arrivedSafety错误");
            safeAddr(s, r).addProperty("arrivedSafety", Integer.parseInt(on));
            return ok(on.equals("1") ? "已开启" : "已关闭");
        });
        s.on("ly.renault.app.safeAddr.add", r -> saveSafeAddr(s, r, true));
        s.on("ly.renault.app.safeAddr.updateSafeAddr", r -> saveSafeAddr(s, r, false));
    }

    static JsonObject findCollect(JsonObject user, String name, double lat, double lng, String poiid) {
        for (JsonElement e : arr(user, "collects")) {
            JsonObject c = e.getAsJsonObject();
            boolean same = !poiid.isEmpty() && poiid.equals(str(c, "poiid")) || name.equals(str(c, "collAddrName"))
                    && Math.abs(c.get("lat").getAsDouble() - lat) < 1e-5 && Math.abs(c.get("lng").getAsDouble() - lng) < 1e-5;
            if (same) return c;
        }
        return null;
    }

    static String addrType(Req r) {
        String t = r.s("type");
        if (!t.equals("1") && !t.equals("2")) throw new Bad("地址类型错误");
        return t;
    }

    static JsonObject homeAddr(Req r) {
        return o("type", addrType(r), "name", r.s("name"), "address", r.opt("addr", ""), "lat", r.d("lat"), "lng", r.d("lng"), "poiid", r.opt("poiid", ""));
    }

    static JsonObject fence(Req r, int id) {
        int radius = r.i("radius");
        if (radius <= 0) throw new Bad("围栏半径错误");
        String status = r.opt("status", "1");
        return o("safeAddrId", id, "safeAddrName", r.s("safeAddrName"), "addrInfo", r.opt("addrInfo", ""), "lat", r.d("lat"), "lng", r.d("lng"),
                "radius", radius, "arrivedSafety", status.equals("0") ? "0" : "1");
    }

    static JsonObject route(Req r, String id) {
        String time = r.s("routeTime");
        if (parseTime(time, "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) throw new Bad("出发时间须晚于当前时间");
        String remind = r.opt("remind1", "0");
        if (!remind.matches("\\d+")) throw new Bad("提醒时间格式错误");
        r.d("adressLat");
        r.d("adressLng");
        return o("routeId", id, "address", r.s("adress"), "detailedAddress", r.opt("detailedAdress", ""), "addressLat", r.s("adressLat"),
                "addressLng", r.s("adressLng"), "routeTime", time, "remind1", remind, "remark", r.opt("remark", ""), "label", r.opt("label", ""));
    }

    static long departure(JsonObject route) {
        return parseTime(str(route, "routeTime"), "yyyy-MM-dd HH:mm");
    }

    /** A trip as MarchInfoResponse reads it: every field a string, the date split out. */
    static JsonObject view(JsonObject route) {
        JsonObject v = route.deepCopy();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(departure(route));
        v.addProperty("departureTimestamp", String.valueOf(c.getTimeInMillis() / 1000));
        v.addProperty("year", String.valueOf(c.get(Calendar.YEAR)));
        v.addProperty("month", String.valueOf(c.get(Calendar.MONTH) + 1));
        v.addProperty("day", String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
        v.addProperty("hour", String.format("%02d", c.get(Calendar.HOUR_OF_DAY)));
        v.addProperty("minute", String.format("%02d", c.get(Calendar.MINUTE)));
        v.addProperty("week", new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[c.get(Calendar.DAY_OF_WEEK) - 1]);
        return v;
    }

    /** Upcoming trips (soonest first) or past ones (latest first). */
    static JsonArray routes(StubServer s, JsonObject user, boolean upcoming) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(user, "routes")) {
            if (departure(e.getAsJsonObject()) >= now == upcoming) list.add(view(e.getAsJsonObject()));
        }
        list.sort((a, b) -> (upcoming ? 1 : -1) * Long.compare(Long.parseLong(str(a, "departureTimestamp")), Long.parseLong(str(b, "departureTimestamp"))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static JsonObject safeAddr(StubServer s, Req r) {
        return need(find(arr(CarApis.carByDcm(s, r, r.s("dcmNo")), "safeAddrs"), "safeAddrId", r.s("safeAddrId")), "安全到达地点不存在");
    }

    /** Multipart add/update: contactInfo is a JSON list with the owner first; pictureOne..Three belong to the other contacts in order. */
    static JsonObject saveSafeAddr(StubServer s, Req r, boolean add) {
        JsonObject car = CarApis.carByDcm(s, r, r.s("dcmNo"));
        JsonArray all = arr(car, "safeAddrs");
        JsonObject old = add ? null : need(find(all, "safeAddrId", r.s("safeAddrId")), "安全到达地点不存在");
        JsonArray given;
        try {
            given = JsonParser.parseString(r.s("contactInfo")).getAsJsonArray();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            return fail("联系人信息格式错误");
        }
        if (given.size() == 0) return fail("请添加联系人");
        String[] parts = {"pictureOne", "pictureTwo", "pictureThree"};
        JsonArray contacts = new JsonArray();
        int other = 0;
        for (JsonElement e : given) {
            JsonObject c = e.getAsJsonObject();
            String tel = str(c, "contactTel");
            if (str(c, "contactName").isEmpty() || !tel.matches("1\\d{10}")) return fail("联系人信息有误: " + str(c, "contactName"));
            int category = str(c, "category").isEmpty() ? 2 : c.get("category").getAsInt();
            JsonObject before = old == null ? null : find(old.getAsJsonArray("contacts"), "contactTel", tel);
            Upload pic = category == 1 || other >= parts.length ? null : r.files.get(parts[other]);
            if (category != 1) other++;
            contacts.add(o("contactName", str(c, "contactName"), "contactTel", tel, "category", category,
                    "picture", pic != null ? s.store(pic) : category == 1 ? str(r.user, "picUrl") : before != null ? str(before, "picture") : ""));
        }
        JsonObject place = o("safeAddrId", add ? s.newId() : old.get("safeAddrId").getAsInt(), "safeAddrName", r.s("safeAddrName"),
                "addrInfo", r.opt("addrInfo", ""), "lat", r.d("lat"), "lng", r.d("lng"),
                "arrivedSafety", add ? 1 : old.get("arrivedSafety").getAsInt(), "contacts", contacts);
        if (add) all.add(place);
        else all.set(indexOf(all, old), place);
        return ok(add ? "添加成功" : "修改成功");
    }

    static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == e) return i;
        return -1;
    }
}
