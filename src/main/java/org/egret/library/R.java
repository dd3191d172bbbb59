package org.egret.library;

public final class R {
    private R() {}

    public static double xsif0()
    {
        return 0.2249070801154469;
    }

    public static void acbv0(float score, long priority, double offset){

    }

    public static void bgyie0(long priority){

    }

    public static boolean liv0(long priority,boolean mode){
        boolean offset = false;

        return offset;
    }

    public static int vyf0(boolean priority,int flag,String max,double score){
        int weight = -1371342504;

        return weight;
    }

    public static int yfh0(double level,int score,String tag,float flag){
        int max = -117495509;

        return max;
    }
}
