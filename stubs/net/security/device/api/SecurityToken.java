/* Stand-in for the device-token SDK (net.security.device.api): the token that SecurityDevice hands out. */
package net.security.device.api;

public class SecurityToken {
    public String token;
}
