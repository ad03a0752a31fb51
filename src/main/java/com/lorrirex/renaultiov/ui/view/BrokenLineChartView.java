/*
 * Draws an animated line chart: a gradient left axis, a baseline, one horizontal grid line per Y
 * label, a dashed centre marker, and up to two curves (a white outer series of up to seven points
 * and a yellow inner series of up to four) with a shaded fill beneath each. drawBrokenLine waits
 * for the next layout pass so that onMeasure has already set the baseline and right edge, then
 * maps values to pixel points and invalidates. Each onDraw redraws the static parts, extends the
 * curves by number/SECTION of the current segment and posts to the handler, which advances number,
 * count and two and invalidates again until the last segment is drawn. One shared Paint is reused
 * by every drawing step, and each step resets it afterwards.
 */
package com.lorrirex.renaultiov.ui.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BrokenLineChartView extends View {

    /**
     * Becomes true only in drawBrokenLine's layout callback; until then onDraw paints axes, labels
     * and grid but no curves and posts no animation messages.
     */
    private boolean isOne;
    /**
     * Canvas Y of the baseline, set in onMeasure; data heights are subtracted from it because
     * canvas Y grows downward.
     */
    private int LEETDOWNY;
    /**
     * Right end of the grid lines and the basis of the column spacing, set in onMeasure as width
     * minus 50 px.
     */
    private int RIGHTDOWNX;
    private Paint paint;
    private TextPaint mTextPaint;
    private LinearGradient mLinearGradient;
    private Typeface mFromAsset;
    private AssetManager mManager;
    //为了x轴分段 ，总段数
    private int SECTION;

    private int yLineWeight;
    private int xLineWeight;
    /**
     * Label colours for initTxtY, indexed by band; bands past the end reuse the last colour.
     */
    private int[] mColorsY;
    /**
     * The same six colours in reverse order; onDraw passes these to initYLine, where they pair
     * one-to-one with the six stops in position.
     */
    private int[] mColorsYTxt;
    /**
     * Null until setXLineColor is called; null draws the baseline grey.
     */
    private int[] mColorsX;

    /**
     * Grid line endpoints, four floats per Y label, filled by initTxtY and drawn by initGrid.
     */
    private float[] mPts2;
    private String[] mTxtY;
    private String[] mTxtX;
    private int LEFTUPX;
    private int LEFTUPY;
    private int UPDOWNSPACE;
    /**
     * Computed only in drawBrokenLine's layout callback; it is 0 before that, so every X label and
     * point x equals LEFTUPX.
     */
    private int LEFTRIGHTSPACE;  //每个格子的宽度

    /**
     * Seven columns give six gaps across the grid; the handler also uses this as the step limit
     * when there is no outer series.
     */
    private int leftrightlines;
    private int mUpdownlines;  //上下的格子数目

    /**
     * Outer values as used, at most seven; inner values below are at most four.
     */
    private float[] mOutsides;
    private float[] mInsides;

    /**
     * Pixel coordinates per series; Y here is height above the baseline, not a canvas coordinate.
     */
    private ArrayList<Float> outsideX = new ArrayList<>();
    private ArrayList<Float> outsideY = new ArrayList<>();
    private ArrayList<Float> insideX = new ArrayList<>();
    private ArrayList<Float> insideY = new ArrayList<>();

    /**
     * Index of the outer point being approached; points 0..count-1 are drawn in full.
     */
    private int count = 1;
    /**
     * Same as count for the inner series, but it stops at the last inner index.
     */
    private int two = 1;
    /**
     * Step 1..SECTION within the current segment.
     */
    private int number = 1;
    /**
     * Largest outer height; the top of the outer fill gradient. mInsideYMan plays the same role
     * for the inner fill.
     */
    private float mOutsideYMan;
    private float mInsideYMan;

    /**
     * Gradient stops for the Y axis, from top (0.1) to baseline (1), one per colour in
     * mColorsYTxt.
     */
    private float[] position = new float[]{0.1f, 0.35f, 0.55f, 0.65f, 0.85f, 1f};
    /**
     * US symbols make format emit a dot as decimal separator, so Float.parseFloat can read it back
     * whatever the default locale.
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Set once the inner curve reaches its last point; from then on it is drawn full length and
     * its point 3 gets a marker.
     */
    private boolean mIsComp2;

    public BrokenLineChartView(Context context) {
        this(context, null);
    }

    public BrokenLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTxtY = new String[]{"优", "良", "轻度", "中度", "重度", "严重", "MAX"};
        // Each segment between two data points is drawn in 15 steps, one per frame.
        SECTION = 15;
        yLineWeight = 6;
        xLineWeight = 2;
        // At density 3 these come to LEFTUPX 90 px, LEFTUPY 30 px and UPDOWNSPACE 93 px.
        LEFTUPX = dip2px(30);
        LEFTUPY = dip2px(10);
        UPDOWNSPACE = dip2px(31);
        leftrightlines = 7;
        mUpdownlines = mTxtY.length;
        // One line per label, four floats each.
        mPts2 = new float[mUpdownlines * 4];

        mColorsY = new int[]{getResources().getColor(R.color.color_pm_excellent),
                getResources().getColor(R.color.color_pm_good),
                getResources().getColor(R.color.color_pm_middle),
                getResources().getColor(R.color.color_pm_medium),
                getResources().getColor(R.color.color_pm_weight),
                getResources().getColor(R.color.color_pm_serious)};
        mColorsYTxt = new int[]{getResources().getColor(R.color.color_pm_serious),
                getResources().getColor(R.color.color_pm_weight),
                getResources().getColor(R.color.color_pm_medium),
                getResources().getColor(R.color.color_pm_middle),
                getResources().getColor(R.color.color_pm_good),
                getResources().getColor(R.color.color_pm_excellent)};
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest; e.g. 31 dp at density 3 gives 93.5, cast
     * to 93.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        LoggerUtils.e("控件宽度", "onMeasure" + measureWidth);
        // The height spec is ignored: with UPDOWNSPACE 93 the height is 7*93+50 = 701 px and the
        // baseline 601; a 1080 px width gives a right edge of 1030.
        int measureHeight = 7 * UPDOWNSPACE + 50;
        LEETDOWNY = measureHeight - 100;
        RIGHTDOWNX = measureWidth - 50;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LoggerUtils.e("控件宽度", "onSizeChanged" + w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LoggerUtils.e("控件宽度", "onDraw");

        // Clears anything a previous frame left on the shared paint.
        getPaint().reset();
        initYLine(canvas, getPaint(), yLineWeight, mColorsYTxt);
        initXLine(canvas, getPaint(), xLineWeight, mColorsX);
        // initTxtY must run before initGrid because it fills mPts2, which initGrid draws in this
        // same frame.
        initTxtY(canvas);
        initTxtX(canvas);
        initGrid(canvas);
        initCentreLine(canvas);
        if (isOne) {
//            外层曲线
            if (outsideX != null && outsideX.size() > 1) {
                Path mPath = new Path();
                // Points 0..count-1 are joined, then a partial segment toward point count covers
                // number/SECTION of it; e.g. x from 90 to 246 at number 5 ends at 90 + 156/15*5 =
                // 142. Reading point count needs outsideX to hold more than count points.
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        mPath.moveTo(outsideX.get(i), LEETDOWNY - outsideY.get(i));
                        continue;
                    }
                    mPath.lineTo(outsideX.get(i), LEETDOWNY - outsideY.get(i));
                }
                //为了实现动画折线效果，所以增加动画曲线
                mPath.lineTo(outsideX.get(count - 1) + (outsideX.get(count) - outsideX.get(count - 1)) / SECTION * number,
                        (LEETDOWNY - outsideY.get(count - 1)) + (LEETDOWNY - outsideY.get(count) - (LEETDOWNY - outsideY.get(count - 1))) / SECTION * number);
                getPaint().setAntiAlias(true);
                getPaint().setColor(Color.WHITE);
                getPaint().setStrokeWidth(3);
                getPaint().setStyle(Paint.Style.STROKE);
                canvas.drawPath(mPath, getPaint());

                // The same path is reused for the fill: it is extended straight down to the
                // baseline, back to the first point's x and up to the first point, closing the
                // shaded area.
                getPaint().reset();
                //计算走的点的坐标，延申底部路径，填充阴影色
                mPath.lineTo(outsideX.get(count - 1) + (outsideX.get(count) - outsideX.get(count - 1)) / SECTION * number,
                        LEETDOWNY);
                mPath.lineTo(outsideX.get(0), LEETDOWNY);
                mPath.lineTo(outsideX.get(0), LEETDOWNY - outsideY.get(0));
                getPaint().setAntiAlias(true);
                getPaint().setStyle(Paint.Style.FILL);
                // The fade runs from the height of the highest outer point down to the baseline.
                canvas.drawPath(mPath, getShadeColorPaint("#4cFFFFFF", getPaint(), LEFTUPX,
                        LEETDOWNY - (int) mOutsideYMan, LEFTUPX, LEETDOWNY));
                getPaint().reset();
            }

//            内测曲线
            if (insideX != null && insideX.size() > 1) {
                Path mPath = new Path();
                for (int i = 0; i < two; i++) {
                    if (i == 0) {
                        mPath.moveTo(insideX.get(i), LEETDOWNY - insideY.get(i));
                        continue;
                    }
                    mPath.lineTo(insideX.get(i), LEETDOWNY - insideY.get(i));
                }

                // Before completion the inner curve grows like the outer one; once mIsComp2 is set
                // it is drawn to point two in full.
                if (!mIsComp2) {
                    mPath.lineTo(insideX.get(two - 1) + (insideX.get(two) - insideX.get(two - 1)) / SECTION * number,
                            (LEETDOWNY - insideY.get(two - 1)) + (LEETDOWNY - insideY.get(two) - (LEETDOWNY - insideY.get(two - 1))) / SECTION * number);
                } else {
                    mPath.lineTo(insideX.get(two), LEETDOWNY - insideY.get(two));
                    // Point 3 gets a translucent halo of radius 14 and a solid dot of radius 8; it
                    // lies in the column of the highlighted fourth X label.
                    if (insideX.size() > 3) {
                        getPaint().setAntiAlias(true);
                        getPaint().setColor(Color.parseColor("#66ffce33"));
                        getPaint().setStyle(Paint.Style.FILL);
                        canvas.drawCircle(insideX.get(3), LEETDOWNY - insideY.get(3), 14, getPaint());
                        getPaint().setColor(Color.parseColor("#ffce33"));
                        getPaint().setStyle(Paint.Style.FILL);
                        canvas.drawCircle(insideX.get(3), LEETDOWNY - insideY.get(3), 8, getPaint());
                    }
                    getPaint().reset();
                }

                getPaint().setAntiAlias(true);
                getPaint().setColor(getResources().getColor(R.color.broken_line_yellow));
                getPaint().setStrokeWidth(3);
                getPaint().setStyle(Paint.Style.STROKE);
                canvas.drawPath(mPath, getPaint());
                getPaint().reset();

//                计算走的点的坐标，延申底部路径，填充阴影色
                if (!mIsComp2) {
                    mPath.lineTo(insideX.get(two - 1) + (insideX.get(two) - insideX.get(two - 1)) / SECTION * number,
                            LEETDOWNY);
                } else {
                    mPath.lineTo(insideX.get(two), LEETDOWNY);
                }

                mPath.lineTo(insideX.get(0), LEETDOWNY);
                mPath.lineTo(insideX.get(0), LEETDOWNY - insideY.get(0));

                getPaint().setAntiAlias(true);
                getPaint().setStyle(Paint.Style.FILL);
                // This gradient ends 100 px below the baseline, so the yellow has not fully faded
                // where the fill meets the baseline.
                canvas.drawPath(mPath, getShadeColorPaint("#4cffce33", getPaint(), LEFTUPX,
                        LEETDOWNY - (int) mInsideYMan, LEFTUPX, LEETDOWNY + 100));
                mPath.reset();
                getPaint().reset();

                // Checked after drawing, so the switch to the full-length form shows from the next
                // frame on.
                if (two == insideX.size() - 1 && number >= SECTION) {
                    mIsComp2 = true;
                }
            }
            // Every frame with curves posts a message; the handler decides whether to invalidate
            // again, which keeps the animation running at one step per draw.
            handler.sendEmptyMessage(1);
        }
    }

    //    数据范围中间的黄色点线
    private void initCentreLine(Canvas canvas) {
        getPaint().setAntiAlias(true);
        getPaint().setColor(getResources().getColor(R.color.broken_line_yellow));
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(3);

        // 20 px dashes with 10 px gaps; the reset at the end removes this effect so later strokes
        // are not dashed.
        PathEffect effects = new DashPathEffect(new float[]{20, 10}, 0);
        getPaint().setPathEffect(effects);

        Path mPath = new Path();
        // Midpoint of the grid's x range; with seven columns it lands on or beside column 3, e.g.
        // (1030-90)/2+90 = 560 against 90+3*156 = 558.
        int x = (RIGHTDOWNX - LEFTUPX) / 2 + LEFTUPX;
        mPath.reset();
        // Runs from the line six bands above the baseline down to the baseline.
        mPath.moveTo(x, LEETDOWNY - (mTxtY.length - 1) * UPDOWNSPACE);
        mPath.lineTo(x, LEETDOWNY);

        canvas.drawPath(mPath, getPaint());
        getPaint().reset();
    }

    //  画格子背景
    private void initGrid(Canvas canvas) {
        getPaint().setAntiAlias(true);
        getPaint().setColor(getResources().getColor(R.color.broken_line_halfline));
        getPaint().setStrokeWidth(2);
        canvas.drawLines(mPts2, getPaint());
        getPaint().reset();
    }

    private void initTxtY(Canvas canvas) {
        if (mTxtY != null && mTxtY.length > 0) {
//            画格子
            for (int i = 0; i < mTxtY.length; i++) {
                int startX = LEFTUPX;
                // Line i lies i+1 bands above the baseline, while its label is drawn one band
                // lower, at the height of the line below it.
                int startY = LEETDOWNY - UPDOWNSPACE * (i + 1);
                int endX = RIGHTDOWNX;
                int endY = LEETDOWNY - UPDOWNSPACE * (i + 1);

                // Grid line i is stored as four floats (startX, startY, endX, endY). mPts2 was
                // sized to match mTxtY.
                mPts2[i * 4 + 0] = startX;
                mPts2[i * 4 + 1] = startY;
                mPts2[i * 4 + 2] = endX;
                mPts2[i * 4 + 3] = endY;

                getTxtPaint().setTextSize(32);
                getTxtPaint().setTextAlign(Paint.Align.RIGHT);
                if (mColorsY != null && mColorsY.length > 0) {
                    // The seven default labels meet six default colours, so the last label reuses
                    // the last colour.
                    if (i >= mColorsY.length) {
                        getTxtPaint().setColor(mColorsY[mColorsY.length - 1]);
                    } else {
                        getTxtPaint().setColor(mColorsY[i]);
                    }
                } else {
                    getTxtPaint().setColor(Color.WHITE);
                }
                // The asset font is loaded once and then cached in mFromAsset.
                try {
                    getTxtPaint().setTypeface(getTextTypeface());
                } catch (Exception e) {
                    LoggerUtils.e("折线图", e.getMessage().toString());
                }
                canvas.drawText(mTxtY[i], startX - 20, startY + UPDOWNSPACE, getTxtPaint());
            }
        }
    }

    private void initTxtX(Canvas canvas) {
        if (mTxtX != null && mTxtX.length > 0) {
            for (int i = 0; i < mTxtX.length; i++) {
                float startX = LEFTUPX + (LEFTRIGHTSPACE) * i;
                float startY = LEETDOWNY;
                //当前选中的时间颜色和字号大小要不同
                if (i == 3) {
                    getTxtPaint().setColor(getResources().getColor(R.color.broken_line_yellow));
                    getTxtPaint().setTextSize(32);
                } else {
                    getTxtPaint().setColor(Color.WHITE);
                    getTxtPaint().setTextSize(26);
                }
                getTxtPaint().setTextAlign(Paint.Align.LEFT);
                // A 100 px wide centred layout shifted left by 50 px centres each label on its
                // column x, 30 px below the baseline.
                StaticLayout layout = new StaticLayout(mTxtX[i], getTxtPaint(), 100, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                canvas.save();
                canvas.translate(startX - 50, startY + 30);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    private void initXLine(Canvas canvas, Paint paint, int xLineWeight, int[] mColorsX) {
        paint.setAntiAlias(true);
        if (mColorsX != null && mColorsX.length > 1) {
            // LinearGradient needs at least two colours; a single colour is drawn flat.
            mLinearGradient = new LinearGradient(LEFTUPX, LEETDOWNY, RIGHTDOWNX + 30, LEETDOWNY, mColorsX, null, Shader.TileMode.MIRROR);
            paint.setShader(mLinearGradient);
        } else if (mColorsX != null && mColorsX.length == 1) {
            paint.setColor(mColorsX[0]);
        } else {
            paint.setColor(Color.parseColor("#A5A5A5"));
        }
        paint.setStrokeWidth(xLineWeight);
        // The baseline runs 30 px past the grid's right edge.
        canvas.drawLines(new float[]{LEFTUPX, LEETDOWNY, RIGHTDOWNX + 30, LEETDOWNY}, paint);
        paint.reset();
    }

    /**
     * Called with mColorsYTxt; LinearGradient requires as many colours as stops in position, six
     * each by default.
     */
    private void initYLine(Canvas canvas, Paint paint, int yLineWeight, int[] mColorsY) {
        paint.setAntiAlias(true);
        if (mColorsY != null && mColorsY.length > 0) {
            // The axis runs from 40 px above the sixth grid line down to the baseline; with the
            // density 3 numbers that is y 3 to 601.
            mLinearGradient = new LinearGradient(LEFTUPX, LEETDOWNY - 6 * UPDOWNSPACE - 40, LEFTUPX, LEETDOWNY, mColorsY, position, Shader.TileMode.MIRROR);
            paint.setShader(mLinearGradient);
        } else {
            paint.setColor(Color.parseColor("#A5A5A5"));
        }
        paint.setStrokeWidth(yLineWeight);
        canvas.drawLines(new float[]{LEFTUPX, (LEETDOWNY - 6 * UPDOWNSPACE - 40), LEFTUPX, LEETDOWNY}, paint);
        paint.reset();
    }

    /**
     * Work waits for the next global layout so that onMeasure has set RIGHTDOWNX and LEETDOWNY;
     * the listener removes itself, so it runs once per call.
     */
    public void drawBrokenLine(final float[] outsides,final float[] insides) {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Resetting the counters and lists restarts the animation from the first segment
                // for each new data set.
                isOne = true;
                number = 1;
                count = 1;
                two = 1;
                mIsComp2 = false;
                outsideX.clear();
                outsideY.clear();
                insideX.clear();
                insideY.clear();


                // Six gaps between seven columns, e.g. (1030-90)/6 = 156 with integer division.
                LEFTRIGHTSPACE = (RIGHTDOWNX - LEFTUPX) / (leftrightlines - 1);

                LoggerUtils.e("控件宽度", "drawBrokenLine" + RIGHTDOWNX);

                // Outer values past the seventh and inner values past the fourth are dropped;
                // shorter arrays are kept as given.
                if (outsides != null && outsides.length > 0) {
                    if (outsides.length > 7) {
                        mOutsides = new float[7];
                        for (int i = 0; i < 7; i++) {
                            mOutsides[i] = outsides[i];
                        }
                    } else {
                        mOutsides = outsides;
                    }

                    initDate(mOutsides, outsideX, outsideY);
                }

                if (insides != null && insides.length > 0) {
                    if (insides.length > 4) {
                        mInsides = new float[4];
                        for (int i = 0; i < 4; i++) {
                            mInsides[i] = insides[i];
                        }
                    } else {
                        mInsides = insides;
                    }

                    initDate(mInsides, insideX, insideY);
                }

                // These maxima set the top of each fill gradient in onDraw.
                if (outsideY != null && outsideY.size() > 0) {
                    mOutsideYMan = Collections.max(outsideY);
                }

                if (insideY != null && insideY.size() > 0) {
                    mInsideYMan = Collections.max(insideY);
                }

                invalidate();
            }
        });
    }

    /**
     * 初始化数据点
     */
    private void initDate(float[] outsides, List<Float> outX, List<Float> outY) {
        // Each band of 35 units maps to one UPDOWNSPACE, so the branches amount to
        // value/35*UPDOWNSPACE, rounded to one decimal. With UPDOWNSPACE 93, the value 50 is in
        // the second band: 93/35*15 = 39.857, formatted as 39.9, plus 93 gives 132.9. Values below
        // 0 or above 210 keep y = 0 and sit on the baseline.
        for (int i = 0; i < outsides.length; i++) {
            float x = LEFTUPX + i * LEFTRIGHTSPACE;
            float y = 0;
            if (outsides[i] >= 0.0f && outsides[i] <= 35f) {
                y = Float.parseFloat(mDecimalFormat.format(
                        (UPDOWNSPACE / 35f) * outsides[i]));
            } else if (outsides[i] > 35.0f && outsides[i] <= 70.0f) {
                y = Float.parseFloat(mDecimalFormat.format(
                        (UPDOWNSPACE / 35f) * (outsides[i] - 35))) + UPDOWNSPACE * 1;
            } else if (outsides[i] > 70.0f && outsides[i] <= 105.0f) {
                y = Float.parseFloat(mDecimalFormat.format(
                        (UPDOWNSPACE / 35f) * (outsides[i] - 70))) + UPDOWNSPACE * 2;
            } else if (outsides[i] > 105.0f && outsides[i] <= 140.0f) {
                y = Float.parseFloat(mDecimalFormat.format(
                        (UPDOWNSPACE / 35f) * (outsides[i] - 105))) + UPDOWNSPACE * 3;
            } else if (outsides[i] > 140.0f && outsides[i] <= 175.0f) {
                y = Float.parseFloat(mDecimalFormat.format(
                        (UPDOWNSPACE / 35f) * (outsides[i] - 140))) + UPDOWNSPACE * 4;
            } else if (outsides[i] > 175.0f && outsides[i] <= 210.0f) {
                y = Float.parseFloat(mDecimalFormat.format(
                (UPDOWNSPACE / 35f) * (outsides[i] - 175))) + UPDOWNSPACE * 5;
            }

            outX.add(x);
            outY.add(y);
        }
    }

    /**
     * One Paint instance serves every drawing helper; each resets it after use so shaders, colours
     * and path effects do not carry over.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
        }

        return paint;
    }

    /**
     * Created lazily and shared by both label helpers; antialiasing is set again on each call.
     */
    private TextPaint getTxtPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
        }
        mTextPaint.setAntiAlias(true);
        return mTextPaint;
    }

    private Typeface getTextTypeface() {
        if (mManager == null) {
            mManager = getContext().getAssets();
        }
        if (mFromAsset == null) {
            mFromAsset = Typeface.createFromAsset(mManager, "fonts/ReadCondensed-Light_V2000_corrected.ttf");
        }
        return mFromAsset;
    }


    /**
     * Fades vertically from the given colour at startY to fully transparent (0) at endY; CLAMP
     * holds the end colours beyond that span. The shader stays on the paint until the caller
     * resets it.
     */
    private Paint getShadeColorPaint(String color, Paint paint, int startX, int startY, int endX, int endY) {
        paint.setShader(new LinearGradient(startX, startY, endX, endY,
                new int[]{
                        Color.parseColor(color),
                        0
                }, null, Shader.TileMode.CLAMP));
        return paint;
    }


    /**
     * Advances number through the SECTION steps of the current segment, then moves to the next
     * segment. The inner index two stops at its last point. With count at the last outer segment
     * and number at SECTION, nothing is invalidated, which ends the animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message contents are ignored. With no outer points the limit falls back to
            // leftrightlines, so count still steps up to 6 and the inner curve keeps advancing.
            if (number < SECTION) {
                number++;
                invalidate();
            } else if (count < (outsideX.isEmpty() ? leftrightlines : outsideX.size()) - 1) {
                number = 1;
                count++;
                // two stops at the last inner index, which keeps insideX.get(two) in range in
                // onDraw.
                if (two < insideX.size() - 1) {
                    two++;
                }
                invalidate();
            }
        }
    };


    /**
     * Touch input is left to View's default handling.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * Sets the Y label colours (mColorsY), not the axis gradient, which uses mColorsYTxt; an empty
     * argument keeps the current colours.
     */
    public BrokenLineChartView setYLineColor(int... colors) {
        if (colors.length > 0) {
            mColorsY = colors;
        }
        return this;
    }

    public BrokenLineChartView setYWeight(int weight) {
        yLineWeight = weight;
        return this;
    }

    /**
     * Two or more colours draw the baseline as a gradient; one colour draws it flat.
     */
    public BrokenLineChartView setXLineColor(int... colors) {
        if (colors.length > 0) {
            mColorsX = colors;
        }
        return this;
    }

    public BrokenLineChartView setXWeight(int weight) {
        xLineWeight = weight;
        return this;
    }

    /**
     * Takes effect at the next measure, since height and baseline come from onMeasure, and in
     * point heights at the next drawBrokenLine.
     */
    public BrokenLineChartView setUpDownSpace(int space) {
        UPDOWNSPACE = space;
        return this;
    }

    /**
     * Reallocates mPts2 so initTxtY has four slots per new label; null clears the labels but keeps
     * the old mPts2.
     */
    public BrokenLineChartView setTxtY(String[] txt) {
        mTxtY = txt;
        if (txt != null) {
            mPts2 = new float[txt.length * 4];
        }
        return this;
    }

    /**
     * Labels are placed LEFTRIGHTSPACE apart, and only index 3 is highlighted.
     */
    public BrokenLineChartView setTxtX(String[] txt) {
        mTxtX = txt;
        return this;
    }
}
