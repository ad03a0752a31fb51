/*
 * Shows a code-entry dialog whose grid view calls check once every cell is filled. check sends the
 * code through the supplied view model and then either dismisses the dialog and calls the caller's
 * callback, or puts the server's message in the title and clears the grid for another try. The
 * title view and the grid are looked up once in the constructor, after setContentView, and are
 * reused by every later check.
 */
package com.lorrirex.renaultiov.widget.securitycode;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.ValiCmdPswResponse;
import com.lorrirex.renaultiov.network.DialogObserver;

/**
 * 安全码输入弹窗：输满6位后向服务器校验(renault.app.valiCmdPsw)，通过则关闭并回调 onSuccess，
 * 不通过在标题处显示服务器返回的提示并清空重输
 */
public class SecurityCodeDialog extends AppCompatDialog {

    private final BaseViewModel viewModel;
    private final SecurityCodeUtil.SecurityCodeUtilResult result;
    private final TextView tvTitle;
    private final GridPasswordView gpvCode;

    public SecurityCodeDialog(Activity activity, BaseViewModel viewModel, int iconRes, String title,
                              SecurityCodeUtil.SecurityCodeUtilResult result) {
        super(activity, R.style.TansDialogStyle);
        this.viewModel = viewModel;
        this.result = result;
        setContentView(R.layout.dialog_security_code);
        // Touching outside does not close the dialog; the cancel view closes it without calling
        // the result callback.
        setCanceledOnTouchOutside(false);

        // The title line also shows the icon of the action and, after a wrong code, the reason.
        tvTitle = findViewById(R.id.tv_title);
        // A null title falls back to the default prompt text.
        tvTitle.setText(title == null ? "请输入安全码" : title);
        // An icon resource of 0 means no icon; any other value is drawn above the title text, in
        // the top drawable slot.
        if (iconRes != 0) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        gpvCode = findViewById(R.id.et_password);
        // onTextChanged stays empty on purpose: only a completed entry starts a server check.
        gpvCode.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                check(psw);
            }
        });
        if (getWindow() != null) {
            // Asks for the soft keyboard to show whenever the dialog window gets input focus, so
            // the code can be typed at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Each completed entry starts a new request; after a wrong code the grid is cleared, so
     * filling it again checks again.
     */
    private void check(String psw) {
        viewModel.request(HomeApi.valiCmdPsw(psw), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse data) {
                // The dialog is closed before the callback runs, so it is already gone when the
                // caller's next step starts.
                dismiss();
                result.onSuccess();
            }

            @Override
            protected void onFailure(ValiCmdPswResponse data, JsonObject jsonObject) {
                // A null response falls back to a fixed wrong-code message.
                tvTitle.setText(data != null ? data.msg : "安全码错误");
                gpvCode.clearPassword();
            }
        });
    }
}
