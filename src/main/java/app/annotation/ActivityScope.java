package app.annotation;

import java.lang.annotation.Documented;

/**
 * Marks a parameter that holds the activity a dialog belongs to.
 */
@Documented
public @interface ActivityScope {
}
