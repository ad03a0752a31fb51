/*
 * Shows a web page in a WebView and lets that page drive native features through a JavaScript
 * bridge registered as webkit. The url, title and two follow-on urls arrive as intent extras, and
 * the current title decides the label of the title bar's right button, which in turn decides what
 * a click on it opens. A file input on the page opens a picture popup. The choice then passes
 * through permission checks, the Matisse gallery or TakePhotoActivity, and a UCrop crop, before
 * onActivityResult hands the file to the pending WebView callback or to the view model for upload.
 * Location and user info are pushed back by calling the page's JavaScript functions, and payment
 * requests from the page fan out to three payment paths whose pay_result is also read in
 * onActivityResult.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityWebviewBinding;
import com.lorrirex.renaultiov.dialog.LoadingDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.UnionPayBean;
import com.lorrirex.renaultiov.model.response.CarCheckHistoryResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.WebViewViewModel;
import com.lorrirex.renaultiov.ui.home.CarCheckHistoryActivity;
import com.lorrirex.renaultiov.ui.home.TakePhotoActivity;
import com.lorrirex.renaultiov.ui.mine.AboutActivity;
import com.lorrirex.renaultiov.utils.AliPayUtils;
import com.lorrirex.renaultiov.utils.BitmapUtil;
import com.lorrirex.renaultiov.utils.Glide4Engine;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.LocateUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.utils.umengshare.ShareBean;
import com.lorrirex.renaultiov.utils.umengshare.ShareUtils;
import com.lorrirex.renaultiov.widget.popupwindow.ChoosePicturePopUpWindow;
import com.unionpay.UPPayAssistEx;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 浏览器
 */
public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityWebviewBinding> implements ChoosePicturePopUpWindow.OnPopClickListener {

    /**
     * Extra keys read in onCreate; openHistory, openInVoice and WebViewPageJump use them to hand a
     * page to a new instance of this screen.
     */
    public static final String TITLE = "**title**";
    public static final String URL = "**url**";
    public static final String SECOND_URL = "**second_url**";
    public static final String THIRD_URL = "**third__url**";
    private String title, url, second_url, third_url;
    public static final String PAGE = "**PAGE**";
    private String page = "";
    /**
     * Built once, when the class loads, from the external storage root; cropRawPhoto writes its
     * output files here.
     */
    private static final String EXTERNAL_STORAGE_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + File.separator + "renaultiov";
    private static final int REQUEST_CODE_GET_GALLERY_IMAGE = 0x110;
    public static final int REQUEST_CODE_PHOTOGRAPH = 0x111;
    /**
     * Matisse entry point, created on the first gallery pick and reused after that.
     */
    private Matisse from;

    /**
     * Pending file-chooser callbacks. The legacy openFileChooser path sets mUploadMessage and
     * onShowFileChooser sets mUploadCallbackAboveL; onActivityResult and onPopDismiss answer them.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * The latest picture popup; dispatchTouchEvent checks it to drop touches while it shows.
     */
    private ChoosePicturePopUpWindow popUpWindow;
    private static final int REQ_LOCATION_CODE = 100;
    private LoadingDialog loadingDialog;
    /**
     * Holds the setSharePic timer so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reads the extras before setTitleRightText and initWeb, which depend on title and url. With
     * no extras at all, every field stays null except page, which keeps its empty default.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // WebView.enableSlowWholeDocumentDraw only takes effect if called before any WebView is
        // created, so it runs ahead of super.onCreate. It makes a WebView draw the whole page
        // instead of only the visible part, which matters whenever the view is drawn into a
        // bitmap.
        checkSdkVersion();
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null for a missing key, so page can end up null here;
            // chooseFromPhone checks it with TextUtils.isEmpty before comparing.
            page = extras.getString(PAGE);
            title = extras.getString(TITLE);
            url = extras.getString(URL);
            second_url = extras.getString(SECOND_URL);
            third_url = extras.getString(THIRD_URL);
        }
        // Sets the right button from the title passed in. It runs again whenever a page finishes
        // loading or reports a new title, so the label follows the title the screen currently
        // holds.
        setTitleRightText();
        LoggerUtils.e("WebViewActivity", "url = " + url);
        binding.titlebar.setLeftOnClickListener(v -> backTo());
        // The action is chosen by the button's current text: share asks the page's getShareUrl
        // function, which can answer through the bridge's setShareUrl, while history and invoice
        // open the follow-on screens. Any other text does nothing.
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("分享".equals(binding.titlebar.getRightText())) {
                    binding.webView.loadUrl("javascript:getShareUrl()");
                } else if ("历史".equals(binding.titlebar.getRightText())) {
                    openHistory();
                } else if ("开发票".equals(binding.titlebar.getRightText())) {
                    openInVoice();
                }
            }
        });
        initWeb();
        loadingDialog = new LoadingDialog(this);
        // Both branches end with a fresh white-font immersion bar; an existing helper from the
        // base class is destroyed first, so the old one is released before it is replaced.
        if (immersionBarUtil != null) {
            immersionBarUtil.destroy();
            immersionBarUtil = new ImmersionBarUtil(this).reset().initWhiteFontImmersionBar();
        } else {
            immersionBarUtil = new ImmersionBarUtil(this).reset().initWhiteFontImmersionBar();
        }
    }

    /**
     * Maps a title to the right button. The service-package title shows a history button, and the
     * history title sets the invoice label but hides the button. The two remaining branches are
     * empty, so those titles, like any unmapped title, leave the label and visibility as set
     * before, for instance a share label from setNeedShare.
     */
    private void setTitleRightText() {
        if ("车联服务套餐".equals(title)) {
            binding.titlebar.setRightText("历史");
        } else if ("历史".equals(title)) {
            binding.titlebar.setRightText("开发票");
            binding.titlebar.setViewRightVisibility(View.GONE);
        } else if ("汽车小知识".equals(title) || "套餐生效规则".equals(title)) {

        } else if ("购买历史详情".equals(title)) {

        }
    }

    /**
     * The invoice screen gets second_url as its own url. The chain runs like this: the package
     * screen holds URL, SECOND_URL and THIRD_URL. openHistory moves its SECOND_URL into URL and
     * its THIRD_URL into SECOND_URL for the history screen, and here that SECOND_URL becomes the
     * invoice screen's URL.
     */
    private void openInVoice() {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, "开发票");
        bundle.putString(URL, second_url);
        startActivity(WebViewActivity.class, bundle);
    }

    private void openHistory() {
        // With no history url passed in, the view model decides where history comes from instead
        // of another web screen.
        if (StringUtil.isNotBlank(second_url)) {
            Bundle bundle = new Bundle();
            bundle.putString(TITLE, "历史");
            bundle.putString(URL, second_url);
            bundle.putString(SECOND_URL, third_url);
            startActivity(WebViewActivity.class, bundle);
        } else {
            viewModel.toFlowPackageHistory();
        }
    }

    /**
     * Configures the WebView, starts loading url, installs both clients and registers the bridge.
     * LOAD_NO_CACHE makes every load come from the network, and on API 21 and later the
     * mixed-content compatibility mode lets an https page load some http resources.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are consumed here, since returning true stops the WebView from
                // loading them, and they dial only once CALL_PHONE is granted. Every other url
                // returns false so the WebView loads it itself.
                if (url != null && url.startsWith("tel:")) {
                    AndPermission.with(WebViewActivity.this)
                            .runtime()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(permissions -> call(url))
                            .onDenied(permissions -> ToastUtil.show("拨打电话权限未开启，请前往系统设置中打开拨打电话权限开关"))
                            .start();
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoggerUtils.i("WebViewActivity", "onPageFinished: " + url);
                // Recomputing on each finished page keeps the button in line with title after
                // navigation inside the WebView.
                setTitleRightText();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时中断请求
            }

        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title overwrites the title field. That field later decides the right
                // button, the customer-service branch in onActivityResult and the status set by
                // unicombundSuccessBackToBottom, so a page's title changes those paths.
                WebViewActivity.this.title = title;
                binding.titlebar.setCenterText(WebViewActivity.this.title);
                setTitleRightText();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides from 80 percent on: progress 79 shows the bar at 79, and progress
                // 80 hides it.
                if (newProgress >= 80) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            //5.0以下
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // These overloads carry no @Override because they are not part of the public
                // WebChromeClient API; older WebViews reach them by name. The one- and
                // two-argument forms pad with null and funnel into the three-argument form.
                openFileChooser(valueCallback, null);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback, acceptType, null);
            }

            // Whatever acceptType or capture say, the same picture popup is shown, and the chosen
            // file comes back to mUploadMessage through onActivityResult, or null through
            // onPopDismiss.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                popUpWindow.showPopUpWindow(binding.getRoot());
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LoggerUtils.e("WebViewActivity", "onShowFileChooser");
                // Returning true below tells the WebView that the app will answer filePathCallback
                // itself. The answer arrives later from onActivityResult or onPopDismiss, and
                // fileChooserParams does not change which popup appears.
                mUploadCallbackAboveL = filePathCallback;
                popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                popUpWindow.showPopUpWindow(binding.getRoot());
                return true;
            }
        });
        // Every @JavascriptInterface method of WebAppInterface becomes callable as
        // webkit.name(...) from script on whatever page is loaded, including pages reached by
        // navigation. That is why WebViewPageJump and getAppUserInfo check onOpenedHost first.
        binding.webView.addJavascriptInterface(new WebAppInterface(), "webkit");
    }

    /**
     * Whether the page shown is on the host this screen was opened on: only such a page gets the
     * session and the car, or opens further screens, through the bridge.
     */
    private boolean onOpenedHost() {
        // String.valueOf turns a null url into the text null, so Uri.parse never receives null.
        // Authorities include the port, so a page on host:8443 and one on the same host without a
        // port count as different. getUrl is read on the UI thread, as the WebView requires,
        // because both callers run this inside runOnUiThread.
        return TextUtils.equals(Uri.parse(String.valueOf(url)).getAuthority(), Uri.parse(String.valueOf(binding.webView.getUrl())).getAuthority());
    }

    //拨打电话
    private void call(String url) {
        // ACTION_VIEW on a tel: uri opens the dialer with the number filled in rather than placing
        // the call.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void checkSdkVersion() {
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy so no view still holds it.
        // Disposing cancels a pending screenshot timer from setSharePic before it can call into
        // the destroyed view.
        binding.rootLayout.removeView(binding.webView);
        binding.webView.destroy();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and consumed, so the default back handling never finishes the
        // screen directly; backTo decides between the page, WebView history and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backTo();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * On API 19 and later the page gets the first say. Its backTo() result arrives JSON-encoded,
     * and a missing function or one that returns nothing yields the text null. Only then does
     * native code go back in history or finish; any other value, for example true, leaves the page
     * to handle it. Older versions skip the page.
     */
    private void backTo() {
        if (Build.VERSION.SDK_INT >= 19) {
            binding.webView.evaluateJavascript("javascript:backTo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LoggerUtils.e("WebViewActivity", "js返回值 = " + s);
                    if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else
                            finish();
                    }
                }
            });
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else
                finish();
        }
    }

    @Override
    public void onPopClick(View v) {
        // The gallery needs only write-storage permission. The camera path needs camera and
        // storage together and starts TakePhotoActivity, whose result comes back under
        // REQUEST_CODE_PHOTOGRAPH.
        switch (v.getId()) {
            case R.id.tv_choose_from_phone:
                AndPermission.with(WebViewActivity.this)
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(permissions -> chooseFromPhone())
                        .onDenied(permissions -> ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关"))
                        .start();
                break;
            case R.id.tv_photograph:
                AndPermission.with(WebViewActivity.this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(permissions -> startActivityForResult(new Intent(WebViewActivity.this, TakePhotoActivity.class), REQUEST_CODE_PHOTOGRAPH))
                        .onDenied(permissions -> ToastUtil.show("需要照相机与文件读写权限，请在本地设置中打开"))
                        .start();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the picture popup is open, touches on the activity are dropped without dispatch,
        // so the page underneath cannot be used.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onPopDismiss() {
        // Answers whichever callback is set with null so the page's file input gets a reply; the
        // fields themselves keep their references here.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 96 returns at once, skipping the chooser callbacks and the payment
        // check below.
        if (resultCode == 96) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first picked item is used. Images go on to cropping; anything else,
                // such as a video from the service page's all-types picker, is uploaded as is
                // through the view model, with the WebView passed along.
                case REQUEST_CODE_GET_GALLERY_IMAGE:
                    String data_path = Matisse.obtainPathResult(data).get(0);
                    if (isImage(data_path)) {
                        viewModel.isImage = true;
                        cropRawPhoto(Matisse.obtainResult(data).get(0));
                    } else {
                        viewModel.isImage = false;
                        viewModel.file = new File(Matisse.obtainPathResult(data).get(0));
                        viewModel.upImage(binding.webView);
                    }
                    break;
                // Crop results land here. On the customer-service title the cropped file is
                // uploaded directly, and return skips the chooser callbacks. Otherwise a content
                // or file uri goes to whichever callback is pending, the array form first, and
                // that field is cleared so a later result cannot answer it twice. cropRawPhoto
                // writes to Uri.fromFile, so its output takes the file branch.
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    //客服页面专属
                    if (title.equals("客服")) {
                        // The crop output is a file uri, so getFilePathsFromUri strips its prefix
                        // to give the plain path.
                        viewModel.file = new File(getFilePathsFromUri(this, resultUri));
                        viewModel.isImage = true;
                        viewModel.upImage(binding.webView);
                        return;
                    }
                    if ("content".equals(resultUri.getScheme())) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{resultUri});
                            mUploadCallbackAboveL = null;
                        } else if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(resultUri);
                            mUploadMessage = null;
                        }
                    }
                    if ("file".equals(resultUri.getScheme())) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{resultUri});
                            mUploadCallbackAboveL = null;
                        } else if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(resultUri);
                            mUploadMessage = null;
                        }
                    }
                    break;
                case REQUEST_CODE_PHOTOGRAPH:
                    // The photo from TakePhotoActivity goes through the same crop as gallery
                    // images, so it also ends at UCrop.REQUEST_CROP.
                    cropRawPhoto(data.getData());
                    break;
            }
        } else { //拍照或者等待时按返回取消
            // Any result that is not OK, from any request, answers only one pending callback with
            // null, preferring the array form, and clears it.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

        }
        // The payment check runs after the branches above for every result that carries data, and
        // acts only when the extras hold a non-empty pay_result string.
        if (data == null) {
            return;
        }
        //银联回调
        String msg = "";
        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = "";
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            str = bundle.getString("pay_result");
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Matching ignores case. SUCCESS gives a toast and payResult("1", orderNo), fail gives
        // payResult("0", orderNo), and cancel gives a toast only. Any other value leaves msg empty
        // and nothing happens. orderNo was recorded by androidFlowBuyResult.
        if ("success".equalsIgnoreCase(str)) {
            msg = "支付成功";
        } else if ("fail".equalsIgnoreCase(str)) {
            msg = "支付失败";
        } else if ("cancel".equalsIgnoreCase(str)) {
            msg = "支付已取消";
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
            if (msg.equals("支付成功")) {
                viewModel.payResult("1", viewModel.orderNo);
            } else if (msg.equals("支付失败")) {
                viewModel.payResult("0", viewModel.orderNo);
            }
        }
    }

    /**
     * Starts UCrop on uri with a square starting ratio, free-style handles, no bottom controls and
     * JPEG at quality 100, capped at 800 by 800 pixels; the result returns under
     * UCrop.REQUEST_CROP.
     */
    public void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(Color.parseColor("#0C1A34"));
        options.setToolbarTitle("裁剪");
        options.setStatusBarColor(Color.parseColor("#0C1A34"));
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        // The output folder is created on demand, and each crop writes a new file named by the
        // current millisecond count plus .jpg, so earlier crops are not overwritten.
        File file = new File(EXTERNAL_STORAGE_DIRECTORY);
        if (!file.exists()) {
            file.mkdirs();
        }
        UCrop.of(uri, Uri.fromFile(new File(EXTERNAL_STORAGE_DIRECTORY, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(this);
    }

    /**
     * 从相册选取
     */
    private void chooseFromPhone() {
        // Created once per screen and reused for later picks.
        if (from == null) {
            from = Matisse.from(this);
        }
        // Only the page extra service opens the picker on every media type; all other pages get
        // images only. Both pick a single item, without numbering and without an in-picker camera,
        // and any exception while starting the picker is logged and otherwise ignored.
        if (!TextUtils.isEmpty(page) && page.equals("service")) {
            try {
                from.choose(MimeType.ofAll())
                        .countable(false)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .capture(false)
                        .forResult(REQUEST_CODE_GET_GALLERY_IMAGE);
            } catch (Exception e) {
                LoggerUtils.e("图片选择器", e.getMessage().toString());
            }
        } else {
            try {
                from.choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .capture(false)
                        .forResult(REQUEST_CODE_GET_GALLERY_IMAGE);
            } catch (Exception e) {
                LoggerUtils.e("图片选择器", e.getMessage().toString());
            }
        }

    }

    public String getFilePathsFromUri(Context context, Uri uri) {
        String result;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
                if (result != null)
                    return result;
            }
        } else if (uri.getScheme().equals("file"))
            return uri.toString().replace("file://", "");
        return null;
    }


    /**
     * Decides by the path's ending only: /x/a.jpeg counts as an image, /x/a.mp4 does not.
     */
    private boolean isImage(String s) {
        if (s.endsWith("png") || s.endsWith("gif") || s.endsWith("jpg") || s.endsWith("jpeg") || s.endsWith("bmp")) {
            return true;
        }
        return false;
    }


    /**
     * 处理定位
     */
    public void applyPermissionAndLocation() {
        // Called from the bridge's getLocationInfo. With the permission already granted it locates
        // at once; without it, the answer waits for onRequestPermissionsResult.
        if (hasNoLocationPermission()) {
            requestLocationPermission();
        } else {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_LOCATION_CODE) {
            // A denial still answers the page, with an empty string in every field, so a refusal
            // is reported to the page too.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                locationSuccessAndCallbackJs("", "", "", "");
            }
        }
    }

    //是否缺少定位权限
    private boolean hasNoLocationPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        return permission != PackageManager.PERMISSION_GRANTED;
    }

    //申请定位权限
    private void requestLocationPermission() {
        if (hasNoLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_LOCATION_CODE);
        }
    }

    //开始定位
    public void startLocation() {
        // A new LocateUtils is made for each request and asked for one fix. Its callback fills the
        // four strings only for a non-null location whose error code is LOCATION_SUCCESS;
        // otherwise all of them stay empty.
        LocateUtils amapUtils = new LocateUtils();
        amapUtils.locateOnce(this, location -> {
            //定位失败时回传空字符串
            String province = "";
            String city = "";
            String lat = "";
            String lonv = "";
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                province = location.getProvince();
                city = location.getCity();
                lonv = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
            }
            // Arguments go as province, city, longitude, latitude, matching the parameter order of
            // locationSuccessAndCallbackJs.
            locationSuccessAndCallbackJs(province, city, lonv, lat);
        });
    }

    /**
     * 定位结果回传给H5
     */
    @SuppressWarnings("JSUnresolvedFunction")
    private void locationSuccessAndCallbackJs(String province, String city, String lonv, String lat) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city", city);
            jsonObject.put("longitude", lonv);//经度
            jsonObject.put("latitude", lat);
            jsonObject.put("province", province);
            // The JSON text is placed inside a single-quoted string in a javascript: url, so the
            // page's getLocationInfoResult receives a string it has to parse; after a denied
            // permission all four fields in it are empty. Errors are only printed.
            binding.webView.loadUrl("javascript:getLocationInfoResult('" + jsonObject.toString() + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void unicombundBackToPage() {
            // Only logs; the page gets no reply.
            LoggerUtils.e("WebViewActivity", "回退一页");
        }

        // h5调用原生回退到首页
        @JavascriptInterface
        public void BackToToot() {
            // Returns to MainActivity. If the cached login's car vin differs from
            // MainViewModel.NOWVIN, the main screen starts in a fresh task with everything else
            // cleared. With no cached login or car, or the same vin, it is started normally.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null
                            && !MainViewModel.NOWVIN.equals(Constants.cache.loginResponse.getCarInfo().vin)) {
                        viewModel.starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        startActivity(MainActivity.class);
                    }
                }
            });
        }

        // h5隐藏分享按钮
        @JavascriptInterface
        public void setShareHidden() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only visibility changes and the label stays, so setNeedShare can show the
                    // button again.
                    binding.titlebar.setViewRightVisibility(View.GONE);
                }
            });
        }

        // h5需要显示分享按钮
        @JavascriptInterface
        public void setNeedShare() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.titlebar.setViewRightVisibility(View.VISIBLE);
                    binding.titlebar.setRightText("分享");
                }
            });
        }

        // 显示loading加载框
        @JavascriptInterface
        public void showLoading(String msg) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shown only if the activity is not finishing and the dialog is not already
                    // up, so repeated calls do not stack; hideLoading mirrors these checks for
                    // dismissing.
                    if (!WebViewActivity.this.isFinishing() && loadingDialog != null && !loadingDialog.isShowing())
                        loadingDialog.show();
                }
            });
        }

        // 隐藏loading加载框
        @JavascriptInterface
        public void hideLoading() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!WebViewActivity.this.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }
            });
        }

        // 退出登录
        @JavascriptInterface
        public void loginOut() {
            // Logout itself is left to the view model, on the UI thread.
            WebViewActivity.this.runOnUiThread(() -> viewModel.handleLogout());
        }

        // 修改标题
        @JavascriptInterface
        public void setAppTitle(String title) {
            // Same effect as a title reported through onReceivedTitle: the field, the centre text
            // and the right button are all updated.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.title = title;
                    binding.titlebar.setCenterText(WebViewActivity.this.title);
                    setTitleRightText();
                }
            });
        }

        // 获取定位信息
        @JavascriptInterface
        public void getLocationInfo() {
            // The answer arrives later through the page's getLocationInfoResult, not as a return
            // value.
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPermissionAndLocation();
                }
            });
        }

        // 帮助与反馈
        @JavascriptInterface
        public void toHelpAndFeedback() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.toHelpAndFeedBack();
                }
            });
        }

        // 流量包
        @JavascriptInterface
        public void flowPackage() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.toFlowPackage();
                }
            });
        }

        // 分享链接
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void setShareUrl(String url, String title) {
            // The url and title parameters shadow the screen's fields here, so the shared link and
            // title are the ones the page passed, with a fixed summary.
            WebViewActivity.this.runOnUiThread(() -> {
                ShareBean bean = new ShareBean();
                bean.setSummary("详情");
                bean.setTitle(title);
                bean.setUrl(url);
                new ShareUtils().init(WebViewActivity.this, bean).share();
            });
        }

        // 截图分享
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void setSharePic() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike setShareUrl, this share uses the screen's own title and url fields,
                    // with the captured WebView bitmap as a large picture. Two seconds later a
                    // timer, kept in disposables so onDestroy can cancel it, calls the page's
                    // getShareScreenshot. The RxJava timer fires off the UI thread, hence the
                    // nested runOnUiThread.
                    Bitmap bitmap = BitmapUtil.getScreenshotBitmap(binding.webView);
                    ShareBean bean = new ShareBean();
                    bean.setTitle(title);
                    bean.setSummary("");
                    bean.setUrl(url);
                    bean.setIcon_bitmap(bitmap);
                    bean.setBigPic(true);
                    new ShareUtils().init(WebViewActivity.this, bean).share();
                    disposables.add(Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            WebViewActivity.this.runOnUiThread(() -> binding.webView.loadUrl("javascript:getShareScreenshot()"));
                        }
                    }));
                }
            });
        }

        // 购买套餐
        @JavascriptInterface
        public void toPurchasePlan(final String params) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.toPurchasePlan(params);
                }
            });
        }

        //appLink
        @JavascriptInterface
        public void downLoadApp(String url) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any url string from the page is opened with ACTION_VIEW, letting the system
                    // pick the app that handles it.
                    LoggerUtils.i("url", "下载的app url:" + url);
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }

        //拨打电话
        @JavascriptInterface
        public void callPhone(final String phone) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike tel: links in the page, this opens the dialer without asking for
                    // CALL_PHONE, since ACTION_VIEW does not place the call.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        }

        //在新页面中打开URL
        @JavascriptInterface
        public void WebViewPageJump(final String json) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a page still on the opening host may open another screen; from anywhere
                    // else the call is dropped silently.
                    if (!onOpenedHost()) {
                        return;
                    }
                    try {
                        // Expects JSON such as {"url":"..."}; a missing url key gives an empty
                        // string from optString. No title is passed, so the new screen's title
                        // starts null until its page reports one. Malformed JSON is only printed.
                        JSONObject jsonObject = new JSONObject(json);
                        String urls = jsonObject.optString("url");
                        Bundle bundle = new Bundle();
                        bundle.putString(URL, urls);
                        startActivity(WebViewActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //获取app用户信息
        @JavascriptInterface
        public void getAppUserInfo() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any of four conditions sends the empty object '{}' instead: no cached login,
                    // no user, a user without a bound vehicle, or a page no longer on the opening
                    // host.
                    if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null || !Constants.cache.loginResponse.user.bindVehicle || !onOpenedHost()) {
                        binding.webView.loadUrl("javascript:setAppUserInfo('{}')");
                        return;
                    }
                    // The map starts from BaseApi.sign with an empty argument and its api entry
                    // removed, then gains token, a fixed appversion, the car's vin and dcmType.
                    // Gson turns it into the JSON text handed to the page's setAppUserInfo.
                    Map map = BaseApi.sign("");
                    map.remove("api");
                    map.put("token", Constants.cache.loginResponse.token);
                    map.put("appversion", "2.0.1");
                    map.put("vin", Constants.cache.loginResponse.carInfo.vin);
                    map.put("dcmType", Constants.cache.loginResponse.carInfo.dcmType);
                    binding.webView.loadUrl("javascript:setAppUserInfo('" + new Gson().toJson(map) + "')");
                }
            });
        }

        //关于
        @JavascriptInterface
        public void jumpAboutPage() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(AboutActivity.class);
                }
            });
        }

        //查看车辆检测历史
        @JavascriptInterface
        public void jumpCarDetectHistory() {
            // Requests HomeApi.detectHistory with argument 1 through the view model; only on
            // success is the response passed, as a Serializable extra, to CarCheckHistoryActivity.
            WebViewActivity.this.runOnUiThread(() -> viewModel.request(HomeApi.detectHistory(1), new DialogObserver<CarCheckHistoryResponse>() {
                @Override
                protected void onSuccess(CarCheckHistoryResponse carCheckHistoryResponse) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CarCheckHistoryResponse", carCheckHistoryResponse);
                    startActivity(CarCheckHistoryActivity.class, bundle);
                }
            }));

        }

        //前往解绑界面
        @JavascriptInterface
        public void toUntyingVehicles() {
            // Starts the unbind screen, sets the cached user's verifyStatus to 3 and saves the
            // cache, then finishes, so back does not return to this page.
            WebViewActivity.this.runOnUiThread(() -> {
                        startActivity(UnBindCarActivity.class);
                        Constants.cache.loginResponse.user.verifyStatus = 3;
                        Constants.cache.saveCache();
                        finish();
                    }
            );
        }

        //    用户实名注册或解绑成功后返回首页 h5调用原生
        @JavascriptInterface
        public void unicombundSuccessBackToBottom() {
            // The current title picks the new verifyStatus: the real-name title sets 1, the
            // cancel-real-name title sets 3, and any other title leaves it unchanged. In every
            // case the cache is saved and the view model returns to the main screen.
            WebViewActivity.this.runOnUiThread(() -> {
                if (title.equals("实名认证")) { //实名认证成功
                    Constants.cache.loginResponse.user.verifyStatus = 1;
                } else if (title.equals("解除实名认证")) {
                    Constants.cache.loginResponse.user.verifyStatus = 3;
                }
                Constants.cache.saveCache();
                viewModel.goBackMainActivity();
            });
        }

        // 用户退出当前流程时确认返回 H5调用原生
        @JavascriptInterface
        public void unicombundBackToBottom() {
            LoggerUtils.e("WebViewActivity", "退出app");
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog cannot be dismissed by tapping outside it, and only the
                    // right-hand confirm button finishes the screen.
                    new TansDialog.Builder(WebViewActivity.this)
                            .setContent("返回信息将被清理，确认返回？")
                            .setCanBeCancledOutside(false)
                            .setTextLeft("取消")
                            .setTextRight("确定")
                            .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                                @Override
                                public void OnClickListener() {
                                    WebViewActivity.this.finish();
                                }
                            })
                            .show();
                }
            });
        }

        //在线客服
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void pushVc() {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.requestCustomerService();
                }
            });
        }

        //弹出选择图片弹窗
        @JavascriptInterface
        public void helpAndFeedBack(final int type, String json) {
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only type 2 opens the picture popup. The picked image then follows the same
                    // crop path as a file input, which on the customer-service title uploads the
                    // file through the view model.
                    if (type == 2) {
                        popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                        popUpWindow.showPopUpWindow(binding.getRoot());
                    }
                }
            });

        }

        //流量包购买结果
        @JavascriptInterface
        public void androidFlowBuyResult(String[] json) {
            // Runs on the bridge thread. The order JSON is the array's second element; a null
            // array, fewer than two elements or a null element returns before anything else,
            // including the reload at the end.
            if (json == null) return;
            if (json.length < 2) {
                return;
            }
            String orderInfo = json[1];
            if (null == orderInfo) return;
            try {
                JSONObject jsonObject = new JSONObject(orderInfo);
                // getString throws if payType or OrderNo is missing, which skips payment but still
                // reaches the reload. orderNo is kept on the view model so onActivityResult can
                // report the payment result for it.
                String type = jsonObject.getString("payType");
                viewModel.orderNo = jsonObject.getString("OrderNo");//记录下支付的订单编号
                int paymentType = -1;
                // Maps payType to a branch: "1" gives 0, "2" gives 1 and "3" gives 2. Any other
                // value stays -1 and matches no case, so no payment starts.
                switch (type) {
                    case "1":
                        paymentType = 0;
                        break;
                    case "2":
                        paymentType = 1;
                        break;
                    case "3":
                        paymentType = 2;
                        break;
                }
                switch (paymentType) {
                    case 0:
                        // The whole order JSON is passed to AliPayUtils.payV2. On success the
                        // returned map is turned back into JSON for the view model's syncCheck.
                        // The other outcomes only log, and cancel also shows a toast.
                        new AliPayUtils(WebViewActivity.this).payV2(orderInfo, new AliPayUtils.AliPayCallBack() {
                            @Override
                            public void onSuccess(Map map) {
                                String str = new Gson().toJson(map);
                                viewModel.syncCheck(str);
                            }

                            @Override
                            public void inHand() {
                                LoggerUtils.e("WebViewActivity", "正在处理");
                            }

                            @Override
                            public void onError() {
                                LoggerUtils.e("WebViewActivity", "发生错误");
                            }

                            @Override
                            public void onCancel() {
                                LoggerUtils.e("WebViewActivity", "用户取消");
                                ToastUtil.show("支付已取消");
                            }
                        });
                        break;
                    case 1:
                        // The whole order JSON goes unchanged to the view model's wxPay.
                        viewModel.wxPay(orderInfo);
                        break;
                    case 2:
                        // The order JSON is read as UnionPayBean. Payment starts only when its
                        // respMsg contains the success word and payNo is exactly 21 digits, so a
                        // 20-digit payNo starts nothing.
                        UnionPayBean payBean = new Gson().fromJson(orderInfo, UnionPayBean.class);
                        if (payBean.getRespMsg().contains("成功")) {
                            if (payBean.getPayNo().length() == 21 && TextUtils.isDigitsOnly(payBean.getPayNo())) {
                                UPPayAssistEx.startPay(WebViewActivity.this, null, null, payBean.getPayNo(), "00");
                            }
                        } else {
                            ToastUtil.show("暂时不支持银联支付, 请选择其他支付方式");
                        }
                        break;
                }
            } catch (JSONException e) {
                // Parse errors are only printed; afterwards the page is reloaded from the screen's
                // original url on the UI thread, whatever the outcome.
                e.printStackTrace();
            }
            //重新加载页面
            WebViewActivity.this.runOnUiThread(() -> binding.webView.loadUrl(url));
        }

        //违章查询
        @JavascriptInterface
        public void toQueryViolation(String json) {
        }
    }
}
