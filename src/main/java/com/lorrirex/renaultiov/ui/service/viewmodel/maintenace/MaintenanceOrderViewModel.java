/*
 * Drives the booking form for a repair or maintenance appointment at one dealer. The screen must
 * assign orderStoreInfo before onCreate, which builds the observable fields from it and from the
 * logged-in user's phone. The appointment time comes either from requestDlrOrderTime, which picks
 * the first free slot, or from the time picker through handleActivityResult; each time change
 * updates ordercanClickable, which gates onOrderMaintenance. loadRangeData fetches the car's
 * mileage and then chains into loadEvaluateMaintenancePrice for the cost estimate. A successful
 * order updates the cached diagnosis data, opens the result screen and closes the booking screens.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.model.response.maintenance.OrderPrice;
import com.lorrirex.renaultiov.model.response.maintenance.OrderResult;
import com.lorrirex.renaultiov.model.response.maintenance.RangeQueryResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.maintenance.Maintenance4sActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceChooseTimeActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderResultActivity;
import com.lorrirex.renaultiov.utils.CollectionUtils;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.List;

/**
 * 预约订单
 */

public class MaintenanceOrderViewModel extends BaseViewModel {

    /**
     * Placeholder shown until a time is chosen; changeTime, handleActivityResult and
     * onOrderMaintenance compare against it to keep ordering disabled.
     */
    private static final String DEFAULT_TIME = "请选择预约时间";
    public static int dayX = -1;
    public static int dayY = -1;
    public Maintenance4sStoreListResponse.DlrBean orderStoreInfo;         //购买店
    public ObservableField<String> orderStoreName;
    public ObservableField<String> orderStoreLocation;
    public ObservableField<String> orderStoreDistance;
    public ObservableField<String> orderPhone;
    public ObservableField<String> orderTime;
    public ObservableField<String> maintenancedKilometers;//维护保养里程
    public ObservableField<String> maintenanceTotalCost;
    public ObservableField<String> maintenanceManualCost;//工时费
    public ObservableField<String> maintenanceComponentCost;//配件费
    /**
     * Both discounts start at 10.0, are replaced by the chosen slot's values in
     * handleActivityResult, and are sent with the order.
     */
    public ObservableField<String> laborDiscount = new ObservableField<>("10.0"); //工时折扣
    public ObservableField<String> partDiscount = new ObservableField<>("10.0"); //配件折扣
    public ObservableInt orderType = new ObservableInt(0);//0维修1保养
    public ObservableInt ordercanClickable = new ObservableInt(0);//0能点，1不能点
    public ObservableInt issale = new ObservableInt(0);//0无优惠信息，1有优惠信息
    public ObservableField<String> orderDescirbe = new ObservableField<>("");
    public ObservableField<String> storePhone = new ObservableField<>("");
    public String latitude = "";
    public String longitude = "";
    private Gson mGson;

    public MaintenanceOrderViewModel() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mGson = new Gson();
        // These fields are created here rather than where they are declared, and orderStoreInfo
        // must already be assigned, because its getters are called without a null check.
        orderStoreName = new ObservableField<>("--");
        orderStoreLocation = new ObservableField<>("--");
        orderStoreDistance = new ObservableField<>("--");
        orderPhone = new ObservableField<>("--");
        orderTime = new ObservableField<>(DEFAULT_TIME);
        maintenancedKilometers = new ObservableField<>("--");
        maintenanceTotalCost = new ObservableField<>("--");
        maintenanceManualCost = new ObservableField<>("--");
        maintenanceComponentCost = new ObservableField<>("--");
        orderStoreName.set(orderStoreInfo.getDlrShortName());
        orderStoreLocation.set(orderStoreInfo.getAddress());
        orderStoreDistance.set(orderStoreInfo.getDistance());
        storePhone.set(orderStoreInfo.getPhone());

        // Shows the login phone masked as the first three characters, five stars, then characters
        // 8 to 10 (12345678901 becomes 123*****901); onOrderMaintenance recognizes this masked
        // form and sends the full number instead.
        orderPhone.set(Constants.cache.loginResponse.getUser().userPhone.substring(0, 3) + "*****"
                + Constants.cache.loginResponse.getUser().userPhone.substring(8, 11));

        // issale becomes 1 when the dealer has any sale info and 0 when the list is null or empty.
        if (CollectionUtils.isEmpty(orderStoreInfo.getSaleInfo())) {
            issale.set(0);
        } else {
            issale.set(1);
        }

        // Runs once, so the order button starts disabled while the time is still the placeholder.
        changeTime();
    }

    /**
     * 设置保养或者维修
     *
     * @param type 0维修1保养
     */
    public void setInitOrderType(int type) {
        orderType.set(type);
    }

    /**
     * 获取订单时间
     *
     * @param code dealer_code
     * @param date 日期
     */
    public void requestDlrOrderTime(String code, String date) {
        request(MaintenanceApi.getTimeTable(code, date), new DialogObserver<ItemOrderTime2>() {
            @Override
            protected void onSuccess(ItemOrderTime2 data) {
                // A null reply or a null day list leaves the current time untouched.
                if (data != null && data.getDay() != null) {
                    //处理服务器返回结果
                    chooseDefault(data.getDay());
                }
            }
        });
    }

    /**
     * Scans the days in order and, within each day, the slots in order, taking the first slot with
     * at least one place left. For example, if day one has counts 0,0 and day two has 0,2, the
     * time becomes day two's time, a space, and its second slot's start. If no slot has a place,
     * orderTime stays unchanged.
     */
    private void chooseDefault(List<ItemOrderTime2.DayBean> data) {

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null) {
                ItemOrderTime2.DayBean info = data.get(i);

                if (info.getSchedule() != null) {
                    for (int j = 0; j < info.getSchedule().size(); j++) {
                        if (info.getSchedule().get(j).getNum() >= 1) {
                            orderTime.set(data.get(i).getTime() + " " + info.getSchedule().get(j).getStart());
                            changeTime();
                            return;
                        }
                    }

                }
            }
        }
    }

    /**
     * 获取维护里程
     */
    public void loadRangeData() {

        // Stores the mileage as text and only then requests the price, so the estimate is based on
        // the fetched mileage; this needs a logged-in car in carInfo.
        request(MaintenanceApi.getMaintainMile(Constants.cache.loginResponse.carInfo.getVin()), new BaseObserver<RangeQueryResponse>() {
            @Override
            protected void onSuccess(RangeQueryResponse o) {
                maintenancedKilometers.set("" + o.getMiles());
                loadEvaluateMaintenancePrice();
            }
        });
    }

    /**
     * 获取预估维护价格
     */
    public void loadEvaluateMaintenancePrice() {
        // A null or empty mileage is sent as "0"; any other text, including the "--" placeholder,
        // is sent as it is.
        String kilometers = maintenancedKilometers.get();
        kilometers = StringUtil.isEmpty(kilometers) ? "0" : kilometers;

        request(MaintenanceApi.getRepairPrice(orderStoreInfo.getDlrCode(), kilometers), new BaseObserver<OrderPrice>() {
            @Override
            protected void onSuccess(OrderPrice data) {
                maintenanceTotalCost.set(data.getReserved().getTotalCost() + "");
                maintenanceManualCost.set(data.getReserved().getLaborCost() + "");
                maintenanceComponentCost.set(data.getReserved().getPartCost() + "");
            }

            @Override
            protected void onFailure(OrderPrice body, JsonObject errorBody) {
                super.onFailure(body, errorBody);
                // On failure the three cost fields show "--", as no estimate is available.
                maintenanceTotalCost.set("--");
                maintenanceManualCost.set("--");
                maintenanceComponentCost.set("--");
            }

        });
    }

    /**
     * 改变时间
     */
    public void changeTime() {
        // Sets ordercanClickable to 1 (disabled) for the placeholder or an empty time, and to 0
        // otherwise.
        if (orderTime.get().equals(DEFAULT_TIME) || orderTime.get().equals("")) {
            ordercanClickable.set(1);
        } else {
            ordercanClickable.set(0);
        }
    }

    /**
     * 选择预约时间
     */
    public void onSelectTime() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("DlrCode", orderStoreInfo.getDlrCode());
        // Uses request code 1; the picked slot comes back through handleActivityResult.
        startActivityForResult(MaintenanceChooseTimeActivity.class, bundle, 1);
    }

    /**
     * 预约保养或者维修,复杂下单逻辑，请点击后勿连续下单
     */
    public void onOrderMaintenance() {
        if (isFastClick()) return;
        // Ignored while changeTime or handleActivityResult has disabled ordering.
        if (ordercanClickable.get() == 1) return;
        //上传数据；
        //维修
        String myOrderType;
        // The API takes the type as a string: "0" for repair and "1" for maintenance, with any
        // nonzero value counting as maintenance.
        if (orderType.get() == 0) {
            myOrderType = "0";
        } else {
            myOrderType = "1";//保养
        }
        String mOrderTime = orderTime.get();
        if ((DEFAULT_TIME.equalsIgnoreCase(mOrderTime))) {
            ToastUtil.show("请选择预约时间");
            return;
        }
        // The masked default is also 11 characters long (3 digits, 5 stars, 3 digits), so it
        // passes this length check.
        if (TextUtils.isEmpty(orderPhone.get()) || (orderPhone.get().length()) != 11) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }

        orderType.get();
        String phone = orderPhone.get();
        // A star at index 3 marks the masked login phone, which is swapped for the full number;
        // any other 11-character value is sent as it is.
        if (orderPhone.get().substring(3, 4).equals("*")) {
            phone = Constants.cache.loginResponse.getUser().userPhone;
        }
        request(MaintenanceApi.addRepair(orderStoreInfo.getDlrCode(), myOrderType, phone, mOrderTime, maintenancedKilometers.get(), orderDescirbe.get(), partDiscount.get(), laborDiscount.get())
                , new DialogObserver<OrderResult>() {
                    @Override
                    protected void onSuccess(OrderResult data) {
                        // The cached diagnosis data is updated only when its VIN equals the
                        // logged-in car's; it then records the new order code with repair state 1.
                        DiagnoseDataBean diagnoseDataBean = SPHelper.getInstance().getTarget(DiagnoseDataBean.class);
                        if (diagnoseDataBean != null) {
                            if (diagnoseDataBean.getVin() != null && Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && Constants.cache.loginResponse.carInfo.vin.equals(diagnoseDataBean.getVin())) {
                                diagnoseDataBean.setRepairOrder(data.getOrderCode());
                                diagnoseDataBean.setRepairState(1);
                                SPHelper.getInstance().setTarget(diagnoseDataBean);
                            }
                        }
                        // Without an order code this screen stays open. With one, the result
                        // screen gets the code, coordinates and type, and both this screen and
                        // Maintenance4sActivity are closed.
                        if (data.getOrderCode() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_detail", data.getOrderCode());
                            bundle.putString("latitude", latitude);
                            bundle.putString("longitude", longitude);
                            bundle.putInt("maintenanceType", orderType.get());
                            startActivity(MaintenanceOrderResultActivity.class, bundle);
                            finish();
                            //结束提交订单过程的界面
                            Maintenance4sActivity.finishActivity();
                        }
                    }

                    @Override
                    protected void onFailure(OrderResult body, JsonObject errorBody) {
                        super.onFailure(body, errorBody);
                    }
                });
    }

    /**
     * 绑定下拉选择数据
     *
     * @param spinner
     * @param selectedValue
     * @param listener
     */
    @BindingAdapter(requireAll = false, value = {"selectedValue", "selectedValueAttrChanged"})
    public static void bindSpinnerData(AppCompatSpinner spinner, String selectedValue, final InverseBindingListener listener) {
        // Every item selection calls the inverse listener, which makes data binding read the value
        // back through captureSelectedValue.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A bound value moves the spinner to that item's position in its ArrayAdapter; a null
        // value leaves the current selection as it is.
        if (selectedValue != null) {
            int pos = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(selectedValue);
            spinner.setSelection(pos, true);
        }
    }

    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    public static String captureSelectedValue(AppCompatSpinner spinner) {
        // Returns the spinner's selected item, which the cast requires to be a String.
        return (String) spinner.getSelectedItem();
    }

    /**
     * 查看详情页面
     */
    public void lookDetail() {
        if (isFastClick()) return;
        // With no store loaded, a toast says no detail can be found yet.
        if (orderStoreInfo == null) {
            ToastUtil.show("暂时查询不到详情");
            return;
        }
    }

    /**
     * 时间选择页面返回逻辑
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled and requestCode is not checked; the chosen slot arrives as
        // the serializable extra "schedule", and a null slot changes nothing.
        if (resultCode == 1) {
            ItemOrderTime2.DayBean.ScheduleBean scheduleBean = (ItemOrderTime2.DayBean.ScheduleBean) data.getSerializableExtra("schedule");
            if (scheduleBean != null) {
                orderTime.set(scheduleBean.time);
                laborDiscount.set(scheduleBean.getLaborDiscount());
                partDiscount.set(scheduleBean.getPartDiscount());
                // Applies the same rule as changeTime to the new time, so the order button matches
                // it.
                if (scheduleBean.time.equals(DEFAULT_TIME) || scheduleBean.time.equals("")) {
                    ordercanClickable.set(1);
                } else {
                    ordercanClickable.set(0);
                }
            }
        }
    }

    /**
     * 根据保养/维修类型 返回 订单标题
     *
     * @param orderType
     * @return
     */
    public String getOrderHeader(int orderType) {
        // Type 0 titles the page as a repair booking; any other value titles it as a maintenance
        // booking.
        if (orderType == 0) {
            return "预约维修";
        } else {
            return "预约保养";
        }
    }

    /**
     * 根据保养/维修类型 返回文字
     *
     * @param orderType
     * @return
     */
    public String getTypeText(int orderType) {
        if (orderType == 0) {
            return "维修";
        } else {
            return "保养";
        }
    }

    /**
     * Returns GONE for type 0 and VISIBLE for any other type, for use as a view visibility in
     * bindings.
     */
    public int isVisibleMaintenance(int orderType) {
        if (orderType == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }
}
