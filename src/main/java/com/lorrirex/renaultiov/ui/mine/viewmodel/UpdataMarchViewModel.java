/*
 * Holds the data-bound fields for a trip plan: remark, address, departure time, reminder, hour,
 * week and date parts. It can delete the plan named by routeID on the server. Fields and routeID
 * are set from outside this class, so routeID must be filled before deleteRoute is called. The
 * screen closes only when the server confirms the deletion.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class UpdataMarchViewModel extends BaseViewModel {
    public final ObservableField<String> remark = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> setOutTime = new ObservableField<>("");
    /**
     * Default reminder label is fifteen minutes before departure.
     */
    public final ObservableField<String> remindTime = new ObservableField<>("出发前15分钟");
    public final ObservableInt remind = new ObservableInt();
    public final ObservableField<String> hour = new ObservableField<>("");
    public final ObservableField<String> week = new ObservableField<>("");
    public static int TAG_REMIND_TIME = 1001;
    /**
     * Milliseconds in one minute: 60 × 1000 = 60000.
     */
    private static int MIN_FOR_MS = 60 * 1000;
    public final ObservableField<String> min = new ObservableField<>("");
    public final ObservableField<String> detailAddress = new ObservableField<>("");
    public ObservableField<String> showDaystr = new ObservableField<>("");
    public String year, mouth, day;
    public MarchInfoResponse rows = null;
    public String routeID;

    @Override
    protected void onCreate() {
        super.onCreate();
        // init has an empty body, so creation adds nothing beyond the base class.
        init();
    }

    private void init() {
    }

    /**
     * 删除出行计划
     */
    public void deleteRoute() {
        request(MarchApi.deleteRoute(routeID), new DialogObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse data) {
                // A null response returns silently. Only result "1" closes the screen; any other
                // result leaves it open with no message.
                if (data == null)
                    return;

                if (data.result.equals("1")) {
                    finish();
                }
            }
        });
    }

    public void jump(String type, String title, String content) {
    }

    public void check() {
        // Shows the fixed text "Check" as a toast.
        ToastUtil.show("Check");
    }
}
