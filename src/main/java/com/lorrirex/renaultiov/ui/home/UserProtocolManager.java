/*
 * Keeps one app-wide, non-cancellable dialog that tells the user the listed agreements have
 * changed. It forwards the user's choices to a single registered listener. showProtocolDialog
 * dismisses any earlier dialog before building a new one, so this manager shows at most one at a
 * time. The agree, disagree and protocol-link handlers call the listener only if one is set, so
 * with none registered a click does nothing.
 */
package com.lorrirex.renaultiov.ui.home;

import android.app.Activity;

import com.lorrirex.renaultiov.dialog.UserProtocolDialog;
import com.lorrirex.renaultiov.model.response.CheckUserProtocolsResponse;

/**
 * 用户协议更新弹框：一次只显示一个，按钮和协议名的点击交给 OnClickProtocolBtnListener
 */
public class UserProtocolManager {

    private static UserProtocolManager instance;

    private UserProtocolDialog dialog;
    private OnClickProtocolBtnListener listener;

    public static synchronized UserProtocolManager getInstance() {
        if (instance == null) {
            instance = new UserProtocolManager();
        }
        return instance;
    }

    /**
     * The listener is read at click time, so it may be set after the dialog is shown.
     */
    public void showProtocolDialog(Activity activity, CheckUserProtocolsResponse response) {
        // No dialog can be attached to a missing or finishing activity, so the call is ignored and
        // any dialog already shown stays open.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        closeDialog();
        // Each protocol name appears in the text as 《name》 so the dialog can link it.
        StringBuilder names = new StringBuilder();
        for (CheckUserProtocolsResponse.ClickDetailsBean item : response.getClickDetails()) {
            names.append("《").append(item.getClickDetailsStr()).append("》");
        }
        dialog = new UserProtocolDialog.Builder(activity, response)
                .setTitle("用户协议更新")
                .setMessage("我们更新了" + names + "，请您仔细阅读。点击“同意”即表示您已阅读并同意更新后的全部内容。")
                .setClickProtocol((title, url) -> {
                    if (listener != null) {
                        listener.onClickProtocol(title, url);
                    }
                })
                .setPositiveButton("同意", (d, which) -> {
                    if (listener != null) {
                        listener.onAgree();
                    }
                })
                .setNegativeButton("不同意", (d, which) -> {
                    if (listener != null) {
                        listener.onDisagree();
                    }
                })
                .create();
        // Back presses and touches outside do not close the dialog, so the user has to answer
        // through its buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void setOnClickProtocolBtnListener(OnClickProtocolBtnListener listener) {
        this.listener = listener;
    }

    public void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the reference frees the dialog and its activity, and it makes a repeated
            // closeDialog call do nothing.
            dialog = null;
        }
    }

    public interface OnClickProtocolBtnListener {
        void onAgree();

        void onDisagree();

        void onClickProtocol(String title, String url);
    }
}
