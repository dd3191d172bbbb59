/*
 * An annotation with one required String element, value, which has no default.
 */
package annotations;

public @interface ValueAnnotation {
    String value();
}
