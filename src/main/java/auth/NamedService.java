/*
 * Base contract for registry entries; ServiceManager.register keys each service by its getName
 * value.
 */
package auth;

public interface NamedService {

    String getName();

    String getVersion();
}
