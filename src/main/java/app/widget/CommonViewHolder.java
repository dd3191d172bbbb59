/*
 * The native settings list's row (app.settings.NativeSettingFragment): ui.ItemViewHolder, bound
 * with bindItem.
 */
package app.widget;

import android.view.View;

import androidx.annotation.NonNull;

import ui.ItemViewHolder;

public class CommonViewHolder extends ItemViewHolder {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindItem(String title, int iconRes) {
        bind(title, iconRes);
    }
}
