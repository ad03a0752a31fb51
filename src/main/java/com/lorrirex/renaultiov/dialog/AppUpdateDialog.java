/*
 * Builds and shows an update prompt dialog whose layout is put together in code. Builder collects
 * optional texts, the two button captions, their listeners and whether a touch outside cancels;
 * show() passes the builder to the protected constructor and shows the dialog. The constructor
 * adds, in order, a title, a size line, an update name and content (each only when its text is
 * non-null), then a divider and a row of buttons. The left button is always added, the right one
 * only when a right caption is set, and each button dismisses the dialog before calling its
 * listener.
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.DensityUtils;

public class AppUpdateDialog extends AppCompatDialog {

    /**
     * Holds the last button created: the right button when textRight is set, otherwise the left
     * one.
     */
    private TextView mTextView;


    /**
     * Texts are read once here, but the click handlers keep the builder and read its listeners at
     * click time, so a listener set on the builder after show() is still used.
     */
    protected AppUpdateDialog(final Builder builder) {
        super(builder.context, R.style.TansDialogStyle);

        LinearLayout llr = new LinearLayout(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llr.setOrientation(LinearLayout.VERTICAL);
        llr.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tans_dialog));
        llr.setLayoutParams(lp);
        setContentView(llr);
        // Comes from the builder, where it defaults to true.
        setCanceledOnTouchOutside(builder.canBeCancledOutside);

        //标题
        if (builder.title != null) {
            TextView textTitle = new TextView(getContext());
            // The title row has a fixed height of 50 passed through DensityUtils.dip2px.
            textTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
            textTitle.setText(builder.title);
            // Title is non-null inside this branch, so the gravity always resolves to bottom,
            // centred horizontally.
            textTitle.setGravity(builder.title == null ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Sizes use COMPLEX_UNIT_DIP, not sp, so they do not follow the user's font-scale
            // setting.
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            textTitle.setTextColor(getContext().getResources().getColor(android.R.color.black));
            llr.addView(textTitle);
        }

        if (builder.size != null) {
            TextView textSizeView = new TextView(getContext());
            // The size line is a fixed 30-high row, centred and grey.
            textSizeView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 30)));
            textSizeView.setGravity(Gravity.CENTER);
            textSizeView.setTextColor(Color.GRAY);
            textSizeView.setText(builder.size);
            textSizeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            llr.addView(textSizeView);
        }


        //名字
        if (builder.updateTitle != null) {
            TextView updateTv = new TextView(getContext());
            updateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            LinearLayout.LayoutParams tvlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 15 left, 15 top and 10 bottom, each through dip2px.
            tvlp.leftMargin = DensityUtils.dip2px(getContext(), 15);
            tvlp.topMargin = DensityUtils.dip2px(getContext(),15);
            tvlp.bottomMargin = DensityUtils.dip2px(getContext(),10);

            updateTv.setLayoutParams(tvlp);
            // Centred when no title is set, otherwise left-aligned and vertically centred.
            updateTv.setGravity(builder.title == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            updateTv.setTextColor(Color.BLACK);
            // Adds 2 pixels of extra spacing between lines and keeps the multiplier at 1.
            updateTv.setLineSpacing(2, 1f);//行间距设置
            updateTv.setText(builder.updateTitle);
            // Appended, so the name follows whichever of title and size are set.
            llr.addView(updateTv);
        }

        if (builder.updateContent != null) {
            TextView contentView = new TextView(getContext());
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // updateContent is non-null in this branch, so the weight works out to 2f; only a left
            // margin is set.
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, builder.updateContent == null ? 1f : 2f);
            contentLp.leftMargin = DensityUtils.dip2px(getContext(),15);
            contentView.setLayoutParams(contentLp);
            // Same alignment rule as the update name: centred without a title, left-aligned with
            // one.
            contentView.setGravity(builder.title == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            contentView.setTextColor(Color.GRAY);
            contentView.setLineSpacing(2, 1f);//行间距设置
            contentView.setText(builder.updateContent);
            // Appended after whichever of title, size and name are set.
            llr.addView(contentView);
        }

        //线
        View view = new View(getContext());
        // A full-width divider 1 high separates the text from the buttons.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1)));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        llr.addView(view);

        LinearLayout llrBottom = new LinearLayout(getContext());
        // The bottom row is a fixed 50 high and uses LinearLayout's default horizontal
        // orientation, so the buttons sit side by side.
        llrBottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
        llr.addView(llrBottom);

        //取消
        mTextView = new TextView(getContext());
        // Weight 1 on each button lets the left one fill the row by itself or share it with the
        // right one.
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTextView.setText(builder.textLeft);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        llrBottom.addView(mTextView);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the listener runs with the dialog already closed; a null
                // listener just closes it.
                dismiss();
                if (builder.leftOnClickListener != null) {
                    builder.leftOnClickListener.OnClickListener();
                }
            }
        });

        // The right button and its vertical divider exist only when a right caption is set;
        // otherwise mTextView keeps pointing at the left button.
        if (builder.textRight != null) {
            //线
            View verticView = new View(getContext());
            verticView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
            verticView.setBackgroundColor(Color.parseColor("#F0F1F2"));
            llrBottom.addView(verticView);

            mTextView = new TextView(getContext());
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTextView.setText(builder.textRight);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            // Bold is the only styling that sets the right button apart from the left.
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            llrBottom.addView(mTextView);
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (builder.rightOnClickListener != null) {
                        builder.rightOnClickListener.OnClickListener();
                    }
                }
            });
        }


    }

    /**
     * Changes whichever button mTextView holds: the right one when it was built, otherwise the
     * left one.
     */
    public void setTextRight(String text) {
        mTextView.setText(text);
    }


    /**
     * The dialog constructor reads these fields directly. textLeft has a default caption and
     * canBeCancledOutside defaults to true; every other text stays null until set, and a null text
     * leaves out its row.
     */
    public static class Builder {
        Context context;
        String title; //新版本
        String size; //版本大小
        String updateTitle;//标题名字
        String updateContent;//更新内容
        protected String textRight;//右边的文字
        protected String textLeft = "我知道了";//左边的文字
        protected OnClickDialogListener leftOnClickListener;//左边的点击事件
        protected OnClickDialogListener rightOnClickListener;//右边的点击事件
        protected boolean canBeCancledOutside = true;


        public Builder(@NonNull Context context) {
            this.context = context;
        }


        /**
         * @param text 新版本
         */
        public Builder setNewVersionTitle(String text) {
            this.title = text;
            return this;
        }

        public Builder setSize(String text) {
            this.size = text;
            return this;
        }

        /**
         * @param text 更新标题
         */
        public Builder setUpdateTitle(String text) {
            this.updateTitle = text;
            return this;
        }

        /**
         * @param text 内容
         */
        public Builder setUpdateContent(String text) {
            this.updateContent = text;
            return this;
        }

        @UiThread
        public AppUpdateDialog show() {
            // Each call builds a new dialog from the builder's current values, so one builder can
            // show several dialogs.
            AppUpdateDialog tansDialog = new AppUpdateDialog(this);
            tansDialog.show();
            return tansDialog;
        }


        /**
         * @param name 左边文字
         */
        public Builder setTextLeft(@NonNull String name) {
            // Marked NonNull because the left button is always built and shows this caption.
            this.textLeft = name;
            return this;
        }


        /**
         * @param name 右边文字
         */
        public Builder setTextRight(String name) {
            this.textRight = name;
            return this;
        }

        /**
         * 左边点击事件
         */
        public Builder setLeftOnClickListener(OnClickDialogListener listener) {
            this.leftOnClickListener = listener;
            return this;
        }

        /**
         * 右边点击事件
         */
        public Builder setRightOnClickListener(OnClickDialogListener listener) {
            this.rightOnClickListener = listener;
            return this;
        }

        /**
         * 点击外部是否可以取消，默认true
         */
        public Builder setCanBeCancledOutside(boolean canBeCancledOutside) {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }



    }

    /**
     * dialog的点击接口
     */
    public interface OnClickDialogListener {
        /**
         * Takes no arguments and is called after the dialog has been dismissed.
         */
        void OnClickListener();
    }
}
