/*
 * Backs the service tab: on creation it requests the service-page advert into mAdResponse and
 * derives carType from the cached login. Click handlers open a native screen or WebViewActivity,
 * the latter usually with a URL fetched from H5Api by server-type id and passed in a bundle under
 * "**title**" and "**url**". Where both checks appear, experience mode (any nonzero
 * Constants.cache.isExperience) is tested first, so in that mode checkUserStatus is not called.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.renaultiov.api.AdApi;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.ServiceAdResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.service.NeedHelpActivity;
import com.lorrirex.renaultiov.ui.service.OffenceQueryActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class ServiceFragmentViewModel extends BaseViewModel {

    /**
     * Only the success callback of requestAD assigns this, so observers see no value until an
     * advert response arrives.
     */
    public MutableLiveData<ServiceAdResponse> mAdResponse = new MutableLiveData<>();
    /**
     * 当前车辆类型
     */
    public final ObservableInt carType = new ObservableInt(0);

    @Override
    protected void onCreate() {
        super.onCreate();
        requestAD();
        // carType changes only for a cached login with a bound vehicle; otherwise it keeps its
        // starting 0. dcmType is compared ignoring case, so "HJE" also gives 0, while any other
        // value, null included, gives 1.
        if (null != Constants.cache.loginResponse &&
                Constants.cache.loginResponse.user.bindVehicle) {
            if ("hje".equalsIgnoreCase(Constants.cache.loginResponse.carInfo.dcmType)) {
                carType.set(0);
            } else {
                carType.set(1);
            }
        }
    }

    private void requestAD() {
        request(AdApi.getServiceAd(), new NoToastObserver<ServiceAdResponse>() {
            @Override
            protected void onSuccess(ServiceAdResponse response) {
                mAdResponse.setValue(response);
            }
        });
    }

    public void onClickFlowPackage() {
        if (!checkUserStatus()) return;

        // One request fetches several link types at once; the loop below picks rows by server
        // type, storing type 4 in url, 11 in secondUrl and 15 in thirdUrl, each with
        // BaseApi.appendUrlArgument() appended.
        request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {
            // Written in onSuccess: a type with no row leaves its bundle entry null, and repeated
            // rows of one type keep the last URL.
            private String url;
            private String secondUrl;
            private String thirdUrl;

            @Override
            protected void onSuccess(GetLinkResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                for (GetLinkResponse.RowsBean bean : response.getRows()) {
                    if (bean.getServerType() == 4) {
                        url = bean.getUrl() + BaseApi.appendUrlArgument();
                    } else if (bean.getServerType() == 11) {
                        secondUrl = bean.getUrl() + BaseApi.appendUrlArgument();
                    } else if (bean.getServerType() == 15) {
                        thirdUrl = bean.getUrl() + BaseApi.appendUrlArgument();
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);

                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    public void onClickECA() {
        // Experience mode asks for link 23 and opens the first row's URL as is, without a user
        // check; otherwise the user is checked and link 22 opens with BaseApi.appendUrlArgument()
        // added. Both paths read get(0), so they need at least one row.
        if (Constants.cache.isExperience != 0) {
            request(H5Api.getLink("23"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse response) {
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl();
                    bundle.putString("**title**", "能耗分析");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            });
        } else {
            if (!checkUserStatus()) return;
            request(H5Api.getLink("22"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse response) {
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "能耗分析");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            });
        }

    }

    /**
     * No experience or user check runs before the link 5 request.
     */
    public void onClickKnowledge() {
        request(H5Api.getLink("5"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "汽车小知识");
                bundle.putString("**url**", response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument());
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    public void onClickNeedHelp() {
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        startActivity(NeedHelpActivity.class);
    }

    /**
     * A non-empty url opens directly; a null or empty one is replaced by the link 9 page carrying
     * adID. The bundle already holds the title and is captured by the observer, which adds the URL
     * later.
     */
    public void onClickBanner(String title, String url, int adID) {
        Bundle bundle = new Bundle();
        bundle.putString("**title**", title);

        if (TextUtils.isEmpty(url)) {
            request(H5Api.getLink("9"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse response) {
                    String adUrl;
                    // A logged-in user gets BaseApi.appendUrlArgument() then "&id=", while others
                    // get a fixed query; for adID 12 the latter is the row URL plus
                    // "?appCode=renault&id=12".
                    if (Constants.cache.isExperience == 0
                            && Constants.cache.loginResponse != null) {
                        adUrl = response.getRows().get(0).getUrl()
                                + BaseApi.appendUrlArgument()
                                + "&id=" + adID;
                    } else {
                        adUrl = response.getRows().get(0).getUrl() + "?appCode=renault&id=" + adID;
                    }
                    bundle.putString("**url**", adUrl);
                    startActivity(WebViewActivity.class, bundle);
                }
            });
        } else {
            bundle.putString("**url**", url);
            startActivity(WebViewActivity.class, bundle);
        }

    }

    public void onClickMaintenance() {
        // Experience mode is tested first, so its toast shows before checkUserStatus is ever
        // reached.
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if (!checkUserStatus()) return;
        startActivity(MaintenanceActivity.class);
    }

    public void onClickOffenceQuery() {
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if (!checkUserStatus()) return;
        startActivity(OffenceQueryActivity.class);
    }
}
