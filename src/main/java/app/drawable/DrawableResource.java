/*
 * Wraps a plain Drawable as a Resource, with a rough byte-size estimate and no cleanup work.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resource.Resource;

public final class DrawableResource extends DrawableResourceBase<Drawable> {
    private DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> of(@Nullable Drawable drawable) {
        // A null drawable yields null rather than a resource.
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @Override
    public int getSize() {
        // Assumes four bytes per pixel of intrinsic size, so 100x50 gives 20000. The floor of 1
        // covers a zero or negative product, such as when a drawable reports -1 for one dimension.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public void recycle() {
    }
}
