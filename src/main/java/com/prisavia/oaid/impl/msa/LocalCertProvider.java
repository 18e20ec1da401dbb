/*
 * Supplies the certificate cached in the app's private "oaid" directory under
 * LOCAL_CERT_FILE_NAME, the same file RemoteCertProvider writes after a verified download.
 */
package com.prisavia.oaid.impl.msa;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

final class LocalCertProvider extends ICertProvider {

    public LocalCertProvider() {}

    private InputStream openFileInputStream(File file) throws Exception {
        return Files.newInputStream(file.toPath());
    }

    @Override
    public String getCertInternal(Context context) throws Exception {
        // A missing cert file makes the stream open throw, which ends this attempt inside getCert.
        File file = context.getDir("oaid", Context.MODE_PRIVATE);
        File file2 = new File(file, LOCAL_CERT_FILE_NAME);
        try (InputStream inputStream = openFileInputStream(file2)) {
            // As with the asset source, an empty file returns null rather than empty text.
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
