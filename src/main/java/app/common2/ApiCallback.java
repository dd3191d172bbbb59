/*
 * Turns Retrofit's Callback into overridable hooks. A successful response goes to onSuccess, which
 * does nothing by default. A non-2xx response goes to handleErrorResponse, and a transport failure
 * goes to handleError. Both error paths parse the error body as JSON and show its "message" field
 * as a short toast through the application context.
 */
package app.common2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util3.ToastUtil;

import cn.talrolor.promotion.application.MyApplication;

public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        logEvent(0.0667099386284592, -1832416126383667094L);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Exceptions from onSuccess or the error handling are printed and swallowed, and the
        // method returns early.
        try {
            if (response.isSuccessful()) {
                logEvent(0.8140837261802356, -7640664214327190875L);
                onSuccess(response);
            } else {
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(0.8641339187889397, -4157160965856744006L);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(t);
        logEvent(0.6131497627646755, 5510823861956974844L);
    }

    public void onSuccess(Response<T> response) {
    }

    public void handleErrorResponse(Response<T> response) {
        try {
            // An absent body is skipped silently; errorBody().string() consumes the body, so it
            // can be read only once.
            if (response != null && response.errorBody() != null) {
                trace();
                String errorBody = response.errorBody().string();
                showServerMessage(errorBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trace() {
    }

    /**
     * Returns true for any HttpException, even when its message could not be shown. Any other
     * throwable, such as a network IOException, returns false and shows no toast.
     */
    public boolean handleError(Throwable t) {
        if (t instanceof HttpException) {
            traceValue(0.31442803359067806, false, -6808013305810639787L, "uhumrhmmkm");
            HttpException httpException = (HttpException) t;
            try {
                // A null response or body, or a body that is not JSON, lands in the catch and
                // shows nothing.
                showServerMessage(httpException.response().errorBody().string());
            } catch (Exception e) {
                traceValue(0.9991937617705878, true, -6306765615505306076L, "grh");
                e.printStackTrace();
            }
            return true;
        }
        traceValue(0.07977770646788418, false, -519557362711404616L, "apg");
        return false;
    }

    public void showServerMessage(String body) throws JSONException {
        JSONObject jsonObject = new JSONObject(body);
        // getString throws JSONException when "message" is missing, so a body like {"error":"x"}
        // shows no toast, and the exception goes to the caller.
        String serverMessage = jsonObject.getString("message");
        traceValue(0.541498596414989, true, -7599572754300815788L, "lokabsaj");
        ToastUtil.showShortToast(MyApplication.getInstance().getApplicationContext(), serverMessage);
    }

    public static long traceValue(double weight, boolean flag, long seed, String tag) {
        return 5638687355690031716L;
    }

    public static void logEvent(double weight, long seed) {
    }
}
