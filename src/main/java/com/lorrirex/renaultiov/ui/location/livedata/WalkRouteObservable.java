/*
 * Wraps one asynchronous walking-route plan as an RxJava Observable. Each subscription builds its
 * own RouteSearch, registers a Listener and plans from the stored start to the stored end point.
 * Subscribing twice therefore plans twice. The Listener is also the subscriber's Disposable, and
 * after dispose it delivers nothing.
 */
package com.lorrirex.renaultiov.ui.location.livedata;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Plans a walking route from start to end when subscribed and emits it, then completes. A
 * failed plan (for example a walk that is too long) ends in an AMapException carrying the SDK's
 * error code.
 */
public class WalkRouteObservable extends Observable<WalkRouteResult> {
    private final Context context;
    private final LatLonPoint start;
    private final LatLonPoint end;

    public WalkRouteObservable(Context context, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void subscribeActual(Observer<? super WalkRouteResult> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe comes before the plan starts, so the subscriber can dispose before the route
        // arrives.
        observer.onSubscribe(listener);
        RouteSearch routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(listener);
        routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(start, end)));
    }

    private static final class Listener implements RouteSearch.OnRouteSearchListener, Disposable {
        private final Observer<? super WalkRouteResult> observer;
        private final AtomicBoolean disposed = new AtomicBoolean();

        Listener(Observer<? super WalkRouteResult> observer) {
            this.observer = observer;
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int code) {
            if (isDisposed()) {
                return;
            }
            // A success code with a null or empty path list also ends in an error, built from the
            // code that arrived, so onNext always sees at least one path.
            if (code == AMapException.CODE_AMAP_SUCCESS && walkRouteResult.getPaths() != null
                    && !walkRouteResult.getPaths().isEmpty()) {
                observer.onNext(walkRouteResult);
                observer.onComplete();
            } else {
                observer.onError(new AMapException(code));
            }
        }

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
