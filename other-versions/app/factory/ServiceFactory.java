/*
 * Serves one of several objects from get(), chosen by the index fixed at construction. Index 0
 * gives the PerfConfig singleton, 1 and 2 the AppConfig and Analytics in the shared ServiceHolder,
 * 3 its firstService, and 4 and 5 the Firebase Performance RemoteConfigManager and SessionManager
 * singletons. Any other index gives the holder's secondService. Each value passes through
 * ProvidedValue.checkNotNull before it is returned. The holder is read on every call, so one
 * ServiceHolder can back several factories that differ only by index.
 */
package app.factory;

import analytics.Analytics;

import appconfig.AppConfig;

import checks.ProvidedValue;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import perfconfig.PerfConfig;

import provider.ValueProvider;

import service.Service;

public final class ServiceFactory implements ValueProvider {

    public final ServiceHolder holder;

    @Override
    public final Object get() {
        Service service;
        // The singletons for indexes 0, 4 and 5 are fetched through getInstance on each call and
        // are not cached in this object.
        switch (index) {
            case 0:
                PerfConfig perfConfig = PerfConfig.getInstance();
                ProvidedValue.checkNotNull(perfConfig);
                return perfConfig;
            case 1:
                AppConfig appConfig = holder.appConfig;
                ProvidedValue.checkNotNull(appConfig);
                return appConfig;
            case 2:
                Analytics analytics = holder.analytics;
                ProvidedValue.checkNotNull(analytics);
                return analytics;
            case 3:
                // index 3 gives the first service, any other index the second one
                switch (index) {
                    case 3:
                        service = holder.firstService;
                        ProvidedValue.checkNotNull(service);
                        break;
                    default:
                        service = holder.secondService;
                        ProvidedValue.checkNotNull(service);
                        break;
                }
                return service;
            case 4:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                ProvidedValue.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                SessionManager sessionManager = SessionManager.getInstance();
                ProvidedValue.checkNotNull(sessionManager);
                return sessionManager;
            default:
                // Reached for indexes below 0 or above 5. The index cannot be 3 here, so the inner
                // switch always takes secondService: index 6 and index -1 both return it.
                switch (index) {
                    case 3:
                        service = holder.firstService;
                        ProvidedValue.checkNotNull(service);
                        break;
                    default:
                        service = holder.secondService;
                        ProvidedValue.checkNotNull(service);
                        break;
                }
                return service;
        }
    }

    public final int index;

    public ServiceFactory(ServiceHolder serviceHolder, int index) {
        this.index = index;
        this.holder = serviceHolder;
    }
}
