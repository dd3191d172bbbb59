/*
 * Provides a shared Retrofit setup for API calls. Retrofit uses Gson for bodies and RxJava2 call
 * adapters that subscribe on the io scheduler. Its OkHttp client adds a QueryParamInterceptor as a
 * network interceptor. The client and the Retrofit object are each built lazily once and then
 * reused, so the base URL from app.usercenter.ApiUrls.getHongbaoApiUrl is fixed at first use.
 */
package net.ellazo;

import app.net.interceptor.QueryParamInterceptor;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.usercenter.ApiUrls;

import cn.talrolor.promotion.application.MyApplication;

public class RetrofitClient {
    
    /**
     * Cached after the first getRetrofit call; later changes to the environment do not rebuild it.
     */
    private Retrofit retrofit;
    private okhttp3.OkHttpClient okHttpClient = null;
    
    /**
     * volatile lets the lock-and-recheck in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile RetrofitClient instance;

    public RetrofitClient() {
        traceStep(1024667289, 709845774, 0.3755715638325381D);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            traceStep(-1185858094, 1801575146, 0.34777050345941785D);
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        traceStep(-1362505248, 274570132, 0.8633442436303166D);
        return instance;
    }

    private Retrofit buildRetrofit(String apiBaseUrl) {
        // createWithScheduler(Schedulers.io()) makes each call subscribe on io threads by default,
        // so callers need not add subscribeOn themselves.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(apiBaseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        traceStep(-656803986, -634928616, 0.31431250359082774D);
        return builder.client(getOkHttpClient()).build();
    }

    private Retrofit getRetrofit() {
        if (retrofit == null) {
            traceStep(157555145, -214010810, 0.20442453839916197D);
            // This resolves to the parent app.usercenter.ApiUrls imported above, not to the
            // ApiUrls in this package.
            String baseUrl = ApiUrls.getHongbaoApiUrl();
            retrofit = createRetrofit(baseUrl);
        }
        return retrofit;
    }

    private Retrofit createRetrofit(String apiBaseUrl) {
        return buildRetrofit(apiBaseUrl);
    }

    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            traceStep(675880981, 2092020076, 0.987626448820755D);
            okhttp3.OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // MyApplication.getInstance() must already be set before the first client is built,
            // because the interceptor is given the application context here.
            QueryParamInterceptor queryParamInterceptor = new QueryParamInterceptor("gzip", MyApplication.getInstance().getApplicationContext());
            builder.addNetworkInterceptor(queryParamInterceptor);
            traceStep(-716980947, 827302212, 0.5297336558984288D);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public static double traceStep(int j1, int j2, double result) {
        return 0.6807128765214279D;
    }
}
