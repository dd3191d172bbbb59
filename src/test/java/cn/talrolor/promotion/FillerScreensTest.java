package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every filler screen of the manifest opens and shows its own layout as its content view. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<Integer> layouts = new HashSet<>();
        int fillers = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            fillers++;
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name));
            int[] inflated = new int[1];
            recordLayouts(controller.get().getWindow(), inflated);
            Activity activity = controller.create().get();
            assertTrue(info.name, inflated[0] != 0);
            assertEquals(info.name, "layout", context.getResources().getResourceTypeName(inflated[0]));
            assertTrue(info.name + " shares its layout", layouts.add(inflated[0]));
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            assertNotNull(content.getChildAt(0));
            controller.destroy();
        }
        assertEquals(1598, fillers);
    }

    /** Has the window's inflater note the layout that setContentView(int) inflates. */
    private static void recordLayouts(Window window, int[] inflated) throws Exception {
        Field field = window.getClass().getDeclaredField("mLayoutInflater");
        field.setAccessible(true);
        LayoutInflater original = (LayoutInflater) field.get(window);
        field.set(window, new LayoutInflater(original, original.getContext()) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return original.cloneInContext(newContext);
            }

            @Override
            public View inflate(int resource, ViewGroup root) {
                inflated[0] = resource;
                return original.inflate(resource, root);
            }
        });
    }
}
