/*
 * Runs one of two deferred jobs, fixed by the constructor used. The value-ref constructor sets
 * kind 0, which passes the two referenced elements, the flag and a sink to RefDispatcher.dispatch.
 * The payment constructor sets kind 1, which runs an H5 payment for a URL and hands the result to
 * a callback. The shared Object fields hold different types for each kind.
 */
package unnamed;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public final class PayRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final boolean flag;
    public final Object target;
    public final Object value;

    public PayRunnable(PayTask payTask, String url, boolean flag, H5PayCallback h5PayCallback) {
        this.kind = 1;
        this.target = payTask;
        this.value = url;
        this.flag = flag;
        this.callback = h5PayCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ValueRef source = (ValueRef) this.value;
                ValueRef destination = (ValueRef) this.callback;
                DispatchSink sink = (DispatchSink) this.target;
                RefDispatcher.dispatch(source.element, destination.element, this.flag, sink, false);
                break;
            default:
                String url = (String) this.value;
                PayTask payTask = (PayTask) this.target;
                // The payment call runs on whichever thread executes run, and the callback
                // receives the result model on that same thread.
                PayResultModel h5Pay = payTask.h5Pay(new PayBizContext(PayTask.a(payTask), url, "payInterceptorWithUrl"), url, this.flag);
                String resultCode = h5Pay.resultCode;
                ((H5PayCallback) this.callback).onPayResult(h5Pay);
                break;
        }
    }

    public PayRunnable(ValueRef source, ValueRef destination, boolean flag, DispatchSink sink) {
        this.kind = 0;
        this.value = source;
        this.callback = destination;
        this.flag = flag;
        this.target = sink;
    }
}
