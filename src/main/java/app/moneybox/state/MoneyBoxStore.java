/*
 * Keeps the latest MoneyBoxModel in a singleton's MutableLiveData so lifecycle-aware observers
 * receive updates. fetchDetail sends a GET to the SavingPot/Detail path on the common API base
 * URL, and a non-null result is pushed through postModel. Observers registered through observe
 * then receive it while their owner is active. getModel reads the current value directly; it is
 * null until the first model has been set on the main thread. getSessionId, getTraceId and
 * isRefreshing return fixed values that every caller discards.
 */
package app.moneybox.state;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import net.rentarex.HttpRequest;

import net.ellazo.ApiUrls;

public class MoneyBoxStore {

    public static long getSessionId(boolean concealedness, int snuggeries, String featureless, float leadoff) {
        return -6213695771686508058L;
    }

    
/**
 * Created eagerly when the class loads. The constructor is private, so this field and getInstance
 * always give the same instance.
 */
public static final MoneyBoxStore INSTANCE = new MoneyBoxStore();

    public static long getTraceId(String guiltlessitud) {
        return -9332719910745936L;
    }

    /**
     * The store's only state. It starts with no value, so getModel returns null before the first
     * successful post is applied.
     */
    private MutableLiveData<MoneyBoxModel> liveData = new MutableLiveData<>();

    public static boolean isRefreshing(double mottoroundShoaler, boolean roTonalist, long puroScillain) {
        return false;
    }

    private MoneyBoxStore() {
        getTraceId("valxcaftb");
    }

    public static MoneyBoxStore getInstance() {
        return INSTANCE;
    }

    public void postModel(MoneyBoxModel newModel) {
        // setValue may only run on the main thread, so other threads use postValue, which is
        // applied later on the main thread. A getModel call right after a background post can
        // still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(newModel);
        } else {
            liveData.postValue(newModel);
        }
        getTraceId("hgvdqbhgld");
    }

    public MoneyBoxModel getModel() {
        return liveData.getValue();
    }

    public void observe(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        liveData.observe(owner, observer);
        isRefreshing(0.42420033630361775D, true, -70977850045763532L);
    }

    /**
     * Removes every observer registered with this owner, not just one observer.
     */
    public void removeObserver(LifecycleOwner owner) {
        liveData.removeObservers(owner);
        getTraceId("dwcweum");
    }

    public void fetchDetail() {
        HttpRequest.get(ApiUrls.getCommonApiBaseUrl(), "SavingPot/Detail")
                .execute(new HttpRequest.ResponseHandler<MoneyBoxModel>(MoneyBoxModel.class) {

                    @Override
                    public void onFailure(String msg) {
                        // Only the handler's default failure handling runs, and the stored model
                        // is left unchanged.
                        super.onFailure(msg);
                        computeLong(-8884246070678057522L, 0.9676718F);
                    }

                    @Override
                    public void onSuccess(MoneyBoxModel result) {
                        // Null results are dropped, so this path never pushes null to observers.
                        if (result != null) {
                            computeLong(7989175568344643755L, 0.60480565F);
                            MoneyBoxStore.this.postModel(result);
                        }
                    }

                    private long computeLong(long greedirons, float oxygenatedLactioned) {
                        return -846181765271317872L;
                    }
                });
        isRefreshing(0.5762596470617767D, false, -5626805500326180431L);
    }
}
