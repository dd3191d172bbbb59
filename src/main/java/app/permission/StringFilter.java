/*
 * Predicate that tells whether a single string item matches.
 */
package app.permission;

public interface StringFilter {
    boolean matches(String item);
}
