/*
 * Shows a native feed ad inside a frame whose content layout, ad code and flags come from XML
 * attributes. The constructor reads the attributes, inflates the given layout (the large-picture
 * ad layout when none is given), sets the padding
 * and, unless auto-load is off, calls showAd. showAd checks an authorization flag and a live
 * Activity, then posts to the main image view so that loadNativeAd passes its laid-out width and
 * height to AdLoadHelper. Loader callbacks go to the listener set through setListener, and an
 * error hides the whole view. setLayoutParams forces horizontal centring when that attribute is
 * on, and onDraw clears any background.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.loader.AdLoadHelper;
import app.base.BaseApplication;
import app.sdk.core.R;

import ad.qfq.QfqFeedAdapter;

import app.ads5.ScreenUtil;

import ads.UpdateManager;

public class QfqNativeFeedAdView
        extends FrameLayout
{


    /**
     * Final and read only from attributes, defaulting to true, so centring cannot be switched at
     * runtime.
     */
    private final boolean centerHorizontal;
    private       String  adCode;
    private       boolean ignoreAppOpen;
    private       boolean autoCache;
    /**
     * Used twice: inflated into this frame in the constructor and passed to the loader in
     * loadNativeAd.
     */
    private       int     layoutId;
    private       boolean removeIfClicked;

    private QfqFeedAdapter adListener;

    public QfqNativeFeedAdView( @NonNull Context context )
    {
        this( context, null );
    }

    public QfqNativeFeedAdView( @NonNull Context context, @Nullable AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public QfqNativeFeedAdView( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        TypedArray ta = context.obtainStyledAttributes( attrs, R.styleable.QfqNativeFeedAdView );
        centerHorizontal = ta.getBoolean( R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true );

        adCode = ta.getString( R.styleable.QfqNativeFeedAdView_qfq_native_ad_code );
        ignoreAppOpen = ta.getBoolean( R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false );
        // Without an android:padding attribute the default is 5dp converted to pixels, so the view
        // still gets a 5dp inset on each side.
        int paddingValue = ta.getDimensionPixelSize( R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dpToPx( context,
                5.0F ) );
        boolean autoLoad = ta.getBoolean( R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true );
        autoCache = ta.getBoolean( R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true );

        layoutId = ta.getResourceId( R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic );
        removeIfClicked = ta.getBoolean( R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false );
        // Every value is read before recycle, because the TypedArray must not be used after it.
        ta.recycle();

        LayoutInflater.from( context )
                      .inflate( layoutId, this );
        // A positive value is applied to all four sides; an explicit zero goes to the else branch,
        // which gives both opposite sides the larger of the two, e.g. start 4 and end 10 become 10
        // and 10.
        if( paddingValue > 0 )
        {
            setPadding( paddingValue, paddingValue, paddingValue, paddingValue );
        }
        else
        {
            int paddingHorizontal = Math.max( getPaddingStart(), getPaddingEnd() );
            int paddingVertical = Math.max( getPaddingTop(), getPaddingBottom() );
            setPadding( paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical );
        }

        // Auto-load is read only here; callers that turn it off must call showAd themselves, for
        // example after setAdCode.
        if( autoLoad )
        {
            showAd();
        }
    }

    public void showAd()
    {
        // When ignoreAppOpen is true the popup service is not queried; otherwise getScale's result
        // decides whether loading goes on.
        boolean authorized = ignoreAppOpen || UpdateManager.getPopupService()
                                                                                .getScale();
        if( !authorized )
        {
            return;
        }
        // Only an Activity context can load; any other context gives null and the method does
        // nothing.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if( activity != null && !activity.isDestroyed() && !activity.isFinishing() )
        {
            // GONE becomes INVISIBLE so the view takes part in layout again and the image can get
            // a size, while staying hidden.
            if( getVisibility() == GONE )
            {
                setVisibility( INVISIBLE );
            }
            // The inflated layout must contain an ImageView carrying this tag string, because its
            // size sets the requested ad dimensions.
            ImageView imageView = findViewWithTag( BaseApplication.instance.getResources()
                                                                          .getString( R.string.qfq_tag_gm_native_mainImage ) );
            // post runs the load after the pending layout pass, so getWidth and getHeight give
            // laid-out sizes instead of 0.
            imageView.post( () -> loadNativeAd( activity, imageView ) );//拿到后 执行加载原生广告
        }
    }

    /**
     * 加载原生广告
     */
    private void loadNativeAd( Activity activity, ImageView imageView )
    {
        AdLoadHelper.loadFeedAdInternal( activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(),
                adCode, new QfqFeedAdapter()
                {
                    @Override
                    public void onAdError( int errorCode, String error )
                    {
                        String.format( "errorCode: %d, error:%s", errorCode, error );
                        // On any error the view is hidden so an empty ad slot takes no space.
                        setVisibility( View.GONE );//异常情况隐藏
                        if( adListener != null )
                        {
                            adListener.onAdError( errorCode, error );
                        }
                    }

                    @Override
                    public void onAdShow()
                    {
                        // Each callback reads adListener when it fires, so a listener set after
                        // showAd still receives later events.
                        if( adListener != null )
                        {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void notifyFeed()
                    {
                        if( adListener != null )
                        {
                            adListener.notifyFeed();
                        }
                    }
                } );
    }

    /**
     * 设置listener
     */
    public void setListener( QfqFeedAdapter adListener )
    {
        this.adListener = adListener;
    }


    public void setAdCode( String adCode )
    {
        // Only stores the code; it takes effect the next time showAd runs.
        this.adCode = adCode;

    }

    @Override
    public void setLayoutParams( ViewGroup.LayoutParams params )
    {
        // The gravity or rule is written into params before super stores them, so the parent lays
        // the view out centred.
        if( centerHorizontal )
        {
            applyCenterGravity( params );
        }
        super.setLayoutParams( params );
    }

    /**
     * 重置边对齐参数 gravity
     *
     * @param params 布局参数
     */
    private void applyCenterGravity( ViewGroup.LayoutParams params )
    {
        // LayoutParams of any other type pass through unchanged.
        if( params instanceof LinearLayout.LayoutParams )
        {
            LinearLayout.LayoutParams lp = ( (LinearLayout.LayoutParams) params );
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }
        else if( params instanceof RelativeLayout.LayoutParams )
        {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            lp.addRule( RelativeLayout.CENTER_HORIZONTAL );
        }
        else if( params instanceof FrameLayout.LayoutParams )
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }


    @Override
    public void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        // The check runs on every draw, so a background set later is also removed on the next
        // draw.
        if( getBackground() != null )
        {
            setBackground( null );//清除背景
        }
    }


}
