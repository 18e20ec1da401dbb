/*
 * Runs start-up work by calling the package's ActivityManager.init() from a content provider's
 * onCreate, which Android calls during process start-up before Application.onCreate. The data
 * methods do nothing and return empty values.
 */
package com.prisavia.utils.initialization;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.prisavia.utils.android.ActivityManager;

/**
 * 自动初始化provider
 */
public class InitProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Android calls onCreate on the main thread, once for each provider instance.
        ActivityManager.init();

        return false;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
