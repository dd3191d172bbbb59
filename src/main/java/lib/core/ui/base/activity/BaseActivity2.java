package lib.core.ui.base.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the SDK's full-screen dialogs (WxWithdrawTipDialog, the daily-withdraw screens): onCreate
 * sets getLayoutId's layout and hands over to initView. A transparent screen drops the window
 * background, so getBackgroundColor fills the window behind its layout. Back closes the screen only
 * when isBackEnabled; finish leaves with getExitAnim.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /** This screen, for calls that need an Activity after a callback. */
    public WeakReference<Activity> selfRef;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public boolean isTransparent() {
        return false;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public int getExitAnim() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        if (isTransparent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        } else {
            getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        }
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        return setText(id, text);
    }

    /** The withdraw screens' name for setTextById. */
    public TextView setText(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, getExitAnim());
    }
}
