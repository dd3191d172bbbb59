/*
 * getSalt returns the same fixed long on every call.
 */
package app.ads3;

public final class SaltProvider {
    public static long getSalt() {
        return 6279815375197524399L;
    }
}
