// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package session;

public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final Integer sessionTimeout;

    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount, Integer sessionTimeout) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.sessionTimeout = sessionTimeout;
    }
}
