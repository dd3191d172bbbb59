/*
 * Single-method callback through which the update callback is handed to the update check.
 */
package ads;

public interface ResultListener {
    void onResult(UpdateCallback callback);
}
