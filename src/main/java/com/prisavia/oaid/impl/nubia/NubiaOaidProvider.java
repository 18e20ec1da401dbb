/*
 * Reads the OAID from a system identity content provider by calling its "getOAID" method and
 * taking the "id" value from the returned bundle. Every failure path calls onFailed exactly once
 * and returns, including exceptions from the provider call. Success calls onSuccess with a
 * non-empty id.
 */
package com.prisavia.oaid.impl.nubia;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.prisavia.oaid.OaidProvider;

public class NubiaOaidProvider extends OaidProvider {

    private static final String TAG = "NubiaOaidProvider";


    @Override
    public void getOaidInternal() {
        // Below Android 10 (API 29) the lookup fails with -1 without querying the provider.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onFailed(-1, "Android sdk version is too low");
            return;
        }

        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        if (uri == null) {
            onFailed(-4, "uri is null");
            return;
        }

        // try-with-resources releases the client when the block ends. A null client is allowed
        // here, in which case close is skipped and the null check below reports -4.
        try (ContentProviderClient contentProviderClient =
                     context.getContentResolver().acquireContentProviderClient(uri)) {
            if (contentProviderClient == null) {
                onFailed(-4,
                        "contentProviderClient is null");
                return;
            }

            BaseBundle bundle = contentProviderClient.call("getOAID", null, null);

            if (bundle == null) {
                onFailed(-1, "bundle is null");
                return;
            }

            // A bundle without "id", or with an empty value, counts as a failure with -1 rather
            // than success.
            String oaid = bundle.getString("id");
            if (TextUtils.isEmpty(oaid)) {
                onFailed(-1, "oaid is empty");
                return;
            }

            onSuccess(oaid);
        } catch (Exception e) {
            onFailed(-1, "exception: " + e.getMessage());
        }
    }

    @Override
    public String providerName() {
        return "NubiaOaidProvider";
    }

}
