/*
 * Drives the in-app web page screen. It fetches server-provided page links by type and opens them
 * in WebViewActivity, with a title and one or more URLs in the Bundle. It also uploads a picked
 * image or video as a signed multipart form, reporting start and outcome to the page's JavaScript,
 * and sends payment outcomes to a result page. The file and isImage fields must be set before
 * upImage is called, and orderNo before any payment callback fires, because those paths read them
 * at that time.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.PayApi;
import com.lorrirex.renaultiov.api.Server;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.WXPayBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.utils.WXPayUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewViewModel extends BaseViewModel {
    /**
     * The file to upload; upImage returns at once while it is null.
     */
    public File file;
    /**
     * Picks the multipart part in upImage: true sends the file as an image under pictures, false
     * as mp4 video under video.
     */
    public boolean isImage;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Opens the service page from the first returned link row plus the common URL arguments; the
     * extra PAGE key marks it as the service page for WebViewActivity. A null or empty row list
     * opens nothing.
     */
    public void requestCustomerService() {
        request(H5Api.getLink("20"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse data) {

                if (data.getRows() != null && !data.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "客服");
                    bundle.putString("**url**", url);
                    bundle.putString("**PAGE**", "service");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    //上传图片
    public void upImage(WebView webView) {
        if (file == null) {
            return;
        }
        // The limit is 10 * 1024 * 1024 = 10485760 bytes, so a 10485761-byte file is rejected
        // before any JavaScript callback or request.
        if (file.length() > 10 * 1024 * 1024) {
            LoggerUtils.i("String", "upImage: " + file.length());
            ToastUtil.show("文件大小不能超过10M");
            return;
        }
        // The page is told the upload has started before the form is built, and end reports the
        // outcome once a response or error arrives.
        start(webView);
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        String token = Constants.cache.loginResponse.token;
        // The sign is BaseApi.encodeMd5 over userId, token and this seconds timestamp joined
        // together, so the timestamp part sent must be the same string that was hashed.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = BaseApi.encodeMd5(userId + token + timeStamp);
        RequestBody v = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody userID = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody md5sign = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "renault.app.saveFeedback");
        RequestBody timeStampBody = RequestBody.create(MediaType.parse("text/plain"), timeStamp);
        RequestBody format = RequestBody.create(MediaType.parse("text/plain"), "renault");
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), "2.0.1");
        String dcmTypeStr = "";
        // A missing login, car info or type sends an empty dcmType part instead of failing.
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && Constants.cache.loginResponse.carInfo.dcmType != null) {
            dcmTypeStr = Constants.cache.loginResponse.carInfo.dcmType;
        }
        RequestBody dcmType = RequestBody.create(MediaType.parse("text/plain"), dcmTypeStr);

        MultipartBody.Part body = null;
        if (isImage) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("pictures", file.getName(), requestBody);
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
            body = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        }
        // The request runs on the IO scheduler and the callbacks on the main thread, where the
        // WebView calls in end must run.
        RetrofitManager.createApi(Server.class).upImage(body, v, userID, method, md5sign, timeStampBody, format, dcmType, version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disposing when the WebView leaves its window stops a late response from calling
                // JavaScript on a detached page.
                webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        d.dispose();
                    }
                });
            }

            @Override
            public void onNext(JsonObject value) {
                String ossResponse = new Gson().toJson(value);
                // Only a non-success result shows the server message; either way, the whole
                // response serialized back to JSON goes to the page.
                if (value.get("result").getAsString().equals("1")) {
                } else {
                    ToastUtil.show(value.get("msg").getAsString());
                }
                end(webView, ossResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Errors pass their message to the page instead of a JSON body; a null message
                // reaches the page as the text null through String.valueOf in end.
                end(webView, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void start(WebView webView) {
        // evaluateJavascript exists only from API 19, so older devices run the same call through
        // loadUrl with a javascript: URL.
        if (Build.VERSION.SDK_INT < 19) {
            //调用js中的函数
            webView.loadUrl("javascript:startUploadImgCB()");
        } else {
            //调用js中的函数
            webView.evaluateJavascript("javascript:startUploadImgCB()", value -> {
            });
        }
    }

    /**
     * Backslashes are doubled first so the backslashes added for quotes and line breaks are not
     * escaped a second time; for example it's is passed as getAppImgCB('it\'s').
     */
    private void end(WebView webView, String resId) {
        // 转义后作为js单引号字符串参数传入
        String arg = String.valueOf(resId).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The same API 19 split as in start applies here.
        if (Build.VERSION.SDK_INT < 19) {
            //调用js中的函数
            webView.loadUrl("javascript:getAppImgCB" + "('" + arg + "')");
        } else {
            //调用js中的函数
            webView.evaluateJavascript("javascript:getAppImgCB" + "('" + arg + "')", value -> {
            });
        }
    }

    //调用微信支付
    public void wxPay(String data) {
        // Parses the payment parameters from the page's JSON and pays with the app id they carry.
        // Only success and error code 3 open the result page, with type 1 or 0 and the current
        // orderNo; codes 1 and 2 and a cancel only show a message.
        Gson gson = new Gson();
        WXPayBean wxPayBean = gson.fromJson(data, WXPayBean.class);
        WXPayUtils.getInstance(wxPayBean.getAppid()).pay(wxPayBean, new WXPayUtils.WXCPayCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.show("支付成功");
                // orderNo is read when this callback fires, not when wxPay was called.
                payResult("1", orderNo);
            }

            @Override
            public void onError(int code) {
                switch (code) {
                    case 1:
                        ToastUtil.show("请先安装微信，再选择微信支付");
                        break;
                    case 2:
                        ToastUtil.show("参数错误");
                        break;
                    case 3:
                        ToastUtil.show("支付失败");
                        payResult("0", orderNo);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.show("支付已取消");
            }
        });
    }

    /**
     * Confirms a payment through PayApi.alipaySync; server success becomes result type 1 and
     * failure becomes 0, both sent to payResult.
     */
    public void syncCheck(String syncParamsData) {
        request(PayApi.alipaySync(syncParamsData), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                payResult("1", orderNo);
            }

            @Override
            protected void onFailure(BaseResponse data, JsonObject object) {
                super.onFailure(data, object);
                payResult("0", orderNo);
            }
        });
    }

    /**
     * The order number that every payment callback in this class passes to payResult; it must be
     * assigned before a payment starts.
     */
    public String orderNo;

    /**
     * 付款结果
     */
    public void payResult(String resultType, String OrderNo) {
        // The URL is the first link row, the common arguments and the two values; for example,
        // resultType 1 and order A1 give ...&resultType=1&OrderNo=A1.
        request(H5Api.getLink("12"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse data) {
                Bundle bundle = new Bundle();
                String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&resultType=" + resultType + "&OrderNo=" + OrderNo;
                bundle.putString("**title**", "支付结果");
                bundle.putString("**url**", url);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 点击帮助与反馈跳转
     */
    public void toHelpAndFeedBack() {
        request(H5Api.getLink("6"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse data) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "帮助与反馈");
                String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                // dcmType is appended only when a cached car with a non-empty type exists;
                // otherwise the page opens without it.
                if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && !TextUtils.isEmpty(Constants.cache.loginResponse.carInfo.dcmType)) {
                    url = url + "&dcmType=" + Constants.cache.loginResponse.carInfo.dcmType;
                }
                bundle.putString("**url**", url);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 打开车联服务套餐页面
     */
    public void toFlowPackage() {
        // Asks for four link types at once and maps rows by server type: 4 to url, 11 to
        // second_url and 15 to third_url, while rows of type 16 are fetched but not used. A type
        // missing from the reply leaves its key null, and a repeated type keeps its last row.
        request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {
            // These fields live on the observer, so each request starts with all three URLs null.
            private String url;
            private String secondUrl;
            private String thirdUrl;

            @Override
            protected void onSuccess(GetLinkResponse data) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                for (GetLinkResponse.RowsBean item : data.getRows()) {
                    if (item.getServerType() == 4) {
                        url = item.getUrl() + BaseApi.appendUrlArgument();
                    } else if (item.getServerType() == 11) {
                        secondUrl = item.getUrl() + BaseApi.appendUrlArgument();
                    } else if (item.getServerType() == 15) {
                        thirdUrl = item.getUrl() + BaseApi.appendUrlArgument();
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);
                startActivity(WebViewActivity.class, bundle);
            }
        });

    }

    /**
     * 打开车联服务套餐历史页面
     */
    public void toFlowPackageHistory() {
        // Same mapping as toFlowPackage shifted by one type: 11 to url, 15 to second_url, 16 to
        // third_url.
        request(H5Api.getLink("11,15,16"), new DialogObserver<GetLinkResponse>() {
            private String url;
            private String secondUrl;
            private String thirdUrl;

            @Override
            protected void onSuccess(GetLinkResponse data) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                for (GetLinkResponse.RowsBean item : data.getRows()) {
                    if (item.getServerType() == 11) {
                        url = item.getUrl() + BaseApi.appendUrlArgument();
                    } else if (item.getServerType() == 15) {
                        secondUrl = item.getUrl() + BaseApi.appendUrlArgument();
                    } else if (item.getServerType() == 16) {
                        thirdUrl = item.getUrl() + BaseApi.appendUrlArgument();
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Opens the package page like toFlowPackage, but each URL gets the entries of the params JSON
     * object as query arguments instead of the common URL arguments. For example,
     * {"a":"1","b":"x"} adds &a=1&b=x to each URL, in the order the object's keys iterate.
     */
    public void toPurchasePlan(String params) {
        request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {
            private String url;
            private String secondUrl;
            private String thirdUrl;
            JSONObject jsonObject;
            StringBuilder sb = new StringBuilder();

            @Override
            protected void onSuccess(GetLinkResponse data) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                try {
                    // Null params, or JSON that fails to parse in the constructor, leave the
                    // builder empty, so the URLs are the bare row URLs.
                    if (params != null) {
                        jsonObject = new JSONObject(params);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObject.optString(key);
                            sb.append("&").append(key).append("=").append(value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String addUrl = sb.toString();
                for (GetLinkResponse.RowsBean item : data.getRows()) {
                    if (item.getServerType() == 4) {
                        url = item.getUrl() + addUrl;
                    } else if (item.getServerType() == 11) {
                        secondUrl = item.getUrl() + addUrl;
                    } else if (item.getServerType() == 15) {
                        thirdUrl = item.getUrl() + addUrl;
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Restarts MainActivity as a new, cleared task when the cached car's VIN differs from
     * MainViewModel.NOWVIN. Otherwise it starts MainActivity normally and switches its pager to
     * index 1; with no login or no car info cached it always takes this second path.
     */
    public void goBackMainActivity() {
        if (isFastClick())
            return;
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null && !MainViewModel.NOWVIN.equals(Constants.cache.loginResponse.getCarInfo().vin)) {
            starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            startActivity(MainActivity.class);
            MainActivity.changePager(1);
        }
    }
}
