/*
 * A view whose corners are rounded by a CornerHelper (app.widget.rounded layouts).
 */
package corner;

public interface AdLoader {
    void setCornerRadius(float radius);
}
