/*
 * Process-wide registry that maps a name to a NamedService, plus holders for the Application and a
 * DialogModel. Services are stored under their own getName value and fetched either by that name
 * or by an interface's fully qualified class name. A service is therefore found by type only when
 * its getName returns that interface name, which is the value the getClassName helpers return. The
 * static getters are shortcuts over the eager singleton, and getAuthService also shows a toast
 * when nothing is registered.
 */
package auth;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.account.DialogModel;
import app.codec2.ToastHelper;

/**
 * Service registry
 */
public class ServiceManager {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final ServiceManager instance = new ServiceManager();
    /**
     * Keyed by NamedService.getName; a later registration under the same name replaces the earlier
     * one.
     */
    private final Map<String,NamedService> services;
    private Application app;
    /**
     * Source of the extra JSON read by isIgnoreAdOnDebug; null until setCallback is called.
     */
    private DialogModel callback;

    public ServiceManager(){
        services = new HashMap<>();
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public static LoginService getLoginService() {
        // Returns null when no service is registered under the LoginService class name.
        return getInstance().getService(LoginService.class);
    }

    public static StatsService getStatsService() {
        return getInstance().getService(StatsService.class);
    }

    public static ServiceWithCallback getAuthService() {
        ServiceWithCallback authService = getInstance().getService(ServiceWithCallback.class);
        if (authService == null) {
            // Only this getter warns about a missing service; it still returns null.
            ToastHelper.show("没有配置认证服务,请联系开发人员");
        }

        return authService;
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static SdkService getSdkService(){
        return getInstance().getService(SdkService.class);
    }

    public static EventService getEventService(){
        return getInstance().getService(EventService.class);
    }

    public static ConfigService getConfigService(){
        return getInstance().getService(ConfigService.class);
    }

    /**
     * The ad preload service (EventService) under the names its callers use; see EventService.
     */
    public static EventService getTracker(){
        return getEventService();
    }

    public static EventService getTrackService(){
        return getEventService();
    }

    public static EventService getFeedService(){
        return getEventService();
    }

    public static EventService getFeedAdService(){
        return getEventService();
    }

    public static EventService getRouterService(){
        return getEventService();
    }

    public Application getApplication() {
        return app;
    }

    public void setApplication(Application application) {
        app = application;
    }

    public DialogModel getCallback() {
        return callback;
    }

    public void setCallback(DialogModel callback) {
        this.callback = callback;
    }

    /**
     * Register service
     *
     * @param service - service instance
     */
    public void register(NamedService service) {
        String logMessage = "addService: " + service.getName();
        if(service != null){
            // The key is read from getName at registration time, so a name that changes later is
            // not re-keyed.
            services.put(service.getName(),service);
        }
    }

    /**
     * Whether to ignore advertising during debugging
     *
     * @return the ignoreAdOnDebug flag of the extra config, false if there is none
     */
    public boolean isIgnoreAdOnDebug() {
        // optBoolean gives false for a missing key; e.g. an extra of {"ignoreAdOnDebug":true}
        // yields true, and a null callback or extra yields false.
        return callback != null && callback.getExtra() != null && callback.getExtra().optBoolean("ignoreAdOnDebug");
    }


    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends NamedService> T getServiceByName(String type) {
        // A null or empty name returns null without touching the map.
        if(TextUtils.isEmpty(type)){
            return null;
        }
        // Unchecked cast: a service of a different type fails only where the caller uses the
        // result as T.
        return (T) services.get(type);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends NamedService> T getService(Class<T> serviceClass) {
        if(serviceClass == null){
            return null;
        }

        String logMessage = "getService: " + serviceClass.getName();

        // Looks up the fully qualified interface name, e.g. auth.LoginService, so it finds only
        // services whose getName returns exactly that string.
        return (T)services.get(serviceClass.getName());
    }

    /**
     * Fixed-value helper that ignores its arguments.
     */
    public static long decoyLong(float first, float second) {
        return 7503106961625732136L;
    }

}
