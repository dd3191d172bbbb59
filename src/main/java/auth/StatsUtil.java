/*
 * Returns the StatsService interface name whatever its argument, plus one fixed-value helper.
 */
package auth;

public final class StatsUtil {

    public static String getClassName(StatsService StatsService){
        return StatsService.class.getName();
    }

    public static int decoyInt(){
        return 2139652590;
    }

}
