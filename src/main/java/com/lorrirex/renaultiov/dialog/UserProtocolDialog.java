/*
 * Builds a dialog that shows a message in which each protocol name written between double angle
 * brackets becomes a coloured, tappable link. The Builder gets the server response listing every
 * protocol's name and URL. setMessage appends the text to a shared SpannableStringBuilder and
 * marks the listed names at once, so the response must already hold its list. create() inflates a
 * fixed layout, fills in the title, buttons and message, and returns the dialog without showing
 * it. A tap on a link sends that protocol's name and URL to the OnClickProtocolListener.
 */
package com.lorrirex.renaultiov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.response.CheckUserProtocolsResponse;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class UserProtocolDialog  extends Dialog {

    public UserProtocolDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor to apply the shared dialog style.
     */
    public UserProtocolDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String confirm_btnText;
        private String cancel_btnText;
        private View contentView;
        private DialogInterface.OnClickListener confirm_btnClickListener;
        private DialogInterface.OnClickListener cancel_btnClickListener;
        private OnClickProtocolListener clickProtocol;
        /**
         * Provides the protocol names and URLs that setMessage turns into links; it must be
         * non-null and return a non-null list, because setMessage iterates it.
         */
        CheckUserProtocolsResponse response;

        public Builder(Context context, CheckUserProtocolsResponse response) {
            this.context = context;
            this.response = response;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Reads the resource text, then marks the protocol links the same way as the String
            // overload.
            this.message = (String) context.getText(message);
            initSpannableStringBuilder();
            return this;
        }

        /**
         * Initialised when the Builder is constructed, so it exists before setMessage appends to
         * it. create() displays this styled text, not the plain message field.
         */
        final SpannableStringBuilder style = new SpannableStringBuilder();

        private void initSpannableStringBuilder() {
            // The message is appended, and each protocol from the response is then searched for in
            // the whole accumulated text.
            style.append(message);
            for (CheckUserProtocolsResponse.ClickDetailsBean clickDetailsBean : response.getClickDetails()) {
                initProtocols(clickDetailsBean);
            }
        }

        private void initProtocols(CheckUserProtocolsResponse.ClickDetailsBean clickDetailsBean){
            String protocolName = clickDetailsBean.getClickDetailsStr();
            String portocolUrl = clickDetailsBean.getClickDetailsUrl();

            // 获取规定标题起始位置
            int index01 = style.toString().indexOf("《" + protocolName);
            // Only the first occurrence of the opening bracket plus the name is linked. A name not
            // found shows an error toast and skips only that protocol; later ones are still
            // processed.
            if (index01 == -1) {
                ToastUtil.show("用户协议配置错误");
                return;
            }
            // The search starts after the opening bracket, so the closing bracket must follow a
            // copy of the name that comes later in the text.
            int index02 = style.toString().indexOf(protocolName + "》", index01 + 1);
            if (index02 == -1) {
                ToastUtil.show("用户协议配置错误");
                return;
            }
            // Moves index02 from the start of the name to the closing bracket. Example: in "see
            // 《Terms》" with the name Terms, index01 is 4, index02 is 5 and then 10. The span end
            // of 11 is exclusive, so both spans cover 《Terms》 including both brackets.
            index02 += protocolName.length();

            // Name and URL are captured per protocol, so each link reports its own pair. A tap
            // does nothing when no protocol listener was set.
            ClickableSpan click_span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickProtocol != null) {
                        clickProtocol.onClickProtocol(protocolName, portocolUrl);
                    }
                }

                //设置textpaint，取消掉下划线，默认是有下划线的
                @Override
                public void updateDrawState(TextPaint ds) {
                    // super is not called, so the paint's link colour is not applied either; the
                    // colour comes from the ForegroundColorSpan set below.
                    ds.setUnderlineText(false);
                }
            };
            style.setSpan(click_span, index01, index02 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans cover the same range, so the coloured text and the tappable area match
            // exactly.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffcc33"));
            style.setSpan(colorSpan, index01, index02 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            // Stores the text and marks the links immediately. The protocol listener is read only
            // on tap, so setClickProtocol may come before or after this.
            this.message = message;
            initSpannableStringBuilder();
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog. If a message is set, the
         * contentView is not added to the Dialog...
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * The listener is read only when a link is tapped, so it may be set in any order relative
         * to setMessage.
         */
        public Builder setClickProtocol(OnClickProtocolListener clickProtocol) {
            this.clickProtocol = clickProtocol;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = (String) context.getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public UserProtocolDialog create() {
            // Builds the dialog from the collected options and returns it without showing it.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the Dialog with the custom Theme
            final UserProtocolDialog dialog = new UserProtocolDialog(context,
                    R.style.TansDialogStyle);
            // Inflated without a parent, so the root's size comes from the params given to
            // addContentView: full width, wrapped height.
            View layout = inflater.inflate(R.layout.dialog_user_protocol, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the Dialog title
            ((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            // set the confirm button
            if (confirm_btnText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn))
                        .setText(confirm_btnText);
                // A listener is attached only when one was given. It receives the dialog and
                // BUTTON_POSITIVE, and the click handler does not close the dialog, so the
                // listener must dismiss it when required.
                if (confirm_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
                // The shared divider between the buttons is hidden whenever either button is
                // missing.
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            // set the cancel button
            if (cancel_btnText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn))
                        .setText(cancel_btnText);
                // Same pattern as the confirm button, reporting BUTTON_NEGATIVE and likewise
                // leaving the dialog open.
                if (cancel_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancel_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                // LinkMovementMethod is what delivers taps on the message to the ClickableSpans;
                // without it the links would only be coloured.
                TextView messageView = (TextView) layout.findViewById(R.id.message);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setText(style);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.layout)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The dialog is returned unshown; the caller decides when to call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Receives the tapped protocol's display name and URL exactly as they appear in the response.
     */
    public interface OnClickProtocolListener{
        void onClickProtocol(String title,String url);
    }

}
