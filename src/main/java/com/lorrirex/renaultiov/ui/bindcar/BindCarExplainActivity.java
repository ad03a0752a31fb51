/*
 * Shows the explanation page for binding a car; the layout carries all of the content and the view
 * model type supplies the behaviour.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityBindCarExplainBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.BindCarExplainViewModel;

/**
 * @Title: BindCarExplainActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 绑定爱车说明
 */
public class BindCarExplainActivity extends BaseActivity<BindCarExplainViewModel, ActivityBindCarExplainBinding> {

    @Override
    public int getLayoutId() {
        // The layout id is the only thing this class adds on top of BaseActivity.
        return R.layout.activity_bind_car_explain;
    }
}
