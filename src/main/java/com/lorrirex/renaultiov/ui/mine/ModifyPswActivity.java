/*
 * Supplies only the layout id to BaseActivity, which is typed with ModifyPswViewModel and the
 * generated ActivityModifyPswBinding, so all screen behaviour sits outside this class.
 */
package com.lorrirex.renaultiov.ui.mine;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityModifyPswBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPswViewModel;

/**
 * 修改密码：输入与按钮都由布局绑定到 ModifyPswViewModel
 */
public class ModifyPswActivity extends BaseActivity<ModifyPswViewModel, ActivityModifyPswBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_psw;
    }
}
