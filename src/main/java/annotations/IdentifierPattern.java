/*
 * An annotation meta-annotated with @Pattern that requires a Java identifier: one identifier-start
 * character, then any number of identifier-part characters.
 */
package annotations;

import org.intellij.lang.annotations.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
