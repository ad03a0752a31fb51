/*
 * Base for a control button that steps through the states held in status and draws its own
 * progress animations. The constructor stacks a light grey background, a grey overlay, the loading
 * image and the countdown text, then calls init, where a subclass must call setIconAndTitle to put
 * the icon and title on top. A command flow calls startLoading while a request is pending,
 * quicklyloading to close the circle when it ends, and optionally startBackwards for a countdown,
 * with idle or inactive resetting the view. The animations share one disposable, so
 * quicklyloading, startBackwards, idle and inactive each stop whatever ran before.
 */
package com.lorrirex.renaultiov.ui.home.iwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.dialog.WhetherOpenFingerprintDialog;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.widget.fingerprint.TansFingerprintIdentify;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseControlIwidget extends FrameLayout {
    /**
     * Title color for the inactive state: white with an alpha of 0x33, about 20% opacity.
     */
    private int greyTextColor = Color.parseColor("#33ffffff");
    // 0: inactive, 1: idle, 2: executing
    protected int status = 0;
    protected BaseViewModel viewModel;
    protected int greyImageId;
    protected int whiteImageId;
    /**
     * Countdown length in seconds used by startBackwards.
     */
    private int backwardsSecond;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Degrees of the progress wedge drawn by drawLoading, measured clockwise from the top;
     * advanced by the background animation threads and reset to 0 by startLoading.
     */
    private float sweepAngle;
    /**
     * Handle of whichever animation or countdown is running; each subscription overwrites it in
     * onSubscribe.
     */
    private Disposable disposable;
    private ImageView imageViewBgGrey;
    protected ImageView imageViewLoading;
    protected ImageView imageViewIcon;
    protected TextView textViewTitle;
    protected TextView textViewBackwards;

    public BaseControlIwidget(Context context) {
        this(context, null);
    }

    public BaseControlIwidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Child order fixes drawing order in the FrameLayout: later children paint over earlier ones,
     * so the loading image and countdown text sit above both backgrounds, and the icon and title
     * added by init sit above everything. init runs inside this constructor, before a subclass's
     * own field initializers, so overrides must not depend on those fields.
     */
    public BaseControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView imageViewBg = new ImageView(getContext());
        imageViewBg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageViewBg.setAdjustViewBounds(true);
        imageViewBg.setImageResource(R.drawable.bg_home_control_light_grey);
        addView(imageViewBg);
        imageViewBgGrey = new ImageView(getContext());
        imageViewBgGrey.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageViewBgGrey.setAdjustViewBounds(true);
        imageViewBgGrey.setImageResource(R.drawable.bg_home_control_grey);
        imageViewBgGrey.setVisibility(GONE);
        addView(imageViewBgGrey);
        imageViewLoading = new ImageView(getContext());
        imageViewLoading.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageViewLoading.setAdjustViewBounds(true);
        imageViewLoading.setVisibility(GONE);
        addView(imageViewLoading);
        textViewBackwards = new TextView(getContext());
        textViewBackwards.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textViewBackwards.setTextColor(Color.WHITE);
        textViewBackwards.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // Placeholder text; startBackwards replaces it on its first tick.
        textViewBackwards.setText("30S");
        textViewBackwards.setGravity(Gravity.CENTER);
        textViewBackwards.setVisibility(GONE);
        addView(textViewBackwards);
        init();
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setBackwardsSecond(int backwardsSecond) {
        this.backwardsSecond = backwardsSecond;
    }

    /**
     * Adds a centered column with a 20dp-high icon and a 10dp title, starting in the inactive look
     * with the grey image and grey text. Each call adds another column, and idle, inactive and
     * startBackwards dereference imageViewIcon and textViewTitle, so a subclass calls this once
     * from init.
     */
    protected void setIconAndTitle(int imageGreyid, int imageWhiteid, String title) {
        greyImageId = imageGreyid;
        whiteImageId = imageWhiteid;
        LinearLayout linearLayoutMain = new LinearLayout(getContext());
        linearLayoutMain.setGravity(Gravity.CENTER);
        linearLayoutMain.setOrientation(LinearLayout.VERTICAL);
        linearLayoutMain.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(linearLayoutMain);
        imageViewIcon = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , DensityUtils.dp2px(getContext(), 20));
        imageViewIcon.setLayoutParams(params);
        imageViewIcon.setAdjustViewBounds(true);
        imageViewIcon.setImageResource(imageGreyid);
        linearLayoutMain.addView(imageViewIcon);
        textViewTitle = new TextView(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, DensityUtils.dp2px(getContext(), 2), 0, 0);
        textViewTitle.setLayoutParams(params1);
        textViewTitle.setText(title);
        textViewTitle.setTextColor(greyTextColor);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        linearLayoutMain.addView(textViewTitle);
    }

    protected abstract void init();

    /**
     * Puts the button in the ready state: stops any animation or countdown, shows the grey overlay
     * and switches icon and title to white. It leaves the click listener alone; LockControlIwidget
     * installs its own after calling super.
     */
    public void idle() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        status = 1;
        imageViewLoading.setVisibility(GONE);
        textViewBackwards.setVisibility(GONE);
        imageViewBgGrey.setVisibility(VISIBLE);
        // startBackwards hid the icon and title for the countdown
        imageViewIcon.setVisibility(VISIBLE);
        textViewTitle.setVisibility(VISIBLE);
        imageViewIcon.setImageResource(whiteImageId);
        textViewTitle.setTextColor(Color.WHITE);
    }

    /**
     * Returns to the disabled look and removes the click listener so no handler runs on a tap; the
     * icon falls back to greyImageId, which a subclass may have swapped since setIconAndTitle.
     */
    public void inactive() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        status = 0;
        setOnClickListener(null);
        imageViewLoading.setVisibility(GONE);
        imageViewBgGrey.setVisibility(GONE);
        imageViewIcon.setImageResource(greyImageId);
        textViewTitle.setTextColor(greyTextColor);
    }

    /**
     * Slow progress animation while a request is pending: up to 1500 ticks spaced 10 ms apart, so
     * at least about 15 seconds. Each tick draws the wedge and then adds 0.21 degrees, so running
     * to the end leaves sweepAngle at 1500 × 0.21 = 315 degrees and the circle does not close by
     * itself; quicklyloading finishes it.
     */
    protected void startLoading() {
        sweepAngle = 0;
        imageViewLoading.setVisibility(VISIBLE);
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .repeat(1500)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on a new thread, not the main thread; drawLoading hands its bitmap
                        // to the main thread itself.
                        drawLoading();
                        sweepAngle += 0.21;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback run when an animation or countdown ends; quicklyloading and startBackwards both
     * invoke it on the main thread.
     */
    protected interface AfterLoadingListener {
        void afterLoading();
    }

    /**
     * Ends the progress animation quickly once the request has finished, then shows the full image
     * and runs the listener on the main thread through handler. Because the remaining arc is split
     * evenly, the finish takes about 100 ticks of 2 ms however far the slow animation got: at
     * sweepAngle 150 each tick adds (360 − 150) / 100 = 2.1 degrees, and from 0 it adds 3.6.
     */
    protected void quicklyloading(final AfterLoadingListener afterLoadingListener) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // finish the remaining arc in 100 steps
        float delta = (360 - sweepAngle) / 100;
        Observable.interval(0, 2, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Once the wedge reaches a full turn the subscription disposes itself; the
                        // listener is posted rather than called here because this runs on a
                        // background thread.
                        if (sweepAngle >= 360) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Replaces the last partial wedge with the whole image.
                                    imageViewLoading.setImageResource(R.drawable.bg_home_control);
                                    afterLoadingListener.afterLoading();
                                }
                            });
                            disposable.dispose();
                        } else {
                            drawLoading();
                            sweepAngle += delta;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one frame: a filled pie wedge from 12 o'clock (−90 degrees) sweeping clockwise by
     * sweepAngle, then bg_home_control painted with SRC_IN so the image shows only inside the
     * wedge. Runs off the main thread and posts the finished bitmap to handler for display.
     * Bitmap.createBitmap rejects a zero width or height, so the view must be laid out before an
     * animation starts.
     */
    private void drawLoading() {
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), -90, sweepAngle, true, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_home_control), 0, 0, paint);
        handler.post(new Runnable() {
            @Override
            public void run() {
                imageViewLoading.setImageBitmap(bitmap);
            }
        });

    }

    /**
     * Counts down from backwardsSecond once per second on the main thread, hiding the icon and
     * title behind the number. With 30 the text shows 30S at once and 1S after 29 seconds, and on
     * the tick at 30 seconds the countdown hides itself and calls the listener; with 0 the
     * listener runs on the first tick.
     */
    protected void startBackwards(final AfterLoadingListener afterLoadingListener) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        imageViewIcon.setVisibility(GONE);
        textViewTitle.setVisibility(GONE);
        textViewBackwards.setVisibility(VISIBLE);
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Captured when the observer is created, so each countdown starts from the
                    // backwardsSecond value set at that moment.
                    private int tempNum = backwardsSecond;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tempNum != 0) {
                            textViewBackwards.setText(tempNum-- + "S");
                        } else {
                            disposable.dispose();
                            textViewBackwards.setVisibility(GONE);
                            afterLoadingListener.afterLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows WhetherOpenFingerprintDialog only when isHardwareEnable and isRegisteredFingerprint
     * both report true and the cached hasSetFingerprintHistory entry for numUserName is false;
     * otherwise it does nothing.
     */
    protected void showOpenFingerprintDialog() {
        TansFingerprintIdentify tansFingerprintIdentify = new TansFingerprintIdentify(getContext());
        if (tansFingerprintIdentify.isHardwareEnable() && tansFingerprintIdentify.isRegisteredFingerprint()) {
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            if (!longCacheBean.hasSetFingerprintHistory.get(longCacheBean.numUserName)) {
                new WhetherOpenFingerprintDialog(getContext(), tansFingerprintIdentify).show();
            }
        }
    }


}
