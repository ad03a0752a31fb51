/*
 * Edits a safe-arrival reminder: a destination address, a list of contacts with avatars, and a
 * car-phone toggle held in carPhoneIsChoose. onCreate asks for storage permission, wires the
 * title-bar save button, the view-model callbacks and a horizontal contact list, and then fills
 * the view model from a SafeArrivalBean extra. Picked contacts and addresses come back through
 * onActivityResult and go to the view model, which owns contactList and signals changes through
 * updateList. Saving writes each visible contact avatar to a file on the main thread and passes
 * the paths to viewModel.save; a change to uploadSucces closes the screen.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityAddSafeArrivedRemindBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.ui.mine.set.ContactListAdapter;
import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddSafeArrivedRemindViewModel;
import com.lorrirex.renaultiov.utils.BindingUtil;
import com.lorrirex.renaultiov.utils.BitmapUtil;
import com.lorrirex.renaultiov.utils.ContactsPickerHelper;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.widget.CircleImageView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddSafeArrivedRemindActivity extends BaseActivity<AddSafeArrivedRemindViewModel, ActivityAddSafeArrivedRemindBinding> {
    /**
     * Intent extra key; when it is true the screen acts as "add", otherwise as "edit" of the bean
     * passed under "SafeArrivalBean".
     */
    public static final String KEY_IS_NEW = "isNew";
    /**
     * Filled by savePic inside the save pipeline and read straight after by viewModel.save.
     */
    private String[] paths;
    final String TAG = "AddSafeArrived";
    SafeArrivalBean sab;
    ContactListAdapter mContactListAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWirtePermission();
        // init runs first so that the adapter and the updateList callback exist before
        // setSafeArrivalInfo asks the view model to refresh.
        init();
        sab = (SafeArrivalBean) getIntent().getSerializableExtra("SafeArrivalBean");
        viewModel.isNew = getIntent().getBooleanExtra(KEY_IS_NEW,false);
        // Only the title text depends on isNew here; the bean is applied the same way in both
        // modes.
        if(viewModel.isNew)
            binding.titleBar.setCenterText("添加安全到达提醒");
        else
            binding.titleBar.setCenterText("编辑安全到达提醒");
        setSafeArrivalInfo(sab);
    }

    /**
     * A null bean leaves the view model at the defaults set by viewModel.init. Id, coordinates and
     * detail address are copied only when not blank, so blank bean fields keep the view model's
     * values.
     */
    private void setSafeArrivalInfo (SafeArrivalBean sacBean){
        if(sacBean!= null){
            if(StringUtil.isNotBlank(sacBean.getSafeAddrId())) {
                viewModel.safeAddressId = sacBean.getSafeAddrId();
                // The server lookup runs only when an id is present, which is the case for an
                // existing reminder.
                viewModel.getSafeArrivedInfo();
            }
            // Only lat is checked, but lng is copied along with it.
            if(StringUtil.isNotBlank(sacBean.getLat())) {
                viewModel.lat = sacBean.getLat();
                viewModel.lng = sacBean.getLng();
            }
            if(StringUtil.isNotBlank(sacBean.getAddrInfo())) {
                viewModel.detaileAddress = sacBean.getAddrInfo();
            }
            viewModel.address.set(sacBean.getSafeAddrName());
            // Clearing before reflashAll stops contacts from an earlier fill from being merged
            // with the ones the view model reloads.
            viewModel.contactList.clear();
            viewModel.reflashAll();
        }
    }

    private void init(){
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHeadImage();
            }
        });
        ((AddSafeArrivedRemindViewModel)viewModel).updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mContactListAdapter.updateList(viewModel.contactList);
            }
        });

        ((AddSafeArrivedRemindViewModel)viewModel).uploadSucces.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
        binding.carLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCarPhone();
            }
        });
        initListView();
        viewModel.init();
        // The same default head drawable is passed for both fallback arguments. This reads the
        // cached login response, so a user must be logged in.
        BindingUtil.loadImage(binding.owerImg, Constants.cache.loginResponse.user.picUrl, getResources().getDrawable(R.drawable.set_head_selected),getResources().getDrawable(R.drawable.set_head_selected));
    }

    private void initListView(){
        // deleteListener is attached to each item, so a delete tap goes back to the view model by
        // index.
        mContactListAdapter = new ContactListAdapter(AddSafeArrivedRemindActivity.this,deleteListener);
        binding.contactList.setAdapter(mContactListAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.contactList.setLayoutManager(lm);

    }

    @Override
    public AddSafeArrivedRemindViewModel createModel() {
        return super.createModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch uses the result code, not the request code: 1 carries a picked contact and 4 a
        // picked address. Any other code is ignored.
        switch (resultCode) {
            case 1:
                handleContactInfo(data);
                break;
            case 4:
                // An address result without an "address" extra is dropped, so the current address
                // stays in place.
                if(data.getStringExtra("address") != null) {
                    resultAddress(data);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void chooseCarPhone(){
        // carPhoneIsChoose holds 1 when the car phone is selected. Turning it off needs a
        // confirmation in a dialog, while turning it on happens at once, and both paths recount
        // through updateNotityNum.
        if(1 == viewModel.carPhoneIsChoose.get()){
            new TansDialog.Builder(AddSafeArrivedRemindActivity.this).setContent("点击取消勾选后，车主将不再接收到安全到达提示。")
                    .setTextLeft("取消")
                    .setTextRight("确定")
                    .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            viewModel.carPhoneIsChoose.set(0);
                            viewModel.updateNotityNum();
                        }
                    })
                    .show();
        }else{
            viewModel.carPhoneIsChoose.set(1);
            viewModel.updateNotityNum();
        }
    }
    private void handleContactInfo(Intent intent){
        if(intent!=null){
            String phone = intent.getExtras().getString("phone");
            String name = intent.getExtras().getString("name");
            // -1 means no contact id came back, and the default head image is then used.
            int contactId = intent.getIntExtra("contactId",-1);
            LoggerUtils.d(TAG,TAG + contactId);
            Bitmap b;
            if(-1 != contactId ) {
                byte[] bitPhoto = ContactsPickerHelper.getPhotoByte(this,"" + contactId );
                if(bitPhoto == null) {
                    // Second try through the contacts provider when the helper finds no photo; for
                    // id 42 the string "42" is parsed back to 42L.
                    bitPhoto = getPhotoById(this, Long.parseLong("" + contactId));
                }
                if(bitPhoto != null){
                    b = BitmapFactory.decodeByteArray(bitPhoto, 0, bitPhoto.length);
                }else{
                    // With no photo at all, the default head drawable becomes the avatar, so
                    // addContact always gets a non-null bitmap here.
                    b =  BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.set_head_selected));
                }
            }else{
                b = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.set_head_selected));
            }
            viewModel.addContact(name,phone,b);
        }
    }

    /**
     * Builds the contact's photo sub-URI, reads the PHOTO blob from the first row, and returns
     * null when the query yields no cursor or no rows. The cursor is closed in finally, even if
     * getBlob throws.
     */
    public byte[] getPhotoById(Context context,long contactId) {
        //查询contractId对应的头像
        byte[] photoData = null;
        Uri contacturi = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Uri uri = Uri.withAppendedPath(contacturi, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Photo.PHOTO,
        };
        Cursor cusor = cr.query(uri, projection, null, null, null);
        if (cusor != null) {
            try {
                if (cusor.moveToFirst()) {
                    photoData = cusor.getBlob(0);
                }
            } finally {
                cusor.close();
            }
        }
        return photoData;
    }
    private void saveHeadImage(){
        // The emitter only hands contactList over, and it never completes on its own. The real
        // work happens in onNext on the main thread, which it needs because savePic reads views.
        io.reactivex.Observable.create(new ObservableOnSubscribe<ArrayList<ContactListItemBean>>() {
            @Override
            public void subscribe( ObservableEmitter <ArrayList<ContactListItemBean>> e) throws Exception {
                e.onNext(viewModel.contactList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<ContactListItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<ContactListItemBean> contactList) {
                paths = savePic();
                // onComplete is called by hand, so save runs once, right after the paths are
                // ready.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                viewModel.save(paths);
            }
        });
    }


    /**
     * The clicked view's tag is read as an Integer index into the view model's contacts, so the
     * adapter must tag each delete view that way.
     */
    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.deleteContact((Integer) v.getTag());
        }
    };

    private void getWirtePermission() {
        //申请存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0. The screen carries on whether or not the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }
    /**
     * Reads avatars from the RecyclerView's attached child views, not from contactList, so the
     * index of a path follows the on-screen order. With two contacts the result is [path0, path1,
     * null].
     */
    public String[] savePic(){
        String[] path = new String[3];
        for (int i = 0; i < binding.contactList.getChildCount(); i++) {
            View item = binding.contactList.getChildAt(i);
            CircleImageView cv = (CircleImageView) item.findViewById(R.id.iv_select_contact_head);
            Drawable drawable = cv.getDrawable();
            Bitmap bd= BitmapUtil.drawable2Bitmap(drawable);
            // saveBitmap writes the bitmap to storage and returns its path, which is why write
            // permission is asked for in onCreate.
            String p = BitmapUtil.saveBitmap(this,bd);
            path[i] = p;
        }
        return path;
    }
    /**
     * Copies the picked address name, coordinates and detail text from the extras into the view
     * model; the save step uses them later.
     */
    public void resultAddress(Intent data) {
        viewModel.address.set(data.getStringExtra("address"));
        viewModel.lng = data.getStringExtra("adressLng");
        viewModel.lat = data.getStringExtra("adressLat");
        viewModel.detaileAddress = data.getStringExtra("detaileAddress");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_safe_arrived_remind;
    }

}
