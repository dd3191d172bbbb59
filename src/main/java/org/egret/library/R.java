package org.egret.library;

public final class R {

    private R() {}

    public static double xsif0()
    {
        return 0.2249070801154469;
    }
}
