// Stand-in for the Getui push SDK's GTIntentService: the push channel is a service that is not here, so nothing is delivered to onReceiveMessageData.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }
}
