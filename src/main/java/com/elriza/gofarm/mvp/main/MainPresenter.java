/*
 * Builds signed JSON requests for a set of server paths and passes each reply to a MainView as
 * success or failure. Every request method first calls setData, which fills the shared fields
 * headerObj, paramsObj, p and md5StringEnd, plus the multipart fields when a path list is given.
 * It then passes those values to apiStores through addSubscription. The next setData call
 * overwrites those fields, so each request must be built and handed off before another one starts.
 * Replies whose code reads "200" go to getDataSuccess with the caller's request code, and other
 * replies go to getDataFail. Network state is kept in netMobile by isNetConnect and onNetChange,
 * and most failure paths use it to hold back their callbacks and toasts while offline.
 */
package com.elriza.gofarm.mvp.main;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.MyApplication;
import com.elriza.gofarm.NetBroadcastReceiver;
import com.elriza.gofarm.mvp.dao.BasePresenter;
import com.elriza.gofarm.mvp.dao.BitmapCompressUtils;
import com.elriza.gofarm.retrofit.ApiCallback;
import com.taobao.accs.utl.UtilityImpl;
import com.youth.xframe.myokhttp.util.LogUtils;
import com.youth.xframe.myokhttp.util.MD5Tool;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XNetworkUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Also acts as a NetEvevt listener: onNetChange reports a lost connection to the view, or posts a
 * refresh event when a connection is present.
 */
public class MainPresenter extends BasePresenter<MainView> implements NetBroadcastReceiver.NetEvevt {

    private HttpRequestCallback httpRequestCallback;
    /**
     * Last state read by isNetConnect; -1 means no network, and the response callbacks check it
     * before reporting failures.
     */
    int netMobile;
    /**
     * Header JSON built by setData: the caller's header entries except "file", then the fixed
     * user, location, device and version fields.
     */
    JSONObject headerObj;
    JSONObject paramsObj;
    String md5String;
    /**
     * MD5 of the header JSON, NetActivity.BaseSing_Info and the params JSON, sent with each
     * request as its signature.
     */
    String md5StringEnd;
    /**
     * Params JSON URL-encoded as UTF-8; it stays empty if encoding throws.
     */
    String p;
    /**
     * These text/plain bodies are rebuilt by setData only when a path list is passed.
     */
    RequestBody messageSign;
    RequestBody messageBody;
    /**
     * Rebuilt only when setData gets both a path list and keyName; upload sends this map.
     */
    Map<String, RequestBody> fileMaps;
    /**
     * Rebuilt whenever setData gets a path list; uploads sends this list.
     */
    List<MultipartBody.Part> parts;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the presenter. This lets the background connectivity check in setData report its result on
     * that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by setData's check thread when isNetConnect returns false; the view gets
                // request code -1 here, not the caller's type.
                case 0:
                    //网络异常
                    T.showShort(MyApplication.getInstance(), "当前没有网络");
                    mvpView.getDataFail("当前没有网络", -1);
                    break;
            }
        }
    };

    public MainPresenter(MainView baseView) {
        // Each constructor overwrites the static field, so it refers to the presenter constructed
        // last.
        this.evevt = this;
        attachView(baseView);
    }

    public void setData(final Map<String, String> headerParams, Map<String, String> params) {
        setData(headerParams, params, null, null);
    }

    public void setData(final Map<String, String> headerParams, Map<String, String> params,
                        ArrayList<String> mSelectPath) {
        setData(headerParams, params, mSelectPath, null);
    }

    /**
     * The connectivity check runs on its own thread and does not block the rest of this method, so
     * the fields are still built while offline.
     */
    public void setData(final Map<String, String> headerParams, Map<String, String> params,
                        ArrayList<String> mSelectPath, String keyName) {
        String fileUrl = null;
        String fileName = "";
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isNetConnect()) {
                    // Only the empty message 0 is posted; mHandler turns it into the no-network
                    // toast and failure callback.
                    mHandler.sendEmptyMessage(0);
                }
            }
        }).start();
        headerObj = new JSONObject();
        //添加header固定参数
        try {
            if (headerParams != null) {
                if (headerParams.size() > 0) {
                    for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                        // A header entry keyed "file" is never sent as a header field. A non-empty
                        // value becomes the single-file path, and fileName becomes the literal key
                        // "file", which the upload helpers then use as that part's name.
                        if (entry.getKey().equals("file")) {
                            if (!entry.getValue().isEmpty()) {
                                fileUrl = entry.getValue();
                                fileName = entry.getKey();
                            }
                        } else {
                            headerObj.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            // The fixed fields are put after the caller's entries, so a caller entry with the same
            // key, such as userId, is replaced.
            headerObj.put("userId", XPreferencesUtils.get("userId", ""));
            // City, longitude and latitude fall back to fixed defaults when the Constant values
            // are empty.
            headerObj.put("cityCode", TextUtils.isEmpty(Constant.CityCode) ? "420100" : Constant.CityCode);
            LogUtils.e("cityCode" + Constant.CityCode);
            headerObj.put("longitude", TextUtils.isEmpty(Constant.Longitude) ? "114.30" : Constant.Longitude);
            headerObj.put("latitude", TextUtils.isEmpty(Constant.Latitude) ? "30.60" : Constant.Latitude);
            headerObj.put("deviceToken", Constant.deviceToken);
            headerObj.put("apptype", "2");
            //版本
            String version = (String) XPreferencesUtils.get("version", "0");
            // The version stored in preferences is sent as text, defaulting to "0".
            headerObj.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加Params参数
        paramsObj = new JSONObject();
        if (params != null) {
            try {
                if (params.size() > 0) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        paramsObj.put(entry.getKey(), entry.getValue());
                        System.out.println("" + entry.getKey() + ":" + entry.getValue());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //加密md5
        md5String = headerObj.toString() + NetActivity.BaseSing_Info + paramsObj.toString();
        md5StringEnd = MD5Tool.BaseMd5(md5String);
        LogUtils.e("加密后：" + md5StringEnd);
        //URL编码参数
        p = "";
        try {
            // For params {"a":"1"} this gives %7B%22a%22%3A%221%22%7D.
            p = URLEncoder.encode(paramsObj.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //文件添加 MessageSign  MessageBody
        if (mSelectPath != null) {
            //MessageSign
            messageSign = RequestBody.create(MediaType.parse("text/plain"), md5StringEnd);
            //MessageBody
            messageBody = RequestBody.create(MediaType.parse("text/plain"), p);
            //图片信息（文件+文件名称）
            parts = filesToMultipartBodyParts(mSelectPath, fileName, fileUrl);
            //图片Map信息
            if (keyName != null) {
                // getFileMaps2 uses the paths as given, while filesToMultipartBodyParts compresses
                // each image first. When no path list is passed, messageSign, messageBody, parts
                // and fileMaps keep whatever an earlier call left in them.
                fileMaps = getFileMaps2(mSelectPath, keyName, fileName, fileUrl);
            }
        }
    }

    /**
     * 检测网络是否可用
     *
     * @return
     */
    public boolean isNetConnect() {
        // Only state -1 counts as offline; 1, 0 and any other value count as connected. This read
        // also overwrites netMobile, which the response callbacks consult.
        netMobile = XNetworkUtils.getNetWorkState(MyApplication.getInstance());
        if (netMobile == 1) {
            return true;
        } else if (netMobile == 0) {
            return true;
        } else if (netMobile == -1) {
            return false;
        }
        return true;
    }

    /**
     * Assigned in the constructor.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;

    /**
     * Overloads without a header map pass null, and overloads without a type pass request code -1.
     */
    public void get(String method, Map<String, String> params) {
        get(method, null, null, params, -1);
    }

    public void get(String method, Map<String, String> params, int type) {
        get(method, null, null, params, type);
    }

    public void get(String method, Map<String, String> headerParams, Map<String, String> params) {
        get(method, null, headerParams, params, -1);
    }

    public void get(String method, Map<String, String> headerParams, Map<String, String> params, int type) {
        get(method, null, headerParams, params, type);
    }

    /**
     * 网络请求
     *
     * @param headerParams get类型：header固定部分
     * @param method       path路径
     * @param params       get类型：变化的参数
     */
    public void get(final String method, String page, final Map<String, String> headerParams, final Map<String, String> params, final int type) {
        // Fills headerObj, p and md5StringEnd, which the next line reads straight away.
        setData(headerParams, params);
        // The full URL is BaseUrl plus method; the header JSON, encoded params and signature are
        // passed as separate arguments.
        addSubscription(apiStores.get(headerObj.toString(), NetActivity.BaseUrl + method, p, md5StringEnd),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {
                        Log.e("userId", "成功" + "type=" + type + model.toString());
                        if (model != null && mvpView != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.toString());
                                // optString turns a numeric 200 into "200", so both forms match. A
                                // missing code gives "" and takes the failure branch.
                                if (jsonObject.optString("code").equals("200")) {
                                    mvpView.getDataSuccess(jsonObject, type);
                                } else {
                                    mvpView.getDataFail(jsonObject.optString("msg"), type);
                                    // The server message is toasted only when it is non-empty and
                                    // the last network reading is not -1.
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg")) && netMobile != -1) {
                                        T.showShort(MyApplication.getInstance().getApplicationContext(), jsonObject.optString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("userId", "onFailure" + msg);
                        // While netMobile is -1 the view gets no callback here; mHandler or
                        // onNetChange reports the offline case instead.
                        if (mvpView != null && netMobile != -1) {
                            mvpView.getDataFail(msg, type);
                            T.showShort(MyApplication.getInstance().getApplicationContext(), msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.e("userId", "onFinish");
                    }
                });
    }

    /**
     * Each body received is streamed to the single fixed file written by writeResponseBodyToDisk;
     * completion and errors trigger nothing.
     */
    public void DownLoad(String zipDownLoadUrl) {
        addSubscription(apiStores.downloadFile(zipDownLoadUrl), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                writeResponseBodyToDisk(responseBody);
            }
        });

    }

    public void post(String method, Map<String, String> params) {
        post(method, null, null, params, -1);
    }

    public void post(String method, Map<String, String> params, int type) {
        post(method, null, null, params, type);
    }

    public void post(String method, Map<String, String> headerParams, Map<String, String> params) {
        post(method, null, headerParams, params, -1);
    }

    public void post(String method, Map<String, String> headerParams, Map<String, String> params, int type) {
        post(method, null, headerParams, params, type);
    }

    /**
     * @param method Post类型: path路径
     * @param params POST类型
     */
    public void post(final String method, String page, final Map<String, String> headerParams, final Map<String, String> params, final int type) {
        // Same flow as get: setData fills the shared fields, and the reply handling below matches
        // get's.
        setData(headerParams, params);

        // Unlike get, this goes through apiStores.post.
        addSubscription(apiStores.post(headerObj.toString(), NetActivity.BaseUrl + method, p, md5StringEnd),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {
                        Log.e("userId", "成功" + "type=" + type + model.toString());
                        if (model != null && mvpView != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.toString());
                                if (jsonObject.optString("code").equals("200")) {
                                    mvpView.getDataSuccess(jsonObject, type);
                                } else {
                                    mvpView.getDataFail(jsonObject.optString("msg"), type);
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg")) && netMobile != -1) {
                                        T.showShort(MyApplication.getInstance().getApplicationContext(), jsonObject.optString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("userId", "onFailure" + msg);
                        if (mvpView != null && netMobile != -1) {
                            mvpView.getDataFail(msg, type);
                            T.showShort(MyApplication.getInstance().getApplicationContext(), msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.e("userId", "onFinish");
                    }

                });
    }

    public void upload(String method, Map<String, String> params, ArrayList<String> mSelectPath, String keyName) {
        upload(method, null, params, mSelectPath, keyName, -1);
    }

    /**
     * Passes a null header map, so only the fixed header fields are sent.
     */
    public void upload(String method, Map<String, String> params, ArrayList<String> mSelectPath, String keyName, int type) {
        upload(method, null, params, mSelectPath, keyName, type);
    }

    /**
     * 多张图片
     *
     * @param params       请求参数
     * @param mSelectPath  图片集合
     * @param keyName      图片参数名称
     */
    public void upload(final String method, final Map<String, String> headerParams, Map<String, String> params, ArrayList<String> mSelectPath, final String keyName, final int type) {
        // Passing keyName makes setData rebuild fileMaps from the uncompressed paths, plus any
        // "file" header entry.
        setData(headerParams, params, mSelectPath, keyName);


        // messageBody carries the URL-encoded params, messageSign the MD5, and fileMaps the keyed
        // file bodies.
        addSubscription(apiStores.upload(headerObj.toString(), NetActivity.BaseUrl + method, messageBody, messageSign, fileMaps),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {
                        Log.e("userId", "成功" + "type=" + type + model.toString());
                        if (model != null && mvpView != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.toString());
                                if (jsonObject.optString("code").equals("200")) {
                                    mvpView.getDataSuccess(jsonObject, type);
                                } else {
                                    mvpView.getDataFail(jsonObject.optString("msg"), type);
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg")) && netMobile != -1) {
                                        T.showShort(MyApplication.getInstance().getApplicationContext(), jsonObject.optString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("userId", "onFailure" + msg);
                        if (mvpView != null && netMobile != -1) {
                            mvpView.getDataFail(msg, type);
                            T.showShort(MyApplication.getInstance().getApplicationContext(), msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.e("userId", "onFinish");
                    }

                });
    }

    public void uploads(String method, Map<String, String> params, ArrayList<String> mSelectPath) {
        uploads(method, null, params, mSelectPath, -1);
    }

    public void uploads(String method, Map<String, String> params, ArrayList<String> mSelectPath, int type) {
        uploads(method, null, params, mSelectPath, type);
    }

    /**
     * 多张图片
     *
     * @param params       请求参数
     * @param mSelectPath  图片集合
     */
    public void uploads(final String method, final Map<String, String> headerParams, Map<String, String> params, ArrayList<String> mSelectPath, final int type) {
        // Uses the three-argument setData, so only parts is rebuilt, from compressed images;
        // fileMaps is left as it was.
        setData(headerParams, params, mSelectPath);
        addSubscription(apiStores.uploadFiles(headerObj.toString(), NetActivity.BaseUrl + method, messageBody, messageSign, parts),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {
                        Log.e("userId", model.toString());
                        if (model != null && mvpView != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.toString());
                                if (jsonObject.optString("code").equals("200")) {
                                    mvpView.getDataSuccess(jsonObject, type);
                                } else {
                                    mvpView.getDataFail(jsonObject.optString("msg"), type);
                                    // Unlike get, post and upload, this path toasts messages
                                    // without checking netMobile.
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        T.showShort(MyApplication.getInstance().getApplicationContext(), jsonObject.optString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("userId", msg);
                        // Failures reach the view even while netMobile is -1.
                        if (mvpView != null) {
                            mvpView.getDataFail(msg, type);
                            T.showShort(MyApplication.getInstance().getApplicationContext(), msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.e("userId", "onFinish");
                    }

                });
    }

    /**
     * 单张图片上传
     */
    public void uploadSingleFile(final String method, Map<String, String> params, String filePartName, File file, final int type) {
        // No header map is passed, so only the fixed header fields are sent.
        setData(null, params);
        RequestBody requestBody = null;
        // Without an existing file, the form carries only messageBody and messageSign. Here
        // messageBody is the plain params JSON, not the URL-encoded p used by the other uploads.
        if (file != null && file.exists()) {
            requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("messageBody", paramsObj.toString())
                    .addFormDataPart("messageSign", md5StringEnd)
                    .addFormDataPart(filePartName, file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                    .build();
        } else {
            requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("messageBody", paramsObj.toString())
                    .addFormDataPart("messageSign", md5StringEnd)
                    .build();
        }
        addSubscription(apiStores.uploadFile(headerObj.toString(), NetActivity.BaseUrl + method, requestBody),
                new ApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {
                        Log.e("userId", model.toString());
                        if (mvpView != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.toString());
                                // Every parsed reply goes to getDataSuccess with no check on its
                                // code, so the view must inspect it.
                                mvpView.getDataSuccess(jsonObject, type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("userId", msg);
                        if (mvpView != null) {
                            // No toast on this path.
                            mvpView.getDataFail(msg, type);
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.e("userId", "onFinish");
                    }

                });
    }

    /**
     * 多个参数文件
     *
     * @param filePartName2：参数名称
     * @param fileUrl2：参数路径
     * @return
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(ArrayList<String> mSelectPath, String filePartName2, String fileUrl2) {
        //单张图片path
        System.out.println("单个文件的参数名=" + filePartName2);
        // The single named file comes first in the list, then the selected paths in list order.
        List<MultipartBody.Part> parts = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(fileUrl2)) {
            fileUrl2.substring(fileUrl2.lastIndexOf("/") + 1);
            // The single file is compressed first. It is added only if a part name is given and
            // the compressed file exists.
            File mFile = BitmapCompressUtils.getCompressImageByPath(fileUrl2);
            if (!TextUtils.isEmpty(filePartName2) && mFile != null && mFile.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), mFile);
                MultipartBody.Part mp = MultipartBody.Part.createFormData(filePartName2, mFile.getName(), body);
                parts.add(mp);
            }
        }

        //图片path
        if (mSelectPath != null) {
            //压缩存储
            int size = mSelectPath.size();
            for (int i = 0; i < size; i++) {
                // Only compressed results that exist are added, and each one is passed to
                // RequestBody.create below.
                File compressed = BitmapCompressUtils.getCompressImageByPath(mSelectPath.get(i));
                if (compressed != null && compressed.exists()) {
                    files.add(compressed);
                }
            }
        }
        if (files != null) {
            for (File file : files) {
                // 这里统一用image处理了
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // All selected images share the part name "img". For example, three paths where
                // one fails to compress give two "img" parts.
                MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * 多个参数文件
     *
     * @param mSelectPath  文件路径
     * @return
     */
    private Map<String, RequestBody> getFileMaps(ArrayList<String> mSelectPath) {
        // Each key is the name, then "; filename=", then the file name, so /sd/a.jpg gives img";
        // filename="a.jpg. Because this is a HashMap, two paths with the same file name leave only
        // the later body.
        Map<String, RequestBody> fileMaps = new HashMap<>();
        //增加图片
        // add file
        String fileKyeString = null;
        if (mSelectPath != null) {
            if (mSelectPath.size() > 0) {
                for (int i = 0; i < mSelectPath.size(); i++) {
                    fileKyeString = "img";
                    System.out.println("图片信息" + i + "：" + mSelectPath.get(i));
                    File file = new File(mSelectPath.get(i));
                    // Paths whose file does not exist are skipped without notice.
                    if (file.exists()) {
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("image/jpg; charset=utf-8"), file);
                        // The body is typed image/jpg whatever the file's actual format is.
                        fileMaps.put(fileKyeString + "\"; filename=\"" + file.getName(), requestBody);
                    }
                }
            }
        }
        return fileMaps;
    }

    /**
     * 多个参数文件
     *
     * @param mSelectPath  文件路径
     * @param keyName      参数名称
     * @param fileName     单个文件的参数名称
     * @param fileUrl      单个文件的路径
     * @return
     */
    private Map<String, RequestBody> getFileMaps2(ArrayList<String> mSelectPath, String keyName, String fileName, String fileUrl) {
        // Same key scheme as getFileMaps, but the part name comes from keyName, and an optional
        // single file is added under its own name.
        Map<String, RequestBody> fileMaps = new HashMap<>();
        //增加图片
        // add file
        String fileKeyString = null;
        if (mSelectPath != null) {
            if (mSelectPath.size() > 0) {
                for (int i = 0; i < mSelectPath.size(); i++) {
                    fileKeyString = keyName;
                    System.out.println("图片信息" + i + "：" + mSelectPath.get(i));
                    File file = new File(mSelectPath.get(i));
                    if (file.exists()) {
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("image/jpg; charset=utf-8"), file);
                        // Selected files with the same name under keyName overwrite each other,
                        // last one wins.
                        fileMaps.put(fileKeyString + "\"; filename=\"" + file.getName(), requestBody);
                    }
                }
            }
        }


        // fileName is "file" only when setData also set fileUrl, so this short-circuit keeps
        // fileUrl.isEmpty() from being called on a null fileUrl.
        if (!fileName.isEmpty() && !fileUrl.isEmpty()) {
            File file = new File(fileUrl);
            if (file.exists()) {
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("image/jpg; charset=utf-8"), file);
                fileMaps.put(fileName + "\"; filename=\"" + file.getName(), requestBody);
            }
        }
        return fileMaps;
    }

    /**
     * Returns an empty map when the file is missing. fileUrl must not be null, since new
     * File(null) throws.
     */
    private Map<String, RequestBody> getFileMap(String fileName, String fileUrl) {
        Map<String, RequestBody> fileMaps = new HashMap<>();
        //增加图片
        // add file
        System.out.println("单图片信息：" + fileUrl + ", 名称：" + fileName);
        File file = new File(fileUrl);
        if (file.exists()) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("image/jpg; charset=utf-8"), file);
            fileMaps.put(fileName + "\"; filename=\"" + file.getName(), requestBody);
        }
        System.out.println("fileMaps的大小：" + fileMaps.size());
        return fileMaps;
    }

    /**
     * Returns true only after the whole body is copied and flushed. Each call overwrites the same
     * file in the directory returned by UtilityImpl.getExternalFilesDir(null).
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        boolean b = false;
        try {
            // todo change the file location/name according to your needs
            File futureStudioIconFile = new File(UtilityImpl.getExternalFilesDir(null) + File.separator + "Future Studio Icon.png");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the size is unknown; that only affects the progress
                // log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
                // the bytes actually read.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("download", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                b = true;
            } catch (IOException e) {
                b = false;
            } finally {
                // An IOException while closing is caught by the outer handler and makes the result
                // false, even after a full copy.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            b = false;
        }
        return b;
    }

    @Override
    public void onNetChange(int slink_state) {
        // The passed state is stored, but isNetConnect then replaces netMobile with a fresh
        // reading.
        this.netMobile = slink_state;
        if (!isNetConnect()) {
            T.showShort(MyApplication.getInstance(), "当前没有网络!");
            if (mvpView != null) {
                mvpView.getDataFail("当前没有网络", -1);
            }
        } else {
            // When connected, the string "fresh" is posted on the default EventBus for its
            // subscribers.
            EventBus.getDefault().post("fresh");
        }
    }
}
