/*
 * Edits a licence plate split into a one-character prefix in viewModel.name, picked from
 * CarPlatePopupWindow, and the rest in viewModel.carNum, typed with the LowerChangeCapital
 * transformation. The title-bar save text is dimmed and inactive while carNum is empty; otherwise
 * a tap calls uploadChange, guarded by isFastClick. The view model drives the screen through
 * observables: needShowPop opens the prefix picker, and success returns the result under
 * CAR_NUMBER with result code 273 and then finishes.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityCarNumberBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.CarNumberViewModel;
import com.lorrirex.renaultiov.utils.KeyBoardUtils;
import com.lorrirex.renaultiov.utils.LowerChangeCapital;
import com.lorrirex.renaultiov.widget.popupwindow.CarPlatePopupWindow;

public class CarNumberActivity extends BaseActivity<CarNumberViewModel, ActivityCarNumberBinding> {
    /**
     * Extra key under which the caller receives viewModel.success's value in the result intent.
     */
    public static final String CAR_NUMBER = "**car_number**";
    final String TAG = "CarNumberActivity";
    private CarPlatePopupWindow carPlatePopupWindow;

    @Override
    public CarNumberViewModel createModel() {
        return super.createModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0x4C alpha is roughly 30% opaque white, marking the save action as disabled until text
        // is entered.
        binding.titlebar.setRightTextColor(Color.parseColor("#4CFFFFFF"));
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.hideSoftInput(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_number;
    }

    private void init() {
        binding.edittextCarNum.setTransformationMethod(new LowerChangeCapital());
        if (getIntent() != null && getIntent().getExtras() != null) {
            String carNum = getIntent().getExtras().getString("carNum");
            // The first character becomes the prefix and the rest the editable number: "京A12345"
            // gives name "京" and carNum "A12345".
            if (carNum != null && !carNum.equals("")) {
                viewModel.name.set(carNum.substring(0, 1));
                viewModel.carNum.set(carNum.substring(1, carNum.length()));
            } else {
                // An empty or missing plate starts with this default prefix and an empty number.
                // With no extras at all, neither field is set here.
                viewModel.name.set("京");
            }
        }
        // Keeps the save text's colour in step with whether carNum is empty, matching the empty
        // check in the click handler.
        viewModel.carNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (TextUtils.isEmpty(viewModel.carNum.get())) {
                    binding.titlebar.setRightTextColor(Color.parseColor("#4CFFFFFF"));
                } else {
                    binding.titlebar.setRightTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewModel.carNum.get())) {
                    return;
                }
                // A second tap within isFastClick's window is dropped, so uploadChange is not sent
                // twice.
                if (isFastClick()) {
                    return;
                }
                viewModel.uploadChange();
            }
        });
        // Any change to needShowPop opens the picker, whatever its new value.
        viewModel.needShowPop.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                initCarPlate();
            }
        });
        viewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                intent.putExtra(CAR_NUMBER,viewModel.success.get());
                // 273 is the result code callers must check for before reading CAR_NUMBER.
                setResult(273, intent);
                finish();
            }
        });
    }

    public void initCarPlate() {
        // The popup is built once and reused, so its listener is attached only once.
        if (carPlatePopupWindow == null) {
            carPlatePopupWindow = new CarPlatePopupWindow(this);
            carPlatePopupWindow.setListener(listener);
        }
        carPlatePopupWindow.showAtLocation(binding.carNumLayoutParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private CarPlatePopupWindow.CarPlatePopListener listener = new CarPlatePopupWindow.CarPlatePopListener() {
        @Override
        public void onCancel() {
            carPlatePopupWindow.dismiss();
        }

        @Override
        public void onConfirm(String str) {
            // An empty pick keeps the popup open and leaves the prefix unchanged.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            viewModel.setForCarPlate(str);
            carPlatePopupWindow.dismiss();
        }
    };

}
