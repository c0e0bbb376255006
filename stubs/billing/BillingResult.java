// Stand-in for the billing library's result of a billing call (the store is not to be had here).
package billing;

public final class BillingResult {
    // 0 OK, 1 user cancelled, 2 service unavailable, 3 billing unavailable, 6 error
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
