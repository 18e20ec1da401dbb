// Stand-in for the AgilePay SDK (plus.pay), which Maven Central does not serve. It launches no payment app:
// every payment answers "6001" (cancelled by the user), so nothing is ever paid through it. Only a test's own
// call to answerNextWith(...) makes the next payment answer otherwise; the order still counts as paid only
// when the app-API server says so.
package plus.pay;

import android.app.Activity;

import plus.pay.alipay.AlipayInfo;

public final class AgilePay {
    /** Alipay's resultStatus for a payment the user cancelled. */
    public static final String RESULT_CANCELLED = "6001";

    private static String nextStatus;
    private static String nextMemo;
    private static String lastContent;

    private AgilePay() {
    }

    /** Pays the Alipay order in {@code info}; the callback runs before this returns. */
    public static void pay(AlipayInfo info, Activity activity, PayCallback callback) {
        String status;
        String memo;
        synchronized (AgilePay.class) {
            lastContent = info.getContent();
            status = nextStatus != null ? nextStatus : RESULT_CANCELLED;
            memo = nextStatus != null ? nextMemo : "用户取消";
            nextStatus = null;
            nextMemo = null;
        }
        callback.onResult(status, memo);
    }

    /** For tests: the next pay() answers with this resultStatus and memo instead of cancelled. */
    public static synchronized void answerNextWith(String resultStatus, String memo) {
        nextStatus = resultStatus;
        nextMemo = memo;
    }

    /** For tests: the order string of the last pay() call. */
    public static synchronized String lastContent() {
        return lastContent;
    }
}
