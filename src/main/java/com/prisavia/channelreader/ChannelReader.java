/*
 * Resolves the app's distribution channel and two integer extras, app id and platform id, and
 * keeps what it reads in static fields. getChannel loads ChannelInfo through PrisaviaChannelReader
 * the first time it is needed, then reads the tg_platform_id extra. For ids 100 and 102 it first
 * tries reading the channel straight from the APK file: for 100 the signing block value and then
 * the zip comment, for 102 ApkFileChannelReader. If that gives nothing, it falls back to the
 * ChannelInfo channel and then DEFAULT_CHANNEL. The defaults are read on every call, so
 * default4Test changes them even after loading.
 */
package com.prisavia.channelreader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public class ChannelReader {

    /**
     * Set once the first load has run, so a null ChannelInfo result is never fetched again.
     */
    private static boolean initDone;
    private static ChannelInfo channelInfo;

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_TG_PLATFORM_ID = "tg_platform_id";

    /**
     * Returned by getChannel when no source gives a non-empty channel.
     */
    private static String DEFAULT_CHANNEL = "AZ";


    /**
     * Returned when the extra is missing or not an integer; with 0, getChannel skips both platform
     * branches unless ChannelInfo says otherwise.
     */
    private static int DEFAULT_APP_ID = 0;
    private static int DEFAULT_TG_PLATFORM_ID = 0;

    private ChannelReader() {
    }

    public static void default4Test(String channel, int app_id, int tg_platform_id) {
        DEFAULT_CHANNEL = channel;
        DEFAULT_APP_ID = app_id;
        DEFAULT_TG_PLATFORM_ID = tg_platform_id;
    }

    private static void init(Context context) {
        if (initDone) {
            return;
        }
        channelInfo = PrisaviaChannelReader.getChannelInfo(context);
        initDone = true;
    }

    /**
     * With platform id 102 and an empty value from getKSChannel, the result comes from
     * ChannelInfo, or "AZ" if that is missing or empty.
     */
    public static String getChannel(Context context) {
        if (channelInfo == null) {
            init(context);
        }
        // getTgPlatformId goes through getExtraInfo, which needs the ChannelInfo loaded just
        // above.
        int tgPlatformId = getTgPlatformId(context);
        if (tgPlatformId == 100) {
            String channel = getTencentChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } else if (tgPlatformId == 102) {
            String channel = getKSChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        }

        //取渠道信息中的渠道
        if (channelInfo == null) {
            return DEFAULT_CHANNEL;
        }
        if (TextUtils.isEmpty(channelInfo.getChannel())) {
            return DEFAULT_CHANNEL;
        }

        return channelInfo.getChannel();
    }

    /**
     * Returns null when ChannelInfo could not be loaded, has no extras map, or has no entry for
     * the key.
     */
    public static String getExtraInfo(Context context, String key) {
        if (channelInfo == null) {
            init(context);
        }

        if (channelInfo == null) {
            return null;
        }
        Map<String, String> extraInfo = channelInfo.getExtraInfo();
        if (extraInfo == null) {
            return null;
        }
        return extraInfo.get(key);
    }

    private static String getKSChannel(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The flag is set before the read, so the file is read at most once per process, even when
        // the read throws.
        if (!KsChannelCache.initialized) {
            KsChannelCache.initialized = true;
            try {
                ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                KsChannelCache.channel =
                        ApkFileChannelReader.readChannel(new File(applicationInfo.sourceDir));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Null becomes "", so the caller's isEmpty check falls through to ChannelInfo.
        return KsChannelCache.channel == null ? "" : KsChannelCache.channel;
    }

    private static String getTencentChannel(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Only a non-null result stays cached; if both steps find nothing, the next call reads the
        // file again.
        if (TencentChannelCache.channel == null) {
            String apkPath = null;
            try {
                //sourceDir是source directory的缩写，就是apk
                ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                if (applicationInfo != null) {
                    apkPath = applicationInfo.sourceDir;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // A null sourceDir becomes an empty path, which fails the exists and isFile check, so
            // step1 is skipped.
            File apkFile = new File(apkPath == null ? "" : apkPath);
            System.out.println("try to read channel info from apk : " + apkFile.getAbsolutePath());

            // step1: 尝试根据 key 去 apkSigningBlock map中取相应的二进制数据，正常结果跳转step3，异常继续
            String channel = null;
            if (apkFile.exists() && apkFile.isFile()) {
                Map map;
                try {
                    map = ApkSigningBlockReader.findIdValues(ApkSigningBlockReader.findApkSigningBlock(apkFile));
                } catch (IOException e) {
                    e.printStackTrace();
                    map = null;
                } catch (MissingApkSignatureBlockException e) {
                    System.out.println("APK : " + apkFile.getAbsolutePath() + " not have apk signature block");
                    map = null;
                }
                System.out.println("getByteBufferValueById , destApk " + apkFile.getAbsolutePath()
                        + " IdValueMap = " + map);
                ByteBuffer buffer;
                if (map != null) {
                    // The map is raw, so the value found under this fixed id is cast to a
                    // ByteBuffer.
                    buffer = (ByteBuffer) map.get(-2012129793);
                } else {
                    buffer = null;
                }
                System.out.println("getByteValueById , id = -2012129793 , value = " + buffer);
                byte[] bytes;
                if (buffer != null) {
                    // Copies only the readable window, position to limit, shifted by arrayOffset,
                    // because the buffer may share a larger backing array; with offset 8, position
                    // 0 and limit 5 it copies array[8..13). This needs an array-backed buffer.
                    byte[] array = buffer.array();
                    bytes = Arrays.copyOfRange(array, buffer.position() + buffer.arrayOffset(),
                            buffer.limit() + buffer.arrayOffset());
                } else {
                    bytes = null;
                }
                try {
                    // An empty value counts as absent, so step2 still runs.
                    if (bytes != null && bytes.length > 0) {
                        channel = new String(bytes, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    channel = null;
                }
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = " + channel);
            if (channel == null) {
                // step2: 尝试从 Zip Comment 部分取出渠道号
                String zipApkPath = null;
                try {
                    ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                    if (applicationInfo != null) {
                        zipApkPath = applicationInfo.sourceDir;
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                File zipApkFile = new File(zipApkPath == null ? "" : zipApkPath);
                String commentChannel = null;
                // Any Exception here leaves commentChannel null, which is then cached as null.
                try {
                    commentChannel = ZipCommentReader.readChannel(zipApkFile);
                } catch (Exception e) {
                    System.out.println("APK : " + zipApkFile.getAbsolutePath()
                            + " not have channel info from Zip Comment");
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = " + commentChannel);
                channel = commentChannel;
            }

            TencentChannelCache.channel = channel;
        }
        return TencentChannelCache.channel;
    }


    /**
     * The extra "102" gives 102; "abc" throws NumberFormatException, which is caught and gives the
     * default.
     */
    public static int getTgPlatformId(Context context) {
        String extraInfo = ChannelReader.getExtraInfo(context, KEY_TG_PLATFORM_ID);
        try {
            if (extraInfo == null) {
                return DEFAULT_TG_PLATFORM_ID;
            }
            return Integer.parseInt(extraInfo);
        } catch (Exception e) {
            return DEFAULT_TG_PLATFORM_ID;
        }
    }
    /**
     * Parsed the same way as getTgPlatformId, with DEFAULT_APP_ID for a missing or non-numeric
     * app_id.
     */
    public static int getAppId(Context context) {
        String extraInfo = ChannelReader.getExtraInfo(context, KEY_APP_ID);
        try {
            if (extraInfo == null) {
                return DEFAULT_APP_ID;
            }
            return Integer.parseInt(extraInfo);
        } catch (Exception e) {
            return DEFAULT_APP_ID;
        }
    }
}
