package app.check;

/** Told whether the game runtime started when EgretGameManager attaches its view. */
public interface InitCallback {
    void onResult(boolean success);
}
