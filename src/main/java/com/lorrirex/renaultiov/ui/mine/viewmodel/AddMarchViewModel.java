/*
 * Holds the form state for adding or editing a trip: destination address and coordinates,
 * departure time, reminder minutes and remark. remindTime and toAddress launch picker activities,
 * and handleActivityResult copies their results back into the fields. save checks that an address
 * and a departure time are present, builds an AddMarchBean, then calls addRoute when isAdd is true
 * or updateRoute with the route id from rows otherwise, and closes the screen on success.
 * getRunDate and getShowDate convert between the display date format and the API format.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.AddMarchBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.view.SelectAddressActivity;
import com.lorrirex.renaultiov.ui.mine.RemindTimeActivity;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.wheelView.TimePopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddMarchViewModel extends BaseViewModel {
    private static int MIN_FOR_MS = 60000;
    public EditText etRemark;
    public void setEtRemark(EditText etRemark) {
        this.etRemark = etRemark;
    }

    public final ObservableField<String> remark = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> setOutTime = new ObservableField<>();
    public final ObservableField<String> repeat = new ObservableField<>();
    public final ObservableField<String> remindTime = new ObservableField<>("出发前15分钟");
    //日期选择窗口
    public TimePopupWindow mWheelPopupWindow;
    /**
     * Reminder lead time in minutes; the default of 15 matches remindTime's initial text, a
     * negative value means none and zero means at departure.
     */
    public final ObservableInt remind = new ObservableInt(15);
    /**
     * Request codes for the reminder and address pickers, checked in handleActivityResult.
     */
    public static int TAG_REMIND_TIME = 1001;
    public static int TAG_SELECT_ADDRESS = 1002;
    public List<String> modules = new ArrayList<>();
    public boolean isAdd = true;
    /**
     * adressLng, adressLat and detaileAddress come from the address picker result and are copied
     * into the bean in save.
     */
    public String adressLng, adressLat, detaileAddress,day,hour,min,mouth,year;
    public MarchInfoResponse rows;
    public final ObservableField<String> tag = new ObservableField<>("手机钱包");
    private StringBuilder remarks;
    private int position;


    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {

    }

    /**
     * @param requestCode 请求code
     * @param resultCode  返回code
     * @param intent      数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        //提醒时间选择
        if (requestCode == TAG_REMIND_TIME && intent != null) {
            // Text mapping: a negative value shows none, 0 shows at departure, 60 or more shows
            // whole hours by integer division (90 gives 1 hour), and anything else shows minutes.
            remind.set(intent.getIntExtra("remindTime", 15));
            if (remind.get() < 0) remindTime.set("无");
            if (remind.get() == 0) remindTime.set("出发时");
            if (remind.get() > 0) {
                if (remind.get() >= 60)
                    remindTime.set("出发前" + remind.get() / 60 + "小时");
                else
                    remindTime.set("出发前" + remind.get() + "分钟");
            }
        }
        //地址选择
        if (resultCode == TAG_SELECT_ADDRESS && intent != null) {
            // The address result is matched on resultCode rather than requestCode, so the picker
            // has to return 1002 as its result code.
            address.set(intent.getStringExtra("address"));
            adressLng = intent.getStringExtra("adressLng");
            adressLat = intent.getStringExtra("adressLat");
            detaileAddress = intent.getStringExtra("detaileAddress");
        }
    }

    /**
     * 提醒时间选择  分钟
     */
    public void remindTime() {
        if (isFastClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("remindTime", remind.get());
        startActivityForResult(RemindTimeActivity.class, bundle, TAG_REMIND_TIME);
    }

    /**
     * 用户选择地址
     */
    public void toAddress() {
        if (isFastClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivityForResult(SelectAddressActivity.class, bundle, TAG_SELECT_ADDRESS);
    }

    public void save() {
        if (TextUtils.isEmpty(address.get())) {
            ToastUtil.show("请先选择地址");
            return;
        }
        if (TextUtils.isEmpty(setOutTime.get())) {
            ToastUtil.show("请先选择出发时间");
            return;
        }
        // Joins modules with commas and drops the trailing one, so ["a", "b"] gives "a,b" and an
        // empty list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : modules) {
            stringBuilder.append(s + ",");
        }
        if (stringBuilder.length() != 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        AddMarchBean bean = new AddMarchBean();
        bean.adress = address.get();
        // The departure time is converted from the display format to the API format before
        // sending.
        bean.routeTime = getRunDate(setOutTime.get());
        // The reminder is sent in seconds and only when positive, so 15 minutes becomes "900"; for
        // none or at departure, remind1 stays unset.
        if (remind.get() > 0) {
            bean.remind1 = (remind.get() * 60) + "";
        }
        bean.remark = remark.get();
        bean.detailedAdress = detaileAddress;
        bean.adressLng = adressLng;
        bean.adressLat = adressLat;
        // Edit mode reads the route id from rows, so rows must hold the existing route before save
        // runs in that mode.
        if (isAdd) {
            request(MarchApi.addRoute(bean), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse o) {
                    LoggerUtils.i("TEST", o.toString());
                    ToastUtil.show("添加成功");
                    finish();
                }
            });
        } else {
            request(MarchApi.updateRoute(rows.getRouteId(), bean), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse o) {
                    LoggerUtils.i("TEST", o.toString());
                    ToastUtil.show("修改成功");
                    finish();
                }
            });
        }
    }

    /**
     * Converts display text in "yyyy年MM月dd日 HH:mm" into "yyyy-MM-dd HH:mm" for the API: the time
     * part, such as 08:05, is kept and only the date separators change.
     */
    public String getRunDate(String t1) {
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        Date d = null;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            d = dt1.parse(t1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt.format(d);
    }

    /**
     * Reverse of getRunDate, turning the API "yyyy-MM-dd HH:mm" form back into the display form
     * shown in setOutTime.
     */
    public String getShowDate(String t1) {
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date d = null;
        SimpleDateFormat dt = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        try {
            d = dt1.parse(t1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt.format(d);
    }

    public void getLables() {
    }


    public void check() {
        ToastUtil.show("Check");
    }

    public void jump(String time, String day, String address) {
    }
}
