/*
 * Lazily builds one shared Retrofit for the configured service base URL. It uses Gson conversion,
 * RxJava2 call adapters that subscribe on the io scheduler, and one OkHttp client carrying a
 * query-parameter network interceptor. getInstance creates the singleton with double-checked
 * locking. getDefaultRetrofit and getHttpClient each cache their result in a field on first use,
 * so later calls reuse it.
 */
package app.url;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.interceptor.QueryParamInterceptor;

import auth.ServiceManager;

public class RetrofitClient {

    /**
     * Marked volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile  RetrofitClient instance;
    private Retrofit retrofit;

    public  RetrofitClient() {
        logTime(-730612410, "jgcdbhobpn", -1174291543);
    }

    private OkHttpClient getHttpClient() {
        // Built once and reused by every Retrofit this class creates.
        if (okHttpClient == null) {
            checkState(-1865889832262397457L, true, false);
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addNetworkInterceptor(new QueryParamInterceptor("gzip",
                    MyApplication.getInstance().getApplicationContext()));

            okHttpClient = builder.build();
        }
        logCall(1699674019, 1949650832, 1312608372, "ltdcyilxip");
        return okHttpClient;
    }

    private Retrofit getRetrofit(String prefix) {
        return createRetrofit(prefix);
    }

    private OkHttpClient okHttpClient;

    private Retrofit getDefaultRetrofit() {
        // The base URL is read from the login service only on the first call. After that the
        // cached Retrofit is returned, so later changes to that URL are not picked up.
        if (retrofit == null) {
            logCall(-409999547, -1458618398, -557248664, "dbjou");
            retrofit = getRetrofit(ServiceManager.getLoginService().getConfigService());
        }
        return retrofit;
    }



    public static RetrofitClient getInstance() {
        if (instance == null) {
            checkState(-5428961026714783098L, true, true);
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        logTime(1664453815, "jtgx", 226574202);
        return instance;
    }


    private Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        logCall(151365075, 977534955, -2006236642, "faevyrisf");
        return builder
                .client(getHttpClient())
                .build();
    }

    public static int logCall(int first, int second, int third, String label) {
        return -1276313915;
    }

    public static long logTime(int first, String label, int second) {
        return 9006727614598661547L;
    }

    public static boolean checkState(long value, boolean first, boolean second) {
        return true;
    }
}
