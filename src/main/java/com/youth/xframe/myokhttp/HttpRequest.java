/*
 * Wraps one JSON request. The constructor stores the target, parameters and callback, adds a
 * pushToken entry to the parameters and creates an empty header map. get or post then hands all of
 * it to MyOkHttp.get(). Both verbs use the same response handler shape: it logs each result under
 * TAG and forwards it unchanged to the HttpCallBack when one was given.
 */
package com.youth.xframe.myokhttp;

import android.content.Context;

import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.myokhttp.response.JsonResponseHandler;
import com.youth.xframe.myokhttp.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequest {

    private static final String TAG = "－－－－－－－－com.ycf.fanbei.Http.HttpRequest－－－－－－－－";
	private Context mContext;
	private String url;
	private Map<String, String> params;
	private Map<String, String> headerParams;
	private HttpCallBack httpCallBack;

	public HttpRequest(Context context, String url, Map<String, String> params,HttpCallBack httpCallBack) {
		this.mContext = context;
		this.url = url;
		this.params = params;
		this.httpCallBack = httpCallBack;
		// init writes into params, so params must not be null, and the entry is added to the
		// caller's own map object.
		init();
	}
	private void init(){
		headerParams = new HashMap<>();
		params.put("pushToken", "");
	}
	public void get(){
		MyOkHttp.get().get(mContext, url, headerParams, params,
				new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, JSONObject response) {
						LogUtils.v(TAG,statusCode+" "+response);
						// A null callback is allowed; the result is then only logged.
						if(httpCallBack!=null){
							httpCallBack.onSuccess(statusCode, response);
						}
					}

					@Override
					public void onFailure(int error_code, String error_msg) {
						LogUtils.v(TAG,error_code+" "+error_msg);
						if(httpCallBack!=null){
							httpCallBack.onFailure(error_code, error_msg);
						}
					}
				});
	}

	public void post(){
		MyOkHttp.get().post(mContext, url, headerParams, params,
				new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, JSONObject response) {
						LogUtils.v(TAG,statusCode+" "+response);
						if(httpCallBack!=null){
							httpCallBack.onSuccess(statusCode, response);
						}
					}

					@Override
					public void onFailure(int error_code, String error_msg) {
						LogUtils.v(TAG,error_code+" "+error_msg);
						if(httpCallBack!=null){
							httpCallBack.onFailure(error_code, error_msg);
						}
					}
				});
	}
}
