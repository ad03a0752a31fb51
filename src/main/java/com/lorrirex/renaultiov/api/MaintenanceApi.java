/*
 * Builds request parameter maps for the maintenance and dealer service calls: service mileage,
 * repair prices and bookings, dealer lists and schedules, orders, and province and city lists.
 * Each method passes one of the API name constants below to the inherited sign, puts its own
 * fields into the returned map and hands that map back. The methods keep no state of their own.
 * Only getRepairPrice reads shared state: it takes the VIN from the cached login response. In
 * getDlrList and getOrderInfo, absent optional fields are left out of the map instead of being put
 * empty.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.Map;

public class MaintenanceApi extends BaseApi {

    /**
     * 获取保养里程
     */
    public static final String ORDER_GET_MILE = "ly.renault.maintain.getMaintainMile";

    /**
     * 重置剩余公里数
     */
    public static final String ORDER_RESET_MILE = "ly.renault.maintain.reSetRemainMiles";
    /**
     * 获取剩余公里数
     */
    public static final String ORDER_GET_REMMILE = "ly.renault.maintain.getRemainMiles";

    /**
     * 获取保养价格
     */
    public static final String ORDER_GET_REPAIR_PRICE = "ly.renault.maintain.getRepairPrice";

    /**
     * 预约维修保养
     */
    public static final String ORDER_ADD_REPAIR = "ly.renault.maintain.addRepair";

    /**
     * 查看经销商详情
     */
    public static final String ORDER_GET_DLRINFO = "ly.renault.maintain.getDlrInfo";

    /**
     * 获取经销商列表（不分页,全部）
     */
    public static final String ORDER_GET_ALLDLRLIST = "ly.renault.maintain.getAllDlrList";

    /**
     * 获取经销商列表（分页）
     */
    public static final String ORDER_GET_DLRLIST = "ly.renault.maintain.getDlrList";

    /**
     * 获取经销商排班表
     */
    public static final String ORDER_GET_TIMES = "ly.renault.maintain.getTimeTable";

    /**
     * 查看订单/处理中的订单
     */
    public static final String ORDER_GET_REPAIR_INFO = "ly.renault.maintain.getRepairInfo";
    /**
     * Holds the same API name as ORDER_GET_REPAIR_INFO, so getProcessingOrder and getOrderInfo
     * target one endpoint. getProcessingOrder simply puts no orderCode or coordinates.
     */
    public static final String PROCESSING_MAINTENANCE_ORDER = "ly.renault.maintain.getRepairInfo";

    /**
     * 取消订单
     */
    public static final String ORDER_CANCLE = "ly.renault.maintain.cancelOrder";

    /**
     * 获取预约信息
     */
    public static final String GET_BOOKE_INFO = "ly.renault.maintain.getBookedInfo";

    /**
     * 获取历史订单
     */
    public static final String ORDER_GET_REPAIR_HISTORY = "ly.renault.maintain.getRepairHistory";


    /**
     * 获取省列表
     */
    public static final String GET_PROVINCE_LIST = "ly.renault.maintain.getProvinceList";

    /**
     * 获取某省市列表
     */
    public static final String GET_CITY_LIST = "ly.renault.maintain.getCityList";


    /**
     * 重置剩余公里数
     */
    public static Map<String, Object> setRemainMiles() {
        Map<String, Object> map = sign(ORDER_RESET_MILE);
        return map;
    }

    /**
     * 获取剩余公里数
     */
    public static Map<String, Object> getRemainMiles() {
        Map<String, Object> map = sign(ORDER_GET_REMMILE);
        return map;
    }

    /**
     * getMaintainMile
     */
    public static Map<String, Object> getMaintainMile(String vin) {
        Map<String, Object> map = sign(ORDER_GET_MILE);
        // vin is put exactly as given, with no empty check.
        map.put("vin",vin);
        return map;
    }
    /**
     * getRepairPrice
     */
    public static Map<String, Object> getRepairPrice(String dlrCode,String miles){
        Map<String, Object> map = sign(ORDER_GET_REPAIR_PRICE);
        map.put("dlrCode",dlrCode);
        // carCode is always put as an empty string; only dlrCode, miles and the cached VIN vary
        // between calls.
        map.put("carCode","");
        map.put("miles",miles);
        // The VIN comes from Constants.cache rather than from a parameter, so login must have
        // filled loginResponse first. A null loginResponse or car info makes this chained call
        // throw NullPointerException.
        map.put("vin", Constants.cache.loginResponse.getCarInfo().getVin());
        return map;
    }
    /**
     * addRepair
     */
    public static Map<String, Object> addRepair(String dlrCode,String type,String tel,String dateTime,String miles,String describe,String partDiscount,String laborDiscount){
        // All eight arguments are put unchanged under keys that match their parameter names, with
        // no checks. Any validation of dateTime, miles or the discount strings has to happen
        // before this call.
        Map<String, Object> map = sign(ORDER_ADD_REPAIR);
        map.put("dlrCode",dlrCode);
        map.put("type",type);
        map.put("tel",tel);
        map.put("dateTime",dateTime);
        map.put("miles",miles);
        map.put("describe",describe);
        map.put("partDiscount",partDiscount);
        map.put("laborDiscount",laborDiscount);
        return map;
    }
    /**
     * 查看经销商详情
     */
    public static Map<String, Object> getDlrInfo(String dlrCode) {
        Map<String, Object> map = sign(ORDER_GET_DLRINFO);
        map.put("dlrCode", dlrCode);
        return map;
    }

    /**
     * 获取经销商列表（不分页,全部）
     */
    public static Map<String, Object> getAllDlrList(String pageSize, String pageIndex, String longitude, String latitude) {
        // Puts the same paging and coordinate keys as getDlrList, but under the all-dealer API
        // name and without the province and city filters.
        Map<String, Object> map = sign(ORDER_GET_ALLDLRLIST);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        return map;
    }

    /**
     * 获取经销商列表（分页）
     */
    public static Map<String, Object> getDlrList(String pageSize, String pageIndex, String longitude, String latitude,String choseProId,String choseCityId) {
        Map<String, Object> map = sign(ORDER_GET_DLRLIST);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // TextUtils.isEmpty is true for null and for "", so each region id is added only when it
        // has text. For example, choseProId "" with choseCityId "12" puts only choseCityId.
        if (!TextUtils.isEmpty(choseProId)){
            map.put("choseProId", choseProId);
        }
        if (!TextUtils.isEmpty(choseCityId)){
            map.put("choseCityId", choseCityId);
        }
        return map;
    }

    /**
     * 获取经销商排班表
     */
    public static Map<String, Object> getTimeTable(String dlrCode, String date) {
        Map<String, Object> map = sign(ORDER_GET_TIMES);
        map.put("dlrCode", dlrCode);
        map.put("date", date);
        // canType is fixed at "0" for every timetable request built here.
        map.put("canType", "0");
        return map;
    }


    /**
     * 查看订单/处理中的订单
     */
    public static Map<String, Object> getOrderInfo(String orderCode, String latitude, String longitude) {
        Map<String, Object> map = sign(ORDER_GET_REPAIR_INFO);
        map.put("orderCode", orderCode);
        // Each coordinate is checked on its own and added only when StringUtil.isNotBlank accepts
        // it. A latitude can therefore be put without a longitude.
        if (StringUtil.isNotBlank(latitude))
            map.put("latitude", latitude);
        if (StringUtil.isNotBlank(longitude))
            map.put("longitude", longitude);
        return map;
    }

    /**
     * 取消维修/保养预约
     */
    public static Map<String, Object> cancelRepair(String orderCode) {
        Map<String, Object> map = sign(ORDER_CANCLE);
        map.put("orderCode", orderCode);
        return map;
    }


    /**
     * 有关是否有预约信息（保养/维修）
     */
    public static Map<String, Object> getBookedInfo() {
        Map<String, Object> map = sign(GET_BOOKE_INFO);
        return map;
    }

    /**
     * 获取历史订单
     */
    public static Map<String, Object> getRepairHistory(int pageSize, int pageIndex) {
        Map<String, Object> map = sign(ORDER_GET_REPAIR_HISTORY);
        // pageSize and pageIndex go in as boxed ints, whereas the other paged builders here take
        // strings. For example, getRepairHistory(10, 1) puts Integer 10 and Integer 1.
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        return map;
    }

    /**
     * 获取最近一个维修/保养预约
     */
    public static Map<String, Object> getProcessingOrder() {
        Map<String, Object> map = sign(PROCESSING_MAINTENANCE_ORDER);
        return map;
    }

    /**
     * 获取省列表
     */
    public static Map<String, Object> getProvinceList() {
        Map<String, Object> map = sign(GET_PROVINCE_LIST);
        return map;
    }


    /**
     * 获取某省市列表
     */
    public static Map<String, Object> getCityList(String longitude, String latitude) {
        Map<String, Object> map = sign(GET_CITY_LIST);
        // The parameters arrive as (longitude, latitude), but each is put under its own key.
        // Swapping the arguments at a call site swaps the coordinates in the map.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return map;
    }
}
