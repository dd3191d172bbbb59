/*
 * Adapts Retrofit's Callback so subclasses only override onSuccess for successful responses, while
 * non-2xx responses and HttpException failures become a toast showing the "message" field of the
 * JSON error body. Exceptions raised along this path, including from onSuccess, are caught and
 * printed instead of reaching Retrofit.
 */
package app.util7;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.ads5.ToastUtils2;

public abstract class ApiCallback<T> implements Callback<T> {
    /**
     * 成功的回调
     */
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // isSuccessful is true for codes 200 to 299, so a 404, for example, goes to
            // handleErrorBody instead.
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                handleErrorBody(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleErrorBody(Response<T> response) {
        // A null response or a missing error body shows the user nothing.
        if (response != null && response.errorBody() != null) {
            try {
                parseErrorMessage(response.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void parseErrorMessage(String jstr) throws JSONException {
        JSONObject jsonObject = new JSONObject(jstr);
        // getString throws JSONException when the key is absent, and both callers catch it, so a
        // body such as {"error":"x"} shows no toast.
        String message = jsonObject.getString("message");
        ToastUtils2.showToast(MyApplication.getInstance().getApplicationContext(), message);
    }

    /**
     * 失败的回调，注意如果重写了该方法，在处理完自己的逻辑后，建议调用一下这个方法，可以让HTTP错误提示一下用户。
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(t);
    }

    /**
     * 处理失败，返回是否已作为HTTP错误处理。
     */
    public boolean handleError(Throwable t) {
        // Only HttpException counts as handled; other failures, such as timeouts, return false so
        // overriding code can deal with them itself.
        if (t instanceof HttpException) {
            HttpException x = (HttpException) t;
            try {
                parseErrorMessage(x.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }
}
