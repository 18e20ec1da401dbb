/*
 * Reads the OAID from a vivo content provider and reports it in the same call. Three checks run in
 * order before the query: API level 28 or higher, the identifierid system property equal to "1",
 * and a parsed URI. The first row's "value" column is then taken as the ID. Setup gaps fail with
 * -4 and problems with the data fail with -1.
 */
package com.prisavia.oaid.impl.vivo;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.SystemPropsUtil;

import java.util.Objects;

public class VivoOaidProvider extends OaidProvider {
    private static final String TAG = "VivoOaidProvider";

    @Override
    public void getOaidInternal() {
        if (Build.VERSION.SDK_INT < 28) {
            onFailed(-4, "android sdk version is too low");
            return;
        }

        // SystemPropsUtil falls back to "0" when the property is unset or unreadable, so a device
        // without the property fails here as unsupported.
        if (!Objects.equals(SystemPropsUtil.get("persist.sys.identifierid.supported", "0"), "1")) {
            onFailed(-4, "identifierid not supported");
            return;
        }

        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        if (uri == null) {
            onFailed(-4, "uri is null");
            return;
        }

        // try-with-resources closes the cursor on every early return as well. Any exception from
        // the query or the reads falls to the -1 catch, with its message appended.
        try (Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null) {
                onFailed(-4, "cursor is null");
                return;
            }

            // Only the first row is read; moveToFirst returns false when there are zero rows.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex == -1) {
                    onFailed(-1, "oaid columnIndex is -1");
                    return;
                }

                String oaid = cursor.getString(columnIndex);
                if (TextUtils.isEmpty(oaid)) {
                    onFailed(-1, "oaid is empty");
                    return;
                }

                onSuccess(oaid);
            } else {
                onFailed(-1, "cursor is empty");
            }
        } catch (Exception e) {
            onFailed(-1, "exception: " + e.getMessage());
        }
    }

    @Override
    public String providerName() {
        return "VivoOaidProvider";
    }
}
