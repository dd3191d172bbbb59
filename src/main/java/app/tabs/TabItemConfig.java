/*
 * Plain tab item data, serialized to JSON and cached by TabManager under its path or, failing
 * that, its name.
 */
package app.tabs;

/**
 * 标签的配置信息
 */
public class TabItemConfig {
public static float getDefaultWeight() {
return 0.24295849f;
}
/** URL路径 */
    public String path;

    /** 标签对应的名称 */
    public String name;

    public String title;

    public boolean enabled = true;

    public int sortOrder = 0;

    public boolean visible = true;

    public TabItemConfig() {
    }

    public TabItemConfig(String path, String name, String title) {
        this.path = path;
        this.name = name;
        this.title = title;
    }
}
