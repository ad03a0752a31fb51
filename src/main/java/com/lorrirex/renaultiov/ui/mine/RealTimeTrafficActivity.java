/*
 * Shows the page at the intent's URL in an embedded WebView, with JavaScript, DOM storage and
 * geolocation turned on, and takes the title bar text from the intent. The progress bar follows
 * page loading. The back arrow steps back through the WebView's history before it closes the
 * screen. onDestroy detaches the WebView and destroys it.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRttrafficWebviewBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.WebViewViewModel;

/**
 * 实时路况：用网页打开高德导航链接。extras "title"、"url"
 */
public class RealTimeTrafficActivity extends BaseActivity<WebViewViewModel, ActivityRttrafficWebviewBinding> {

    public static final String TITLE = "title";
    public static final String URL = "url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        String url = getIntent().getStringExtra(URL);
        binding.titlebar.setCenterText(title);
        binding.titlebar.setLeftOnClickListener(v -> goBack());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages load here; app schemes of the map page are ignored.
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports a lower value.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        binding.webView.loadUrl(url);
    }

    private void goBack() {
        // Pages visited inside the view are popped one by one, and the activity finishes only when
        // no page remains behind the current one.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        // The view is removed from its parent first, then destroyed, and only after that does the
        // activity's own teardown run.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rttraffic_webview;
    }
}
