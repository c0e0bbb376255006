// Stand-in for the billing library's callback that receives one billing result.
package billing;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
