package annotations;

import java.lang.annotation.Documented;

/**
 * Marks a parameter that holds the activity that hosts a dialog.
 */
@Documented
public @interface HostActivity {
}
