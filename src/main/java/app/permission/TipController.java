/*
 * Declares six distinct state codes from 0 to 5, a setter for the state and a report call carrying
 * a code, channel and platform code.
 */
package app.permission;

public interface TipController {
    public static final int STATE_DISMISSED = 1;
    public static final int STATE_DONE = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 3;
    public static final int STATE_SHOWING = 2;

    void report(String code, String channel, String platformCode);

    void setState(int state);
}
