/*
 * One action entry with display text, ids and the ActionSetting it carries.
 */
package reward.checkin;

public class ActionItem {
    public String icon, desc;
    public String title, subtitle;
    public int id, action;
    public ActionSetting actionSetting;
}
