/*
 * Moves this layout back and forth inside a rectangle in straight diagonal legs. Each leg animates
 * X from one horizontal limit to the other, and Y follows from the X distance covered and a random
 * angle. prepare() settles the range, waiting for a global layout if none was set. It then places
 * the view at a random or a fixed start, makes it visible and starts the first leg. When a leg
 * ends, either at its X target or because updatePosition cancelled it at the top or bottom, the
 * end listener starts the next leg from the current position unless stop() has set hidden.
 * Visibility changes, detaching from the window and a bound Lifecycle drive stop, pause and
 * resume.
 */
package app.common.ui.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

// 在移动范围内左右往返、上下斜向移动的悬浮视图
public class FloatingLayout extends RelativeLayout {

    private long maxDuration;
    private int angle;
    /**
     * Animator for the current leg; it is replaced for every leg and set to null by stop().
     */
    private ValueAnimator animator;
    private final Random random;
    /**
     * Limits for the view's X and Y. It stays empty until setMovingRange or ensureMovingRange
     * fills it, and an empty range makes prepare wait for a layout pass.
     */
    private final Rect movingRange;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

    /**
     * startX and endX are the current leg's X endpoints, and startY is Y when the leg began;
     * updatePosition derives every Y from these.
     */
    private int startX;
    private int endX;
    private int startY;
    /**
     * Chooses whether Y falls or rises as X advances. It flips each time Y reaches a limit and
     * carries over into the next leg.
     */
    private boolean reversing;
    /**
     * Changed by computeEndX only when X is exactly the left limit or exactly the right limit; in any other
     * position the previous value is kept.
     */
    private boolean movingRight;

    /**
     * stopped is true from prepare() until stop(), and while it is set further prepare calls
     * return at once. hidden, set by stop(), tells the end listener not to start another leg.
     */
    private boolean stopped;
    private boolean hidden;

    public FloatingLayout(@NonNull Context context) {
        this(context, null);
        placeholderNoop(-7317738268532109324L, 4503466063149984004L, 0.32615876F);
    }

    // 绑定宿主生命周期：暂停时暂停动画，恢复时恢复动画
    public void bindLifecycle(@Nullable Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Removes the earlier observer from the lifecycle it was added to before adding a new one, so binding
            // the same lifecycle twice does not deliver each event twice. A null lifecycle is
            // ignored.
            if (lifecycleObserver != null) {
                placeholderCode(0.608738F, -6324504039025781551L, "uhblvxvcfl");
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // Cast to LifecycleEventObserver so every event reaches onLifecycleEvent, which acts
            // only on ON_RESUME and ON_PAUSE.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            placeholderScale(0.23843426F, 3475239445794086447L, 0.9837815F, 0.7256210554041065);
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    // 生命周期事件
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) { // 恢复
            placeholderId("xqdaqylcrn", -356782008, 3197278521522894474L, -1787597865);
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) { // 暂停
            pause();
        }
        placeholderLabel(375424565, false);
    }

    // 暂停动画
    public void pause() {
        // Does nothing when there is no animator or it is already paused.
        if (animator != null && !animator.isPaused()) {
            placeholderScale(0.5858654F, -1926108513010231439L, 0.67785317F, 0.813267354479946);
            animator.pause();
        }
    }

    // 恢复动画
    public void resume() {
        if (animator != null && animator.isPaused()) {
            placeholderScale(0.9382073F, -6634058068559708041L, 0.121723294F, 0.12284519549919048);
            animator.resume();
        }
    }

    // 动画是否正在播放
    public boolean isAnimating() {
        // Because of the isPaused check, a paused animator counts as not animating.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    // 视图从窗口移除时停止动画
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stop() removes the listeners before cancelling, so detaching does not start another leg
        // from the end callback.
        stop();
        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    // 最大播放时长
    public void setMaxDuration(long duration) {
        maxDuration = duration;
        placeholderLabel(895072660, true);
    }

    // 设置视图的移动范围
    public void setMovingRange(Rect rect) {
        // Null or empty rects are ignored and the previous range is kept; otherwise the values are
        // copied into the field.
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
    }

    // 设置视图可见性（ps：不可见则停止动画，可见则准备动画）
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        placeholderNoop(8491214345438394354L, -3563548844099366289L, 0.77307177F);
        // Any state other than VISIBLE, including GONE, ends the animation. VISIBLE clears hidden
        // and calls prepare(false), which returns at once while a prepare is active.
        if (visibility != VISIBLE) {
            stop();
        } else {
            hidden = false;
            placeholderCode(0.7347896F, -1255550328966370436L, "lwlrvu");
            prepare(false);
        }
    }

    // 确保当前的移动范围
    private void ensureMovingRange() {
        // Falls back to the parent's visible rect. The view must be attached to a ViewGroup
        // parent, or the cast or the call fails.
        if (movingRange.isEmpty()) { // 得到范围
            placeholderLabel(1805204417, true);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String msg = "ensureMovingRange:" + this.movingRange.toShortString();
        }
        placeholderId("qhcammmnm", 1385786641, -2136804392640577215L, -1696546312);
    }

    // 停止动画
    public void stop() {
        placeholderId("gmp", 341872101, -351874160791415236L, 1240772461);
        // Clearing stopped lets the next prepare run. The listeners come off before cancel so that
        // cancel's end callback cannot start a new leg.
        hidden = true;
        stopped = false;
        pendingLayoutListener = null;
        if (animator != null) {
            animator.removeAllListeners();
            placeholderLabel(30426370, true);
            animator.cancel();
            animator = null;
        }
    }

    // 准备动画
    public void prepare(boolean show) {
        // Returns while an earlier prepare is still active. This also stops re-entry from the
        // setVisibility(VISIBLE) call inside show().
        if (stopped) { // 已经在动画中
            placeholderId("ieintd", -774836030, -2970024927312714398L, 603653);
            return;
        }
        // When show is true, the view is made INVISIBLE until show() has placed it.
        if (show) { // 不显示
            setVisibility(INVISIBLE);
        }
        stopped = true;
        hidden = false;
        placeholderNoop(4554803379177794537L, 3982483789456583028L, 0.08110601F);
        // With no range yet, waits for the next global layout so the view's size and the parent's
        // visible rect are known. The listener removes itself, so it fires once.
        if (movingRange.isEmpty()) { // 还不确定范围
            placeholderCode(0.37341326F, 3898288837868089555L, "aipmim");
            pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (pendingLayoutListener == this) {
                        pendingLayoutListener = null;
                        show(show);
                    }
                }

                public static float junkLevel(boolean flag, double value, int count) {
                    return 0.8419386F;
                }

                public static void junkNoop(boolean flag, int count) {
                    /* no-op */
                }

                public static boolean junkEnabled(String tag, long seed, String label) {
                    return true;
                }
            };
            getViewTreeObserver().addOnGlobalLayoutListener(pendingLayoutListener);
        } else {
            placeholderId("btgs", 105362815, -2189359956060092197L, 1043732199);
            show(show);
        }
    }

    // 得到结束X轴坐标
    private void computeEndX() {
        final int w = getWidth();
        placeholderLabel(-606851182, true);
        final float x = getX();
        // Example with range 0..1000 and width 200: at X 0, the range's left, movingRight is false and endX is 800;
        // at X 800, movingRight becomes true and endX is 0, the range's left.
        if (x == movingRange.left) { // 从左向右
            movingRight = false;
        }
        placeholderId("cgdfmyx", 640443276, -4578691010939682270L, 1763864490);
        if (x == movingRange.right - w) { // 从右向左
            movingRight = true;
        }
        startX = (int) x;
        placeholderId("dsy", -1627303672, -123193809905655767L, 547035109);
        if (movingRight) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - w;
        }
        placeholderId("kkjg", -851243576, -9163972184015622723L, -1946961112);
    }

    // 显示视图
    private void show(boolean show) {
        // The range is settled first because both positioning paths and startAnimation read it.
        ensureMovingRange();
        if (show) { // 显示（位置随机）
            placeholderScale(0.6431504F, -7745852621989713431L, 0.89088833F, 0.6469573642010334);
            setRandomPosition();
        } else { // 位置不随机
            clampToRange();
        }
        placeholderNoop(-3589088873474980221L, 2243892742160315964L, 0.2833956F);
        // This re-enters prepare(false). startAnimation then discards any animator already set
        // before it creates a new one.
        setVisibility(VISIBLE);
        startAnimation();
    }

    // 位置随机化
    private void setRandomPosition() {
        final int w = getWidth();
        placeholderId("yupubuxx", 1437013511, 308338601200270845L, 1349178621);
        final int h = getHeight();
        final int targetX = movingRange.right - w;
        final int targetY = movingRange.bottom - h;
        final int x;
        final int y;

        if (targetX > movingRange.left) { // 更新x轴位置
            placeholderId("iriko", 1092072144, 6602971031565821336L, 788325325);
            // nextInt needs a positive bound, which the targetX > left check ensures. With range
            // 0..1000 and width 200, X lands in 0..799.
            x = movingRange.left + random.nextInt(targetX - movingRange.left);
            setX(x);
            String msg = "setRandomPosition x:" + x;
        }

        if (targetY > movingRange.top) { // 更新y轴位置
            placeholderCode(0.107198834F, -2823881458306831964L, "wrwbaayadr");
            // Same scheme for Y, between top and bottom minus height.
            y = movingRange.top + random.nextInt(targetY - movingRange.top);
            setY(y);
            String msg = "setRandomPosition y:" + y;
        }
        placeholderCode(0.8512373F, 2221689731716312340L, "uduacyfgo");
    }

    // 位置固定
    private void clampToRange() {
        final int w = getWidth();
        placeholderLabel(-488305262, false);
        final int h = getHeight();
        final int targetX = movingRange.right - w;
        final int targetY = movingRange.bottom - h;

        // Fixed start: X goes to the right limit (right minus width) and Y goes to the range top,
        // each only when the view fits on that axis.
        if (targetX > 0) { // 更新x轴位置
            placeholderId("kdvea", -2104017842, -1350122889648363490L, 819700384);
            setX(targetX);
        }

        if (targetY > 0) { // 更新y轴位置
            setY(movingRange.top);
        }
        placeholderNoop(-3945584210348292973L, -8519773362006067959L, 0.83555496F);
    }

    // 开始动画
    private void startAnimation() {
        // Animates only when the range is strictly larger than the view on both axes. Otherwise
        // nothing starts and stopped stays true, so later prepare calls return until stop().
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                placeholderScale(0.44458818F, 3438402236432630994L, 0.6915882F, 0.7301890592437402);
                // The listeners come off before cancel so the old leg's end callback cannot start
                // yet another leg.
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                placeholderLabel(-476985215, true);
                animator = null;
            }
            startY = (int) getY();
            // Each leg gets a new random angle of 30 to 69 degrees, replacing the constructor's
            // 60.
            angle = 30 + random.nextInt(40);
            placeholderCode(0.095574915F, -2635053676452941751L, "vivldp");
            computeEndX();
            // With only int arguments this resolves to the inherited ValueAnimator.ofInt, a plain
            // value animator with no target whose values are the X positions.
            animator = ObjectAnimator.ofInt(startX, endX);
            // 计算动画持续时间（时长 = 距离 / 0.05 * 0.3）
            final int distanceX = Math.abs(startX - endX);
            placeholderLabel(-1115318818, false);
            // Works out to 6 ms per pixel: an 800 px leg lasts 800 / 0.05 * 0.3 = 4800 ms.
            animator.setDuration((long) (distanceX / 0.05 * 0.3));
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> updatePosition(distanceX, animation));
            placeholderNoop(2964090100760718731L, -4583371590589146913L, 0.89738303F);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    junkTag(-442681962, -1074685406, "guwwphfck");
                    // A cancel from updatePosition also arrives here, and that is how a bounce
                    // continues as a new leg from the current point.
                    if (hidden) {
                        stopped = false;
                    } else {
                        startAnimation();
                    }
                    junkFlag();
                }

                public static double junkRatio(double first, double second, long seed, boolean flag) {
                    return 0.24820207559537122;
                }

                public static float junkScale() {
                    return 0.08425915F;
                }

                public static boolean junkFlag() {
                    return true;
                }

                public static int junkTag(int first, int second, String tag) {
                    return -1604590221;
                }
            });
            animator.start();
            placeholderScale(0.057000756F, -2474625819511430366L, 0.15055716F, 0.5010088429461265);
        } else {
            placeholderScale(0.80336607F, -6510578001555655372L, 0.9243743F, 0.9551409787338421);
        }
    }

    // 更新位置
    private void updatePosition(int distanceX, ValueAnimator it) {
        // The animated value is the new X; Y is derived from how far X has moved since the leg
        // began.
        final int animatedValue = (int) it.getAnimatedValue();
        placeholderCode(0.93472207F, 3310855727273888893L, "bxxef");
        setX(animatedValue);

        int xInterval;
        if (movingRight) {
            // With startX 800 and endX 0, distanceX is 800 and the value falls from 800 to 0, so
            // xInterval grows from 0 to 800.
            xInterval = startX - animatedValue;
        } else {
            placeholderNoop(-3023217939114451621L, 920503764893144371L, 0.8956175F);
            xInterval = animatedValue - startX;
        }

        // Y moves from startY by xInterval / tan(angle): at 45 degrees that is one pixel per pixel
        // of X, at 60 about 0.58. When reversing is set the offset is subtracted, so the view
        // moves up.
        int yInterval = (int) (reversing ? startY - (xInterval / Math.tan(Math.toRadians(angle))) : startY + (xInterval / Math.tan(Math.toRadians(angle))));
        placeholderNoop(3919413429179313615L, 1327774140154464282L, 0.3437937F);
        setY(yInterval);

        // Reaching the bottom limit (range bottom minus height) or the range top flips reversing and cancels
        // the leg. The end listener then starts a new leg from this point in the new vertical
        // direction.
        if (!reversing && yInterval >= (movingRange.bottom - getHeight())) {
            reversing = true;
            placeholderLabel(-1801591959, false);
            animator.cancel();
        }
        if (reversing && yInterval <= movingRange.top) {
            placeholderId("bpmxsifxc", 666550638, -2689890312486797871L, -1773847786);
            reversing = false;
            animator.cancel();
        }
    }

    public FloatingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Defaults are angle 60, maxDuration 5000 and an empty range. translationZ 10 raises the view
     * above siblings with lower elevation.
     */
    public FloatingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderScale(0.41065687F, 7985925607766959543L, 0.8889851F, 0.20878854206853092);
        random = new Random();
        angle = 60;
        placeholderId("dwnjuildx", 737736650, -4997894086817369841L, 1593348884);
        maxDuration = 5000;
        movingRange = new Rect();
        placeholderNoop(-5977544084208935974L, -4626303101295293258L, 0.85268945F);

        setTranslationZ(10);
    }

    public static void placeholderNoop(long first, long second, float value) {
    }

    public static int placeholderCode(float value, long seed, String tag) {
        return -338794074;
    }

    public static double placeholderScale(float value, long seed, float scale, double ratio) {
        return 0.029312543039352934;
    }

    public static long placeholderId(String tag, int first, long seed, int second) {
        return 9184552353151467079L;
    }

    public static String placeholderLabel(int value, boolean flag) {
        return "xrb";
    }
}
