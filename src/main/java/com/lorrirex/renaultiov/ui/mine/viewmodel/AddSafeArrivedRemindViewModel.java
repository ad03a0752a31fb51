/*
 * Holds the form for creating or editing an arrival-reminder address and sends it in one multipart
 * request. The form has a place name, coordinates, an optional owner entry and up to three extra
 * contacts. getSafeArrivedInfo fills the form from an existing entry. addContact, deleteContact
 * and the delete-mode toggles change the contact list, and each ends by flipping updateList and
 * recounting with updateNotityNum. save checks that someone will be notified, then addSafeAddr
 * builds the request, with isNew choosing the add or update operation; results reach the view
 * through observable fields such as uploadSucces and showLoadingDialog.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.SafeArrivalApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.SafeArrivalResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.ui.location.view.SelectAddressActivity;
import com.lorrirex.renaultiov.ui.mine.GetEmergencyContactActivity;
import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 添加安全到达地点ViewModel
 */
public class AddSafeArrivedRemindViewModel extends BaseViewModel {
    /**
     * Id of the entry being edited; getSafeArrivedInfo looks it up and addSafeAddr sends it as the
     * safeAddrId part.
     */
    public String safeAddressId;
    /**
     * Request code used when addPerson opens GetEmergencyContactActivity.
     */
    public final int REQUEST_CODE_GET_CONTACT = 1;
    public final ObservableField<String> address = new ObservableField<>("");
    /**
     * Holds extra contacts only; the owner is kept out of this list and tracked by
     * carPhoneIsChoose instead, so the three-person cap in addPerson does not count the owner.
     */
    public ArrayList<ContactListItemBean> contactList = new ArrayList<>();
    /**
     * 1 when the owner's phone should be notified, else 0; getNotifyNum adds it straight to the
     * contact count, so it must stay 0 or 1.
     */
    public ObservableField<Integer> carPhoneIsChoose = new ObservableField<>(0);
    public ObservableField<Boolean> isEmptyContact = new ObservableField<>(false);//控制列表显示“您尚未添加紧急联系人”
    /**
     * Count text such as 共通知2人, rebuilt by updateNotityNum.
     */
    public ObservableField<String> selectNum = new ObservableField<>("");
    /**
     * The value itself means nothing; it is flipped on each change so that bound list views are
     * told to redraw.
     */
    public ObservableField<Boolean> updateList = new ObservableField<>(false);
    /**
     * Masked owner phone for display, set by init.
     */
    public ObservableField<String> ownerPhone = new ObservableField<>("");
    /**
     * True while contact rows show delete controls.
     */
    private boolean isEdit = false;
    /**
     * In addSafeAddr, true selects the add operation and false selects the update operation.
     */
    public boolean isNew = true;
    /**
     * Coordinates are kept as strings and sent as they are; these defaults go out unless
     * something, such as getSafeArrivedInfo, replaces them first.
     */
    public String lng = "113.314969";//经度
    public String lat = "23.186417";//纬度
    /**
     * Sent as the addrInfo part; stays empty unless assigned before saving.
     */
    public String detaileAddress = "";
    /**
     * Flipped, not set to true, on each successful upload, so observers hear every success and not
     * only the first.
     */
    public ObservableField<Boolean> uploadSucces = new ObservableField<>(false);

    /**
     * Retrofit endpoint for the upload. Every field is a multipart part, and the api part names
     * the server operation, so add and update share this one method. Retrofit leaves null picture
     * parts out of the body.
     */
    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<BaseResponse> uploadSafeArrive(@Part MultipartBody.Part pictureOne, @Part MultipartBody.Part pictureTwo, @Part MultipartBody.Part pictureThree,
                                                  @Part("userId") RequestBody userId, @Part("safeAddrId") RequestBody safeAddrId, @Part("dcmNo") RequestBody dcmNo,
                                                  @Part("safeAddrName") RequestBody safeAddrName, @Part("addrInfo") RequestBody addrInfo, @Part("lat") RequestBody lat,
                                                  @Part("lng") RequestBody lng, @Part("contactInfo") RequestBody contactInfo, @Part("api") RequestBody api,
                                                  @Part("projectType") RequestBody projectType, @Part("appCode") RequestBody renault, @Part("timestamp") RequestBody timestamp,
                                                  @Part("sign") RequestBody sign, @Part("appversion") RequestBody appversion);
    }

    public AddSafeArrivedRemindViewModel() {
    }

    /**
     * Call before showing the form: sets the first count text, then masks the owner's phone,
     * keeping its first and last three characters, e.g. 12345678901 becomes 123*****901.
     */
    public void init() {
        updateNotityNum();
        if (Constants.cache.loginResponse.user.userPhone != null) {
            String phone = Constants.cache.loginResponse.user.userPhone;
            String replacePhone = phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3, phone.length());
            ownerPhone.set(replacePhone);
        }
    }


    /**
     * 获取修改QU详情
     */
    public void getSafeArrivedInfo() {
        // Loads the entry named by safeAddressId for the current car's vin and rebuilds the form
        // from it.
        request(SafeArrivalApi.getSafeArrivalItem(safeAddressId, Constants.cache.loginResponse.carInfo.getVin()), new DialogObserver<SafeArrivalResponse>() {
            @Override
            protected void onSuccess(SafeArrivalResponse data) {
                address.set(data.getRows().getSafeAddrName());
                // Replaces any contacts already in the form rather than merging with them.
                contactList.clear();
                boolean showCarOwnerPhone = false;
                ArrayList<ContactListItemBean> list = new ArrayList<>();
                List<SafeArrivalResponse.RowsBean.ContactsBean> contacts = data.getRows().getContacts();
                if (contacts != null) {
                    for (int i = 0; i < contacts.size(); i++) {
                        ContactListItemBean bean = new ContactListItemBean();
                        bean.setContactName(contacts.get(i).getContactName());
                        bean.setContactTel(contacts.get(i).getContactTel());
                        // Contacts loaded from the server are marked "2", while addContact marks
                        // locally picked ones "1".
                        bean.setPicFromNetwrok("2");
                        // A category 1 entry is the owner. It only turns on carPhoneIsChoose and
                        // is not added to the list, because addSafeAddr rebuilds the owner entry
                        // from the login cache.
                        if (1 == contacts.get(i).getCategory()) {
                            showCarOwnerPhone = true;
                        } else {
                            bean.setCategory("" + contacts.get(i).getCategory());
                            if (contacts.get(i).getPicture() != null)
                                bean.setPicture(contacts.get(i).getPicture().toString());
                            list.add(bean);
                        }
                    }
                }
                if (showCarOwnerPhone) {
                    carPhoneIsChoose.set(1);
                } else {
                    carPhoneIsChoose.set(0);
                }
                contactList.addAll(list);
                // Joining with an empty string turns the returned coordinates into the text form
                // that addSafeAddr sends.
                lat = "" + data.getRows().getLat();
                lng = "" + data.getRows().getLng();
                updateList.set(!updateList.get());
                reflashAll();
            }
        });
    }

    /**
     * 添加联系人
     */
    public void addPerson() {
        // Extra contacts are capped at three.
        if (contactList.size() >= 3) {
            ToastUtil.show("最多仅能添加3人");
        } else {
            // Leaves delete mode before opening the picker, so the rows come back in their normal
            // state.
            hideDelete();
            startActivityForResult(GetEmergencyContactActivity.class, new Bundle(), REQUEST_CODE_GET_CONTACT);
        }
    }

    /**
     * Toggles delete mode for every row and flips updateList so the list redraws with or without
     * delete controls.
     */
    public void deletePerson() {
        isEdit = !isEdit;
        if (isEdit)
            showDelete();
        else
            hideDelete();
        updateList.set(!updateList.get());
    }

    public void deleteContact(int position) {
        // Removes by index; the position must lie within the current list or ArrayList throws.
        contactList.remove(position);
        reflashAll();
    }

    /**
     * 重新刷新列表和通知数目
     */
    public void reflashAll() {
        // The flip forces a redraw; updateNotityNum then refreshes the count text and the
        // empty-state flag.
        updateList.set(!updateList.get());
        updateNotityNum();
    }

    private void showDelete() {
        isEdit = true;
        for (ContactListItemBean contactListItemBean : contactList) {
            contactListItemBean.setEditStatus(1);
        }
    }

    private void hideDelete() {
        isEdit = false;
        for (ContactListItemBean contactListItemBean : contactList) {
            contactListItemBean.setEditStatus(0);
        }
    }

    /**
     * 添加紧急联系人
     *
     * @param contactName
     * @param contactPhone
     */
    public void addContact(String contactName, String contactPhone, Bitmap bitmap) {
        // New entries are category "0" and start outside delete mode, even if the list is in
        // delete mode.
        ContactListItemBean bean = new ContactListItemBean();
        bean.setContactName(contactName);
        bean.setContactTel(contactPhone);
        bean.setBitmap(bitmap);
        bean.setPicFromNetwrok("1");
        bean.setCategory("0");//车主为1 非户主为0
        bean.setEditStatus(0);
        // A duplicate is refused and the list is left unchanged.
        if (isContains(contactList, bean)) {//已添加联系人
            ToastUtil.show("该联系人已添加");
        } else {
            contactList.add(bean);
            reflashAll();
        }
    }

    /**
     * 判断添加的联系人是否重复
     *
     * @param emergencyContacts
     * @param emergencyContact
     * @return true 已添加 false 未添加
     */
    private boolean isContains(List<ContactListItemBean> emergencyContacts, ContactListItemBean emergencyContact) {
        // A contact counts as present when either its name or its phone equals an existing
        // entry's, so two people sharing a name cannot both be added.
        for (ContactListItemBean item : emergencyContacts
                ) {
            if (item.getContactName().equals(emergencyContact.getContactName()) || item.getContactTel().equals(emergencyContact.getContactTel())) {
                return true;
            }
        }
        return false;
    }

    public void updateNotityNum() {
        // num counts the owner plus extra contacts, e.g. owner on and two contacts gives 3 and the
        // text 共通知3人.
        int num = getNotifyNum();
        if (num == 0) {
            isEmptyContact.set(true);
        } else if (1 == carPhoneIsChoose.get() && contactList.size() == 0) {
            isEmptyContact.set(true);
        } else {
            isEmptyContact.set(false);
        }
        selectNum.set(String.format("共通知%d人", num));
    }

    public int getNotifyNum() {
        // Relies on carPhoneIsChoose holding 0 or 1.
        return carPhoneIsChoose.get() + contactList.size();
    }

    /**
     * 保存
     */
    public void save(String[] str) {
        // Refuses to save when neither the owner nor any contact is chosen; an empty address is
        // checked later, in addSafeAddr.
        if (getNotifyNum() == 0) {
            ToastUtil.show("至少选择1位联系人");
            return;
        }
        addSafeAddr(str);
    }

    /**
     * 上传安全到这地点
     */
    private void addSafeAddr(String[] str) {
        if (!address.get().isEmpty()) {
            String iaddrName = address.get();
            String iaddrInfo = detaileAddress;
            String idcmNo = Constants.cache.loginResponse.carInfo.getVin();
            String iuserId = String.valueOf(Constants.cache.loginResponse.user.userId);
            String token = Constants.cache.loginResponse.token;
            // str must hold at least three entries, each a picture path or null.
            String path1 = str[0];
            String path2 = str[1];
            String path3 = str[2];
            ArrayList<ContactListItemBean> uploadArray = new ArrayList<>();
            // The owner entry is built fresh from the login cache and placed first, ahead of the
            // extra contacts.
            if (carPhoneIsChoose.get() == 1) {
                ContactListItemBean bean = new ContactListItemBean();
                bean.setContactName("车主");
                bean.setPicFromNetwrok("2");
                bean.setCategory("1");
                bean.setContactTel(Constants.cache.loginResponse.user.userPhone);
                bean.setPicture(Constants.cache.loginResponse.user.picUrl);
                uploadArray.add(bean);
            }
            uploadArray.addAll(contactList);
            // Only name, phone and category are sent, e.g. owner plus one contact gives a
            // two-element JSON array whose first element has category "1".
            List<Map<String, String>> contactInfo = new ArrayList<>();
            for (ContactListItemBean bean : uploadArray
                    ) {
                Map<String, String> contact = new HashMap<>();
                contact.put("contactName", bean.getContactName());
                contact.put("contactTel", bean.getContactTel());
                contact.put("category", bean.getCategory());
                contactInfo.add(contact);
            }
            String icontactInfo = new Gson().toJson(contactInfo);
            // The timestamp is in seconds. The sign is BaseApi.encodeMd5 of user id, token and
            // timestamp joined in that order, so the order must match what the server combines.
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String codeInfo = iuserId + token + timestamp;
            String sign = BaseApi.encodeMd5(codeInfo);
            MultipartBody.Part body1 = null, body2 = null, body3 = null;
            if (path1 != null) {
                File file1 = new File(path1);
                // A picture is attached only if its file is non-empty and under 10485760 bytes (10
                // MiB). A missing file reports length 0 and is skipped, which leaves that part
                // null.
                if (file1.length() < 10485760L && file1.length() > 0) {
                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file1);
                    LoggerUtils.i("String", "save: " + file1.getName());
                    body1 = MultipartBody.Part.createFormData("pictureOne", file1.getName(), reqFile);
                }
            }
            if (path2 != null) {
                File file2 = new File(path2);
                LoggerUtils.i("String", "save: " + file2.getName());
                if (file2.length() < 10485760L && file2.length() > 0) {
                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file2);
                    body2 = MultipartBody.Part.createFormData("pictureTwo", file2.getName(), reqFile);
                }
            }
            if (path3 != null) {
                File file3 = new File(path3);
                LoggerUtils.i("String", "save: " + file3.getName());
                if (file3.length() < 10485760L && file3.length() > 0) {
                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file3);
                    body3 = MultipartBody.Part.createFormData("pictureThree", file3.getName(), reqFile);
                }
            }
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), iuserId);
            RequestBody code = RequestBody.create(MediaType.parse("text/plain"), "renault");
            // Falls back to an empty string when any link in the cached car-info chain is null.
            RequestBody projectType = RequestBody.create(MediaType.parse("text/plain"), Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && Constants.cache.loginResponse.carInfo.dcmType != null ? Constants.cache.loginResponse.carInfo.dcmType : "");
            RequestBody signs = RequestBody.create(MediaType.parse("text/plain"), sign);
            RequestBody times = RequestBody.create(MediaType.parse("text/plain"), timestamp);
            RequestBody safeAddrId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(safeAddressId));
            RequestBody dcmNo = RequestBody.create(MediaType.parse("text/plain"), idcmNo);
            RequestBody safeAddrName = RequestBody.create(MediaType.parse("text/plain"), iaddrName);
            RequestBody addrInfo = RequestBody.create(MediaType.parse("text/plain"), iaddrInfo);
            RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), this.lat);
            RequestBody lng = RequestBody.create(MediaType.parse("text/plain"), this.lng);
            RequestBody contactInfoBody = RequestBody.create(MediaType.parse("text/plain"), icontactInfo);
            RequestBody appversion = RequestBody.create(MediaType.parse("text/plain"), "2.0.1");
            // isNew selects the add operation; otherwise the update operation is used, and it
            // relies on safeAddrId naming the existing entry.
            RequestBody operate = isNew ? RequestBody.create(MediaType.parse("text/plain"), "ly.renault.app.safeAddr.add") : RequestBody.create(MediaType.parse("text/plain"), "ly.renault.app.safeAddr.updateSafeAddr");
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // the observable fields below are written from the UI thread.
            RetrofitManager.createApi(Server.class).uploadSafeArrive(
                    body1, body2, body3,
                    userId, safeAddrId, dcmNo,
                    safeAddrName, addrInfo, lat,
                    lng, contactInfoBody, operate,
                    projectType, code, times,
                    signs, appversion).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Shows the loading dialog as soon as the request is subscribed.
                            showLoadingDialog.set(true);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            showLoadingDialog.set(false);
                            // Result "1" means success; any other result only shows the server
                            // message and leaves uploadSucces unchanged.
                            if (baseResponse.result.equals("1")) {
                                ToastUtil.show(baseResponse.msg);
                                uploadSucces.set(!uploadSucces.get());
                            } else
                                ToastUtil.show(baseResponse.msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors close the dialog and tell the user the save failed.
                            showLoadingDialog.set(false);
                            ToastUtil.show("保存失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                            // Also closes the dialog, so it ends hidden whichever callback runs
                            // last.
                            showLoadingDialog.set(false);
                        }
                    });
        } else
            ToastUtil.show("地址不能为空");
    }

    /**
     * Ignores rapid repeated taps; otherwise opens SelectAddressActivity with type 4, also using 4
     * as the request code.
     */
    public void onAddressClick() {
        if (!isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            startActivityForResult(SelectAddressActivity.class, bundle, 4);
        }
    }

    public void toChooseAddress() {
    }
}
