/*
 * Issues gateway requests and relays each observer's UI flags to its own fields, so a screen
 * watches one object for all its requests. API names ending in "v2" are sent as a JSON body with
 * signed headers, and all others as a form post. Both kinds run on the io scheduler and deliver on
 * the Android main thread. Every subscription joins one CompositeDisposable, so destroy cancels
 * all pending requests together.
 */
package com.lorrirex.renaultiov.network;

import android.databinding.Observable;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.utils.TansObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetworkMachine {

    private CompositeDisposable compositeDisposable;
    /**
     * Static so the Retrofit proxy is created by the first instance and shared by all later ones.
     */
    private static NetworkService networkService;

    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField<Boolean>();
    public TansObservableField<Boolean> showPushLogoutDialog = new TansObservableField<Boolean>();
    public String showPushLogoutDialogText = "";

    public NetworkMachine() {
        if (networkService == null)
            networkService = RetrofitManager.createApi(NetworkService.class);
        compositeDisposable = new CompositeDisposable();
    }

    public void destroy() {
        // A disposed CompositeDisposable also disposes anything added later, so requests made
        // after destroy are cancelled at once.
        compositeDisposable.dispose();
    }

    /**
     * params must hold a String "api" of at least two characters. For "v2" APIs it must also hold
     * a String "jsonStr", which is both the body and part of the sign.
     */
    public void request(Map<String, Object> params, final BaseObserver<?> observer) {

        // Forwards each change of the observer's loading flag to this instance's flag.
        observer.showLoadingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadingDialog.set(observer.showLoadingDialog.get());
            }
        });
        observer.showPushLogoutDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The text is copied before the flag is set, so listeners of showPushLogoutDialog
                // see the new message.
                showPushLogoutDialogText = observer.showPushLogoutDialogText;
                showPushLogoutDialog.set(observer.showPushLogoutDialog.get());
            }
        });

        String api = (String) params.get("api");
        //以v2结尾的接口以json方式请求网关
        if(api.substring(api.length()-2,api.length()).equals("v2")){
            String jsonStr = (String) params.get("jsonStr");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
            networkService.requestGw(DealWithHeader.headers(api, jsonStr), body)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (disposable != null)
                                compositeDisposable.add(disposable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else {
            // The whole params map, "api" included, becomes form fields, and no signed headers are
            // added.
            networkService.request(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (disposable != null)
                                compositeDisposable.add(disposable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    //rxjava正规的简洁请求：返回Observable<JsonObject>
    public io.reactivex.Observable<JsonObject> request(Map<String, Object> params) {
        // Returns the bare form-post Observable without schedulers, disposal tracking or
        // result-code handling, so the caller must add these.
        return networkService.request(params);
    }


}
