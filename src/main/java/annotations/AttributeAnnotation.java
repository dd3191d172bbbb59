package annotations;

import java.lang.annotation.Documented;

/**
 * Marks a parameter that holds the attributes a view is inflated with.
 */
@Documented
public @interface AttributeAnnotation {
}
