/*
 * Declares Retrofit endpoints relative to the base URL set in RetrofitManager. One is a JSON post
 * to "gw/api" with caller-supplied headers, and the others are form or multipart posts to
 * "iov_gw/api". Each reply is parsed into a raw Gson JsonObject, which BaseObserver then
 * interprets.
 */
package com.lorrirex.renaultiov.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface NetworkService {

    @POST("gw/api")
    Observable<JsonObject> requestGw(@HeaderMap Map<String, Object> headersMap, @Body RequestBody body);

    @POST("iov_gw/api")
    @FormUrlEncoded
    Observable<JsonObject> request(@FieldMap Map<String, Object> params);

    /**
     * Text fields go in the part map, and any number of file parts follow it.
     */
    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> requestFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... parts);

    /**
     * 封装上传文件
     */
    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> upUserBehavior(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> map);

}
