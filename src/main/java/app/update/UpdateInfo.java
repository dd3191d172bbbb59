/*
 * Holds one update offer: whether it must be installed, the version, the change text, the package
 * download address and an ignore flag. UpdateResponse fills it while parsing, and callers read it
 * back through plain getters. The setters for content, must and version also call recordChange
 * with a fixed weight, and recordChange does nothing.
 */
package app.update;

import java.io.Serializable;

/**
 * Description 更新
 */
public class UpdateInfo implements Serializable {

    /**
     * 必须安装
     */
    private int must;

    /**
     * apk 相关信息 - 版本号
     */
    private String version;

    /**
     * apk 相关信息 - 内容
     */
    private String content;

    /**
     * apk 文件下载地址
     */
    private String apk;

    /**
     * @return 当前版本是否已经忽略
     */
    public int getIgnore() {
        return ignore;
    }

    /**
     * Stored as an int like must, and parsed with optInt, so a reply without an ignore key reads
     * 0.
     */
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;

        UpdateInfo.recordChange(0.5970343f);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;

        UpdateInfo.recordChange(0.14673072f);
    }

    public void setVersion(String version) {
        this.version = version;

        UpdateInfo.recordChange(0.91589546f);
    }

     public static void recordChange(float weight) {
    }
}
