/*
 * Hands out one shared HttpApi built with Retrofit over a single OkHttpClient, with Gson for
 * bodies and RxJava 2 Observables for calls. getHttpApi compares PaymentApp.getBaseUrl() with the
 * address of the last build and builds a new HttpApi only when it differs, so callers should fetch
 * it for each request rather than keep it. toSubscribe runs a request on the io scheduler and
 * delivers its results on the Android main thread.
 */
package com.bribefen.ymd.util.http.api;

import com.bribefen.ymd.PaymentApp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds HttpApi on PaymentApp.getBaseUrl(); it is rebuilt when that address changes.
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    /**
     * Every HttpApi this factory builds shares this client, so a rebuild keeps the same
     * interceptor and connection pool.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new MyInterceptor())
            .build();
    private String baseUrl;
    private HttpApi httpApi;

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public synchronized HttpApi getHttpApi() {
        String url = PaymentApp.getBaseUrl();
        if (httpApi == null || !url.equals(baseUrl)) {
            httpApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApi.class);
            baseUrl = url;
        }
        return httpApi;
    }

    public <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
}
