/*
 * Fills the bitmap pool and the memory cache in small batches on the main thread, from a queue of
 * requested bitmap sizes. Each run works until the queue is empty or about 32 ms of thread time
 * has passed. It then reposts itself with a growing delay while work remains and cancel has not
 * been called. The first bitmap of each size is taken from the pool, and later ones of that size
 * are newly created. Each bitmap goes into the memory cache under a fresh key if it fits, and
 * otherwise back into the pool.
 */
package prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import resource.HttpMethods;

import app.collection.AdIdValidator;

import bitmappool.BitmapPool;

import cache.MemoryCache;

import load.Key;

public final class PreFillRunner implements Runnable {
  private static final Clock DEFAULT_CLOCK = new Clock();
  public static final int BACKOFF_FACTOR = 4;
  public static final long INITIAL_DELAY_MS = 40;
  public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
  public static final long TIME_BUDGET_MS = 32;
  @VisibleForTesting
  public static final String TAG = "PreFillRunner";

  private final BitmapPool bitmapPool;
  private final Clock clock;
  private boolean cancelled;
  /**
   * The delay before the next run; it grows by BACKOFF_FACTOR each time it is taken.
   */
  private long delayMs = INITIAL_DELAY_MS;
  private final Handler handler;
  private final MemoryCache memoryCache;
  private final PreFillQueue requests;
  /**
   * Sizes that have already been served once from the pool.
   */
  private final Set<Size> seenKeys = new HashSet<>();

  public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, PreFillQueue requests) {
    this(bitmapPool, memoryCache, requests, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
  }

  @VisibleForTesting
  public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, PreFillQueue requests,
      Clock clock, Handler handler) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.requests = requests;
    this.clock = clock;
    this.handler = handler;
  }

  private long availableSize() {
    return memoryCache.maxSize() - memoryCache.currentSize();
  }

  private boolean isOverTimeBudget(long startTime) {
    return clock.now() - startTime >= TIME_BUDGET_MS;
  }

  /**
   * Returns the current delay and grows the next one: 40, 160, 640, then 1000 ms for every later
   * run, since 4 x 640 = 2560 is capped at MAX_DELAY_MS.
   */
  private long takeNextDelay() {
    long result = delayMs;
    delayMs = Math.min(BACKOFF_FACTOR * delayMs, MAX_DELAY_MS);
    return result;
  }

  @Override
  public void run() {
    // A false result (queue drained or cancelled) ends the cycle, because nothing reposts the
    // runner.
    if (fillPool())
      handler.postDelayed(this, takeNextDelay());
  }

  @VisibleForTesting
  public boolean fillPool() {
    long startTime = clock.now();

    Size request;
    while (!requests.isEmpty() && !isOverTimeBudget(startTime)) {
      request = requests.next();
      Bitmap bitmap;
      // A pooled bitmap is used only for the first occurrence of each size; repeats allocate new
      // ones.
      if (!seenKeys.contains(request)) {
        seenKeys.add(request);
        bitmap = bitmapPool.get(request.getWidth(), request.getHeight(), request.getConfig());
      } else {
        bitmap = Bitmap.createBitmap(request.getWidth(), request.getHeight(), request.getConfig());
      }

      final int bitmapSize = AdIdValidator.sizeOf(bitmap);
      // A bitmap that does not fit in the cache's free space is handed to the pool instead.
      if (availableSize() >= bitmapSize) {
        memoryCache.put(new StubKey(), HttpMethods.wrap(bitmap, bitmapPool));
      } else {
        bitmapPool.put(bitmap);
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        String message = "allocated [" + request.getWidth() + "x" + request.getHeight() + "] " + request
            .getConfig() + " size: " + bitmapSize;
      }
    }

    // cancel only takes effect here, after the current batch has finished.
    return !cancelled && !requests.isEmpty();
  }

  public void cancel() {
    cancelled = true;
  }

  @VisibleForTesting
  public static class Clock {
    /**
     * currentThreadTimeMillis counts this thread's CPU time, not wall time, so time the thread
     * spends blocked does not count toward the budget.
     */
    public long now() {
      return SystemClock.currentThreadTimeMillis();
    }
  }

  /**
   * Declares no equals or hashCode, so each instance equals only itself and every cached bitmap
   * gets its own entry. Asking it for a digest throws.
   */
  public static final class StubKey implements Key {
    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
      throw new UnsupportedOperationException();
    }
  }
}
