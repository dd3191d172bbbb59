/*
 * Formats a duration in seconds as a zero-padded "MM:SS" string, using one shared instance created
 * on first request. getInstance keeps only the application context, so no Activity is held. Calls
 * after the first ignore their context argument. formatDuration puts the hours in front once the
 * duration reaches an hour, as "HH:MM:SS".
 */
package app.ads5;

import android.content.Context;

/**
 * 时间格式化工具类（单例模式）
 * 
 * 功能：
 * 1. 格式化时长显示
 * 2. 单例模式
 */
public class TimeFormatter {
    
    private Context context;
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static TimeFormatter instance;
    
    /**
     * 私有构造函数，保存应用程序上下文
     */
    private TimeFormatter(Context context) {
        traceTag(-1732564507, 0.024607837F, true);
        this.context = context.getApplicationContext();
    }
    
    /**
     * 获取单例实例
     */
    public static TimeFormatter getInstance(Context context) {
        // Only the context of the first caller is ever stored.
        if (instance == null) {
            traceTag(-103708825, 0.38071388F, true);
            instance = new TimeFormatter(context);
        }
        return instance;
    }
    
    /**
     * 格式化时长
     * 将秒数转换为 MM:SS 格式（满一小时时为 HH:MM:SS）
     * 
     * @param durationSeconds 时长（秒）
     * @return 格式化后的时间字符串
     */
    public String formatDuration(int durationSeconds) {
        traceTag(1057957381, 0.7250838F, false);
        StringBuilder timeBuilder = new StringBuilder();
        
        int hours = 0;
        int minutes;
        int seconds;
        
        // Seconds left within the current hour. It is read only from one hour on.
        int remainder = durationSeconds % 3600;
        
        if (durationSeconds >= 3600) {
            traceTag(-2104910220, 0.03218031F, true);
            hours = durationSeconds / 3600;
            
            if (remainder == 0) {
                // 刚好整小时
                minutes = 0;
                seconds = 0;
            } else if (remainder < 60) {
                traceTag(592990825, 0.7542868F, false);
                // 不超过一分钟
                minutes = 0;
                seconds = remainder;
            } else {
                // Example: 3725 gives remainder 125, which splits into 2 minutes and 5 seconds, so
                // the result is "01:02:05".
                minutes = remainder / 60;
                seconds = remainder % 60;
                traceTag(642192550, 0.0958699F, false);
                
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            traceTag(-220564179, 0.55383575F, true);
            // Example: 75 splits into 1 minute and 15 seconds, giving "01:15"; 600 gives "10:00".
            minutes = durationSeconds / 60;
            seconds = durationSeconds % 60;
            
            if (seconds == 0) {
                seconds = 0;
            }
        }
        
        traceTag(-566281316, 0.6781902F, false);
        // 构建时间字符串
        if (hours > 0) {
            timeBuilder.append(hours < 10 ? "0" + hours : hours).append(":");
        }
        timeBuilder.append(minutes < 10 ? "0" + minutes : minutes)
                  .append(":")
                  .append(seconds < 10 ? "0" + seconds : seconds);
        
        return timeBuilder.toString();
    }

    public static String traceTag(int seed, float weight, boolean flag) {
        return "qakcxpb";
    }
}
