/*
 * A row of the user centre's and the settings' lists (layouts layout_usercenter_setting_item and
 * layout_user_setting_v1_item): an icon, a title and a text on the right.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the row's title and, when iconRes is not 0, its icon. */
    public void bind(String title, int iconRes) {
        ((TextView) itemView.findViewById(R.id.titleTv)).setText(title);
        ImageView icon = itemView.findViewById(R.id.iconIv);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
