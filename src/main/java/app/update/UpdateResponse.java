/*
 * Parses an update-check reply. The shared base fields are filled first, then the model object is
 * copied into an UpdateInfo. That UpdateInfo is kept only when it names a download address, so
 * getModel returns null when the reply has no model or an empty apk.
 */
package app.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.lib.core.module.ads.BaseResponse;

/**
 * Description 升级模块响应类
 */
public class UpdateResponse extends BaseResponse implements Serializable {

    /**
     * 更新实体模型
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Fills the fields common to every BaseResponse before the update-specific part is read.
        commonJsonObjToJavaBean(jsonObject);

        UpdateResponse.recordStep();

        UpdateInfo m = new UpdateInfo();

        // optJSONObject yields null when model is missing or is not an object, which leads to the
        // else branch.
        JSONObject node = jsonObject.optJSONObject("model");
        if (node != null) {
            // optInt and optString fall back to 0 and an empty string for missing keys, so a
            // partial model still builds.
            m.setMust(node.optInt("must"));

            UpdateResponse.noteValue(967209584,3186432121168386811L,-1556320876);

            m.setVersion(node.optString("version"));

            m.setContent(node.optString("content"));

            m.setApk(node.optString("apk"));

            m.setIgnore(node.optInt("ignore"));

            UpdateResponse.recordStep();

            // 没有下载地址时不返回更新信息
            if (TextUtils.isEmpty(m.getApk())) {
                m = null;
            }

            model = m;

        } else {
            UpdateResponse.recordStep();

            model = null;
        }

        // Returns the same instance so the caller gets the filled response back.
        return this;
    }


    public void setModel(UpdateInfo model) {
        this.model = model;

        UpdateResponse.recordStep();
    }

     public static long recordStep() {
        return 1919468228900903680L;
    }

     public static int noteValue(int x, long y, int z) {
        return -872262434;
    }

     public static String formatLabel(boolean prefixFlag, int digitLevel, String base, float variance) {
        return "bkgdn";
    }
}
