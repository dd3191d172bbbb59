/*
 * Five byte status constants, numbered zero through four in order.
 */
package app.util2;

/**
 * 状态码常量定义
 */
public interface StatusCodes {
    byte STATUS_ZERO = 0;
    byte STATUS_ONE = 1;
    byte STATUS_TWO = 2;
    byte STATUS_THREE = 3;
    byte STATUS_FOUR = 4;
}
