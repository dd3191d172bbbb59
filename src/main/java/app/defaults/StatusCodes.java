/*
 * Two short state codes: on is 1 and off is 2.
 */
package app.defaults;

public interface StatusCodes {

    short STATE_ON = 0x0001;

    short STATE_OFF = 0x0002;
}
