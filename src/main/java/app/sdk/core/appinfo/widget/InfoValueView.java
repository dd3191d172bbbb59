/*
 * The app-info screen's JSON viewer: setJson shows a JSON text as rows of JsonItemView, one per
 * key or array element ("key: value"); an object or array row holds its members below it and its
 * icon folds them away and back. Tapping a value hands its row to the OnValueClickListener.
 */
package app.sdk.core.appinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.jsonviewer.view.JsonItemView;

public class InfoValueView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    private float textSize = JsonItemView.currentTextSize;
    private OnValueClickListener valueClickListener;

    public InfoValueView(Context context) {
        this(context, null);
    }

    public InfoValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /** Shows the JSON text; text that is no JSON shows as one value. */
    public void setJson(String json) {
        removeAllViews();
        Object value;
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            value = json;
        }
        addRow(this, null, value);
    }

    private void addRow(LinearLayout parent, String key, Object value) {
        final JsonItemView row = new JsonItemView(getContext());
        row.setTextSize(textSize);
        if (key == null) {
            row.hideLeftText();
        } else {
            row.setLeftText(key + ":");
        }
        parent.addView(row);
        if (value instanceof JSONObject || value instanceof JSONArray) {
            final LinearLayout members = new LinearLayout(getContext());
            members.setOrientation(VERTICAL);
            members.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics()), 0, 0, 0);
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                row.setRightText("{" + object.length() + "}");
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    addRow(members, name, object.opt(name));
                }
            } else {
                JSONArray array = (JSONArray) value;
                row.setRightText("[" + array.length() + "]");
                for (int i = 0; i < array.length(); i++) {
                    addRow(members, String.valueOf(i), array.opt(i));
                }
            }
            row.setIconExpanded(false);
            row.setIconClickListener(v -> {
                boolean folded = members.getVisibility() == VISIBLE;
                members.setVisibility(folded ? GONE : VISIBLE);
                row.setIconExpanded(folded);
            });
            row.attachView(members);
        } else {
            row.hideIcon();
            row.setRightText(value instanceof String ? "\"" + value + "\"" : String.valueOf(value));
            row.setRightTextClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(row);
                }
            });
        }
    }
}
