/*
 * Loads the device's phone contacts and turns them into sortable, searchable items for a contact
 * picker. getContact reads the contacts provider on an io thread and collapses repeated rows. Back
 * on the main thread, filledDataFromData normalises each number, derives a sort letter from the
 * name's pinyin, and pushes each item through createBean before setting showContact. filterData
 * searches filterContactModelList by name or pinyin prefix, orders the matches with
 * PinyinComparator and posts them to searchUpdateContact. initData must run first, since both
 * later steps use characterParser.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.widget.sortlistview.CharacterParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetEmergencyContactViewModel extends BaseViewModel {
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
    public MutableLiveData<Boolean> getContact = new MutableLiveData<>();
    public List<GetEmergencyContactModel.ContactBean> contactBeanList = new ArrayList<>();
    public List<GetEmergencyContactModel> filterContactModelList = new ArrayList<>();
    public MutableLiveData<Boolean> showContact = new MutableLiveData<>();
    public MutableLiveData<List<GetEmergencyContactModel>> searchUpdateContact = new MutableLiveData<>();
    public MutableLiveData<GetEmergencyContactModel.FilterContactItemBean> createBean = new MutableLiveData<>();
    public CharacterParser characterParser;
    public PinyinComparator pinyinComparator;

    public void initData() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    /**
     * 获取本地通讯录
     *
     * @param resolver
     */
    public void getContact(final ContentResolver resolver) {
        Observable.create(new ObservableOnSubscribe<ContentResolver>() {
            @Override
            public void subscribe(ObservableEmitter<ContentResolver> e) {
                // Runs on the io scheduler; results are observed on the main thread because
                // LiveData.setValue must be called there.
                getContactInfo(resolver);
                e.onNext(resolver);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContentResolver>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ContentResolver contentResolver) {
                // The source never signals completion, so onNext calls onComplete itself to start
                // the conversion once the read has finished.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // contactBeanList is appended to and not cleared here, so each call converts all
                // rows gathered so far.
                filledDataFromData(contactBeanList);
            }

        });
    }

    //获取通讯录信息
    private void getContactInfo(ContentResolver resolver) {
        //联系人Uri；
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        //已添加的联系人名称与id，用于去重
        String name = new String();
        String id = new String();
        Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null, null);
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                //得到手机号码
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                int id_int;

                if (!TextUtils.isEmpty(phoneNumber)) {
                    id_int = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // Both strings end each entry with a comma and the check adds a leading one,
                    // so only whole entries match: "Al,Bo," becomes ",Al,Bo,", which contains
                    // ",Bo," but not ",o,". A row is skipped only when both its name and its
                    // contact id were seen before, so a contact with several numbers keeps only
                    // the first one read.
                    if (("," + name).contains("," + contactName + ",") && ("," + id).contains("," + id_int + ",")) {
                        continue;
                    }
                    name += contactName + ",";
                    id += id_int + ",";
                    GetEmergencyContactModel.ContactBean cb = new GetEmergencyContactModel.ContactBean(id_int, contactName, phoneNumber);
                    contactBeanList.add(cb);
                }
            }
            phoneCursor.close();
        }
    }

    public void filledDataFromData(List<GetEmergencyContactModel.ContactBean> contactBeanList) {
        for (int i = 0; i < contactBeanList.size(); i++) {
            GetEmergencyContactModel.FilterContactItemBean sortModel = new GetEmergencyContactModel.FilterContactItemBean();
            // Removes the +86 prefix, hyphens and all whitespace, so "+86 12-34 5" becomes
            // "12345".
            sortModel.setNumber(contactBeanList.get(i).getNumber().replace("+86", "").replace("-", "").replaceAll("\\s*", "").trim());
            sortModel.setName(contactBeanList.get(i).getName());
            sortModel.setContactId(contactBeanList.get(i).getId());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(contactBeanList.get(i).getName());
            // Only the first character of the pinyin is used; anything outside A–Z after
            // upper-casing, such as a digit, is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            // Each item is pushed separately; setValue dispatches at once to active observers,
            // which must collect the items themselves.
            createBean.setValue(sortModel);
        }
        // Set after the last item so observers know the whole list has been delivered.
        showContact.setValue(true);
    }

    /**
     * Orders by sort letter only: "@" first, "#" last, A–Z in between. For example, "#" against
     * "B" returns 1, which places "#" after "B". Items with the same letter compare as equal, and
     * Collections.sort is stable, so they keep their input order.
     */
    public class PinyinComparator implements Comparator<GetEmergencyContactModel> {
        @Override
        public int compare(GetEmergencyContactModel o1, GetEmergencyContactModel o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    public void filterData(String filterStr) {
        List<GetEmergencyContactModel> filterDateList = new ArrayList<>();
        // An empty filter uses filterContactModelList itself rather than a copy, so the sort below
        // reorders that list in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filterContactModelList;
        } else {
            filterDateList.clear();
            for (GetEmergencyContactModel sortModel : filterContactModelList) {
                String name = sortModel.getName();
                // An item matches when its name contains the text anywhere or its pinyin starts
                // with it; both checks are case-sensitive.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        searchUpdateContact.setValue(filterDateList);
    }
}
