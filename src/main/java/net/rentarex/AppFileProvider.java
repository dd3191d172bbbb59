/*
 * Subclasses FileProvider without adding or changing any of its behavior.
 */
package net.rentarex;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
