/*
 * Pairs an int seconds value with a list of install records, as public fields with no logic.
 */
package app.install.model;

import java.util.List;

public class WakeUpConfig {

    public int awakenSeconds;

    public List<AppInstallRecord> list;


    public static float constantScale(int lesStr) {
        return 0.5671636F;
    }
}
