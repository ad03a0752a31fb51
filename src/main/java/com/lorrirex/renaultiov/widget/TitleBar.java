/*
 * Builds a title bar entirely in code: a vertical LinearLayout holding a spacer as tall as the
 * system status bar, then a 40 dp RelativeLayout row with a left slot, a right slot and a centred
 * single-line title. Each side slot is a FrameLayout that stacks an image, a text and a
 * transparent click target. Text and image therefore share one spot, and the click target covers
 * both. The constructor reads XML attributes by index to set the first look. The chained setters
 * then swap between image and text while keeping the click target visible.
 */
package com.lorrirex.renaultiov.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.utils.DensityUtils;

public final class TitleBar extends LinearLayout {


    /**
     * Status bar height in pixels, shared by every instance. Zero means it has not been looked up
     * yet; the first constructor fills it in.
     */
    public static int statuBarHeight;
    private ImageView viewLeftImageview;


    private TextView centerTextView;
    private TextView viewRightTextView;
    private TextView viewLeftTextView;
    private ImageView viewRightImageview;
    private View viewLeftOnclickView;
    private View viewRightOnclickView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Only the first TitleBar does the resource lookup; later instances reuse the cached
        // static value.
        if (statuBarHeight == 0) {
            getStatuBarHeight();
        }
        // Attributes are read by raw index into R.styleable.TitleBar, so every index below must
        // match that attribute's position in the generated styleable array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyle, 0);

        //标题栏布局
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Index 0 is the background colour, black when the attribute is absent.
        setBackgroundColor(a.getColor(0, Color.BLACK));
        setOrientation(LinearLayout.VERTICAL);


        //顶部占位
        View viewTopPlaceholder = new View(context);
        // The spacer pushes the title row down by the status bar height. The whole bar is
        // therefore statuBarHeight plus the 40 dp row tall.
        viewTopPlaceholder.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, statuBarHeight));
        addView(viewTopPlaceholder);

        //标题和两侧控件父view
        RelativeLayout viewTitleParent = new RelativeLayout(context);
        viewTitleParent.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 40)));
        viewTitleParent.setPadding(DensityUtils.dip2px(context, 10), 0, DensityUtils.dip2px(context, 10), 0);


        //左侧FrameLayout
        FrameLayout viewLeftParent = new FrameLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        viewLeftParent.setLayoutParams(layoutParams);
        viewTitleParent.addView(viewLeftParent);

        //左侧图片
        viewLeftImageview = new ImageView(context);
        // Index 1 sets the left icon height, 18 dp by default. With adjustViewBounds, the width
        // follows the image's aspect ratio.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, a.getDimensionPixelOffset(1, DensityUtils.dip2px(context, 18)));
        frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        viewLeftImageview.setLayoutParams(frameLayoutParams);
        viewLeftImageview.setAdjustViewBounds(true);
        // Index 2 picks the left icon and defaults to the back arrow drawable. The left side
        // therefore shows an icon unless text or attribute 14 hides it.
        viewLeftImageview.setImageResource(a.getResourceId(2, R.drawable.ic_left_back));
        viewLeftParent.addView(viewLeftImageview);


        //left文字
        viewLeftTextView = new TextView(context);
        FrameLayout.LayoutParams leftTextParames = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTextParames.gravity = Gravity.CENTER_VERTICAL;
        viewLeftTextView.setLayoutParams(leftTextParames);
        // Indices 9 and 10 give the left text colour and size. getDimensionPixelOffset already
        // returns pixels, so the size is applied with COMPLEX_UNIT_PX.
        viewLeftTextView.setTextColor(a.getColor(9, getResources().getColor(R.color.white)));
        viewLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelOffset(10, DensityUtils.dip2px(context, 14)));
        viewLeftTextView.setVisibility(View.GONE);
        viewLeftParent.addView(viewLeftTextView);


        //left可点击的view
        viewLeftOnclickView = new View(context);
        // Transparent 40 x 30 dp view added last, so it lies on top of the image and text and
        // receives the taps. It also keeps the tap area at that size even when the icon is
        // smaller.
        FrameLayout.LayoutParams leftOnclickParames = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 30));
        leftOnclickParames.gravity = Gravity.CENTER_VERTICAL;
        viewLeftOnclickView.setLayoutParams(leftOnclickParames);
        viewLeftParent.addView(viewLeftOnclickView);

        //左侧文字，有文字时替换图片
        String left = a.getString(8);
        // Non-empty text from index 8 replaces the default icon; the two are never shown together.
        if (!TextUtils.isEmpty(left)) {
            viewLeftTextView.setText(left);
            viewLeftTextView.setVisibility(View.VISIBLE);
            viewLeftImageview.setVisibility(View.GONE);
        }

        //全部隐藏
        if (!a.getBoolean(14, true)) {
            setViewLeftVisibility(GONE);
        }


        //右侧FrameLayout
        FrameLayout viewRightParent = new FrameLayout(context);
        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        viewRightParent.setLayoutParams(layoutParams);
        viewTitleParent.addView(viewRightParent);

        //右侧图片
        viewRightImageview = new ImageView(context);
        // Index 3 sets the right icon height, 18 dp by default. Right-side children use RIGHT
        // gravity so they hug the row's right padding.
        frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, a.getDimensionPixelOffset(3, DensityUtils.dip2px(context, 18)));
        frameLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        viewRightImageview.setLayoutParams(frameLayoutParams);
        viewRightImageview.setAdjustViewBounds(true);
        viewRightImageview.setVisibility(View.GONE);
        viewRightParent.addView(viewRightImageview);


        //right文字
        viewRightTextView = new TextView(context);
        frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        viewRightTextView.setLayoutParams(frameLayoutParams);
        // Indices 12 and 13 give the right text colour and size, applied as pixels as on the left.
        viewRightTextView.setTextColor(a.getColor(12, getResources().getColor(R.color.white)));
        viewRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelOffset(13, DensityUtils.dip2px(context, 14)));
        viewRightTextView.setVisibility(View.GONE);
        viewRightParent.addView(viewRightTextView);

        //设置文字
        String right = a.getString(11);
        // Text from index 11 wins over the image at index 4. With neither set, both stay gone, yet
        // the click target added below is still visible and still takes taps.
        if (TextUtils.isEmpty(right)) {
            int right_image = a.getResourceId(4, 0);
            if (right_image != 0) {
                viewRightImageview.setImageResource(right_image);
                viewRightImageview.setVisibility(View.VISIBLE);
            }
        } else {
            viewRightTextView.setText(right);
            viewRightTextView.setVisibility(View.VISIBLE);
        }


        //right可点击的view
        viewRightOnclickView = new View(context);
        FrameLayout.LayoutParams onclickParames = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 30));
        onclickParames.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        viewRightOnclickView.setLayoutParams(onclickParames);
        viewRightParent.addView(viewRightOnclickView);


        //标题
        centerTextView = new TextView(context);
        RelativeLayout.LayoutParams relativeParames = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole row whatever the width of the side slots. The 40 dp
        // margins keep it off them, and single-line with END ellipsis cuts a long title instead of
        // wrapping it.
        relativeParames.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeParames.leftMargin = DensityUtils.dip2px(context, 40);
        relativeParames.rightMargin = DensityUtils.dip2px(context, 40);
        centerTextView.setLayoutParams(relativeParames);
        String title = a.getString(5);
        if (!TextUtils.isEmpty(title)) {
            centerTextView.setText(title);
        }
        // Indices 6 and 7 give the title colour and size, with a 17 dp size by default.
        centerTextView.setTextColor(a.getColor(6, getResources().getColor(R.color.white)));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelOffset(7, DensityUtils.dip2px(context, 17)));
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setSingleLine();
        viewTitleParent.addView(centerTextView);
        addView(viewTitleParent);


        // Recycled only after the last attribute read, since the TypedArray must not be used after
        // recycle.
        a.recycle();

        // The default left action calls onclickLeft on the hosting context. The context must
        // therefore be a BaseActivity, or the cast throws when the left side is tapped.
        // setLeftOnClickListener replaces this action.
        setLeftOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).onclickLeft();
            }
        });

    }

    /**
     * Looks up the platform dimension status_bar_height by name; getIdentifier returns 0 when it
     * is not found, and a fixed 88 pixels is used instead. The result is written to the static
     * field rather than returned.
     */
    private void getStatuBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 88;
        }
        statuBarHeight = result;
    }


    /**
     * 设置左侧点击
     */
    public TitleBar setLeftOnClickListener(OnClickListener onclickListener) {
        // The listener goes on the transparent click target, not on the image or text, so it fires
        // for whichever of them is showing.
        viewLeftOnclickView.setOnClickListener(onclickListener);
        return this;
    }

    /**
     * 设置右侧点击
     */
    public TitleBar setRightOnClickListener(OnClickListener onclickListener) {
        viewRightOnclickView.setOnClickListener(onclickListener);
        return this;
    }


    /**
     * 设置中间文字
     */
    public TitleBar setCenterText(String centerText) {
        this.centerTextView.setText(centerText);
        return this;
    }


    /**
     * 左侧全部控件是否显示
     */
    public TitleBar setViewLeftVisibility(int visibility) {
        // The same visibility goes to all three views. Passing VISIBLE therefore shows the image
        // and the text stacked together; setLeftText or setLeftImage brings back a single one.
        viewLeftImageview.setVisibility(visibility);
        viewLeftTextView.setVisibility(visibility);
        viewLeftOnclickView.setVisibility(visibility);
        return this;
    }

    /**
     * 设置右侧全部控件
     */
    public TitleBar setViewRightVisibility(int visibility) {
        // Same as the left side: VISIBLE shows the icon and the text together.
        viewRightTextView.setVisibility(visibility);
        viewRightImageview.setVisibility(visibility);
        viewRightOnclickView.setVisibility(visibility);
        return this;
    }

    /**
     * 设置右侧标题文字
     */
    public TitleBar setRightText(String text) {
        viewRightTextView.setText(text);
        // Re-shows the click target in case setViewRightVisibility hid it, and hides the icon so
        // text and icon never overlap.
        viewRightTextView.setVisibility(View.VISIBLE);
        viewRightOnclickView.setVisibility(View.VISIBLE);

        viewRightImageview.setVisibility(View.GONE);

        return this;
    }


    public TitleBar setRightImage(@DrawableRes int imageRes) {
        // Mirror of setRightText: shows the icon and the click target and hides the text.
        viewRightImageview.setImageResource(imageRes);
        viewRightImageview.setVisibility(View.VISIBLE);
        viewRightOnclickView.setVisibility(View.VISIBLE);

        viewRightTextView.setVisibility(View.GONE);

        return this;
    }

    public TitleBar setLeftText(String leftText) {
        // Shows the text and the click target and hides the icon, undoing an earlier
        // setViewLeftVisibility(GONE).
        viewLeftTextView.setText(leftText);
        viewLeftTextView.setVisibility(View.VISIBLE);
        viewLeftOnclickView.setVisibility(View.VISIBLE);

        viewLeftImageview.setVisibility(View.GONE);

        return this;
    }

    public TitleBar setLeftImage(@DrawableRes int image) {
        // Shows the icon and the click target and hides the text, so an icon can replace text set
        // from XML.
        viewLeftImageview.setImageResource(image);
        viewLeftImageview.setVisibility(View.VISIBLE);
        viewLeftOnclickView.setVisibility(View.VISIBLE);

        viewLeftTextView.setVisibility(View.GONE);

        return this;
    }


    public TitleBar setRightTextColor(int color) {
        viewRightTextView.setTextColor(color);
        return this;
    }

    public String getRightText() {
        // Returns the stored text even while the text view is hidden, and an empty string if no
        // text was ever set.
        return viewRightTextView.getText().toString();
    }

    public String getLeftText() {
        return viewLeftTextView.getText().toString();
    }

    public TitleBar setRightTextViewDraw(int left ,int top,int right,int bottom) {
        // Arguments are drawable resource ids, with 0 meaning none. Drawables are placed at their
        // intrinsic size with a fixed 10 px gap from the text.
        viewRightTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        viewRightTextView.setCompoundDrawablePadding(10);
        return this;

    }
}
