/*
 * The settings list's row (app.usercenter.UserSettingsFragment): ui.ItemViewHolder, whose texts
 * this list sets by view id.
 */
package ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

public class ItemViewHolder extends ui.ItemViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setTextById(int viewId, CharSequence text) {
        setText(viewId, text);
    }
}
