package app.ads5;

import app.util3.ResourceUtil;

/**
 * Looks up resource ids by name (strings, mipmaps, ...): the running app's ResourceUtil under the
 * name this package's callers use.
 */
public class ResourceUtils extends ResourceUtil {
}
