// Stand-in for the AMap search SDK's PoiSearch: keyword/nearby/id search over the stand-in's POI data file, answered on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is not used: this stub answers from LocalPoiData on the main looper instead of
     * querying the AMap web service over the network.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = search(q, b);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    public void searchPOIIdAsyn(final String poiId) {
        handler.post(() -> {
            PoiItem item = TextUtils.isEmpty(poiId) ? null : LocalPoiData.byId(poiId);
            if (listener != null) {
                listener.onPoiItemSearched(item, item == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * Keeps the POIs whose name, type, address or district contains the keyword, that lie in the
     * query's city (code, adcode or name; empty = any) and, with a bound, within its radius; sorts
     * them by distance when asked; and returns the requested page (pages start at 1).
     */
    private static PoiResult search(Query q, SearchBound b) throws AMapException {
        if (q == null || (TextUtils.isEmpty(q.keyword) && TextUtils.isEmpty(q.category))) {
            throw new AMapException(AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = q.keyword == null ? "" : q.keyword.trim().toLowerCase(Locale.ROOT);
        String category = q.category == null ? "" : q.category.trim().toLowerCase(Locale.ROOT);
        String city = q.city == null ? "" : q.city.trim();
        final List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : LocalPoiData.all()) {
            if (!keyword.isEmpty() && !matches(item, keyword)) {
                continue;
            }
            if (!category.isEmpty() && !item.getTypeDes().toLowerCase(Locale.ROOT).contains(category)) {
                continue;
            }
            if (b == null && !city.isEmpty() && !inCity(item, city)) {
                continue;
            }
            if (b != null && LocalPoiData.distance(b.center, item.getLatLonPoint()) > b.radius) {
                continue;
            }
            found.add(item);
        }
        if (b != null && q.distanceSort) {
            Collections.sort(found, (x, y) -> Double.compare(LocalPoiData.distance(b.center, x.getLatLonPoint()),
                    LocalPoiData.distance(b.center, y.getLatLonPoint())));
        }
        int pageSize = q.pageSize > 0 ? q.pageSize : 20;
        int pageNum = Math.max(q.pageNum, 1);
        int from = Math.min((pageNum - 1) * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        return new PoiResult(new ArrayList<>(found.subList(from, to)));
    }

    private static boolean matches(PoiItem item, String keyword) {
        return item.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                || item.getTypeDes().toLowerCase(Locale.ROOT).contains(keyword)
                || item.getSnippet().toLowerCase(Locale.ROOT).contains(keyword)
                || item.getAdName().contains(keyword);
    }

    private static boolean inCity(PoiItem item, String city) {
        // A city adcode (e.g. 420100) covers its districts (4201xx).
        return city.equals(item.getCityCode())
                || city.equals(item.getAdCode())
                || (city.length() == 6 && city.endsWith("00") && item.getAdCode().startsWith(city.substring(0, 4)))
                || item.getCityName().startsWith(city);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
