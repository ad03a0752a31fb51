/*
 * Shows a home-screen advertisement image in a full-width dialog that a touch outside does not
 * close, and opens the ad's web page on request. The constructor inflates a data-binding layout,
 * binds this dialog as its viewModel variable, and loads the given Drawable with rounded corners
 * through Glide. onclickAd either uses the ad's own link or first fetches one through the passed
 * view model. toWebView then marks the ad as read, starts WebViewActivity and cancels the dialog.
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.renaultiov.BR;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.databinding.DialogHomeAdBinding;
import com.lorrirex.renaultiov.model.response.GetHomeAdResponse;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.SPHelper;

public class HomeAdDialog extends AppCompatDialog {


    private BaseViewModel viewModel;
    private GetHomeAdResponse getHomeAdResponse;

    public HomeAdDialog(Context context, BaseViewModel viewModel, GetHomeAdResponse getHomeAdResponse, Drawable imageViewSrc) {
        super(context, R.style.TransparentBackgroundDialogStyle);
        this.viewModel = viewModel;
        this.getHomeAdResponse = getHomeAdResponse;
        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the window span the screen width, while
        // the height wraps the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //设置点击外部不可消失
        setCanceledOnTouchOutside(false);
        DialogHomeAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_ad, null, false);
        setContentView(binding.getRoot());
        // generated binding id of the layout variable
        binding.setVariable(BR.viewModel, this);
        // RoundedCorners(50) rounds the image corners with a 50-pixel radius.
        Glide.with(context).load(imageViewSrc)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50))).into(binding.imageviewAd);
    }

    public void onclickClose() {
        cancel();
    }

    public void onclickAd() {
        // When the ad has no link, the URL is requested and built from the first returned row's
        // url, then BaseApi.appendUrlArgument(), then "&id=" and adInfoId. The page opens only
        // when that request succeeds.
        if (TextUtils.isEmpty(this.getHomeAdResponse.rows.link)) {
            viewModel.request(H5Api.getLink("9"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse getLinkResponse) {
                    String url = getLinkResponse.getRows().get(0).getUrl()
                            + BaseApi.appendUrlArgument()
                            + "&id=" + getHomeAdResponse.rows.adInfoId;
                    toWebView(url);
                }
            });
        } else {
            toWebView(this.getHomeAdResponse.rows.link);
        }
    }


    private void toWebView(String url) {
        // The read flag is set on the held response and the whole object is stored through
        // SPHelper before navigating. The web page then receives the URL and the ad name as the
        // **url** and **title** extras.
        getHomeAdResponse.rows.isRead = true;
        SPHelper.getInstance().setTarget(getHomeAdResponse);
        Bundle bundle = new Bundle();
        bundle.putString("**url**", url);
        bundle.putString("**title**", this.getHomeAdResponse.rows.adInfoName);
        Intent intent = new Intent();
        intent.setClass(getContext(), WebViewActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        cancel();
    }
}
