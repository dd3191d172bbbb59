/*
 * Shows module pages with a tab bar that is inflated from a layout, and passes every page query
 * and selection call on to that tab bar. All constructors lead to the four-argument one, which
 * takes the TabManager instance and finds the tab bar, so both fields are set before any method
 * runs. load fills the tab bar from the manager's module list. findPositionByUrl and
 * getTmpPosByName build on the tab bar's module lookups and return -1 when nothing matches.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.core.R;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerView
        extends RelativeLayout
{

    private final ModuleTabBar tabBar;
    private final TabManager   manager;


    public PagerView( Context context )
    {
        this( context, null );
    }

    public PagerView( Context context, @Nullable AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public PagerView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        this( context, attrs, defStyleAttr, 0 );
    }

    public PagerView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        manager = TabManager.getInstance();
        // Inflating with this view as the parent attaches the layout's children here, which lets
        // findViewById on the next line find the tab bar.
        LayoutInflater.from( context )
                      .inflate( R.layout.qfq_pager, this );
        tabBar = findViewById( R.id.bottom_tab_view );
    }

    /**
     * 取得当前页展示的fragment pos
     */
    public int getCurPageIndex()
    {
        return tabBar.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener()
    {
        return tabBar.getOnTabSelectedListener();
    }

    /**
     * 取得页卡数量
     */
    public int getPageSize()
    {
        return tabBar.getTabSize();
    }

    /**
     * 设置当前页展示的页卡
     */
    public void setCurPage( int curPage )
    {
        tabBar.setCurPosition( curPage );

    }

    public void setOnTabSelectedListener(
            ModuleTabBar.OnTabSelectedListener mOnTabSelectedListener)
    {
        tabBar.setOnTabSelectedListener(mOnTabSelectedListener);
    }

    /**
     * 通过name 查找 fragment
     */
    public IQfqModule findModule( String tabName )
    {
        return tabBar.findModuleByName( tabName );
    }

    /**
     * 返回 url 以传入内容结尾的页面位置，找不到返回 -1
     */
    public int findPositionByUrl( String url )
    {
        // A null or empty query returns -1 at once; without this check an empty string would match
        // the first page that has a url, because endsWith("") is always true.
        if( TextUtils.isEmpty( url ) )
        {
            return -1;
        }

        int pageSize = getPageSize();
        //查找
        for( int i = 0; i < pageSize; i++ )
        {
            QfqModuleConfig config = getPageAt( i ).getConfig();
            // Pages with no url are skipped, so they never match.
            if( config != null && !TextUtils.isEmpty( config.getUrl() ) )
            {
                if( config.getUrl()
                          .endsWith( url ) )
                {
                    return i;
                }
            }
        }
        return -1;
    }


    public int getTmpPosByName( String tabName )
    {
        IQfqModule module = tabBar.findModuleByName( tabName );
        // Returns -1 both when no module has this name and when the module has no config, so
        // callers cannot tell the two cases apart.
        if( module != null )
        {
            if( module.getConfig() != null )
            {
                return module.getConfig()
                             .getTmpPos();
            }
        }
        return -1;
    }

    public IQfqModule getPageAt( int position )
    {
        return tabBar.getModule( position );

    }

    public void load( Context context )
    {
        manager.loadModules( context );
        final List<IQfqModule> list = manager.getModules();
        // With zero or one module there is nothing to switch between, so the bar is hidden and the
        // fragment container's padding is set to zero.
        if( list == null || list.size() <= 1 )
        {
            tabBar.setVisibility( GONE );
            //设置fragment 布局的底部距离
            findViewById( R.id.fragment_container ).setPadding( 0, 0, 0, 0 );
        }
        // setData runs in every case, so a hidden bar still gets the list that getPageAt and
        // findModule read.
        tabBar.setData( manager.getModules() );
    }
}
