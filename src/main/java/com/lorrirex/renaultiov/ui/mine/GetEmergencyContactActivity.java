/*
 * Picks one phone contact for EmergencyContactActivity. After READ_CONTACTS is granted, the view
 * model loads contacts and posts each one through createBean, which is wrapped and appended to
 * filterContactModelList. showContact then sorts that list by the pinyin comparator and copies it
 * into the adapter, while typing posts filtered lists through searchUpdateContact. The letter side
 * bar scrolls to a section, and tapping a row returns that contact.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityGetEmergencyContactBinding;
import com.lorrirex.renaultiov.ui.mine.set.BaseSingleTypeViewHolder;
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetEmergencyContactModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetEmergencyContactViewModel;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceLocationAZAdapter;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 从手机通讯录选择联系人：按拼音 A–Z 分组，可搜索。
 * 选中后以结果码 1 返回 "name"、"phone"、"contactId"。
 */
public class GetEmergencyContactActivity extends BaseActivity<GetEmergencyContactViewModel, ActivityGetEmergencyContactBinding> {

    public static final int RESULT_CONTACT = 1;

    private MaintenanceLocationAZAdapter adapter;
    /**
     * Shared instance, so removeCallbacks can cancel a hide already pending.
     */
    private final Runnable hideLetter = () -> binding.dialog.setVisibility(View.GONE);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before the observers are registered, so the first showContact or
        // search result has somewhere to go.
        viewModel.initData();
        initListView();

        // Every loaded contact is appended unsorted; sorting waits for showContact.
        viewModel.createBean.observe(this, bean -> viewModel.filterContactModelList.add(new GetEmergencyContactModel(bean)));
        viewModel.showContact.observe(this, show -> {
            Collections.sort(viewModel.filterContactModelList, viewModel.pinyinComparator);
            // The adapter gets a copy, so later appends to the source list do not change what is
            // shown until the next notify.
            adapter.dataList = new ArrayList<>(viewModel.filterContactModelList);
            adapter.notifyDataSetChanged();
        });
        viewModel.searchUpdateContact.observe(this, list -> {
            adapter.dataList = new ArrayList<>(list);
            adapter.notifyDataSetChanged();
        });

        binding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, and results arrive through searchUpdateContact.
                viewModel.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The letter overlay shows only while the side bar is touched.
        binding.dialog.setVisibility(View.GONE);
        binding.slideBar.setOnTouchingLetterChangedListener(s -> {
            binding.dialog.setText(s);
            binding.dialog.setVisibility(View.VISIBLE);
            // Cancelling the pending hide before posting a new one restarts the 500 ms delay, so
            // the letter stays visible while the finger moves along the bar.
            binding.dialog.removeCallbacks(hideLetter);
            binding.dialog.postDelayed(hideLetter, 500);
            // Only the first character of the touched letter is used. -1 means no contact starts
            // with it, and the list does not scroll.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                ((LinearLayoutManager) binding.getEmergencyContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });

        // Contacts are read only after the permission is granted. On denial a toast is shown and
        // the list stays empty.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_CONTACTS")
                .onGranted(permissions -> viewModel.getContact(getContentResolver()))
                .onDenied(permissions -> ToastUtil.show("需要读取通讯录权限，请在本地设置中打开"))
                .start();
    }

    private void initListView() {
        adapter = new MaintenanceLocationAZAdapter(this) {
            @Override
            public void onBindVH(BaseSingleTypeViewHolder holder, int position) {
                super.onBindVH(holder, position);
                // getAdapterPosition is read when the tap happens, so the tap picks the right row
                // after the list has been filtered or reloaded.
                holder.itemView.setOnClickListener(v -> selectContact(dataList.get(holder.getAdapterPosition())));
            }
        };
        binding.getEmergencyContactRv.setLayoutManager(new LinearLayoutManager(this));
        binding.getEmergencyContactRv.setAdapter(adapter);
    }

    private void selectContact(GetEmergencyContactModel model) {
        Intent intent = new Intent();
        intent.putExtra("name", model.getName());
        intent.putExtra("phone", model.getNumber());
        // EmergencyContactActivity reads this with default -1, so a missing id skips its photo
        // lookup.
        intent.putExtra("contactId", model.getContactId());
        setResult(RESULT_CONTACT, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_emergency_contact;
    }
}
