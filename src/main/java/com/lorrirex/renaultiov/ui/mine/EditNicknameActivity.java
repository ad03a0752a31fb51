/*
 * Edits the nickname passed in under NICK_NAME and hands the saved name back to the caller. The
 * text watcher mirrors the field into viewModel.nickname, and the title bar save button submits
 * it. The change callback on viewModel.success returns RESULT_OK with that value and closes the
 * screen.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityEditNicknameBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel;

/**
 * 修改昵称：成功后以 RESULT_OK 返回新昵称（extra "nickName"）
 */
public class EditNicknameActivity extends BaseActivity<EditNicknameViewModel, ActivityEditNicknameBinding> {

    /**
     * Used both to read the current name from the incoming intent and to return the saved name.
     */
    public static final String NICK_NAME = "nickName";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.edittextNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives the visibility of the clear button.
                viewModel.nickname.set(s.toString());
            }
        });
        String nickName = getIntent().getStringExtra(NICK_NAME);
        // Sets the cursor after the last character, so typing continues at the end of the existing
        // name.
        if (!TextUtils.isEmpty(nickName)) {
            binding.edittextNickname.setText(nickName);
            binding.edittextNickname.setSelection(nickName.length());
        }
        // Clearing fires afterTextChanged, which sets viewModel.nickname to the empty string as
        // well.
        binding.buttonReset.setOnClickListener(v -> binding.edittextNickname.setText(""));
        binding.titlebar.setRightText("保存");
        binding.titlebar.setViewRightVisibility(View.VISIBLE);
        binding.titlebar.setRightOnClickListener(v -> {
            // isFastClick drops rapid repeat taps so a double tap does not submit twice.
            if (isFastClick()) {
                return;
            }
            viewModel.handleSubmit(binding.edittextNickname.getText().toString());
        });
        viewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to success finishes the screen; propertyId is not checked, and
                // whatever success holds is returned.
                Intent intent = new Intent();
                intent.putExtra(NICK_NAME, viewModel.success.get());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }
}
