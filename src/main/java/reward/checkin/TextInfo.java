/*
 * Title and description pair, set through the two-argument constructor or the setters; the
 * no-argument constructor leaves both null.
 */
package reward.checkin;

public class TextInfo {
    private String title, desc;


    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TextInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public TextInfo() {
    }
}
