/*
 * Lets the user drag the parent container sideways with a touch that starts at a raw X of at most
 * 800 px, then animates it to a resting position on release. onInterceptTouchEvent records where
 * the touch started and takes over moves that are mostly horizontal. onTouchEvent scrolls the
 * parent, tracks velocity and picks an animation on release. computeScroll applies each Scroller
 * step to the parent and notifies the listener when an animation flagged as open ends. The parent
 * and width are cached in onLayout, which must run before any touch arrives.
 */
package app.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 功能：侧滑layout
 */

public class SlidingLayout extends RelativeLayout {

    private int touchStartX, touchStartY;
    private int touchSlop;
    /**
     * Compared against raw screen X, so it is measured from the left screen edge, not from this
     * view.
     */
    private final int edgeThreshold = 800;
    //速度的极限
    private final int snapVelocity = 300;
    private int lastTouchX;
    private int velocityX;

    private Scroller mScroller;
    private boolean isDragging;
    private boolean isOpen;

    private ViewGroup parent;
    private int viewWidth;

    private int activePointerId;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;

    private SlidingListener listener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
        ViewConfiguration.get(context);
        // Caps the value computeCurrentVelocity can report.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * @return 是否消费事件
     * true:消费，不再父类继续传递该事件，不执行内部方法
     * false：不消费，由父类消费
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastTouchX is seeded here so that the first move's delta is measured from the
                // touch-down point.
                touchStartX = lastTouchX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //判断手指是否从边缘滑动
                if (touchStartX <= edgeThreshold) {
                    int offsetX = Math.abs((int) event.getRawX() - touchStartX);
                    int offsetY = Math.abs((int) event.getRawY() - touchStartY);

                    // With a touch slop of 16, a move of dx 20 and dy 5 is intercepted, while dx
                    // 20 and dy 20 is not. Once this returns true, the rest of the gesture goes to
                    // onTouchEvent.
                    if (offsetX > touchSlop
                            && offsetY < touchSlop) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // parent and viewWidth are refreshed only when the layout changes; the touch and animation
        // code read them without null checks.
        if (changed) {
            parent = (ViewGroup) getParent();
            viewWidth = getWidth();
            String larl="viewWidth:"+viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent( MotionEvent event) {
        // Gestures that start past the threshold get the default RelativeLayout handling.
        if (touchStartX <= edgeThreshold) {
            trackVelocity(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int curTouchX = (int) event.getRawX();

                    //处理滚动，parent相当于draw根控件
                    int distanceX = lastTouchX - curTouchX;

                    lastTouchX = curTouchX;

                    // isDragging latches true for the rest of the gesture and is cleared only on
                    // ACTION_UP.
                    if (Math.abs(curTouchX - touchStartX) > touchSlop
                            && Math.abs((int) event.getRawY() - touchStartY) < touchSlop) {
                        isDragging = true;
                    }
                    //只处理往右拉
                    if ((curTouchX - touchStartX < 0) || !isDragging) return true;
                    // Velocity is computed only on accepted moves; ACTION_UP reads the last value
                    // computed here.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parent.scrollBy(distanceX, 0);
                    break;
                case MotionEvent.ACTION_DOWN:
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                    isDragging = false;
                    // Only a rightward velocity above snapVelocity opens the panel.
                    velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                    //滚动速度大于一个极限值或scrollX位移大于一半则弹开
                    if (velocityX > snapVelocity) {

                        animateOpen();

                    } else {
                        // For a viewWidth of 1080, the parent must be scrolled to -540 or beyond.
                        if (parent.getScrollX() <= -viewWidth / 2) {

                            animateClose();

                        } else {

                            snapBack();
                        }
                    }
                    // The tracker is released after every release; trackVelocity obtains a fresh
                    // one on the next event.
                    recycleVelocityTracker();
                    break;
            }
            return true;
        }

        return super.onTouchEvent(event);
    }

    //手指放开，速度过大，开启收缩动画
    private void animateOpen() {
        // The target is always 1 - viewWidth. For a width of 1080 and scrollX -300, dx is -779 and
        // the scroll ends at -1079 after 200 ms.
        int dx = -(viewWidth + parent.getScrollX() - 1);

        if (mScroller != null) {

            mScroller.startScroll(parent.getScrollX(), 0, dx, 0, Math.abs(200));
            postInvalidate();
        }
        isOpen = true;
    }

    //手指放开，滚动位移大于一半，开启扩展动画
    private void animateClose() {
        int dx = -(viewWidth+parent.getScrollX()-1);

        if (mScroller != null) {

            // Same target as animateOpen, but the duration is |dx - 1| ms, so a dx of -779 runs
            // for 780 ms.
            mScroller.startScroll(parent.getScrollX(), 0, dx, 0, Math.abs(dx - 1));
            postInvalidate();
        }
        isOpen = true;
    }
    //回弹动画
    private void snapBack() {
        int dx =parent.getScrollX();

        if (mScroller != null) {

            // Returns scrollX to 0 over |scrollX| ms, for example 300 ms from -300.
            mScroller.startScroll(parent.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        isOpen = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The Scroller reports true while running and on its final step. Each frame scrolls the
        // parent and schedules another pass.
        if (mScroller.computeScrollOffset()) {
            parent.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            this.postInvalidate();

            // Fires on the frame where the scroller finishes, and only if the last animation
            // started set isOpen.
            if (mScroller.isFinished() && listener != null && isOpen) {

                listener.onSlidingFinished();
            }
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
    /**
     * Obtained lazily, so the first event of each gesture creates the tracker that ACTION_UP later
     * reads.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public void setOnSlidingListener(SlidingListener listener) {
        this.listener = listener;
    }

    public interface SlidingListener {

        void onSlidingFinished();
    }
}
