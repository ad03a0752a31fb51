// Stand-in for the AMap search service's server side: loads the POI data file amap/pois.csv and computes distances.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPoiData {
    private static List<PoiItem> pois;

    private LocalPoiData() {
    }

    /** Every POI of the data file, in file order. */
    public static synchronized List<PoiItem> all() {
        if (pois == null) {
            pois = Collections.unmodifiableList(load());
        }
        return pois;
    }

    public static PoiItem byId(String id) {
        for (PoiItem item : all()) {
            if (item.getPoiId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The POI closest to the point, or null when there is none. */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem item : all()) {
            double d = distance(point, item.getLatLonPoint());
            if (d < bestDistance) {
                bestDistance = d;
                best = item;
            }
        }
        return best;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static List<PoiItem> load() {
        List<PoiItem> list = new ArrayList<>();
        InputStream in = LocalPoiData.class.getClassLoader().getResourceAsStream("amap/pois.csv");
        // A missing amap/pois.csv is not an error in this stub: the list stays empty, so nearest
        // and byId return null, while the real search service asks AMap's servers and never reads
        // such a file.
        if (in == null) {
            return list;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // id,name,type,province,city,citycode,adcode,district,address,lat,lng
                String[] f = line.split(",", -1);
                PoiItem item = new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[9]), Double.parseDouble(f[10])), f[1], f[8]);
                item.setTypeDes(f[2]);
                item.setProvinceName(f[3]);
                item.setCityName(f[4]);
                item.setCityCode(f[5]);
                item.setAdCode(f[6]);
                item.setAdName(f[7]);
                list.add(item);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read amap/pois.csv", e);
        }
        return list;
    }
}
