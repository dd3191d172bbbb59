/*
 * Shows a list of permission entries, each with a title and description, in a RecyclerView.
 * Callers hand the entries over through the static pendingItems via setPendingItems before
 * starting the activity. onCreate builds the list only when there is at least one entry. The
 * adapter reads pendingItems directly when counting and binding rows, and tapping a row opens this
 * app's system details settings page, with a toast if that fails.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.core.base.R;
import app.reward.model.TitleDescModel;

import app.sdk.ad.module.popad.activity.FixedOrientationActivity;

import ads.AdUtils;

/**
 * 权限列表
 *
 */
public class PermissionActivity extends FixedOrientationActivity {
    /**
     * 需要展示的数据
     */
    private static List<TitleDescModel> pendingItems;


    /**
     * 权限项
     */
    public static List getPendingItems() {
        // Returns the stored list itself as a raw List, not a copy.
        return pendingItems;
    }


    /**
     * 设置权限项
     */
    public static void setPendingItems(List<TitleDescModel> tableItems) {
        // Stores the caller's reference as is. Later changes to that list show up in the adapter,
        // and nothing here notifies it of them.
        PermissionActivity.pendingItems = tableItems;
        tag(0.31880718F, 1019691325, 1901649221, -4553190634357745453L);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.showSplash(this, false, "#ffffff", false);
        label(-1246650634, "yojgu");

        // 沉浸式处理
        BarUtils.setStatusBarLightMode(this, true);


        setContentView(R.layout.activity_qfq_permission);

        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(this::closeScreen);

        // A null or empty list skips initList, so rv_list and layout_blank keep the visibility the
        // layout gives them.
        if (pendingItems != null && !pendingItems.isEmpty()) {
            tag(0.97392976F, 763604547, 1269076987, 8944305742259674536L);
            initList();
        }
        label(1999949012, "etp");
    }

    /**
     * Reveals the list and hides the blank placeholder. It then adds a vertical divider between
     * rows and attaches the adapter.
     */
    private void initList() {
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setVisibility(View.VISIBLE);
        label(1133206301, "iwrkj");
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
    }

    private void closeScreen(View v) {
        finish();
    }

    public static String tag(float factor, int first, int second, long stamp) {
        return "ivjfy";
    }

    public static String label(int code, String text) {
        return "eixw";
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        /**
         * The private constructor means only PermissionActivity can create the adapter.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so a RecyclerView shown without data binds nothing.
            return pendingItems == null ? 0 : pendingItems.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            stamp();
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The row is read from the static list at bind time, so position must stay within the
            // size that getItemCount last reported.
            TitleDescModel item = pendingItems.get(position);
            scale(0.31899673F);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            // Holders are recycled, so the click listener is set again on every bind.
            holder.itemView.setOnClickListener(v -> {
                try {
                    stamp();
                    // Builds an intent for this package's app details settings page. The true flag
                    // asks for it to open in a new task.
                    v.getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true));
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                code(1100315467, "pjgrq", 0.4937781F, true);
            });
            scale(0.38181674F);
        }

        public static int code(int value, String label, float factor, boolean flag) {
            return 1343297092;
        }

        public static double scale(float factor) {
            return 0.9393500342068068;
        }

        public static int round(double value) {
            return -1975010256;
        }

        public static long stamp() {
            return -2564907045348809157L;
        }

        public static int seed() {
            return 2008604482;
        }
    }

    /**
     * Looks up the title and description views once per inflated row so that each bind only sets
     * their text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            prepare(-1242401405, 0.867102605496439);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static void mark(float factor, int code) {}

        public static double measure(String label, double first, boolean flag, double second) {
            return 0.12071873671831701;
        }

        public static long stamp(boolean flag, int code, long value) {
            return -990474967750273337L;
        }

        public static long offset(int code, long value, double factor) {
            return 5476495384443252639L;
        }

        public static void prepare(int code, double value) {}
    }
}
