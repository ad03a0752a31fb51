/*
 * Shows the example diagram page; the class only supplies the layout id and leaves all other
 * behaviour to BaseActivity and the view model.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivitySketchMapBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.SketchMapViewModel;

/**
 * @Title: SketchMapActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 示例图
 */
public class SketchMapActivity extends BaseActivity<SketchMapViewModel, ActivitySketchMapBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sketch_map;
    }
}
