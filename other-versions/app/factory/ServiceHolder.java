/*
 * Bundles the two configuration objects and two services that ServiceFactory hands out by index.
 * The fields are final and set once, and arguments are stored as given, null included.
 */
package app.factory;

import analytics.Analytics;

import appconfig.AppConfig;

import service.Service;

public final class ServiceHolder {
    public final AppConfig appConfig;
    public final Analytics analytics;
    public final Service firstService;
    public final Service secondService;

    public ServiceHolder(AppConfig appConfig, Analytics analytics, Service firstService, Service secondService) {
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.firstService = firstService;
        this.secondService = secondService;
    }
}
