/*
 * Wraps one asynchronous POI search as an RxJava Observable. Subscribing registers a Listener as
 * the search callback and then starts the search. The same Listener is the subscriber's
 * Disposable, and once it is disposed it drops any later search callback.
 */
package com.lorrirex.renaultiov.ui.location.livedata;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Runs the given POI search when subscribed and emits its one page of results, then completes.
 * A failed search ends in an AMapException carrying the SDK's error code.
 */
public class PoiSearchObservable extends Observable<PoiResult> {
    private final PoiSearch poiSearch;

    public PoiSearchObservable(PoiSearch poiSearch) {
        this.poiSearch = poiSearch;
    }

    @Override
    protected void subscribeActual(Observer<? super PoiResult> observer) {
        Listener listener = new Listener(observer);
        // onSubscribe comes before the search starts, so the subscriber can dispose before any
        // callback arrives.
        observer.onSubscribe(listener);
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    private static final class Listener implements PoiSearch.OnPoiSearchListener, Disposable {
        private final Observer<? super PoiResult> observer;
        /**
         * An AtomicBoolean makes a dispose on one thread visible to a callback that runs on
         * another.
         */
        private final AtomicBoolean disposed = new AtomicBoolean();

        Listener(Observer<? super PoiResult> observer) {
            this.observer = observer;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            if (isDisposed()) {
                return;
            }
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                observer.onNext(poiResult);
                observer.onComplete();
            } else {
                observer.onError(new AMapException(code));
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int code) {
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
