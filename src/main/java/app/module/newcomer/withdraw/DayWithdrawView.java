/*
 * Renders one day's tile in a daily withdrawal strip from a WithdrawInfo state code. setDayState
 * is the only entry point: it picks a layout, inflates it into this FrameLayout, then calls
 * showPass, showCurrent or showNext. Each of these sets the background drawable and recolours
 * child views found by id. Past days show a claimed or missed icon, today's claimable day shows
 * the coin amount, and upcoming days show viewcoin.
 */
package app.module.newcomer.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.newcomer.R;

import java.math.BigDecimal;

import app.withdraw2.WithdrawInfo;

public class DayWithdrawView extends FrameLayout {
    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only this setter tolerates a missing view. The title, amount and unit setters do not check
     * for null, so the inflated layout must contain those ids.
     */
    private void setDescTv(@ColorInt int color) {
        TextView descTv = findViewById(R.id.tv_desc);
        if (descTv != null) {
            descTv.setTextColor(color);
        }
    }

    private void setAmount(String amount, @ColorInt int color) {
        TextView infoTv = findViewById(R.id.tv_info);
        infoTv.setText(amount);
        infoTv.setTextColor(color);
        TextView unitTv = findViewById(R.id.tv_unit);
        unitTv.setTextColor(color);
        unitTv.setText("元");
    }

    private void showCurrent(String day, String amount) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        setTitle(day, Color.WHITE);
        setAmount(amount, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void showNext(String day, String amount) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        setTitle(day, 0xFFA0703E);
        setAmount(amount, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    private void setTitle(String day, @ColorInt int color) {
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(day);
        titleTv.setTextColor(color);
    }

    /**
     * isMiss picks the missed icon over the claimed one, and the icon is made visible explicitly.
     */
    private void showPass(String day, boolean isMiss) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        setTitle(day, Color.WHITE);
        ImageView stateTv = findViewById(R.id.iv_state);
        int res = isMiss ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get;
        stateTv.setImageResource(res);
        stateTv.setVisibility(VISIBLE);
    }

    /**
     * Codes 1 and 2 are past days, 3 is the claimable state, and any other code is drawn as an
     * upcoming day. The layout is inflated before the show method runs because those methods look
     * up their children by id.
     */
    public void setDayState(boolean today, String day, WithdrawInfo withdrawInfo) {
        switch (withdrawInfo.alipayEveryDayWithdrawEnum) {
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showPass(day, false);
                break;
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showPass(day, true);
                break;
            case 3:
                // A code-3 day that is not today gets the upcoming-day layout and shows viewcoin
                // rather than coin.
                int layoutId = today ? R.layout.pub_newcomer_4_view_day_withdraw_day : R.layout.pub_newcomer_4_view_day_withdraw_day7;
                LayoutInflater.from(getContext()).inflate(layoutId, this);
                if (today) {
                    // stripTrailingZeros then toPlainString trims needless decimals without
                    // exponent notation. For example, 1.50 shows as 1.5, and 100 stays 100 rather
                    // than 1E+2.
                    showCurrent("可领取", BigDecimal.valueOf(withdrawInfo.coin).stripTrailingZeros().toPlainString());
                } else {
                    showNext(day, String.valueOf(withdrawInfo.viewcoin));
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                showNext(day, String.valueOf(withdrawInfo.viewcoin));
                break;
        }
    }
}
