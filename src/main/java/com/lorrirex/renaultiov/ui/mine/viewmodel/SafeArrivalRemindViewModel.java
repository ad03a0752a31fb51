/*
 * Loads the car's safe-arrival reminder places from the server into dataList and lets the view
 * delete entries or flip their arrival flag. Each successful load clears and rebuilds dataList
 * from the response rows and reports the row count to lisener. It then flips updateList and
 * refreshes adapter, so both lisener and adapter must be set before getArrivalRemindInfo runs.
 * Deleting reloads the whole list on success, while toggling changes only the one bean in place.
 * Every request uses the VIN of the car in the cached login response.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.renaultiov.api.SafeArrivalApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.SafeArrivalListResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;
import com.lorrirex.renaultiov.ui.mine.set.SafeArrivalRemindAdapter;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SafeArrivalRemindViewModel extends BaseViewModel {
    public ObservableBoolean showEmptyView = new ObservableBoolean(true);
    /**
     * Request code passed with the add screen in toAddArrived, so the result coming back from that
     * screen can be matched against it.
     */
    public final int REQUEST_CODE_FOR_ADD_ARA = 10010;
    public SafeArrivalRemindAdapter adapter;
    public ArrayList<SafeArrivalBean> dataList = new ArrayList<>();

    /**
     * The value carries no meaning of its own; it is inverted after every reload so observers see
     * a change each time, e.g. false becomes true, then false again.
     */
    public ObservableField<Boolean> updateList = new ObservableField<>(false);
    public onGetArrivalRemindInfoListener lisener;

    public void setLisener(onGetArrivalRemindInfoListener lisener) {
        this.lisener = lisener;
    }

    /**
     * Reset to false on every reload and set to true only by addFoot, so it tracks whether a
     * type-1 footer item was appended after the last load.
     */
    public boolean isAdd = false;

    /**
     * onSuccess receives the number of rows in the server response, which is counted before any
     * footer item is added.
     */
    public interface onGetArrivalRemindInfoListener {
        void onSuccess(int count);
    }

    /**
     * 获取到达安全确保提醒信息
     */
    public void getArrivalRemindInfo() {
        // Asks for page "1" with a page size of "10" for the current car; the dialog observer
        // shows a loading dialog while the call runs.
        request(SafeArrivalApi.getSafeArrivalList("1", "10", Constants.cache.loginResponse.carInfo.getVin()), new DialogObserver<SafeArrivalListResponse>() {
            @Override
            protected void onSuccess(SafeArrivalListResponse safeArrivalListResponse) {
                // The list is rebuilt from scratch, so any footer or stale entries are dropped
                // before the new rows are added.
                isAdd = false;
                dataList.clear();
                List<SafeArrivalListResponse.RowsBean> rows = safeArrivalListResponse.getRows();
                for (int i = 0, size = rows.size(); i < size; i++) {
                    SafeArrivalBean data = new SafeArrivalBean();
                    // Ids and coordinates are stored as strings by concatenating with "". An
                    // arrivedSafety value of 1 becomes checked and any other value becomes
                    // unchecked. Type 0 marks a normal place row.
                    data.setSafeAddrId(rows.get(i).getSafeAddrId() + "");
                    data.setSafeAddrName(rows.get(i).getSafeAddrName());
                    data.setAddrInfo(rows.get(i).getAddrInfo());
                    data.setCheck(rows.get(i).getArrivedSafety() == 1);
                    data.setLat(rows.get(i).getLat() + "");
                    data.setLng(rows.get(i).getLng() + "");
                    data.setType(0);
                    if (rows.get(i).getContacts() != null) {
                        List<SafeArrivalListResponse.RowsBean.ContactsBean> contacts = rows.get(i).getContacts();
                        // The contact list is created only when the first contact is read. So an
                        // empty contacts list stores null, just as absent contacts leave the field
                        // unset.
                        ArrayList<ContactListItemBean> list = null;
                        for (int j = 0; j < contacts.size(); j++) {
                            if (list == null)
                                list = new ArrayList<>();
                            ContactListItemBean bean = new ContactListItemBean();
                            // A picture is copied, via toString, only when present; otherwise the
                            // bean keeps its default.
                            if (contacts.get(j).getPicture() != null)
                                bean.setPicture(contacts.get(j).getPicture().toString());
                            bean.setCategory(contacts.get(j).getCategory() + "");
                            bean.setContactTel(contacts.get(j).getContactTel());
                            bean.setContactName(contacts.get(j).getContactName());
                            list.add(bean);
                        }
                        data.setContacts(list);
                    }
                    dataList.add(data);
                }
                // Reports the raw row count, e.g. 3 rows give onSuccess(3), before hiding the
                // dialog and refreshing the views.
                lisener.onSuccess(rows.size());
                showLoadingDialog.set(false);
                updateList.set(!updateList.get());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加底View
     */
    private void addFoot() {
        // The footer is a type-1 bean with no other fields, appended after all place rows.
        isAdd = true;
        SafeArrivalBean data = new SafeArrivalBean();
        data.setType(1);
        dataList.add(data);
    }

    public void toAddArrived() {
        Bundle arg = new Bundle();
        // Opens the add screen with isNew set to true and waits for a result under
        // REQUEST_CODE_FOR_ADD_ARA.
        arg.putBoolean("isNew", true);
        startActivityForResult(AddSafeArrivedRemindActivity.class, arg, REQUEST_CODE_FOR_ADD_ARA);
    }

    public void deleteItem(int position) {
        // position indexes dataList, so it must point at a place row that carries a safeAddrId.
        showLoadingDialog.set(true);
        request(SafeArrivalApi.deleteSafeArrivalItem(dataList.get(position).getSafeAddrId(), Constants.cache.loginResponse.carInfo.getVin()),
                new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // A result of "1" triggers a full reload so dataList and the adapter match
                        // the server state. Any other result shows the server message and leaves
                        // the list as it is.
                        if ("1".equals(data.result)) {
                            getArrivalRemindInfo();
                        } else {
                            ToastUtil.show(data.msg);
                        }
                    }
                });
    }

    public void setArrivedSafety(int position) {
        SafeArrivalBean data = dataList.get(position);
        // Sends the opposite of the current state: a checked place sends "0" and an unchecked
        // place sends "1".
        String isArrivedSafety = data.isCheck() ? "0" : "1";
        request(SafeArrivalApi.updateSafeArrivalItem(data.getSafeAddrId(), Constants.cache.loginResponse.carInfo.getVin(), isArrivedSafety), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                if ("1".equals(baseResponse.result)) {
                    // The bean is flipped only after the server answers "1", so a failed request
                    // leaves the stored state unchanged; the adapter is not notified here.
                    SafeArrivalBean bean = dataList.get(position);
                    bean.setCheck(!bean.isCheck());
                }
            }
        });
    }
}
