/*
 * Marks all messages read on the server, then updates the locally stored message list and sets
 * refreshItem so the view redraws.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.FirstlistResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.TansObservableField;

public class MessageCenterViewModel extends BaseViewModel {
    public TansObservableField<Boolean> refreshItem = new TansObservableField<>();

    public void onclickAllRead() {
        // A nonzero isExperience value returns early, so no request is sent and the cache is left
        // as is.
        if (Constants.cache.isExperience != 0) {
            return;
        }
        request(HomeApi.setread(), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                // Loads the cached list, sets each row's unread count to zero and saves it back
                // before raising refreshItem, so the view reloads data that is already updated.
                FirstlistResponse target = SPHelper.getInstance().getTarget(FirstlistResponse.class);
                for (FirstlistResponse.RowsBean item : target.rows) {
                    item.unread = 0;
                }
                SPHelper.getInstance().setTarget(target);
                refreshItem.set(true);
            }
        });
    }
}
