/*
 * Builds a styled dialog with up to two buttons through a fluent Builder. The setters store the
 * title, the message or a custom content view, the button texts, the listeners and the colour
 * resources. create() then inflates a layout, fills or hides each part from that state and returns
 * a new, unshown CustomDialog. getInstance hands out one shared Builder for the whole process, so
 * values set by an earlier caller stay in place until they are overwritten. Button clicks only
 * forward to the stored listener with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE; nothing
 * here dismisses the dialog.
 */
package com.lorrirex.renaultiov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.StringUtil;

/**
 * 通用对话框
 */
public class CustomDialog extends Dialog {

    /**
     * Process-wide Builder returned by getInstance. It keeps every field between dialogs, so a
     * caller that skips a setter inherits the previous caller's value for it.
     */
    private static Builder instance;

    /**
     * Double-checked lazy creation. Every call replaces the kept context with the one passed in.
     */
    public static Builder getInstance(Context context) {
        if (instance == null) {
            synchronized (CustomDialog.class) {
                if (instance == null) {
                    instance = new Builder(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }

    public CustomDialog(Context ctx) {
        super(ctx);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds dialog settings until create() reads them; each setter returns this so calls can
     * chain. The int overloads resolve a string resource through the current context and cast the
     * result of getText to String, so that call must yield a String.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private View contentView;
        private String confirm_btnText;
        private String cancel_btnText;
        private DialogInterface.OnClickListener confirm_btnClickListener;
        private DialogInterface.OnClickListener cancel_btnClickListener;
        /**
         * Colour resource ids; 0, the field default, means the button keeps the layout's own text
         * colour.
         */
        @ColorRes int positiveColor;
        @ColorRes int negativeColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveButton(int confirm_btnText, DialogInterface.OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        public Builder setPositiveButton(String confirm_btnText, DialogInterface.OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        public Builder setNegativeButton(int cancel_btnText, DialogInterface.OnClickListener cancel_btnClickListener) {
            this.cancel_btnText = (String) context.getText(cancel_btnText);
            this.cancel_btnClickListener = cancel_btnClickListener;
            return this;
        }

        public Builder setNegativeButton(String cancel_btnText, DialogInterface.OnClickListener cancel_btnClickListener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = cancel_btnClickListener;
            return this;
        }

        public Builder setNegativeColor(@ColorRes int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public Builder setPositiveColor(@ColorRes int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public CustomDialog create() {

            // Each call builds a fresh dialog and view tree from the current Builder state, so one
            // Builder can create several dialogs.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.customDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_custom_content, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            // The title row collapses when StringUtil.isEmptyString reports the title empty, so a
            // dialog without setTitle shows no blank header.
            if (StringUtil.isEmptyString(title)) {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            // A null button text hides that button together with the shared divider, so the
            // divider stays only when both texts are set. Example: if only setPositiveButton was
            // called, cancel_btn and divider_btn go GONE and confirm_btn is left alone in the bar.
            if (confirm_btnText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn)).setText(confirm_btnText);
                // The colour is applied only for a non-zero resource id and is resolved through
                // ContextCompat with the builder's context.
                if(positiveColor != 0){
                    ((Button) layout.findViewById(R.id.confirm_btn)).setTextColor(ContextCompat.getColor(context, positiveColor));
                }
                if (confirm_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The stored listener receives this dialog and BUTTON_POSITIVE;
                            // closing the dialog is left to that listener.
                            confirm_btnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            if (cancel_btnText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn)).setText(cancel_btnText);
                if(negativeColor != 0){
                    ((Button) layout.findViewById(R.id.cancel_btn)).setTextColor(ContextCompat.getColor(context, negativeColor));
                }
                if (cancel_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancel_btnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            // A message wins over a custom view. contentView is used only when message is null,
            // and then it replaces every child of the layout container.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {

                ((LinearLayout) layout.findViewById(R.id.layout)).removeAllViews();
                // A View may have only one parent, so a content view still attached elsewhere is
                // detached first. That can happen after an earlier create() on the shared Builder;
                // without this step, addView would throw IllegalStateException.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                ((LinearLayout) layout.findViewById(R.id.layout)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Installs the inflated layout as the dialog's content; the dialog is returned
            // unshown, so the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Variant for a caller-supplied layout, which must provide views with the ids title,
         * message and a LinearLayout with id button. The standard dialog_custom bar is inflated
         * into that container before any lookup, because confirm_btn, cancel_btn and divider_btn
         * are then found through the outer layout.
         */
        public CustomDialog create(int layoutId) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.customDialogStyle);
            View layout = inflater.inflate(layoutId, null);
            View inflate = inflater.inflate(R.layout.dialog_custom, null);
            ((LinearLayout) layout.findViewById(R.id.button)).addView(inflate);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Unlike create(), the title and message are checked for null or an empty string, and
            // the view is hidden rather than filled; custom button colours are not applied in this
            // variant.
            if (title == null || "".equals(title)) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            }
            if (message == null || "".equals(message)) {
                ((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            }
            if (confirm_btnText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn)).setText(confirm_btnText);
                if (confirm_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirm_btnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            if (cancel_btnText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn)).setText(cancel_btnText);
                if (cancel_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancel_btnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.divider_btn).setVisibility(View.GONE);
            }
            // Here contentView is added as it is, so it must not have a parent yet, and the layout
            // then needs a LinearLayout with id layout.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {

                ((LinearLayout) layout.findViewById(R.id.layout)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
