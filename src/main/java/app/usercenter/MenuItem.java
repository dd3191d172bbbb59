/*
 * Plain holder for one menu row: title, a key used for lookup and de-duplication, a drawable icon
 * id, and an optional subtitle left null by the short constructor.
 */
package app.usercenter;

public class MenuItem {
    public String title;
    public String key;
    public int icon;
    public String subtitle;

    public MenuItem(String title, String key, int icon) {
        this.title = title;
        this.key = key;
        this.icon = icon;
    }

    public MenuItem(String title, String key, int icon, String subtitle) {
        this.title = title;
        this.key = key;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
