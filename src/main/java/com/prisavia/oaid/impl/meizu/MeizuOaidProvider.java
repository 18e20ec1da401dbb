/*
 * Reads the OAID from a content provider on the device. getOaidInternal checks that the provider's
 * authority resolves, queries it with "oaid" as the selection argument, and takes the "value"
 * column of the first row. Setup failures (null URI or authority, unresolved provider, null
 * cursor) report -4. An empty cursor, a missing column, an empty value or an exception report -1.
 */
package com.prisavia.oaid.impl.meizu;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.prisavia.oaid.OaidProvider;

public class MeizuOaidProvider extends OaidProvider {

    @Override
    public void getOaidInternal() {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        if (uri == null) {
            onFailed(-4, "uri is null");
            return;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            onFailed(-4, "uri.authority is null");
            return;
        }
        // Resolving the authority before the query lets an absent provider fail early with its own
        // message.
        ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            onFailed(-4, "providerInfo is null");
            return;
        }
        // Try-with-resources closes the cursor on every path, including each early return below.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null)) {
            if (cursor == null) {
                onFailed(-4, "cursor is null");
                return;
            }

            if (!cursor.moveToFirst()) {
                onFailed(-1, "cursor is empty");
                return;
            }

            // getColumnIndex returns -1 when the provider's row has no "value" column.
            int oaidColumnIndex = cursor.getColumnIndex("value");
            if (oaidColumnIndex == -1) {
                onFailed(-1, "oaid columnIndex is -1");
                return;
            }

            String oaid = cursor.getString(oaidColumnIndex);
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
        return "MeizuOaidProvider";
    }
}
