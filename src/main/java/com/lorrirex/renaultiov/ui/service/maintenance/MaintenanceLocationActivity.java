/*
 * City picker for the maintenance flow. Latitude and longitude come from intent extras, falling
 * back to "1" when a key is missing, and the view model loads a city list into the adapter based
 * on them. The user can search by the keyboard action or the search icon, or jump through the list
 * with a letter side bar. Tapping a city passes it to getUsesCity, then returns its name, cityId
 * and provinceId with result code 1001 and finishes.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMaintenanceLocationBinding;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceLocationAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceLocationViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class MaintenanceLocationActivity
        extends BaseActivity<MaintenanceLocationViewModel, ActivityMaintenanceLocationBinding> {
    MaintenanceLocationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_location;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.latitude.set(intent.getExtras().getString("latitude", "1"));
            viewModel.longitude.set(intent.getExtras().getString("longitude", "1"));
        }
        // Shows "--" as the located city until the view model sets a real value.
        viewModel.locationCity.set("--");

        adapter = new MaintenanceLocationAdapter(this);
        adapter.setList(viewModel.list);
        // getUsesCity runs before clickItem, so the view model sees the chosen city before the
        // result is set and the screen closes.
        adapter.setmOnItemClickListener((position, view) -> {
            viewModel.getUsesCity(adapter.getItem(position));
            clickItem(position);
            this.finish();
        });
        // The keyboard search action and the icon behave the same: they call FindCity with
        // non-blank text, or show a toast. Returning false leaves the system's default handling of
        // the editor action in place.
        binding.findcity.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (StringUtil.isNotBlank(binding.findcity.getText().toString())) {
                viewModel.FindCity(textView.getText().toString());
            } else {
                ToastUtil.show("请输入地址");
            }
            return false;
        });
        binding.findcityIc.setOnClickListener(view -> {
            if (StringUtil.isNotBlank(binding.findcity.getText().toString())) {
                viewModel.FindCity(binding.findcity.getText().toString());
            } else {
                ToastUtil.show("请输入地址");
            }
        });

        binding.rcList.setAdapter(adapter);
        binding.rcList.setLayoutManager(new LinearLayoutManager(this));
        // The view model receives the adapter before initUsesPlace and loadCityData run, and
        // loadCityData takes longitude first and then latitude.
        viewModel.adapter = adapter;
        viewModel.initUsesPlace();
        viewModel.loadCityData(viewModel.longitude.get(), viewModel.latitude.get());
        binding.slideBar.setTextColor(getResources().getColor(R.color.title_color_1));
        binding.slideBar.setChoseTextColor(getResources().getColor(R.color.black));
        binding.slideBar.setTextSize(14);
        binding.slideBar.setOnTouchingLetterChangedListener(s -> {
            // The first character of the touched letter is mapped to the position of the first
            // city in that section, and that city is scrolled to the top with offset 0. A result
            // of -1 means no city has that letter, and the list does not move.
            int firstAppearTextPos = adapter.getPositionForSection(s.charAt(0));
            if (firstAppearTextPos != -1) {
                ((LinearLayoutManager) binding.rcList.getLayoutManager()).
                        scrollToPositionWithOffset(firstAppearTextPos, 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The extras are read from the adapter item at the tapped position: "address" holds its city
     * name.
     */
    public void clickItem(int position) {
        Intent mIntent = new Intent();
        mIntent.putExtra("address", adapter.getItem(position).getCityName());
        mIntent.putExtra("cityId", adapter.getItem(position).getCityId());
        mIntent.putExtra("provinceId", adapter.getItem(position).getProvinceId());
        // 设置结果，并进行传送
        this.setResult(1001, mIntent);
        this.finish();

    }
}
