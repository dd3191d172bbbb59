/*
 * Named service contract exposing SDK version, channel, configuration lookups, a limit, readiness
 * and a token.
 */
package auth;

public interface SdkService extends NamedService {

    @Override
    String getName();

    String getSdkVersion();

    String getChannel();

    boolean isEnabled();

    String getProperty(String msg);

    String getConfig(String network);

    int getLimit(int length);

    boolean isReady();

    String getToken();
}
