/*
 * Shows a download progress dialog whose whole view tree is built in code from a Builder's
 * settings. The tree holds an optional title, an optional percentage text with a horizontal
 * progress bar, a divider, and a bottom row with a left button and an optional right button.
 * Builder.show() is the entry point: it constructs the dialog, which reads the builder fields once
 * in its constructor, and then shows it. Afterwards setTitle, setProgrees and setTextRight update
 * views that exist only if the matching builder values were set before show().
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.DensityUtils;

/**
 * 文件下载进度条
 */
public class DownLoadDialog extends AppCompatDialog {

    private TextView mTitle;
    /**
     * progressText and progressBar stay null unless the builder had progeressText set, which
     * Builder.setProgress does.
     */
    TextView progressText;
    ProgressBar progressBar;
    /**
     * Points at the left button text, then at the right one once textRight is set, so setTextRight
     * edits whichever of the two was created last.
     */
    private TextView mTextView;
    public Builder dialogBuilder;

    public DownLoadDialog(final Builder builder) {
        super(builder.context, R.style.TansDialogStyle);
        this.dialogBuilder = builder;
        // Outside touches cancel the dialog unless the builder turned this off; the default is
        // true.
        setCanceledOnTouchOutside(builder.canBeCancledOutside);
        LinearLayout mLinearLayout = new LinearLayout(getContext());
        // Fixed card size of 300 x 200 dp, converted to pixels through DensityUtils.dip2px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 300), DensityUtils.dip2px(getContext(), 200));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER);
        mLinearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tans_dialog));
        mLinearLayout.setLayoutParams(layoutParams);
        setContentView(mLinearLayout);
        // The title row (50 dp high, 18 dp text) is added only for a non-null title; otherwise
        // mTitle stays null, and setTitle needs the title to have been set.
        if (builder.title != null) {
            mTitle = new TextView(getContext());
            mTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
            mTitle.setGravity(Gravity.CENTER);
            mTitle.setTextColor(Color.BLACK);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            mTitle.setText(builder.title);
            mLinearLayout.addView(mTitle);
        }
        // The progress text and bar appear only together and only when progeressText was set. For
        // instance, Builder.setProgress(40) makes the text read "40%".
        if (builder.progeressText != null) {
            progressText = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
            params.rightMargin = DensityUtils.dip2px(getContext(), 35);
            progressText.setLayoutParams(params);
            progressText.setGravity(Gravity.RIGHT);
            progressText.setTextColor(Color.BLACK);
            progressText.setText(builder.progeressText);
            // COMPLEX_UNIT_PX is used because the value has already been converted from 5 dp to
            // pixels.
            progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(getContext(), 5));
            mLinearLayout.addView(progressText);

            //进度条
            progressBar = builder.getProgressBar();
            // Reuses the ProgressBar instance the builder created and sizes it to 200 x 10 dp.
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 200), DensityUtils.dip2px(getContext(), 10));
            progressBar.setLayoutParams(params1);
            progressBar.setProgress(builder.progeress);
            mLinearLayout.addView(progressBar);
        }
        // A 1 dp high light grey divider, 30 dp below the content, separates the button row.
        View mView = new View(getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1));
        params2.topMargin = DensityUtils.dip2px(getContext(), 30);
        mView.setLayoutParams(params2);
        mView.setBackgroundColor(Color.parseColor("#F0F1F2"));
        mLinearLayout.addView(mView);
        LinearLayout mLinearLayout1 = new LinearLayout(getContext());
        mLinearLayout1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
        mLinearLayout.addView(mLinearLayout1);

        // The left button always exists because textLeft defaults to a non-null string; weight 1
        // shares the row equally with a right button when there is one.
        mTextView = new TextView(getContext());
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTextView.setText(builder.textLeft);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        mLinearLayout1.addView(mTextView);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button dismisses before calling its listener, while the right button
                // below leaves the dialog open, so a right-button listener must dismiss the dialog
                // itself if needed.
                dismiss();
                if (builder.leftOnClickListener != null) {
                    builder.leftOnClickListener.OnClickListener();
                }
            }
        });
        // The right button, drawn bold and preceded by a 1 dp vertical divider, is added only when
        // textRight is set.
        if (builder.textRight != null) {
            mView = new View(getContext());
            mView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
            mView.setBackgroundColor(Color.parseColor("#F0F1F2"));
            mLinearLayout1.addView(mView);
            mTextView = new TextView(getContext());
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTextView.setText(builder.textRight);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            mLinearLayout1.addView(mTextView);
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.rightOnClickListener != null) {
                        builder.rightOnClickListener.OnClickListener();
                    }
                }
            });
        }
    }

    public void setTitle(String content) {
        mTitle.setText(content);
    }

    public void setTextRight(String content) {
        mTextView.setText(content);
    }

    /**
     * Writes the value as percentage text and as bar progress; with a max of 100, setProgrees(75)
     * shows "75%" and three quarters of the bar. It needs the progress views, so
     * Builder.setProgress must have been called before show().
     */
    public void setProgrees(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    /**
     * Callback for the bottom buttons; it takes no arguments.
     */
    public interface OnClickDialogListener {
        void OnClickListener();
    }

    /**
     * Collects settings for DownLoadDialog; the fields keep Java defaults except progeress,
     * textLeft and canBeCancledOutside.
     */
    public static class Builder {
        Context context;
        protected int progeress = 0;
        protected String textLeft = "我知道了";
        protected String textRight;
        protected String progeressText;
        protected String title;
        protected ProgressBar progressBar;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;
        protected boolean canBeCancledOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Must run on the UI thread, since it builds views and shows the window; it returns the
         * dialog so the caller can push progress updates.
         */
        @UiThread
        public DownLoadDialog show() {
            DownLoadDialog mDialog = new DownLoadDialog(this);
            mDialog.show();
            return mDialog;
        }

        /**
         * Lazily creates one horizontal ProgressBar on a white background with a max of 100. Its
         * progress drawable is a blue ColorDrawable wrapped in a left-anchored horizontal
         * ClipDrawable, which reveals a share of its width set by the level the bar derives from
         * progress. Later calls return the same instance.
         */
        public ProgressBar getProgressBar() {
            if (progressBar == null) {
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setBackgroundColor(Color.WHITE);
                ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.rgb(28, 139, 245)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                progressBar.setProgressDrawable(d);
                progressBar.setMax(100);
            }
            return progressBar;
        }

        /**
         * Sets both the percentage text and the bar's progress; calling it is what makes the
         * dialog include the progress section.
         */
        @UiThread
        public Builder setProgress(int progress) {
            progeressText = progress + "%";
            getProgressBar().setProgress(progress);
            return this;
        }

        public Builder setTextLeft(@NonNull String textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public Builder setTextRight(String textRight) {
            this.textRight = textRight;
            return this;
        }

        public Builder setLeftOnClickListener(OnClickDialogListener leftOnClickListener) {
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public Builder setRightOnClickListener(OnClickDialogListener rightOnClickListener) {
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        public Builder setCanBeCancledOutside(boolean canBeCanceled) {
            canBeCancledOutside = canBeCanceled;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


    }

}
