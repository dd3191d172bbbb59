package annotations;

import java.lang.annotation.Documented;

/**
 * Marks a parameter that holds the context a view or screen runs in.
 */
@Documented
public @interface ContextAnnotation {
}
