/*
 * Screen for viewing, setting or clearing one saved place, home or company, picked by the "type"
 * extra (1 or 2). onCreate sets the titles for that type and binds viewModel.mutableLiveData to
 * the detail-address text. It can seed that text from a passed LocationSearchModel, then wires the
 * buttons. The setting button opens SelectAddressActivity for a result, which onActivityResult
 * writes back into the same text view. The delete button asks the view model to remove the entry
 * for this type.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityHomeAndCompanyBinding;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.HomeAndCompanySettingViewModel;

public class HomeAndCompanyActivity extends BaseActivity<HomeAndCompanySettingViewModel, ActivityHomeAndCompanyBinding> {
    /**
     * Ties the picker launch to the check in onActivityResult.
     */
    private final int REQUEST_CODE = 101;
    /**
     * Kept as a field so the click listeners can reread the type and update flags after onCreate
     * returns.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            intent = getIntent();
            // Any type other than 1 or 2 leaves the title and label as the layout sets them.
            switch (intent.getExtras().getInt("type")) {
                case 1:
                    binding.titleBar.setCenterText("家的位置");
                    binding.tvHome.setText("家");
                    binding.tvHome.setSelected(false);
                    break;
                case 2:
                    binding.titleBar.setCenterText("公司位置");
                    binding.tvHome.setText("公司");
                    binding.tvHome.setSelected(true);
                    break;
                default:
                    break;
            }
            // Every value posted to the LiveData, including the seed below, ends up in
            // tvDetailAddress.
            viewModel.mutableLiveData.observe(this, address -> {
                binding.tvDetailAddress.setText(address);
            });
            // When the caller passes an existing saved place, its detailAddress is pushed through
            // the LiveData so the observer above shows it.
            if (intent.getExtras().getSerializable("locationSearchModel") != null) {
                LocationSearchModel model = (LocationSearchModel) intent.getExtras().getSerializable("locationSearchModel");
                viewModel.mutableLiveData.setValue(model.getDetailAddress());
            }
        }
        binding.tvSetting.setOnClickListener(v -> {
            Intent intent1 = new Intent(HomeAndCompanyActivity.this, SelectAddressActivity.class);
            intent1.putExtra("type", intent.getExtras().getInt("type"));
            // Forwarded unchanged; getBoolean gives false when the caller set no "update" extra,
            // so the picker then adds rather than updates.
            intent1.putExtra("update", intent.getExtras().getBoolean("update"));
            startActivityForResult(intent1, REQUEST_CODE);
        });
        binding.tvDelete.setOnClickListener(v -> {
            // An empty address means nothing is saved for this type, so no delete request is sent.
            if (TextUtils.isEmpty(binding.tvDetailAddress.getText().toString())) {
                return;
            }
            // The type goes to the view model as text, e.g. "1" for home.
            viewModel.delete("" + intent.getExtras().getInt("type"));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is matched. For any result code, a non-null data intent has its
        // addressName put in place of the shown address.
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                binding.tvDetailAddress.setText(data.getStringExtra("addressName"));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_and_company;
    }


}
