/*
 * A view whose corners are rounded by a RoundedCornerHelper (app.common.ui.widget.rounded).
 */
package roundcorner;

public interface RoundedCornerView {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
