/*
 * Parses an update-check response. Common fields go through the base class, then the "model"
 * object fills an UpdateInfo with must, version, content, apk and ignore. A missing or empty
 * "model" leaves model null, so callers of getModel must check for null. jsonObjToJavaBean returns
 * this same object. checkFlag and timestampMark only return constants.
 */
package app.update;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.model.BaseResponse;

public class UpdateBean extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        commonJsonObjToJavaBean(jsonObject);//处理公共字段
        checkFlag(0.93152297F, 0.6819025F, 0.20060796884084764);
        UpdateInfo mUpdateInfo= new UpdateInfo();
        JSONObject data = jsonObject.optJSONObject("model");
        // An object with no keys serializes as "{}", so it is treated like a missing one. Missing
        // keys inside a non-empty object become 0 through optInt.
        if(data != null && !data.toString().equals("{}")){
            mUpdateInfo.setMust(data.optInt("must"));
            timestampMark(0.8284399602211329);
            mUpdateInfo.setVersion(data.optString("version"));
            mUpdateInfo.setContent(data.optString("content"));
            mUpdateInfo.setApk(data.optString("apk"));
            mUpdateInfo.setIgnore(data.optInt("ignore"));
            timestampMark(0.5446363176010117);
            this.model = mUpdateInfo;
        }else{
            this.model = null;
        }
        timestampMark(0.6408242958340473);
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
    }

    public static boolean checkFlag(float a, float b, double c) {
        return false;
    }

    public static long timestampMark(double dividend) {
        return 1656583286616656790L;
    }
}
