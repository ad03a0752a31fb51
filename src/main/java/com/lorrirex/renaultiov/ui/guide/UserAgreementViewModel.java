/*
 * Opens the agreement or privacy page in WebViewActivity. Each handler asks H5Api for a link by
 * its id. When the reply has at least one row, it appends BaseApi's common URL arguments to the
 * first row's URL and passes a title and that URL in the bundle.
 */
package com.lorrirex.renaultiov.ui.guide;

import android.os.Bundle;

import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;

public class UserAgreementViewModel extends BaseViewModel {


    public void onClickAgreement(){
        // A tap that isFastClick reports as too soon after the last one is ignored, so a double
        // tap does not send two requests.
        if (isFastClick()) return;
        request(H5Api.getLink("8"),new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                // With null or empty rows nothing opens and no message is shown.
                if (response.getRows()!=null && !response.getRows().isEmpty()){
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl()+ BaseApi.appendUrlArgument();

                    bundle.putString("**title**", "用户协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onClickPrivacy(){
        if (isFastClick()) return;
        request(H5Api.getLink("38"),new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                // Same flow as onClickAgreement, with a different link id and page title.
                if (response.getRows()!=null && !response.getRows().isEmpty()){
                    Bundle bundle = new Bundle();

                    String url = response.getRows().get(0).getUrl()+ BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });


    }

}
