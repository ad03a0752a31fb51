/*
 * Declares the Retrofit multipart upload. upImage posts the file part plus the text parts source,
 * userId, api, sign, timestamp, appCode, projectType and appversion to the relative path
 * iov_gw/api. Its Observable yields the response as a Gson JsonObject once it is subscribed.
 */
package com.lorrirex.renaultiov.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Server {

    /**
     * 上传图片
     */
    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> upImage(@Part MultipartBody.Part file, @Part("source") RequestBody source, @Part("userId") RequestBody userId, @Part("api") RequestBody api,
                             @Part("sign") RequestBody sign, @Part("timestamp") RequestBody timestamp, @Part("appCode") RequestBody appCode, @Part("projectType") RequestBody projectType,
                             @Part("appversion") RequestBody appversion);

}
