/*
 * Holds one OkHttpClient, built when the class loads, and creates Retrofit service proxies on it
 * with RxJava 2 call adapting and Gson conversion. The client bypasses any system proxy, retries
 * failed connections and uses 30-second connect, write and read timeouts. An interceptor logs
 * every request and response.
 */
package com.lorrirex.renaultiov.network;

import com.lorrirex.renaultiov.utils.LoggerUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static OkHttpClient mOkHttpClient;

    static {
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    Request request = chain.request();
                                    String strLog = "";
                                    String api = "";
                                    // Only form posts have their fields listed, so JSON posts are
                                    // logged with their request line and headers only.
                                    if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
                                        FormBody temp = (FormBody) request.body();
                                        for (int i = 0; i < temp.size(); i++) {
                                            // The api value is captured in its URL-encoded form
                                            // and used only to label the response log.
                                            if (temp.encodedName(i).equals("api"))
                                                api = temp.encodedValue(i);
                                            strLog = strLog + temp.name(i) + " = " + temp.value(i) + "\n";
                                        }
                                    }

                                    LoggerUtils.i("网络请求头", request.headers().toString() + "\n");
                                    LoggerUtils.i("网络请求体", request.toString() + "\n" + strLog);

                                    Response response = chain.proceed(chain.request());
                                    MediaType mediaType = response.body().contentType();
                                    // string() reads and closes the body, so the response is
                                    // rebuilt below from the saved text and media type to let
                                    // Retrofit parse it again.
                                    String content = response.body().string();
                                    LoggerUtils.i("网络返回", api + "\n" + content);
                                    return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
                                }
                            })
                            .proxy(Proxy.NO_PROXY)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30000, TimeUnit.MILLISECONDS)
                            .writeTimeout(30000, TimeUnit.MILLISECONDS)
                            .readTimeout(30000, TimeUnit.MILLISECONDS)
                            .build();
                }
            }
        }
    }

    //配置Retrofit
    public static <T> T createApi(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("renaultiov.api", "https://api.example/"))
                //设置okhttp
                .client(mOkHttpClient)
                //配置转化工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Each call builds a new Retrofit instance, and NetworkMachine keeps its result in a
        // static field.
        return retrofit.create(clazz);
    }
}
