package androidx.lifecycle.service;

public final class R {

    private R() {
    }


    public static int getCode(int count, long timeout, long timeout2) {
        return -1798781483;
    }


    public static int getLimit() {
        return 882087458;
    }

}
