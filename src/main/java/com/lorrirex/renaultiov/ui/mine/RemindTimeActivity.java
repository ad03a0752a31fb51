/*
 * Lets the user view a reminder time and hands the current value back to the screen that opened
 * it. The value starts from the intent's "remindTime" extra and lives in
 * RemindTimeViewModel.remindtime. The title bar's left button and the back key both put that value
 * into a result intent under the same key, with result code AddMarchViewModel.TAG_REMIND_TIME, so
 * the caller gets the same data whichever way the user leaves.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRemindtimeBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.RemindTimeViewModel;

public class RemindTimeActivity extends BaseActivity<RemindTimeViewModel, ActivityRemindtimeBinding> {

    Drawable drawable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }


    private void init() {
        Bundle extras = getIntent().getExtras();

        binding.titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("remindTime", viewModel.remindtime.get());
                setResult(AddMarchViewModel.TAG_REMIND_TIME, intent);
                finish();
            }
        });

        // Falls back to 15 when the caller sent no "remindTime" extra.
        viewModel.remindtime.set(extras.getInt("remindTime", 15));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result before back handling so the caller still receives the value; returning
        // false means super.onKeyDown is not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("remindTime", viewModel.remindtime.get());
            setResult(AddMarchViewModel.TAG_REMIND_TIME, intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remindtime;
    }
}
