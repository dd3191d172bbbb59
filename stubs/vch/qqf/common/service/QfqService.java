/*
 * Stand-in for the vendor SDK's service registry (vch.qqf.common, published nowhere), written
 * from its callers: one process-wide instance keeps the SDK info and the services added to it.
 */
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

public final class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqNetworkService> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /** May be null until the app sets it. */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /** Registers the service under its name; a later one of the same name replaces it. */
    public void addService(IQfqNetworkService service) {
        if (service != null) {
            services.put(service.getName(), service);
        }
    }
}
