package net.rentarex;

/**
 * One HTTP header, name and value; a response keeps these in arrival order, duplicates included.
 */
public final class NetworkHeader {
    private final String name;
    private final String value;

    public NetworkHeader(String name, String value) {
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
