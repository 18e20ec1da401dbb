/*
 * Supplies a certificate read from the app asset named by the package name plus ".cert.pem"; a
 * missing asset makes open throw to the caller.
 */
package com.prisavia.oaid.impl.msa;

import android.content.Context;

import java.io.InputStream;

final class AssetCertProvider extends ICertProvider {

    public AssetCertProvider() {}

    @Override
    public String getCertInternal(Context context) throws Exception {
        String assetFileName = context.getPackageName() + ".cert.pem";
        try (InputStream inputStream = context.getAssets().open(assetFileName)) {
            // The buffer is sized from available() and filled by one read, and an empty stream
            // yields null, which getCert counts as a failed attempt.
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.available() != 0) {
                int result = inputStream.read(buffer);
                if (result != -1) {
                    return new String(buffer);
                }
            }
        }
        return null;
    }

}
