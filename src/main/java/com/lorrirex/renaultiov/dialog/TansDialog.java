/*
 * Builds a hint dialog in code: a fixed-width card with an optional title, an optional message, a
 * divider and one or two text buttons. The Builder's show() passes the builder to the constructor,
 * which reads every layout option once. The click handlers read the builder's listeners only when
 * tapped. The title's gravity depends on whether a message exists, and a builder flag can
 * left-align the message. onKeyUp swallows the back key when the builder disabled it.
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

public class TansDialog extends AppCompatDialog {
    /**
     * Taken from the builder at construction and checked on every key release to decide whether
     * back may close the dialog.
     */
    private boolean backKeyEnable;
    @SuppressLint("InflateParams")
    protected TansDialog(final Builder builder) {
        super(builder.context, R.style.TansDialogStyle);
        // Outside touches close the dialog unless setCanBeCancledOutside(false) was called on the
        // builder.
        setCanceledOnTouchOutside(builder.canBeCancledOutside);
        this.backKeyEnable=builder.backKeyEnable;
        LinearLayout contentLayout = new LinearLayout(getContext());
        // The card is 300dp wide and 200dp high, except in large-content mode, where the height
        // wraps so long text makes the card taller.
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams
                (DensityUtils.dip2px(getContext(),300), builder.isLargeContent?ViewGroup.LayoutParams.WRAP_CONTENT:DensityUtils.dip2px(getContext(),200)));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tans_dialog));
        setContentView(contentLayout);
        if (builder.title != null) {
            TextView titleView = new TextView(getContext());
            // Large mode gives the title a wrapped height and weight 0. Otherwise it fills the
            // height with weight 4 next to a message or weight 1 alone. The message gets 3 or 1 by
            // the same rule, so both share the fixed 200dp card.
            LinearLayout.LayoutParams macLayoutParams=new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, builder.isLargeContent?LinearLayout.LayoutParams.WRAP_CONTENT:LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?0:(builder.content==null?1:4));
            if (builder.isLargeContent) {
                // Only large mode sets margins, because there the heights wrap: 25dp above the
                // title and 15dp below it.
                macLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 25);
                macLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 15);
            }
            titleView.setLayoutParams(macLayoutParams);
            titleView.setText(builder.title);
            // centred alone, otherwise pushed down towards the content
            titleView.setGravity(builder.content==null?Gravity.CENTER:Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            titleView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            contentLayout.addView(titleView);
        }
        if (builder.content != null) {
            TextView contentView = new TextView(getContext());
            LinearLayout.LayoutParams macLayoutParams=new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?LinearLayout.LayoutParams.WRAP_CONTENT:LinearLayout.LayoutParams.MATCH_PARENT,builder.isLargeContent?0:(builder.title==null?1:3));
            // In large mode the message keeps 20dp of space above the divider.
            if (builder.isLargeContent)
                macLayoutParams.bottomMargin= DensityUtils.dip2px(getContext(),20);
            contentView.setLayoutParams(macLayoutParams);
            contentView.setText(builder.content);
            // When left-aligned, only vertical centring is set, so lines start at the left
            // padding; otherwise the text is centred in both directions.
            if (builder.contenIsLeft) {
                contentView.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                contentView.setGravity(Gravity.CENTER);
            }
            // Adds 10dp between lines on top of the normal line height, and pads 20dp on each side
            // so the text stays inside the card's edges.
            contentView.setLineSpacing(DensityUtils.dip2px(getContext(),10), 1f);
            int with = DensityUtils.dip2px(getContext(), 20);
            contentView.setPadding(with, 0, with, 0);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            contentView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            contentLayout.addView(contentView);
        }

        // A 1dp full-width divider between the text and the buttons; it is added even when neither
        // a title nor a message exists.
        View view=new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getContext(),1)));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        contentLayout.addView(view);

        // The button row is fixed at 50dp high and lays out its children horizontally, the
        // LinearLayout default.
        LinearLayout buttonsLayout = new LinearLayout(getContext());
        buttonsLayout.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getContext(),50)));
        contentLayout.addView(buttonsLayout);

        // The left button is always present, with the builder's default label unless replaced.
        // With weight 1 it spans the row alone or takes half once a right button exists.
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
                // cancel() also fires any cancel listener on the dialog, which dismiss() would
                // not. The callback is read from the builder when tapped, so a listener set after
                // show() still runs.
                cancel();
                if (builder.leftOnClickListener != null)
                    builder.leftOnClickListener.OnClickListener();
            }
        });
        // The right button and its 1dp vertical separator are created only when setTextRight
        // received non-null text.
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
                    // Uses dismiss(), so the right button closes the dialog without notifying a
                    // cancel listener, unlike the left one.
                    dismiss();
                    if (builder.rightOnClickListener != null)
                        builder.rightOnClickListener.OnClickListener();
                }
            });
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the back-key release keeps Dialog from running its back handling, so the
        // dialog stays open; everything else goes to the default.
        if(keyCode == KeyEvent.KEYCODE_BACK && !backKeyEnable){
            return true;
        }
        return super.onKeyUp(keyCode,event);
    }

    /**
     * Collects options that the TansDialog constructor reads straight from the fields; every
     * setter returns this for chaining.
     */
    public static class Builder {
        protected final Context context;
        protected String title,content,textLeft,textRight;
        protected OnClickDialogListener rightOnClickListener,leftOnClickListener;
        protected boolean canBeCancledOutside ;
        protected boolean backKeyEnable;
        protected boolean isLargeContent;
        /**
         * False by default; when true the message is left-aligned instead of centred.
         */
        protected boolean contenIsLeft;

        /**
         * Defaults: a fixed left label, no title, message or right button, closable by outside
         * touch and by back, compact layout, centred message.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            textLeft = "我知道了";
            canBeCancledOutside = true;
            backKeyEnable = true;
            isLargeContent=false;
            contenIsLeft=false;
        }

        @UiThread
        public TansDialog show() {
            TansDialog dailog = new TansDialog( this);
            dailog.show();
            return dailog;
        }

        public TansDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Switches large mode on; the builder offers no way to switch it off again.
         */
        public TansDialog.Builder isLargeContent() {
            this.isLargeContent = true;
            return this;
        }

        public TansDialog.Builder setTextLeft(@NonNull String textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public TansDialog.Builder setTextRight(String textRight) {
            this.textRight = textRight;
            return this;
        }

        public TansDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TansDialog.Builder setLeftOnClickListener(TansDialog.OnClickDialogListener leftOnClickListener) {
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public TansDialog.Builder setRightOnClickListener(TansDialog.OnClickDialogListener rightOnClickListener) {
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        public TansDialog.Builder setCanBeCancledOutside(boolean canBeCancledOutside) {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }

        public TansDialog.Builder setBackKeyEnable(boolean enable) {
            this.backKeyEnable = enable;
            return this;
        }

        public TansDialog.Builder setContenIsLeft(boolean contenIsLeft) {
            this.contenIsLeft = contenIsLeft;
            return this;
        }
    }

    /**
     * No-argument callback, run after the tapped button has closed the dialog.
     */
    public interface OnClickDialogListener {
        void OnClickListener();
    }
}
