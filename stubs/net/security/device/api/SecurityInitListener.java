/* Stand-in for the device-token SDK (net.security.device.api): told the result code of SecurityDevice.init. */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
