/*
 * Wraps one asynchronous reverse-geocode lookup as an RxJava Observable. Each subscription builds
 * its own GeocodeSearch from the stored context, registers a Listener and starts the lookup for
 * the stored query. Subscribing twice therefore runs two independent lookups. The Listener is also
 * the subscriber's Disposable, and once it is disposed it drops the result.
 */
package com.lorrirex.renaultiov.ui.location.livedata;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reverse-geocodes the query's point when subscribed and emits the address, then completes. A
 * failed search ends in an AMapException carrying the SDK's error code.
 */
public class RegeocodeObservable extends Observable<RegeocodeResult> {
    private final RegeocodeQuery query;
    private final Context context;

    public RegeocodeObservable(RegeocodeQuery query, Context context) {
        this.query = query;
        this.context = context;
    }

    @Override
    protected void subscribeActual(Observer<? super RegeocodeResult> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe comes before the lookup starts, so the subscriber can dispose before any
        // callback arrives.
        observer.onSubscribe(listener);
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(listener);
        geocodeSearch.getFromLocationAsyn(query);
    }

    private static final class Listener implements GeocodeSearch.OnGeocodeSearchListener, Disposable {
        private final Observer<? super RegeocodeResult> observer;
        private final AtomicBoolean disposed = new AtomicBoolean();

        Listener(Observer<? super RegeocodeResult> observer) {
            this.observer = observer;
        }

        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
            // After dispose, neither the result nor the error is delivered, so the subscriber gets
            // no terminal event.
            if (isDisposed()) {
                return;
            }
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                observer.onNext(regeocodeResult);
                observer.onComplete();
            } else {
                observer.onError(new AMapException(code));
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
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
