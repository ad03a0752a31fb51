/*
 * Turns each pass-through push message into an intent for MainActivity. The payload becomes text,
 * is logged, and is sent as an extra together with the message id. Messages without a payload are
 * dropped.
 */
package com.lorrirex.renaultiov.push;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.utils.LoggerUtils;

/**
 * 接收个推透传消息，交给 MainActivity（onNewIntent）处理
 */
public class LanyouPushIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload == null) {
            return;
        }
        // Decoding uses the platform's default charset.
        String content = new String(payload);
        LoggerUtils.e("TEST", PushInfo.LOG_PUSH_TAG + ", onReceiveMessageData " + content);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a service context. SINGLE_TOP lets a
        // MainActivity already on top receive the message in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // 消息 JSON
        intent.putExtra("lanyouMessageContent", content);
        intent.putExtra("lanyouMessage", msg.getMessageId());
        context.startActivity(intent);
    }
}
