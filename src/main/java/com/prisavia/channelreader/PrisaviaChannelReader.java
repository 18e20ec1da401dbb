package com.prisavia.channelreader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel payload that the packaging step writes into the APK signing block under
 * {@link PrisaviaApkUtil#APK_CHANNEL_BLOCK_ID}: a JSON object whose "channel" key is the channel
 * and whose other keys (for example app_id, tg_platform_id) are the extra info.
 */
final class PrisaviaChannelReader {
    private static final String CHANNEL_KEY = "channel";

    private PrisaviaChannelReader() {
    }

    /**
     * Null when the installed APK cannot be found or carries no channel payload.
     */
    static ChannelInfo getChannelInfo(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return get(new File(apkPath));
    }

    private static ChannelInfo get(File apkFile) {
        Map<String, String> result = getMap(apkFile);
        if (result == null) {
            return null;
        }
        String channel = result.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, result);
    }

    private static Map<String, String> getMap(File apkFile) {
        String raw = PayloadReader.getString(apkFile, PrisaviaApkUtil.APK_CHANNEL_BLOCK_ID);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(raw);
            Map<String, String> result = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, jsonObject.getString(key));
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getApkPath(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo == null ? null : applicationInfo.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
