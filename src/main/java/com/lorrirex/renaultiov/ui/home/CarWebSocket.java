/*
 * Keeps one long-lived WebSocket to the vehicle service and turns its replies into vehicle-status
 * callbacks. connect builds a signed URL from the cached login and car info and opens the socket.
 * Incoming replies allow getCarStatus to send one status request, and replies with result "1"
 * reach the CarWebSocketResult on the main thread. An unexpected close or failure tears the socket
 * down and schedules connect again ten seconds later; an outside call to disConnect also cancels
 * that pending retry.
 */
package com.lorrirex.renaultiov.ui.home;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 长连接 对车辆状态操作
 */
public class CarWebSocket {

    public static final int Disconnected = 0;
    public static final int Connected = 1;
    public static final int Connecting = 2;
    private static final String Ping = "{\"type\":\"ping\"}";
    private static final String Pong = "{\"type\":\"pong\"}";
    private static final String Order_BindCar = "android_bind_car_message";
    private static final String Order_GetStatus = "getPdiStatus";
    /**
     * Set to Connecting in connect and to Connected in onOpen, and only disConnect sets it back to
     * Disconnected. The listener checks it so that a socket torn down on purpose does not trigger
     * a reconnect.
     */
    private int status = Disconnected;
    private int sendStatus = 0;//0未发，1可发，2已发

    private String url;

    private CarWebSocketResult carWebSocketResult;
    private WebSocket webSocket;
    private OkHttpClient okHttpClient;
    /**
     * These callbacks run on OkHttp's threads, so anything meant for the UI is posted through
     * handler.
     */
    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            status = Connected;
            LoggerUtils.i("CarWebSocket", "onOpen");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LoggerUtils.i("CarWebSocket", "onClosing-----" + reason);
            if (status == Disconnected) return;
            disConnect();
            reconnect();
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            LoggerUtils.i("CarWebSocket", "onClosed" + reason);
            if (status == Disconnected) return;
            disConnect();
            reconnect();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Server pings are answered with a pong and change neither sendStatus nor the
            // callback.
            if (Ping.equals(text)) {
                webSocket.send(Pong);
                LoggerUtils.i("CarWebSocket", "心跳包: " + text);
                return;
            }
            LoggerUtils.i("CarWebSocket", "onMessage: " + text);
            CarWebSocketResponse response = gson.fromJson(text, CarWebSocketResponse.class);
            // Each parsed reply is stamped with the VIN from the cached car info before it is
            // passed on.
            response.setVin(Constants.cache.loginResponse.carInfo.vin);

            // Results 1001 and 1008 end the session with disConnect and, unlike a close or
            // failure, schedule no reconnect.
            if ("1001".equals(response.result) || "1008".equals(response.result)) {
                disConnect();
                return;
            }

            // Any other reply, whatever its result, allows getCarStatus to send one more request.
            sendStatus = 1;
            if ("1".equals(response.result)) {
                // A successful reply whose timestamp field equals the marker sent as timestamp in
                // the connect URL starts the status request instead of reaching the callback.
                if (Order_BindCar.equals(response.getTimestamp())) {
                    getCarStatus();
                } else {
                    handler.post(() -> carWebSocketResult.onMessage(response));
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LoggerUtils.i("CarWebSocket", "onFailure: " + t.getMessage());
            // Failures from an older socket that a later connect has replaced are ignored, so they
            // cannot tear down the current socket.
            if (status == Disconnected || webSocket != CarWebSocket.this.webSocket) return;
            disConnect();
            reconnect();
        }
    };
    private int mUserId;
    private String mVin;
    private String mDcmType;
    private String mDcmNo;
    private Gson gson = new Gson();
    private Handler handler = new Handler(Looper.getMainLooper());

    public CarWebSocket(CarWebSocketResult carWebSocketResult) {
        this.carWebSocketResult = carWebSocketResult;
    }


    private void sendWebSocket(String s) {
        LoggerUtils.i("CarWebSocket", "send: " + s);
        webSocket.send(s);
    }

    public void connect() {
        // Without a cached user and car there is nothing to sign the URL with, so the session is
        // closed and no retry is scheduled.
        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null || Constants.cache.loginResponse.carInfo == null) {
            disConnect();
            return;
        }
        LoginResponse loginResponse = Constants.cache.loginResponse;
        mVin = Constants.cache.loginResponse.carInfo.vin;
        mDcmType = Constants.cache.loginResponse.carInfo.dcmType;
        mDcmNo = Constants.cache.loginResponse.carInfo.dcmNo;
        mUserId = loginResponse.user.userId;
        String token = loginResponse.token;
        // Unix time in seconds, used both as the time parameter and inside the signature.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String dcmType = Constants.cache.loginResponse.carInfo.dcmType;
        // The sign parameter is BaseApi.encodeMd5 of userId, token and timestamp joined as strings
        // in that order; for example userId 12, token "ab" and time 100 give the input "12ab100".
        url = System.getProperty("renaultiov.ws", "wss://carlink.example") + "/app/longlink" +
                "?userId=" + mUserId +
                "&appCode=renault" +
                "&projectType=" + dcmType +
                "&time=" + timestamp +
                "&vinCode=" + mVin +
                "&dcmNo=" + mDcmNo +
                "&sign=" + BaseApi.encodeMd5(mUserId + token + timestamp) +
                "&action=authentication" +
                "&client_type=android" +
                "&timestamp=" + Order_BindCar +
                "&appGray=0" +
                "&appversion=" + "2.0.1";

        // the query carries the signature, so only the endpoint is logged
        LoggerUtils.i("CarWebSocket", "url" + url.split("\\?")[0]);
        // The client is built once, without a proxy and without OkHttp's own retry, so recovery is
        // left to reconnect. On later connects, cancelAll first drops any call still running on
        // the client.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(false)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } else {
            okHttpClient.dispatcher().cancelAll();
        }
        // A new socket must receive a reply before getCarStatus may send.
        sendStatus = 0;
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(url).build(), webSocketListener);
        status = Connecting;
    }

    public int getStatus() {
        return status;
    }


    /**
     * 断开连接
     */
    public void disConnect() {
        LoggerUtils.e("CarWebSocket", "disConnect--------------");
        // This guard makes repeated calls harmless and fires onDisconnect once per disconnect.
        // Because the listener checks the same status, the close and failure callbacks of the
        // cancelled socket then return without reconnecting.
        if (status == Disconnected) return;
        status = Disconnected;
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
        if (reconnectDisposable != null) {
            reconnectDisposable.dispose();
        }
        handler.post(() -> carWebSocketResult.onDisconnect());


    }

    private Disposable reconnectDisposable;

    /**
     * Schedules a single connect ten seconds later on the main thread and keeps the Disposable so
     * that disConnect can cancel it; timer errors are ignored. The listener calls disConnect just
     * before this, so any older timer is disposed first.
     */
    private void reconnect() {
        Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        reconnectDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        connect();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取车辆状态
     */
    public void getCarStatus() {
        // Sends only on an open socket and at most once per reply received; setting sendStatus to
        // 2 before sending blocks a second request until another reply arrives.
        if (status != Connected) return;

        if (sendStatus != 1) return;
        sendStatus = 2;
        Map<String, Object> param = new HashMap<>();
        param.put("action", "get_pdi_status");
        param.put("client_type", "android");
        param.put("userId", mUserId);
        param.put("vinCode", mVin);
        param.put("dcmType", mDcmType);
        param.put("dcmNo", mDcmNo);
        param.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        param.put("timestamp", Order_GetStatus);
        sendWebSocket(gson.toJson(param));
    }


    /**
     * Both methods are called through the main-thread handler, never directly from the socket
     * thread.
     */
    interface CarWebSocketResult {
        void onMessage(CarWebSocketResponse response);

        void onDisconnect();
    }
}
