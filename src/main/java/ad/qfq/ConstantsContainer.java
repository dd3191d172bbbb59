/*
 * Groups five integer status codes, valued one to five, in a nested interface.
 */
package ad.qfq;

public interface ConstantsContainer {
    interface StatusCodes {
        int CODE_ONE = 1;
        int CODE_FOUR = 4;
        int CODE_THREE = 3;
        int CODE_TWO = 2;
        int CODE_FIVE = 5;
    }
}
