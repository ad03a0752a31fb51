/*
 * Drives the emergency-contact settings screen: it holds a car-phone flag and up to three phone
 * contacts, keeps the count text and empty-state flag in step with them, and sends the result as
 * one multipart upload. init masks the owner's phone and loads the saved contacts from the server.
 * The user then toggles the car phone, adds contacts through addContact, or deletes them in edit
 * mode, and each list change ends in reflashAll, which flips updateList so observers redraw and
 * recounts. save joins the list into comma-separated names and phones and passes them, with up to
 * three picture paths, to uploadEmergency.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.ContactResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.ui.mine.GetEmergencyContactActivity;
import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class EmergencyContactViewModel extends BaseViewModel {


    public ObservableField<String> ownerPhone = new ObservableField<>("");
    /**
     * 车机联系人 选中
     */
    public ObservableField<Integer> carPhoneIsChoose;
    public final int REQUEST_CODE_GET_CONTACT = 1;

    /**
     * Phone contacts only, capped at three by addPerson; the car phone is tracked separately in
     * carPhoneIsChoose.
     */
    public ArrayList<ContactListItemBean> contactList = new ArrayList<>();
    /**
     * 是否存在联系人
     */
    public ObservableField<Boolean> isEmptyContact;
    /**
     * 已选择人数
     */
    public ObservableField<String> selectNum;
    /**
     * 通知 刷新列表
     */
    public ObservableField<Boolean> updateList;

    /**
     * Flipped rather than set to true after each successful upload, so every save produces a
     * change that observers see.
     */
    public ObservableField<Boolean> saveSucces;

    private boolean isEdit = false;

    public int mNum;

    public EmergencyContactViewModel() {
        carPhoneIsChoose = new ObservableField<>(1);
        isEmptyContact = new ObservableField<>(false);
        selectNum = new ObservableField<>("");
        updateList = new ObservableField<>(false);
        saveSucces = new ObservableField<>(false);
    }

    public void init() {
        if (Constants.cache.loginResponse.user.userPhone != null) {
            String userPhone = Constants.cache.loginResponse.user.userPhone;
            // Keeps the first three and last three characters with five asterisks between, so an
            // 11-digit number stays 11 characters long; a value shorter than three characters
            // makes substring throw.
            userPhone = userPhone.substring(0, 3) + "*****" + userPhone.substring(userPhone.length() - 3, userPhone.length());
            ownerPhone.set(userPhone);
        }
        // The request is asynchronous, so the count shown first comes from the current state;
        // onSuccess recounts through reflashAll when the response arrives.
        getContactInfo();
        updateNotityNum();
    }

    /**
     * 获取默认紧急联系人
     */
    private void getContactInfo() {
        request(PersonalCenterApi.getEmergencyContact(), new BaseObserver<ContactResponse>() {
            @Override
            protected void onSuccess(ContactResponse contactResponse) {
                // The server's owner flag replaces the local car-phone choice before the list is
                // rebuilt.
                carPhoneIsChoose.set(contactResponse.getOwner().getOWnerIsEmer());
                List<ContactResponse.RowsBean> rows = contactResponse.getRows();
                contactList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    ContactListItemBean itemBean = new ContactListItemBean();
                    itemBean.setEditStatus(0);
                    // A missing picture can arrive as null or as the literal text "null"; both
                    // leave the item without a picture.
                    if (rows.get(i).getContactPicture() != null && !"null".equals(rows.get(i).getContactPicture())) {
                        itemBean.setPicture(rows.get(i).getContactPicture().toString());
                    }
                    itemBean.setContactName(rows.get(i).getContactName());
                    itemBean.setContactTel(rows.get(i).getContactPhone());
                    // Category "2" marks items loaded from the server; addContact uses "0" for
                    // items picked on the device.
                    itemBean.setCategory("2");
                    contactList.add(itemBean);
                }
                // Also with no rows, so the count follows the car-phone flag just read.
                reflashAll();
            }

            @Override
            protected void onFailure(ContactResponse contactResponse, JsonObject jsonObject) {
                super.onFailure(contactResponse, jsonObject);

            }
        });
        // Runs before the response arrives, so it counts the list as it was; the later onSuccess
        // recount replaces this value.
        updateNotityNum();
    }


    /**
     * 车机联系人是否被选中
     */
    public void chooseCarPhone() {
        // Any value other than 1 becomes 1, so the flag is 0 or 1 after each toggle.
        if (1 == carPhoneIsChoose.get()) {
            carPhoneIsChoose.set(0);
        } else {
            carPhoneIsChoose.set(1);
        }
        updateNotityNum();
    }

    /***
     * 获取手机联系人
     */
    public void addPerson() {
        if (contactList.size() >= 3) {
            ToastUtil.show("最多仅能添加3人");
            return;
        }
        // Ends delete mode before leaving, so the list shows no delete buttons on return.
        hideDelete();
        startActivityForResult(GetEmergencyContactActivity.class, new Bundle(), REQUEST_CODE_GET_CONTACT);
    }

    public void deletePerson() {
        isEdit = !isEdit;
        if (isEdit) {
            showDelete();
        } else {
            hideDelete();
        }
        // ObservableField notifies only when the stored value changes, so inverting it forces a
        // redraw each time.
        updateList.set(!updateList.get());
    }

    public void deleteContact(int pos) {
        // pos is an index into contactList; an index outside 0..size-1 makes remove throw.
        contactList.remove(pos);
        reflashAll();
    }

    public void reflashAll() {
        updateList.set(!updateList.get());
        updateNotityNum();
    }

    private void showDelete() {
        isEdit = true;
        for (ContactListItemBean item : contactList) {
            // Edit status 1 marks every item for delete mode; hideDelete puts 0 back.
            item.setEditStatus(0x01);
        }
    }

    private void hideDelete() {
        isEdit = false;
        for (ContactListItemBean item : contactList) {
            item.setEditStatus(0x00);
        }
    }

    public void addContact(String name, String tel, Bitmap bitmap) {
        ContactListItemBean bean = new ContactListItemBean();
        bean.setContactName(name);
        bean.setContactTel(tel);
        bean.setBitmap(bitmap);
        bean.setPicFromNetwrok("1");
        bean.setCategory("0");
        bean.setEditStatus(0);
        if (isContains(contactList, bean)) {
            ToastUtil.show("该联系人已添加");
            return;
        }
        contactList.add(bean);
        reflashAll();
    }

    private boolean isContains(List<ContactListItemBean> contactList, ContactListItemBean bean) {
        boolean flag = false;
        for (ContactListItemBean item : contactList) {
            // A match on the name alone or the number alone counts as a duplicate, so two entries
            // that share a number but have different names cannot both be kept.
            if (item.getContactName().equals(bean.getContactName()) || item.getContactTel().equals(bean.getContactTel())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /***
     * 计算已选联系人数量
     */
    private void updateNotityNum() {
        mNum = getNotifyNum();
        // With the flag at 0 or 1, these branches together set isEmptyContact to true exactly when
        // contactList is empty, even when the car phone alone is counted.
        if (0 == mNum) {
            isEmptyContact.set(true);
        } else {
            if (1 == carPhoneIsChoose.get() && 0 == contactList.size()) {
                isEmptyContact.set(true);
            } else {
                isEmptyContact.set(false);
            }
        }
        // For example, the car phone plus two contacts gives mNum 3 and the text 共通知3人.
        selectNum.set(String.format("共通知%d人", mNum));
    }

    /**
     * 返回已选联系人数量
     */
    public int getNotifyNum() {
        return carPhoneIsChoose.get() + contactList.size();
    }

    public void save(String[] pictureList) {

        if (getNotifyNum() == 0) {
            ToastUtil.show("至少选择1位联系人");
            return;
        }
        String contactNames = "";
        String contactPhones = "";
        // Names and numbers are joined in list order with commas, so contacts A and B give "A,B";
        // an empty list sends empty strings and leaves only the car-phone flag.
        for (int i = 0; i < contactList.size(); i++) {
            if (i == 0) {
                contactNames += contactList.get(i).getContactName();
                contactPhones += contactList.get(i).getContactTel();
            } else {
                contactNames += "," + contactList.get(i).getContactName();
                contactPhones += "," + contactList.get(i).getContactTel();
            }
        }

        uploadEmergency(contactPhones, contactNames, pictureList);
    }

    /**
     * pictureList must hold at least three entries; entry i supplies the picture for the i-th
     * contact slot, and a null entry sends no picture part.
     */
    public void uploadEmergency(String contactPhones, String contactNames, String[] pictureList) {
        showLoadingDialog.set(true);
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        String appCode = Constants.cache.loginResponse.token;
        // This is seconds since the epoch; the same reading goes into both the sign and the
        // timestamp part, so the two must stay in step.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = userId + appCode + timestamp;
        String appVersion = "2.0.1";
        // The sign is encodeMd5 applied to user id, login token and timestamp concatenated in that
        // order.
        sign = BaseApi.encodeMd5(sign);
        RequestBody userIDRequestBody = RequestBody.create(MediaType.parse("text/plain"), userId);//请求参数
        RequestBody contactNameRequestBody = RequestBody.create(MediaType.parse("text/plain"), contactNames);//请求参数
        RequestBody contactPhoneRequestBody = RequestBody.create(MediaType.parse("text/plain"), contactPhones);//请求参数
        // This value fills the "api" part and names the server method being called.
        RequestBody requestBodyavatar = RequestBody.create(MediaType.parse("text/plain"), "renault.app.addAllEmerContact");//请求参数
        RequestBody isCar = RequestBody.create(MediaType.parse("text/plain"), "" + carPhoneIsChoose.get());
        RequestBody appcodeRequestBody = RequestBody.create(MediaType.parse("text/plain"), "renault");//请求参数
        RequestBody signRequestBody = RequestBody.create(MediaType.parse("text/plain"), sign);//请求参数
        RequestBody appTimestamp = RequestBody.create(MediaType.parse("text/plain"), timestamp);//请求参数
        RequestBody appVersionRequestBody = RequestBody.create(MediaType.parse("text/plain"), appVersion);//请求参数
        MultipartBody.Part pic1 = null;
        // The first picture is attached only when its file is under 10*1024*1024 = 10,485,760
        // bytes; otherwise pic1 stays null. The second and third pictures are attached without a
        // size check.
        if (pictureList[0] != null) {
            File file1 = new File(pictureList[0]);
            if (file1.length() < 10*1024 * 1024) {
                RequestBody photoRequestBody1 = RequestBody.create(MediaType.parse("image/*"), file1);//请求参数
                pic1 = MultipartBody.Part.createFormData("firstContactPicture", file1.getName(), photoRequestBody1);
            }
        }
        MultipartBody.Part pic2 = null;
        if (pictureList[1] != null) {
            File file2 = new File(pictureList[1]);
            RequestBody photoRequestBody2 = RequestBody.create(MediaType.parse("image/*"), file2);//请求参数
            pic2 = MultipartBody.Part.createFormData("secondContactPicture", file2.getName(), photoRequestBody2);
        }
        MultipartBody.Part pic3 = null;
        if (pictureList[2] != null) {
            File file3 = new File(pictureList[2]);
            RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("image/*"), file3);//请求参数
            pic3 = MultipartBody.Part.createFormData("thirdContactPicture", file3.getName(), photoRequestBody3);
        }

        // The relative path iov_gw/api on the Server interface resolves against the Retrofit base
        // URL of the created client.
        EmergencyContactViewModel.Server server = RetrofitManager.createApi(EmergencyContactViewModel.Server.class);
        server.upImageE(
                pic1,
                pic2,
                pic3,
                userIDRequestBody,
                requestBodyavatar,
                contactNameRequestBody,
                contactPhoneRequestBody,
                isCar,
                appcodeRequestBody,
                signRequestBody,
                appTimestamp, appVersionRequestBody
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        showLoadingDialog.set(false);
                        if (value == null) {
                            return;
                        }
                        // Result "1" is success; any other value shows the server's msg instead.
                        if ("1".equals(value.result)) {
                            ToastUtil.show("保存成功");
                            saveSucces.set(!saveSucces.get());
                        } else {
                            ToastUtil.show(value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadingDialog.set(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 地址选择
     */
    public void onAddressClick() {
        ToastUtil.show("跳转地址选择");
    }

    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<BaseResponse> upImageE(@Part MultipartBody.Part pic1,
                                          @Part MultipartBody.Part pic2,
                                          @Part MultipartBody.Part pic3,
                                          @Part("userId") RequestBody userID,
                                          @Part("api") RequestBody api,
                                          @Part("contactNames") RequestBody contactName,
                                          @Part("contactPhones") RequestBody contactPhone,
                                          @Part("oWnerIsEmer") RequestBody isCar,
                                          @Part("appCode") RequestBody appCode,
                                          @Part("sign") RequestBody sign,
                                          @Part("timestamp") RequestBody timestamp,
                                          @Part("appversion") RequestBody appversion
        );
    }
}
