package app.volley;

/**
 * One HTTP header, name and value; a response keeps these in arrival order, duplicates included.
 */
public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
