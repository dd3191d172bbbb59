/*
 * Adapts a Drawable that is already decoded into the resource pipeline: decode ignores the
 * requested size and options and wraps the source as it is.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import load.DecodeOptions;
import load.ResourceDecoder;

import resource.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
            @NonNull DecodeOptions options) {
        return DrawableResource.of(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull DecodeOptions options) {
        // Every source is accepted, whatever the options.
        return true;
    }
}
