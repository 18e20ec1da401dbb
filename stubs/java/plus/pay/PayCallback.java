// Stand-in for the AgilePay SDK's (plus.pay) result callback: the SDK is not served by Maven Central, so
// this file carries only what the app calls. See AgilePay.java.
package plus.pay;

/** Receives the outcome of one payment: Alipay's resultStatus ("9000" paid, "6001" cancelled, ...) and memo. */
public interface PayCallback {
    void onResult(String resultStatus, String memo);
}
