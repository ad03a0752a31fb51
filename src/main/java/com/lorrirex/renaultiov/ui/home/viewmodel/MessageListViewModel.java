package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.FirstlistResponse;
import com.lorrirex.renaultiov.model.response.ListResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.TansObservableField;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends BaseViewModel {
    /**
     * Both type and page are zero-based here and sent one-based. Example: type 0, page 0 requests
     * list(1, 1).
     */
    public int type;//消息分类（从0起，请求时+1）

    public final ObservableBoolean isNoData = new ObservableBoolean(false);
    public final ObservableField<String> noDataContent = new ObservableField<>("呀~还没有任何系统消息哦~");
    public final ObservableBoolean canLoadMore = new ObservableBoolean(false);
    public final TansObservableField<Boolean> finishLoad = new TansObservableField<>();
    public final TansObservableField<Boolean> notifyDataSetChanged = new TansObservableField<>();
    private int pageIndex;
    public List<ListResponse.RowsBean> rowsList = new ArrayList<>();
    public boolean isRefreshHead = true;

    public void onRefresh() {
        // Experience mode shows the empty state without a request.
        if (Constants.cache.isExperience != 0) {
            finishLoad.set(true);
            isNoData.set(true);
            return;
        }
        isRefreshHead = true;
        load(0);
    }

    public void onLoadmore() {
        isRefreshHead = false;
        // pageIndex holds the count of pages already loaded, so it is also the next zero-based
        // page.
        load(pageIndex);
    }

    public void load(int t_pageIndex) {
        request(HomeApi.list(type + 1, t_pageIndex + 1), new BaseObserver<ListResponse>() {
            @Override
            protected void onLoadingFinished() {
                // Signals the list to end its loading state.
                finishLoad.set(true);
            }

            @Override
            protected void onSuccess(ListResponse result) {
                // A refresh discards earlier rows and restarts paging from 0.
                if (isRefreshHead) {
                    pageIndex = 0;
                    rowsList.clear();
                    if (result.rows.size() == 0) {
                        isNoData.set(true);
                    }
                    // Clears this category's unread count in the cached summary. It is saved only
                    // when something changed.
                    FirstlistResponse target = SPHelper.getInstance().getTarget(FirstlistResponse.class);
                    if (target.rows != null) {
                        boolean isUpdata = false;
                        for (FirstlistResponse.RowsBean item : target.rows) {
                            // Cached types are one-based, this.type is zero-based.
                            if (item.type - 1 == type) {
                                if (result.rows.size() != 0 && item.id != result.rows.get(0).id) {
                                    target.rows.remove(item);
                                    item = gson.fromJson(gson.toJson(result.rows.get(0)), FirstlistResponse.RowsBean.class);
                                    isUpdata = true;
                                }
                                if (item.unread != 0) {
                                    item.unread = 0;
                                    isUpdata = true;
                                }
                                if (isUpdata) {
                                    SPHelper.getInstance().setTarget(target);
                                }
                                break;
                            }
                        }
                    }
                }
                pageIndex++;
                // Example with pages = 3: after the refresh pageIndex is 1 and more is allowed;
                // after the third page it is 3 and loading stops.
                if (pageIndex < result.pages) {//页数自1起步
                    canLoadMore.set(true);
                } else {
                    canLoadMore.set(false);
                }
                rowsList.addAll(result.rows);
                notifyDataSetChanged.set(true);
            }
        });
    }
}
