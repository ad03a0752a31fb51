/*
 * Asks the server whether the vehicle's TCU is online before tracking starts, and reports the
 * outcome to a listener as a status code. The listener must be set through setStatueChangeListener
 * before checkTcuStatu runs, because every callback calls it without a null check. Code 5 is sent
 * only when the online flag equals "1", and code 6 is sent on failure, on error and on any other
 * flag.
 */
package com.lorrirex.renaultiov.ui.location.viewmodel;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.CarLocationApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.OnTrackStatueChangeListener;
import com.lorrirex.renaultiov.ui.location.model.TcuStatuModel;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class TrackViewModel extends BaseViewModel {

    /**
     * Public and held directly; if it is null, any of the callbacks below will throw.
     */
    public OnTrackStatueChangeListener statueChangeListener;

    public void setStatueChangeListener(OnTrackStatueChangeListener statueChangeListener) {
        this.statueChangeListener = statueChangeListener;
    }

    /**
     * 查询TCU在线状态，在线时才能追踪
     */
    public void checkTcuStatu() {
        request(CarLocationApi.checkTCUStatu(), new DialogObserver<TcuStatuModel>() {
            @Override
            protected void onFailure(TcuStatuModel response, JsonObject message) {
                // The base handling runs first, and then the listener and toast report that
                // tracking is unavailable.
                super.onFailure(response, message);
                statueChangeListener.change(6);
                ToastUtil.show("车辆未启动，无法追踪");
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors are treated like an offline vehicle, sending the same
                // code 6 and toast.
                super.onError(e);
                statueChangeListener.change(6);
                ToastUtil.show("车辆未启动，无法追踪");
            }

            @Override
            protected void onSuccess(TcuStatuModel data) {
                // The comparison is written as "1".equals(...), so a null flag falls to the else
                // branch instead of throwing, although getRows() itself must be non-null.
                if ("1".equals(data.getRows().getOnlineFlg())) {
                    statueChangeListener.change(5);
                } else {
                    statueChangeListener.change(6);
                    ToastUtil.show("车辆未启动，无法追踪");
                }
            }
        });
    }

}
