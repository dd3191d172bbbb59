/*
 * Implements AdDelegate by sending account info, upgrade prompts, coin sync and a charge reward
 * flow to AdsSdkFacade services, UpdateManager and AdLoadHelper. preloadAd drives the main chain.
 * It requests charge/home, and when welcome is 1 it requests charge/welcome and parses the reply
 * with Gson into BaseResponse<Record>. It then syncs coins from ext and shows a reward dialog. When
 * the dialog reports matching top data, a rewarded video loads, and on success dispatchCharge runs
 * chargeMultiple, which posts charge/multipledo and shows a second dialog with the extra coin.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;

import account.ApiUrls;

import ad.qfq.ResponseCallback;
import ad.qfq.RewardDialogConfig;
import ad.qfq.StringCallback;

import ads.PopupApi;

import ads.UpdateManager;

import ads2.AdsSdkFacade;

import ads2.UserService;

import app.ads.delegate.AdDelegate;

import app.ads.loader.AdLoadHelper;

import app.ads5.AppInfo;

import app.ads5.ToastUtils2;

import app.model.Record;

import app.reward.model.BaseResponse;

import app.reward.model.UserInfo;

import app.ui.UpgradeDialog;

public class ChargeManager implements AdDelegate {

    public ChargeManager() {

    }

    @Override
    public void loadAd(UserService.InfoCallback callback, String userId) {
        // A null or empty userId only registers the callback with setAccountCallback; otherwise
        // info for that user is fetched directly.
        if (TextUtils.isEmpty(userId)) {
            AdsSdkFacade.getTrackerService().setAccountCallback(callback);
        } else {
            AdsSdkFacade.getTrackerService().fetchInfo(userId, callback);
        }
    }

    @Override
    public void showAd(Activity activity, boolean forceUpgrade) {
        // Failures from getting the listener or setting the callback are printed and swallowed.
        try {
            UpdateManager.getUpdateListener()
                    .onResult(updatePoint -> {
                        // The update result may arrive after the activity is gone, so no UI is
                        // shown on a finishing or null activity.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // The "already latest" toast with the version name appears only when
                        // forceUpgrade is set. Without it, a missing update or empty apk ends
                        // silently in the checks below.
                        if ((updatePoint == null || TextUtils.isEmpty(updatePoint.getApk())) && forceUpgrade) {
                            ToastUtils2.showToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfo.getVersionName(activity.getApplicationContext()));
                            return;
                        }
                        // Example: ignore 0 with a non-empty apk shows UpgradeDialog; ignore 1
                        // shows nothing even when an apk is available.
                        if (updatePoint != null && updatePoint.getIgnore() != 1) {
                            if (updatePoint == null || TextUtils.isEmpty(updatePoint.getApk())) {
                                return;
                            }
                            new UpgradeDialog(activity, updatePoint).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserInfo(UserInfo user) {
        // A null user is skipped; otherwise the user's coin is pushed to the account service.
        if (user != null) {
            AdsSdkFacade.getAccountService().setCoin(user.getCoin());
        }
    }

    @Deprecated
    @Override
    public void preloadAd(Activity activity, String posId) {
        final String url = ApiUrls.getWebBaseUrl();
        AdsSdkFacade.getAccountService().requestData(url, "charge/home", null, new PopupApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A null or empty reply ends the flow with no feedback.
                if (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) {
                    return;
                }
                // optInt returns 0 when status is missing, so a reply without status counts as
                // success.
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    JSONObject model = jsonObject.optJSONObject("model");
                    if (model != null) {
                        // welcome defaults to 0; only exactly 1 starts the welcome request, and
                        // any other value ends the flow.
                        int welcome = model.optInt("welcome", 0);
                        if (welcome == 1) {
                            // 欢迎回来
                            AdsSdkFacade.getAccountService().requestData(url, "charge/welcome", null, new PopupApi.ResponseListener() {
                                @Override
                                public void onResponse(JSONObject jsonObject) {

                                    try {
                                        String json = null;
                                        if (jsonObject != null) {
                                            json = jsonObject.toString();
                                        }
                                        if (TextUtils.isEmpty(json)) {
                                            return;
                                        }
                                        // The anonymous TypeToken subclass keeps the generic
                                        // argument, so Gson fills model as a Record instead of a
                                        // map.
                                        Type type = new TypeToken<BaseResponse<Record>>() {
                                        }.getType();
                                        BaseResponse<Record> apiResponse = new Gson().fromJson(json, type);
                                        Record response = null;
                                        if (apiResponse != null) {
                                            response = apiResponse.model;
                                        }
                                        if (apiResponse == null) {
                                            return;
                                        }
                                        // The reward path needs both status 0 and a model. Any
                                        // other case shows the server msg as a toast when it is
                                        // non-empty.
                                        if (apiResponse.status == 0 && response != null) {
                                            updateUserInfo(apiResponse.ext);
                                            // The dialog title is read from the record's code
                                            // field, the ad code from its title field and the
                                            // reward count from its status field. The same three
                                            // values later go to chargeMultiple.
                                            final String title = response.code;
                                            final String adCode = response.title;

                                            final int iCoinCount = response.status;

                                            RewardDialogConfig config = new RewardDialogConfig()
                                                    .setTitle(title)
                                                    .setAdCode(adCode)
                                                    .setRewardCount(iCoinCount);
                                            // multiple falls back to 0 when info is null; mode 4
                                            // is set on the same config object that is passed on.
                                            RewardDialogConfig dialogConfig = config.setMultipleCount(response.info == null ? 0 : response.info.multiple);
                                            dialogConfig.setMode(4);

                                            // The record is held in a final local so the nested
                                            // callbacks can read info.key and the item label.
                                            final Record record = response;
                                            AdLoadHelper.loadAdWithParams(
                                                    activity,
                                                    posId,
                                                    dialogConfig,
                                                    new StringCallback() {
                                                        @Override
                                                        public void onMessage(String topData) {
                                                            // The video loads only when the reported top data
                                                            // equals the dialog's own top data and the record has
                                                            // info; any other result ends the flow.
                                                            if (topData.equals(dialogConfig.getTopData()) && record.info != null) {
                                                                // The label falls back to an empty string when info
                                                                // has no item.
                                                                final String label = record.info.item == null ? "" : record.info.item.label;
                                                                AdLoadHelper.loadRewardedVideoByCode(activity, label, new ResponseCallback() {
                                                                    @Override
                                                                    public void onResponse(boolean success, String errorMsg) {
                                                                        // A failed video is ignored. On success, info.key is
                                                                        // passed on as the multiple code for
                                                                        // charge/multipledo.
                                                                        if (success) {
                                                                            ChargeManager.dispatchCharge(ChargeManager.this, activity, posId, record.info.key, title, adCode, iCoinCount);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    });
                                        } else {
                                            if (!TextUtils.isEmpty(apiResponse.msg)) {

                                                ToastUtils2.showToast(activity.getApplicationContext(), apiResponse.msg);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Parse or dialog errors are printed and swallowed, so the
                                        // flow stops without a toast.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String errorMessage) {
                                    // A failed welcome request is reported to the user as a toast.
                                    ToastUtils2.showToast(activity.getApplicationContext(), errorMessage);
                                }
                            });

                        }

                    }

                }
            }

            // A failed charge/home request is ignored with no feedback.
            @Override
            public void onErrorResponse(String errorMessage) {
            }
        });
    }

    @Deprecated
    private void chargeMultiple(Activity activity, String posId, String multiple, String title, String adCode, int iCoinCount) {

        try {
            JSONObject params = new JSONObject();
            // put can throw JSONException; the outer catch prints it and no request is sent.
            params.put("code", multiple);

            AdsSdkFacade.getAccountService().requestData(ApiUrls.getWebBaseUrl(), "charge/multipledo", params, new PopupApi.ResponseListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A missing status again reads as 0, that is success.
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        JSONObject model = jsonObject.optJSONObject("model");
                        if (model != null) {
                            // The second dialog shows the first reward plus the extra coin; e.g.
                            // iCoinCount 50 and coin 100 give 150. coin defaults to 0, and no
                            // callback is passed.
                            int i = model.optInt("coin");
                            AdLoadHelper.loadAdWithParams(activity, posId, new RewardDialogConfig().setTitle(title).setAdCode(adCode).setRewardCount(iCoinCount + i), null);
                        }
                    } else {
                        // On a non-zero status, the msg is shown only when it is non-empty.
                        if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                            ToastUtils2.showToast(activity.getApplicationContext(), jsonObject.optString("msg"));
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {
                    ToastUtils2.showToast(activity.getApplicationContext(), errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry that forwards to the given manager's private chargeMultiple; manager must be
     * non-null.
     */
    public static void dispatchCharge(ChargeManager manager, Activity activity, String posId, String multiple, String title, String adCode, int iCoinCount) {
        manager.chargeMultiple(activity, posId, multiple, title, adCode, iCoinCount);
    }
}
