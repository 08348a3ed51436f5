/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable. Every call takes a full
 * @Url, so the base URL plays no part in the address. Four of the six send a body and a signature
 * as two named values, as query parameters, form fields or multipart parts depending on the
 * method; the rest send a prebuilt body or nothing.
 */
package com.elriza.gofarm.retrofit;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Requests MainPresenter sends. The header JSON goes in the HTTP header "header"; messageBody is
 * already URL-encoded by the caller.
 */
public interface ApiStores {

    /**
     * encoded = true keeps Retrofit from encoding messageBody a second time, while messageSign is
     * still encoded normally.
     */
    @GET
    Observable<JsonObject> get(@Header("header") String header, @Url String url,
                               @Query(value = "messageBody", encoded = true) String messageBody,
                               @Query("messageSign") String messageSign);

    /**
     * Form POST of the same two values; the reply is parsed into a Gson JsonObject, as for the
     * GET.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> post(@Header("header") String header, @Url String url,
                                @Field(value = "messageBody", encoded = true) String messageBody,
                                @Field("messageSign") String messageSign);

    /**
     * Multipart upload whose files come as a name-to-body map; each key becomes a part name, so
     * two files cannot share one name.
     */
    @Multipart
    @POST
    Observable<JsonObject> upload(@Header("header") String header, @Url String url,
                                  @Part("messageBody") RequestBody messageBody,
                                  @Part("messageSign") RequestBody messageSign,
                                  @PartMap Map<String, RequestBody> files);

    /**
     * Same as upload but takes ready-built parts in a list, which lets one part name repeat, for
     * example several files under one field.
     */
    @Multipart
    @POST
    Observable<JsonObject> uploadFiles(@Header("header") String header, @Url String url,
                                       @Part("messageBody") RequestBody messageBody,
                                       @Part("messageSign") RequestBody messageSign,
                                       @Part List<MultipartBody.Part> parts);

    /**
     * Sends a caller-built body unchanged; no messageBody or messageSign is added.
     */
    @POST
    Observable<JsonObject> uploadFile(@Header("header") String header, @Url String url, @Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
