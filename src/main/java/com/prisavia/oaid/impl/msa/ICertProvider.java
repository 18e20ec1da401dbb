package com.prisavia.oaid.impl.msa;

import android.content.Context;
import android.text.TextUtils;

/**
 * Base for certificate sources: subclasses implement getCertInternal, and the final getCert calls
 * it again and again until it returns non-empty text or the attempt budget set by retryTimes runs
 * out. A fresh instance starts its counter at zero.
 */
public abstract class ICertProvider {

    protected static final String LOCAL_CERT_FILE_NAME = "oaid.cert.pem";

    protected int currentTimes = 0;

    private boolean canRetry() {
        // Attempts run while the counter is at most retryTimes(), so 0 gives one attempt and 3
        // gives four.
        return currentTimes <= retryTimes();
    }

    private void increaseCurrentTimes() {
        currentTimes++;
    }

    public int retryTimes() {
        return 0;
    }

    public final String getCert(Context context) throws Exception {
        Exception exception = null;
        while (canRetry()) {
            try {
                String certInternal = getCertInternal(context);
                if (!TextUtils.isEmpty(certInternal)) {
                    return certInternal;
                }
            } catch (Exception e) {
                exception = e;
            }
            increaseCurrentTimes();
        }
        // If no attempt threw, every attempt returned empty text and a generic exception is
        // thrown; otherwise the last caught exception is rethrown, even when later attempts only
        // returned empty text.
        if (exception == null) {
            throw new Exception("getCert failed");
        } else {
            throw exception;
        }
    }

    public abstract String getCertInternal(Context context) throws Exception;

}
