/*
 * Drives the launch screen: initData reads the cached screen-ad response, waits one second, then
 * opens either the user agreement screen or the main screen. The ad countdown in backwardsAd
 * writes a skip label with the seconds left into backwardsContent each second, and it calls skips
 * when the count ends. adDisposable holds that countdown so skips and onclickAd can cancel it.
 * Opening the ad page sets isToAd, and onResume uses that flag to move on to the main screen once
 * the user comes back.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.GetScreenAdResponse;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.guide.UserAgreementActivity;
import com.lorrirex.renaultiov.utils.SPHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartViewModel extends BaseViewModel {
    public  ObservableBoolean hasAD = new ObservableBoolean(false);
    public ObservableField<String> backwardsContent = new ObservableField<>();

    /**
     * Subscription of the ad countdown, set in onSubscribe. Disposing it stops onComplete from
     * calling skips a second time.
     */
    public Disposable adDisposable;
    /**
     * Cached ad loaded from SPHelper in initData; backwardsAd and onclickAd read its rows without
     * loading it themselves.
     */
    public GetScreenAdResponse getScreenAdResponse;
    //标记是否跳转广告页
    public boolean isToAd = false;

    /**
     * Must run before the ad handlers, since they read getScreenAdResponse and never fill it.
     */
    public void initData() {
        getScreenAdResponse = SPHelper.getInstance().getTarget(GetScreenAdResponse.class);
        backwardsOneSecond();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after onclickAd opened the ad page, so coming back from that page finishes the
        // launch flow instead of leaving the user here.
        if (this.isToAd){
            skips();
        }
    }

    private void backwardsAd() {
        // Default of three seconds. It is kept when residenceTime is missing or not a number,
        // because any exception from the lookup or the parse is swallowed.
        long backwardSecond=3;
        try {
            backwardSecond = Long.parseLong(getScreenAdResponse.rows.residenceTime);
        } catch (Exception ignore) {
        }
        final long finalBackwardSecond=backwardSecond;
        // Emits 0, 1, 2, ... one second apart, starting at once, and take(n) stops after n items.
        // With n = 3 the label reads 3s, 2s, 1s, and onComplete fires along with the third item,
        // about two seconds in. With n = 0 it completes at once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(backwardSecond)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        adDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        backwardsContent.set("跳过  (" + (finalBackwardSecond - aLong) + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Countdown over: leave for the main screen.
                        skips();
                    }
                });
    }

    private void backwardsOneSecond() {
        // Single emission after one second, delivered on the main thread so the activity calls
        // below run there.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Any cached version other than the literal "2.0.1" sends the user to the
                        // agreement screen first, and this screen then closes.
                        if (!SPHelper.getInstance().getTarget(LongCacheBean.class).version.equals("2.0.1")) {
                            startActivity(UserAgreementActivity.class);
                            finish();
                        } else {
                            skips();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void skips() {
        // Null before any countdown has subscribed. Disposing first keeps a pending countdown from
        // calling skips again after this screen has finished.
        if (adDisposable!=null){
            adDisposable.dispose();
        }
        startActivity(MainActivity.class);

        finish();
    }

    /**
     * 正常点击跳过
     */
    public void onclickSkips() {
        // Drops the tap when isFastClick reports true.
        if (isFastClick()) {
            return;
        }
        skips();
    }

    /**
     * 跳转广告界面
     */
    public void onclickAd() {
        if (isFastClick()) {
            return;
        }

        // With neither link nor h5 there is no ad target, so the tap is ignored and any running
        // countdown goes on.
        if (TextUtils.isEmpty(getScreenAdResponse.rows.link)&&TextUtils.isEmpty(getScreenAdResponse.rows.h5)){
            return;
        }
        if (adDisposable != null) {
            adDisposable.dispose();
        }
        isToAd=true;
        Bundle bundle = new Bundle();
        // link wins over h5 when both are set. BaseApi.appendUrlArgument() is appended next, then
        // the ad id as an extra query parameter.
        bundle.putString("**url**", (TextUtils.isEmpty(getScreenAdResponse.rows.link) ? getScreenAdResponse.rows.h5 : getScreenAdResponse.rows.link) + BaseApi.appendUrlArgument() + "&id=" + getScreenAdResponse.rows.adInfoId);
        bundle.putString("**title**", getScreenAdResponse.rows.adInfoName);
        startActivity(WebViewActivity.class, bundle);

    }
}
