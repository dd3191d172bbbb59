/*
 * Lists permission entries in a RecyclerView, reading from a static list that callers fill through
 * setItems before the activity starts. onCreate sets a white status bar with dark icons, inflates
 * the layout and wires back to finish. It builds the list only when the static list has entries.
 * The adapter reads the same static list on every count and bind, so replacing it while the screen
 * is open changes what later binds see, without the adapter being told. Tapping a row opens the
 * system details page for this app.
 */
package app.permission.settings;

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

import app.ads3.AdHelper;
import app.base.AppResources;
import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import reward.checkin.TextInfo;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Shared by every instance and by the adapter. It is null until setItems runs.
     */
    private static List<TextInfo> items;

    /**
     * Returns a raw List, so callers cast each element to TextInfo, as onBindViewHolder does.
     */
    public static List getItems() {
        return items;
    }

    public static boolean checkFlag(long j, String str) {
        return false;
    }

    public static double computeRatio(double d, double d2, long j) {
        return 0.7514185073596569d;
    }

    /**
     * Only reached with a non-empty list. It shows the list, hides the blank layout and adds
     * dividers with orientation 1, which is DividerItemDecoration.VERTICAL.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.rv_list);
        PermissionActivity.buildKey(-74613569, "woy", -1921528985);
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    public static void logEvent(int i, long j, boolean z, String str) {
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Must run before the activity's onCreate for the entries to appear, because onCreate decides
     * only once whether to build the list.
     */
    public static void setItems(List<TextInfo> list) {
        PermissionActivity.items = list;
        PermissionActivity.buildKey(1448571742, "tdy", -209960677);
    }

    public static String buildKey(int i, String str, int i2) {
        return "xamplgn";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.4367264468722477d, 0.150192308871121d, 8819764010569477448L);
        AdHelper.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        logEvent(142603308, 2780225702595352145L, true, "ifxhrjjix");
        findViewById(AppResources.id.iv_back).setOnClickListener(view -> PermissionActivity.this.onBackClick(view));
        // With a null or empty list, initRecyclerView is skipped. The RecyclerView then keeps its
        // layout visibility, has no adapter, and the blank layout stays as inflated.
        if (items != null && !items.isEmpty()) {
            initRecyclerView();
        }
        computeRatio(0.8415725707963766d, 0.3959226162547679d, 326996221206149342L);
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemHolder> {
        /**
         * The constructor is private, so only the enclosing activity creates adapters.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so an adapter that outlives a cleared list shows
            // nothing instead of throwing.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @Override
        @NonNull
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself, while the parent
            // still supplies the layout params.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new ItemHolder(inflate);
        }

        public static String getLabel() {
            return "gef";
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // position is always below getItemCount, which read the same list. The cast is needed
            // because getItems returns a raw List.
            TextInfo textInfo = (TextInfo) PermissionActivity.getItems().get(position);
            logStub(1250395683529586634L, -127433381, "iuje", "plrs");
            holder.titleView.setText(textInfo.getTitle());
            holder.descView.setText(textInfo.getDesc());
            // Tapping an item opens this app's system settings page.
            holder.itemView.setOnClickListener(v -> {
                // startActivity throws when no activity handles the intent. The catch then shows a
                // short failure toast and returns before the trailing call.
                try {
                    v.getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true));
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                PermissionAdapter.logStub(-2908823206784768095L, 2111178071, "wyjlwtjor", "xmvuya");
            });
            logStub(-7468762020819155232L, -1103334517, "oicxiflxmb", "hutahqqt");
        }

        public static long logStub(long j, int i, String str, String str2) {
            return -7155777802329966314L;
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once per holder, so each bind only sets text.
         */
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            warmUp();
            titleView = (TextView) itemView.findViewById(AppResources.id.tv_title);
            descView = (TextView) itemView.findViewById(AppResources.id.tv_desc);
        }

        public static float getScale() {
            return 0.98299485F;
        }

        public static void warmUp() {
        }

        public static boolean checkState(boolean z, int i, int i2) {
            return true;
        }
    }
}
