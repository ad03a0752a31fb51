/*
 * Keeps the user on the agreement screen until they accept it. Agreeing records acceptance in the
 * cached LongCacheBean, opens MainActivity and closes this screen. Declining only shows a toast,
 * and the title bar's left button and the back key are both disabled.
 */
package com.lorrirex.renaultiov.ui.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityUserAgreementBinding;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class UserAgreementActivity extends BaseActivity<UserAgreementViewModel, ActivityUserAgreementBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setViewLeftVisibility(View.GONE);

        binding.agreeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the whole cached bean, changes only its version and writes it back, so the
                // other cached fields keep their values.
                LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                longCacheBean.version = "2.0.1";
                SPHelper.getInstance().setTarget(longCacheBean);
                startActivity(MainActivity.class);
                // Finishing removes this screen, so pressing back in MainActivity cannot return to
                // it.
                finish();
            }
        });

        binding.noAgreeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show("阅读并同意后进入APP");
            }
        });


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key-up, so the superclass's default back
                // handling never runs.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }
}
