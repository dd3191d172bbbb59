/*
 * Turns the requested bitmap sizes and their weights into a bitmap count per size, then starts a
 * PreFillRunner on the main thread to allocate them. A new preFill call cancels the previous
 * runner, which still finishes its current batch before it stops.
 */
package prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

import app.collection.AdIdValidator;

import bitmappool.BitmapPool;

import cache.MemoryCache;

import load.AdLoader;

public final class PreFillScheduler {
  private PreFillRunner current;

  private final MemoryCache memoryCache;
  private final BitmapPool bitmapPool;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final AdLoader config;

  public PreFillScheduler(MemoryCache cache, BitmapPool pool, AdLoader decodeFormat) {
    this.memoryCache = cache;
    this.bitmapPool = pool;
    this.config = decodeFormat;
  }

  private static int sizeOf(Size builder) {
    return AdIdValidator.sizeOf(builder.getWidth(), builder.getHeight(), builder.getConfig());
  }

  public void preFill(Size.Builder... bitmapAttrs) {
    if (current != null)
      current.cancel();

    Size[] sizes = new Size[bitmapAttrs.length];
    for (int i = 0; i < bitmapAttrs.length; i++) {
      Size.Builder builder = bitmapAttrs[i];
      // A size with no config gets one from the decode preference: ARGB_8888 only for
      // PREFER_ARGB_8888, and RGB_565 otherwise.
      if (builder.getConfig() == null) {
        builder.setConfig(
            config == AdLoader.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
      }
      sizes[i] = builder.build();
    }
    PreFillQueue allocationOrder = computeAllocationCounts(sizes);
    current = new PreFillRunner(bitmapPool, memoryCache, allocationOrder);
    handler.post(current);
  }

  @VisibleForTesting
  public PreFillQueue computeAllocationCounts(Size... attrs) {
    // The space to share out is the free memory cache plus the whole pool capacity.
    final long totalSize = memoryCache.maxSize() - memoryCache.currentSize() + bitmapPool.maxSize();
    int toFill = 0;
    for (Size attr : attrs) {
      toFill += attr.getCount();
    }
    // Space per unit of weight. Example: a totalSize of 10,000,000 with weights 1 and 3 gives
    // 2,500,000, so the weight-3 size gets 7,500,000; if sizeOf gives 40,000 for it, that is 187
    // bitmaps after integer division. If every weight is 0, each size gets 0 bitmaps, because 0
    // times the factor is NaN and rounds to 0.
    float scaleFactor = (float) totalSize / toFill;
    Map<Size, Integer> attrToCount = new HashMap<>();
    for (Size attr : attrs) {
      int bitmapsForAttr = Math.round(attr.getCount() * scaleFactor);
      int sizeInBytes = sizeOf(attr);
      // Equal Size entries share a map key, so a later one replaces an earlier one's count.
      attrToCount.put(attr, bitmapsForAttr / sizeInBytes);
    }
    return new PreFillQueue(attrToCount);
  }
}
