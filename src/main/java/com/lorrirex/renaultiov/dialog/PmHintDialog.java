/*
 * Builds a fixed-width hint dialog entirely in code: a vertical card with an optional title, an
 * optional message, a divider and a row of one or two text buttons. Callers fill in a Builder and
 * call its show(), which passes the builder itself to the constructor. The constructor reads the
 * options once to create the views. The button click handlers keep the builder and read its
 * listeners only when tapped. onKeyUp blocks the back key when the builder disabled it.
 */
package com.lorrirex.renaultiov.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.DensityUtils;

/**
 * Description：App内统一样式dialog
 */
public class PmHintDialog extends AppCompatDialog {
    /**
     * Copied from the builder so that onKeyUp can decide, long after construction, whether the
     * back key may close the dialog.
     */
    private boolean backKeyEnable;
    @SuppressLint("InflateParams")
    protected PmHintDialog(final Builder builder) {
        super(builder.context, R.style.TansDialogStyle);
        // Outside touches close the dialog unless the builder turned this off; the builder's
        // default is true.
        setCanceledOnTouchOutside(builder.canBeCancledOutside);
        this.backKeyEnable=builder.backKeyEnable;
        LinearLayout contentLayout = new LinearLayout(getContext());
        // The card is 300dp wide. Its height is fixed at 200dp, except in large-content mode,
        // where it wraps the title and message so long text can grow the card.
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams
                (DensityUtils.dip2px(getContext(),300), builder.isLargeContent?ViewGroup.LayoutParams.WRAP_CONTENT:DensityUtils.dip2px(getContext(),200)));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tans_dialog));
        setContentView(contentLayout);
        if (builder.title != null) {
            TextView titleView = new TextView(getContext());
            // Large mode gives the title a wrapped height and weight 0. Otherwise it fills the
            // height with weight 4 when a message follows and weight 1 when it stands alone. The
            // message uses weight 3 or 1 on the same rule, so both views share the fixed card
            // height.
            LinearLayout.LayoutParams macLayoutParams=new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, builder.isLargeContent?LinearLayout.LayoutParams.WRAP_CONTENT:LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?0:(builder.content==null?1:4));
            if (builder.isLargeContent) {
                // Margins apply only in large mode, where heights wrap and the weights no longer
                // space the title: 25dp above it and 15dp below it.
                macLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 25);
                macLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 15);
            }
            titleView.setLayoutParams(macLayoutParams);
            titleView.setText(builder.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            titleView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            contentLayout.addView(titleView);
        }
        if (builder.content != null) {
            TextView contentView = new TextView(getContext());
            LinearLayout.LayoutParams macLayoutParams=new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?LinearLayout.LayoutParams.WRAP_CONTENT:LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?0:(builder.title==null?1:3));
            // In large mode the message keeps 20dp clear of the divider below it.
            if (builder.isLargeContent)
                macLayoutParams.bottomMargin= DensityUtils.dip2px(getContext(),20);
            contentView.setLayoutParams(macLayoutParams);
            contentView.setText(builder.content);
            contentView.setGravity(Gravity.CENTER);
            // Adds 10dp between lines on top of the normal line height (multiplier 1). It also
            // pads 20dp on the left and right so centred text stays off the card edges.
            contentView.setLineSpacing(DensityUtils.dip2px(getContext(),10), 1f);
            int with = DensityUtils.dip2px(getContext(), 20);
            contentView.setPadding(with, 0, with, 0);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            contentView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            contentLayout.addView(contentView);
        }

        // A 1dp full-width divider between the text area and the buttons; it is added even when
        // neither a title nor a message was set.
        View view=new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getContext(),1)));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        contentLayout.addView(view);

        // The button row has a fixed 50dp height and keeps LinearLayout's default horizontal
        // orientation, so the buttons sit side by side.
        LinearLayout buttonsLayout = new LinearLayout(getContext());
        buttonsLayout.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getContext(),50)));
        contentLayout.addView(buttonsLayout);

        // The left button is always created. It shows the builder's default label unless
        // setTextLeft replaced it, and with weight 1 it fills the whole row alone or half of it
        // once the right button is added.
        TextView textLeft = new TextView(getContext());
        textLeft.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1));
        textLeft.setText(builder.textLeft);
        textLeft.setGravity(Gravity.CENTER);
        textLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        textLeft.setTextColor(getContext().getResources().getColor(android.R.color.black));
        buttonsLayout.addView(textLeft);
        textLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() closes the dialog before the callback runs and, unlike dismiss(), also
                // notifies any cancel listener on the dialog. The listener is read from the
                // builder at click time, so one set on the builder after show() is still used.
                cancel();
                if (builder.leftOnClickListener != null)
                    builder.leftOnClickListener.OnClickListener();
            }
        });
        // The right button and its 1dp vertical separator exist only when setTextRight was given
        // non-null text.
        if (builder.textRight != null) {
            view=new View(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams
                    (DensityUtils.dip2px(getContext(),1),LinearLayout.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(Color.parseColor("#F0F1F2"));
            buttonsLayout.addView(view);
            TextView textRight = new TextView(getContext());
            textRight.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1));
            textRight.setText(builder.textRight);
            textRight.setGravity(Gravity.CENTER);
            textRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            textRight.setTextColor(getContext().getResources().getColor(android.R.color.black));
            buttonsLayout.addView(textRight);
            textRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes with dismiss() rather than cancel(), so a cancel listener on the
                    // dialog is not told about the right button.
                    dismiss();
                    if (builder.rightOnClickListener != null)
                        builder.rightOnClickListener.OnClickListener();
                }
            });
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back-key release, so Dialog's own back handling never runs
        // and the dialog stays open. Other keys, and back when enabled, go to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && !backKeyEnable){
            return true;
        }
        return super.onKeyUp(keyCode,event);
    }

    /**
     * Holds the options that the outer constructor reads directly from its fields; each setter
     * returns this so calls can be chained.
     */
    public static class Builder {
        protected final Context context;
        protected String title,content,textLeft,textRight;
        protected OnClickDialogListener rightOnClickListener,leftOnClickListener;
        protected boolean canBeCancledOutside ;
        protected boolean backKeyEnable;
        protected boolean isLargeContent;

        /**
         * Defaults: a fixed left label, no title, message or right button, closing on outside
         * touch and on back, and the compact 200dp card.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            textLeft = "我知道了";
            canBeCancledOutside = true;
            backKeyEnable = true;
            isLargeContent=false;
        }

        @UiThread
        public PmHintDialog show() {
            PmHintDialog dailog = new PmHintDialog( this);
            dailog.show();
            return dailog;
        }

        public PmHintDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Turns large mode on; nothing on the builder turns it back off.
         */
        public PmHintDialog.Builder isLargeContent() {
            this.isLargeContent = true;
            return this;
        }

        public PmHintDialog.Builder setTextLeft(@NonNull String textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public PmHintDialog.Builder setTextRight(String textRight) {
            this.textRight = textRight;
            return this;
        }

        public PmHintDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PmHintDialog.Builder setLeftOnClickListener(PmHintDialog.OnClickDialogListener leftOnClickListener) {
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public PmHintDialog.Builder setRightOnClickListener(PmHintDialog.OnClickDialogListener rightOnClickListener) {
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        public PmHintDialog.Builder setCanBeCancledOutside(boolean canBeCancledOutside) {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }

        public PmHintDialog.Builder setBackKeyEnable(boolean enable) {
            this.backKeyEnable = enable;
            return this;
        }
    }

    /**
     * No-argument callback that runs after the tapped button has already closed the dialog.
     */
    public interface OnClickDialogListener {
        void OnClickListener();
    }
}
