/*
 * Runs as an OkHttp interceptor on each request. It adds token, User-Agent and sign headers,
 * forwards the request, then logs the exchange. The User-Agent is a JSON description of the device
 * and the stored user, built fresh on every call, and sign is the MD5 of that JSON joined with
 * PaymentApp.SIGN_V1, so both change with each timestamp. Because logging reads the whole response
 * body, intercept returns a rebuilt response carrying the text it read.
 */
package com.bribefen.ymd.util.http.api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.bean.UserAgentModel;
import com.bribefen.ymd.util.Md5Util;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.UtilApk;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

//添加 token、User-Agent、sign 请求头，并打印请求与响应日志
public class MyInterceptor implements Interceptor {

    public static String TAG = "MyInterceptor";
    private UserAgentModel userAgentModel;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String method = request.method();
        //判断是否登录
        String token = "";
        // With no stored user or an empty token, the token header is still added, carrying an
        // empty string.
        if (SPutils.getCurrentUser(PaymentApp.getPayApp()) != null &&
                !TextUtils.isEmpty(SPutils.getCurrentUser(PaymentApp.getPayApp()).getToken())) {
            token = SPutils.getCurrentUser(PaymentApp.getPayApp()).getToken();
        }
        String ua = getUserAgent();
        Request newRequest = request.newBuilder()
                .addHeader("token", token)
                .addHeader("User-Agent", ua)
                .addHeader("sign", Md5Util.getMd5(ua + PaymentApp.SIGN_V1))
                .build();

        Log.d(TAG, "intercept: " + Md5Util.getMd5(ua + PaymentApp.SIGN_V1));

        long nowTime = System.currentTimeMillis();

        Response response = chain.proceed(newRequest);
        // Buffers the entire body before the clock is read. The logged time therefore covers
        // receiving the full response, not just the headers.
        response.body().source().request(Long.MAX_VALUE);
        long buffer = System.currentTimeMillis() - nowTime;
        MediaType mediaType = response.body().contentType();
        // string() consumes and closes the original body, which is why a new body is built from
        // content before returning.
        String content = response.body().string();
        int code = response.code();
        StringBuilder msg = new StringBuilder();
        msg.append("\n-------start:--------" + method + "\n\n")
                .append(newRequest.toString() + "\n\n")
                .append("httpCode=" + code + ";Response:" + content + "\n")
                .append("----------End:-------" + buffer + "毫秒----------");
        Log.d(TAG, "request: " + msg);

        // GET requests carry no body. For other methods the original body is logged; newBuilder
        // kept it unchanged on newRequest, and a POST with only query parameters logs empty
        // params.
        if (!method.equals("GET")) {
            printParams(request.body());
        }
        //响应体已被读取，需重新构建
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }


    private void printParams(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // A content type without a charset yields the UTF-8 fallback. Form bodies
                // therefore log in their encoded text form.
                charset = contentType.charset(Util.UTF_8);
            }
            String params = buffer.readString(charset);
            Log.d(TAG, "params：   " + params);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private String getUserAgent() {
        //创建user-agent
        userAgentModel = new UserAgentModel();
        userAgentModel.setMac(UtilApk.getUUID());
        userAgentModel.setVer(UtilApk.getVersionName(PaymentApp.getPayApp()));
        if (UtilApk.isHarmonyOS()) {
            userAgentModel.setOs("Hos/" + Build.VERSION.RELEASE);
        } else {
            userAgentModel.setOs("Adr/" + Build.VERSION.RELEASE);
        }
        userAgentModel.setTerm(Build.BRAND);
        userAgentModel.setType(Build.MODEL);
        userAgentModel.setLng(SPutils.getInstance(PaymentApp.getPayApp()).getString("sp_gpsX", ""));
        userAgentModel.setLat(SPutils.getInstance(PaymentApp.getPayApp()).getString("SP_GPS_Y", ""));
        // The timestamp makes each User-Agent, and therefore each sign, differ between requests.
        long time = System.currentTimeMillis();
        userAgentModel.setTime(String.valueOf(time));
        // uid is set only when a user entry is stored.
        if (SPutils.exists(PaymentApp.getPayApp(), "user")) {
            long uid = SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid();
            if (!TextUtils.isEmpty(String.valueOf(uid))) {
                userAgentModel.setUid(String.valueOf(uid));
            }
        }
        userAgentModel.setSize(SPutils.getInstance(PaymentApp.getPayApp()).getString("SP_SCREEN_INCH", ""));

        String json = new Gson().toJson(userAgentModel);
        Log.d(TAG, "intercept: " + json);
        return json;


    }

}
