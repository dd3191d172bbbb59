/*
 * A draggable floating view that follows the finger inside its parent, slides to the nearer left
 * or right edge on release, and reports a short, nearly still touch as a click. onTouchEvent
 * drives everything: down stops any running slide, recomputes the bounds and records the start;
 * move drags; up starts the slide and then runs the click test. The down, last, bound and animator
 * fields are shared by these steps, so move and up depend on a down having set them first.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;

/**
 * 悬浮窗
 */
public class FloatWindowView
        extends FrameLayout
{


    /**
     * Upper limit in milliseconds for a touch to count as a click.
     */
    private final long clickTimeout = 500L;

    private float  downRawX;
    private float  downRawY;
    private long   downTime;
    private float  lastRawX;
    private float  lastRawY;
    private int    maxX, maxY;
    private ValueAnimator             animator;
    private View.OnClickListener clickListener;


    public FloatWindowView( @NonNull Context context )
    {
        this( context, null );
    }

    public FloatWindowView( @NonNull Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        initView( context );
    }

    private void initView( Context context )
    {
        inflate( context, R.layout.layout_float_window, this );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        switch( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
                cancelAnimator();
                // Bounds are recomputed on every down, so changes in the parent's or this view's
                // size are picked up.
                updateBounds();
                // 记录点击位置和时间
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                moveWithTouch( event );//拖动
                break;

            case MotionEvent.ACTION_UP:
                snapToEdge();//吸附

                long duration = System.currentTimeMillis() - downTime;
                // A click needs at most 500 ms and at most 20 px per axis from the down point,
                // e.g. down (100,200) and up (115,190) after 300 ms counts; the slide has already
                // started either way.
                if( duration <= clickTimeout )
                {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    if( Math.abs( upX - downRawX ) <= 20 && Math.abs( upY - downRawY ) <= 20 )
                    {
                        if( clickListener != null )
                        {
                            clickListener.onClick( this );//click监听
                        }
                    }
                }
                break;
        }
        // Returning true takes the whole gesture, so move and up keep arriving after down.
        return true;
    }

    /**
     * 触摸拖动 实现悬浮窗移动（带边界限制）
     *
     * 被 onTouchEvent:+ ACTION_MOVE 调用
     */
    private void moveWithTouch( MotionEvent event )
    {
        float currentRawX = event.getRawX();
        float currentRawY = event.getRawY();
        // Deltas are taken from the previous event, not from the down point, so each move adds
        // only the new motion.
        float deltaX = currentRawX - lastRawX;
        float deltaY = currentRawY - lastRawY;

        float newX = getX() + deltaX;
        float newY = getY() + deltaY;

        // 边界约束
        if( newX < 0 )
        {
            newX = 0;
        }
        else if( newX > maxX )
        {
            newX = maxX;
        }
        if( newY < 0 )
        {
            newY = 0;
        }
        else if( newY > maxY )
        {
            newY = maxY;
        }

        setX( newX );
        setY( newY );

        lastRawX = currentRawX;
        lastRawY = currentRawY;
    }


    /**
     * 边缘吸附 实现悬浮窗松手后吸附到左右两侧
     *
     * 被 ACTION_UP 调用
     */
    private void snapToEdge()
    {
        float currentX = getX();
        //判断 目标X 是 左边界 0 还是 右边界
        //是否在可移动范围的左半边
        boolean isLeftHalf = currentX < maxX / 2.0F;
        // With maxX 880, x 300 is below 440 and gives targetX -300; x 600 gives 280, so the view
        // ends at 0 or at maxX.
        float targetX = isLeftHalf ? -currentX : maxX - currentX;
        //动画侧效果 切入边缘
        animator = ValueAnimator.ofFloat( 0, targetX );
        animator.setDuration( 300 );
        animator.addUpdateListener( animation -> onSnapUpdate( currentX, animation ) );
        animator.addListener( new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd( Animator animation )
            {
                cancelAnimator();
            }
        } );
        animator.start();
    }

    private void onSnapUpdate( float startX, ValueAnimator animation )
    {
        setX( startX + (float) animation.getAnimatedValue() );
    }

    /**
     * 取消animator
     */
    private void cancelAnimator()
    {
        // Listeners are removed before cancel, so cancelling fires no end callback back into this
        // method and leaves x where it stopped for the next drag.
        if( animator != null )
        {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 更新可移动的边界值
     */
    private void updateBounds()
    {
        // 获取父容器尺寸
        ViewGroup parent = (ViewGroup) getParent();
        // When detached, maxX and maxY keep their old values (0 at first), so clamping holds the
        // view at 0,0.
        if( parent != null )
        {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }


    // 设置点击监听器
    public void setClickListener( View.OnClickListener listener )
    {
        this.clickListener = listener;
    }


}
