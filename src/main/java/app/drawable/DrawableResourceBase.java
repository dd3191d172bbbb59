/*
 * Holds a non-null Drawable for the resource pipeline, prepares its bitmap before drawing and
 * hands out copies through its constant state when one exists. Size, class and recycling come from
 * subclasses.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import resource.Recyclable;
import resource.Resource;

import app.collection.Preconditions;

import wrapper.DrawableWrapper;

public abstract class DrawableResourceBase<T extends Drawable> implements Resource<T>, Recyclable {
    /**
     * Subclasses read this field directly for size and class, while get() returns a copy of it
     * where possible.
     */
    public final T drawable;

    public DrawableResourceBase(T drawable) {
        this.drawable = (T) Preconditions.checkNotNull(drawable);
    }

    @Override
    public void prepareForDraw() {
        // Only drawables backed by a bitmap are prepared; other types are left untouched.
        if (this.drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
        } else if (this.drawable instanceof DrawableWrapper) {
            ((DrawableWrapper) this.drawable).getBitmap().prepareToDraw();
        }
    }

    // Returns a fresh copy when the drawable can be duplicated, otherwise the drawable itself
    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        // newDrawable gives a separate instance that shares the constant state, so changes to
        // bounds or alpha on the returned drawable do not reach the held one.
        return (T) constantState.newDrawable();
    }
}
