/*
 * Runs the traffic-offence query screen for one car plate. The plate comes from the "carNo" intent
 * extra, or from the cached login car info when there are no extras. A non-empty plate is split
 * into its first character (province) and the rest (input text) on the view model, and a query is
 * started at once. The adapter shares the view model's result list, and the view model keeps a
 * reference to the adapter. View-model observables open the plate-prefix popup or move the cursor,
 * and a tap outside the focused input hides the keyboard.
 */
package com.lorrirex.renaultiov.ui.service;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityOffenceQueryBinding;
import com.lorrirex.renaultiov.ui.service.adapter.IllegalQueryAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryViewModel;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.KeyBoardUtils;
import com.lorrirex.renaultiov.widget.popupwindow.CarPlatePopupWindow;

public class OffenceQueryActivity extends BaseActivity<IllegalQueryViewModel, ActivityOffenceQueryBinding> {
    private IllegalQueryAdapter mAdapter;
    private String carPlate;
    private CarPlatePopupWindow carPlatePopupWindow;
    /**
     * Popup callbacks: cancel always closes the popup, while confirm with an empty string does
     * nothing and leaves the popup open.
     */
    private CarPlatePopupWindow.CarPlatePopListener listener = new CarPlatePopupWindow.CarPlatePopListener() {
        @Override
        public void onCancel() {
            carPlatePopupWindow.dismiss();
        }

        @Override
        public void onConfirm(String str) {
            if (!TextUtils.isEmpty(str)) {
                // The chosen value goes to the view model first; the cursor is then placed at the
                // end of the edit text so typing continues after the existing plate text.
                viewModel.setForCarPlate(str);
                binding.carNumEdt.requestFocus();
                binding.carNumEdt.setSelection(binding.carNumEdt.getText().length());
                // The keyboard is forced visible after the popup closes so the user can keep
                // typing the rest of the plate.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                carPlatePopupWindow.dismiss();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard. Other events follow the default
        // order: the window gets them first, then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyBoardUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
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
    protected void initImmersionBar() {
        immersionBarUtil = new ImmersionBarUtil(this).initWhiteFontImmersionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If extras exist but lack "carNo", getString returns null and the cached login plate is
        // not consulted; the isEmpty check below treats null like no plate.
        carPlate = "";
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            carPlate = bundle.getString("carNo");
        }else {
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && !TextUtils.isEmpty(Constants.cache.loginResponse.carInfo.getCarNo())) {
                carPlate = Constants.cache.loginResponse.carInfo.getCarNo();
            }
        }
        if(!TextUtils.isEmpty(carPlate)){
            viewModel.showCompileState.set(1);
            viewModel.carNum.set(carPlate);
            // Example: plate "X12345" gives province "X" and input text "12345". A plate exists
            // here because isEmpty rejected null and "".
            viewModel.province.set(carPlate.substring(0, 1));
            viewModel.inputText.set(carPlate.substring(1, carPlate.length()));
            viewModel.onQueryIllegal(carPlate);
            // With a plate present, the no-car and empty placeholders are hidden while the query
            // runs.
            viewModel.enableNoCarNoView.set(View.GONE);
            viewModel.enableEmptyView.set(View.GONE);
        }
        mAdapter = new IllegalQueryAdapter();
        // The adapter and the view model share the same list object, so results the view model
        // puts into it are what the adapter shows once it is notified.
        mAdapter.illegalList = viewModel.list;
        viewModel.mAdapter = mAdapter;
        binding.recycviewCarQuery.setLayoutManager(new LinearLayoutManager(this));
        binding.recycviewCarQuery.setAdapter(mAdapter);
        // Any change of needShowPop opens the popup, whatever its new value.
        viewModel.needShowPop.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                initCarPlate();
            }
        });
        // Any change of showCursor refocuses the input and puts the cursor after its last
        // character.
        viewModel.showCursor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.carNumEdt.requestFocus();
                binding.carNumEdt.setSelection(binding.carNumEdt.getText().length());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offence_query;
    }

    public void initCarPlate() {
        // The popup is created once and reused, so the listener is attached only the first time.
        if (carPlatePopupWindow == null) {
            carPlatePopupWindow = new CarPlatePopupWindow(this);
            carPlatePopupWindow.setListener(listener);
        }
        carPlatePopupWindow.showAtLocation(binding.rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
