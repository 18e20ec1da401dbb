// Stand-in for the AgilePay SDK's (plus.pay) Alipay order holder: the SDK is not served by Maven Central, so
// this file carries only what the app calls. See plus/pay/AgilePay.java.
package plus.pay.alipay;

/** The Alipay order string of one payment. */
public class AlipayInfo {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
