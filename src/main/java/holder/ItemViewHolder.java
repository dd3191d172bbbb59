package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

/**
 * Holder of one settings menu row: the title in titleTv, the icon in iconIv, and any other text
 * view by id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindItem(String title, int icon) {
        setText(R.id.titleTv, title);
        ImageView iconView = itemView.findViewById(R.id.iconIv);
        if (iconView != null) {
            iconView.setImageResource(icon);
        }
    }

    public void setText(int id, String text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
