/*
 * Keeps the latest money box model in one LiveData, shared process-wide through INSTANCE. Screens
 * subscribe with a lifecycle owner. fetchDetail requests SavingPot/Detail from the common API
 * base, and each non-null result is published through updateModel.
 */
package app.moneybox;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import app.net.HttpRequest;

import net.ellazo.ApiUrls;

/**
 * 存钱罐数据仓库
 * 请求后端存钱罐接口
 */
public class MoneyBoxRepository {

    /**
     * Eagerly created; getInstance returns this same object, so every caller shares one LiveData.
     */
    public static final MoneyBoxRepository INSTANCE = new MoneyBoxRepository();

    private MutableLiveData<MoneyBoxModel> liveData;

    private MoneyBoxRepository() {
        liveData = new MutableLiveData<>();
    }

    public static MoneyBoxRepository getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        liveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    public MoneyBoxModel getModel() {
        // Returns null until the first updateModel call.
        return liveData.getValue();
    }

    /**
     * 获取存钱罐详情
     */
    public void fetchDetail() {
        HttpRequest.create(ApiUrls.getCommonApiBaseUrl(), "SavingPot/Detail")
                .execute(new HttpRequest.ApiCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onModel(MoneyBoxModel data) {
                        // A null model is dropped, so observers keep the last value.
                        if (data != null) {
                            updateModel(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Defers entirely to the base error handling; the stored value is left
                        // unchanged.
                        super.onError(msg);
                    }
                });
    }

    /**
     * 更新数据，非主线程时通过 postValue 投递
     */
    public void updateModel(MoneyBoxModel data) {
        // setValue may only be called on the main thread. postValue delivers later, so getModel
        // called right after a background update can still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(data);
        } else {
            liveData.postValue(data);
        }
    }
}
