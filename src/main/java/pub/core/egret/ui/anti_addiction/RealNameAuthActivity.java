/*
 * Collects a real name and an 18-character Chinese ID card number, checks them locally and then
 * posts them to the server. onSubmitClicked checks the name length, then validateIdCard checks the
 * birth-date part, its ranges and the final check character. Along the way validateIdCard calls
 * updateAdultStatus, which sets isAdult from the birth date. submitIdentity sends both values; on
 * a true "result" a minor is sent to AntiAddictionActivity with type 0, while an adult gets a
 * toast, and the screen finishes in both cases. Back is swallowed, so submitting successfully is
 * the only way out; verifier is attached in initView and detached in onDestroy.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.HttpRequest;

import annotation.AttributeAnnotation;

import app.ads5.WindowInsetsAdjuster;
import app.ads5.ToastUtils2;

import auth.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 实名登记页面
 */
public class RealNameAuthActivity extends BaseActivity {
    /**
     * Set in initView and detached in onDestroy; the null check there covers a destroy that
     * happens before initView ran.
     */
    private WindowInsetsAdjuster verifier;
    private final int[] checkCodes;

    private final int[] checkWeights;

    private final String idCardPattern;

    {
        trace();
        // Indexed by the weighted digit sum modulo 11; the values are stored as char codes so the
        // last character can be compared with them directly, e.g. a remainder of 2 requires 'X'.
        checkCodes = new int[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        // One weight per digit for the first 17 positions, indexed by the character position i in
        // validateIdCard.
        checkWeights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        idCardPattern = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    }

    /**
     * Written only by updateAdultStatus during validation and read through isAdultOf in the server
     * callback; it is false until a birth date has been parsed.
     */
    private boolean isAdult;

    public RealNameAuthActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 拦截返回
    }

    /**
     * Returning true for KEYCODE_BACK consumes it so the screen can't be left before submitting.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordStep(0.18097015182648857, 441988629, 2976216415534131942L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // The adjuster is attached to the activity from the base class's weakSelf reference and
        // must be detached in onDestroy.
        verifier = WindowInsetsAdjuster.attach(weakSelf.get());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onSubmitClicked);
    }

    /**
     * Both fields are trimmed first; the name must be 1 to 10 characters long, and only then is
     * the ID card checked.
     */
    private void onSubmitClicked() {
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();
        trace();
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastUtils2.showToast(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }
        recordStep(0.4549267628828193, -1236270945, -8259303735998104412L);
        // Besides validating, this call sets isAdult, so submitIdentity always works with the age
        // from the ID just entered.
        if (!validateIdCard(idCard)) {
            ToastUtils2.showToast(getApplicationContext(), "身份证校验不通过");
            return;
        }
        recordStep(0.7437733509299214, -550160679, 6701503406780672043L);
        submitIdentity(name, idCard);
    }

    /**
     * Static accessor that the anonymous callback in submitIdentity uses to read isAdult.
     */
    public static boolean isAdultOf(RealNameAuthActivity mRealNameAuthActivity) {
        return mRealNameAuthActivity.isAdult;
    }

    /**
     * Checks run in this order: exact length 18, digits in positions 6–13, year between 1900 and
     * the current year, month 1–12, day 1–31, a real calendar date via updateAdultStatus, and
     * finally the check character.
     */
    private boolean validateIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }

        // 出生日期部分须为数字
        if (!TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            return false;
        }

        String yearStr = idCard.substring(6, 10);
        trace();
        int year = Integer.parseInt(yearStr);
        Calendar cal = Calendar.getInstance();
        if (year < 1900 || year > cal.get(Calendar.YEAR)) {
            return false;
        }

        String monthStr = idCard.substring(10, 12);
        trace();
        // The same variable is reused for the day below, so after that line it holds the day, not
        // the month.
        int mouth = Integer.parseInt(monthStr);
        if (mouth < 1 || mouth > 12) {
            return false;
        }

        String dateStr = idCard.substring(12, 14);
        trace();
        mouth = Integer.parseInt(dateStr);
        if (mouth < 1 || mouth > 31) {
            return false;
        }

        // Day 1–31 alone accepts a 30th of February; the non-lenient parse in updateAdultStatus
        // rejects such dates and sets isAdult for valid ones.
        if (!updateAdultStatus(yearStr + monthStr + dateStr)) {
            return false;
        }

        // Upper-casing lets a lowercase trailing 'x' pass the 'X' checks below.
        idCard = idCard.toUpperCase();

        char[] charArray = idCard.toCharArray();
        trace();
        int idCardBitSum = 0;
        // Each of the first 17 characters must be a digit and adds digit × weight; a final 'X'
        // ends the loop early, while a final digit is checked but not added to the sum.
        for (int i = 0; i < charArray.length; i++) {
            if (i == charArray.length - 1 && charArray[i] == 'X') {
                break;
            }
            recordStep(0.13943376780035555, 302538395, -8916163257010891718L);

            if (!(charArray[i] >= '0' && charArray[i] <= '9')) {
                return false;
            }

            if (i < charArray.length - 1) {
                recordStep(0.5422253276998811, -474881242, 3828282487031909991L);
                idCardBitSum += (charArray[i] - '0') * checkWeights[i];
            }
        }
        trace();
        // For example, a weighted sum of 167 gives 167 % 11 = 2, so the last character must be
        // 'X'.
        return charArray[charArray.length - 1] == checkCodes[idCardBitSum % 11];
    }

    /**
     * Posts idCard and name to the identity endpoint through the stats service; the outcome is
     * handled only in the callbacks below.
     */
    private void submitIdentity(String name, String idCard) {
        HttpRequest request = HttpRequest.create(ServiceManager.getLoginService().getStatsService(), "game/set-member-identity/set-member-identity");
        recordStep(0.01623799574644158, 1065056767, -6452519272230355324L);
        request.addParam("idCard", idCard)
                .addParam("name", name)
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        resultCode(false);
                        ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "验证异常,请重试" : msg);
                    }

                    @Override
                    public void onModel(JSONObject model) {
                        super.onModel(model);
                        // Success needs a non-null model whose "result" is true; a missing key
                        // counts as false and falls into the retry toast.
                        if (model != null && model.optBoolean("result")) {
                            // 未成年时跳转防沉迷提示页面
                            if (!isAdultOf(RealNameAuthActivity.this)) {
                                touchTimestamp(6270945521528244920L);
                                AntiAddictionActivity.launchWithType(RealNameAuthActivity.this.weakSelf.get(), 0);
                                AntiAddictionManager.getInstance().registerLifecycleObserver(false);
                            } else {
                                ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), "您已完成实名登记");
                            }
                            // Runs after the notice is launched, so for a minor only the
                            // AntiAddictionActivity stays on screen.
                            RealNameAuthActivity.this.finish();
                        } else {
                            computeRatio(0.6068329747626358, 0.11140442F);
                            ToastUtils2.showToast(RealNameAuthActivity.this.getApplicationContext(), "验证异常,请重试");
                        }

                    }

                    // These static helpers return constants and have no side effects, so the calls
                    // to them in this callback do not change its behaviour.
                    public static boolean matchesInput(String input, double threshold, boolean strict) {
                        return true;
                    }

                    public static double computeRatio(double value, float threshold) {
                        return 0.031241928024551502;
                    }

                    public static String formatMessage(boolean verbose, long timestamp) {
                        return "hoolmtmg";
                    }

                    public static double touchTimestamp(long timestamp) {
                        return 0.28311611008397664;
                    }

                    public static int resultCode(boolean flag) {
                        return 511715526;
                    }
                });
        trace();
    }


    /**
     * Returns false for null input, input that isn't 8 characters after trimming, or a date the
     * strict parser rejects, and in those cases leaves isAdult unchanged.
     */
    private boolean updateAdultStatus(String data) {
        if (data == null) {
            recordStep(0.271560804893866, 1516806276, -7940436300487912976L);
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        if (data.trim().length() != dateFormat.toPattern().length()) {
            trace();
            return false;
        }

        // With lenient parsing off, impossible dates such as a month 13 or day 31 of a 30-day
        // month throw ParseException instead of rolling into the next month.
        dateFormat.setLenient(false);

        try {
            recordStep(0.7771453577484124, 453475090, 2550641787072593056L);
            Date date = dateFormat.parse(data.trim());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The threshold is midnight on the 18th birthday: a person born in year Y counts as an
            // adult from midnight on the same month and day in year Y+18.
            calendar.add(Calendar.YEAR, 18);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            trace();
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // Compared against the device clock in milliseconds, so the result depends on the
            // device time and its default time zone.
            isAdult = System.currentTimeMillis() >= calendar.getTimeInMillis();
        } catch (ParseException pe) {
            return false;
        }

        recordStep(0.9186280290135451, -1693586600, -6321792508082347283L);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (verifier != null) {
            verifier.detach();
        }
        recordStep(0.4651239351253038, -548759216, -1624892378913029473L);
    }

    /**
     * Returns a constant and changes nothing, so calls to it can be moved or removed without
     * affecting validation.
     */
    public static int trace() {
        return -962462685;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long recordStep(double value, int count, long timestamp) {
        return 7247667533525654655L;
    }

}
