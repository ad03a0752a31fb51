/*
 * Runs the personal-centre screen and reacts to two kinds of signal. A change on the view model's
 * showRelieveRealNameDialog opens a confirm dialog. Results from the nickname and plate-number
 * editors are written back into the view model's observable fields. The dialog sends the user to
 * one of two release screens, depending on whether the cached logged-in user has a security code
 * set.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.ui.bindcar.RelieveRealNameActivity;
import com.lorrirex.renaultiov.ui.bindcar.UnBindRealActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel;

/**
 * 个人中心：资料在 viewModel.onResume 中刷新
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterViewModel, ActivityPersonalCenterBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set when a certified user taps unbind: the real-name certification must be released first.
        viewModel.showRelieveRealNameDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change opens the dialog and the new value is not read, so each
                // notification shows one dialog.
                showRelieveRealNameDialog();
            }
        });
    }

    private void showRelieveRealNameDialog() {
        // Touching outside does not dismiss it, and only the right button gets an action here.
        // That action reads Constants.cache.loginResponse.user directly, so a cached login with a
        // user must exist when it is tapped.
        new TansDialog.Builder(this)
                .setTitle("解除绑定")
                .setContent("您的车辆已完成实名认证，解除车辆绑定前需先解除实名认证")
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("解除实名认证")
                .setRightOnClickListener(() -> {
                    // With a security code set it is checked; otherwise the login password.
                    if (Constants.cache.loginResponse.user.isSetCmdPsw) {
                        startActivity(RelieveRealNameActivity.class);
                    } else {
                        startActivity(UnBindRealActivity.class);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need extras from data, so a null intent, as from a plain back press, skips
        // them.
        if (data == null) {
            return;
        }
        // The nickname result is accepted only with the standard RESULT_OK.
        if (requestCode == PersonalCenterViewModel.REQUEST_MODIFY_NICK_NAME && resultCode == RESULT_OK) {
            viewModel.nickName.set(data.getStringExtra(EditNicknameActivity.NICK_NAME));
        } else if (requestCode == PersonalCenterViewModel.REQUEST_MODIFY_CAR_NUM && resultCode == 273) {
            // The plate result is accepted only with result code 273, not RESULT_OK, so a plate
            // screen that finishes with RESULT_OK changes nothing here.
            viewModel.carNum.set(data.getStringExtra(CarNumberActivity.CAR_NUMBER));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }
}
