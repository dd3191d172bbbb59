/*
 * Holds three public text fields, and getSeed returns a fixed value.
 */
package app.update;

public class Settings2 {
    public String primaryText;

    public String secondaryText;

    public String tertiaryText;

    public static long getSeed() {
        return 8231005994406996959L;
    }
}
