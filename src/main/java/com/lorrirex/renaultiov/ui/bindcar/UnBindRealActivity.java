/*
 * Password screen for releasing the real-name binding. It has a view handler that shows or masks
 * the password field by toggling a flag in the view model.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.text.InputType;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityUnBindRealBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel;

/**
 * @Title: UnBindRealActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 */
public class UnBindRealActivity extends BaseActivity<UnBindRealViewModel, ActivityUnBindRealBinding> {

    public void eyeOpenClose(View view) {
        // The flag is toggled first, so the showNewText value read next is already the new state:
        // true gives a visible password, false masks it.
        viewModel.eyeNewOpen();
        binding.etEditPsw.setInputType(viewModel.showNewText.get() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Putting the caret at the end of the text keeps it from moving after the input type
        // changes.
        binding.etEditPsw.setSelection(binding.etEditPsw.getText().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_bind_real;
    }
}
