/*
 * Fetches the update configuration, decides whether it describes a newer version, and downloads,
 * verifies and launches installation of the APK it points to. checkUpdate turns the "app_update"
 * config into an UpdateInfoImpl carrying url and md5. requestUpdate accepts only such an instance
 * and runs downloadApk on the shared executor. downloadApk reuses one DownloadTask per url-and-md5
 * pair; each task first looks for an already verified APK, otherwise downloads to a temp file,
 * checks its MD5 and copies it into the APK directory. Registered listeners receive progress,
 * success and failure, and a success also stores the new version for isNewVersionLaunch.
 */
package com.prisavia.update.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.config.PrisaviaConfig;
import com.prisavia.config.ConfigCallback;
import com.prisavia.crypto.HASH;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.update.PrisaviaUpdate;
import com.prisavia.update.UpdateInfo;
import com.prisavia.update.dto.AppUpdateConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc: 应用更新管理实现类
 *     <p>
 * </pre>
 */
public class AppUpdateClient {
    private static final String TAG = "PrisaviaUpdate";
    private static final String SP_NAME = "prisavia_update";
    private static final String KEY_UPDATE_VERSION = "update_version";
    private static final String CONFIG_KEY_UPDATE = "app_update";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * client.
     */
    private static volatile AppUpdateClient instance;
    private final Gson gson = new Gson();
    /**
     * Keyed by the hash built in downloadApk; entries are never removed, so each task and its
     * SUCCESS or FAILED state live as long as the client.
     */
    private final Map<String, DownloadTask> downloadTaskMap = new HashMap<>(5);
    /**
     * Guarded by its own monitor in register, unregister and every notify method.
     */
    private final List<PrisaviaUpdate.UpdateListener> updateListeners = new ArrayList<>(5);
    /**
     * Holds only KEY_UPDATE_VERSION, the version recorded after a successful download.
     */
    private final SharedPreferences kvStore;

    private AppUpdateClient() {
        // PrisaviaCentralParams must already hold a context when getInstance is first called.
        kvStore = PrisaviaCentralParams.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void downloadApk(UpdateInfoImpl updateInfo) {
        String taskKey;
        try {
            // The key is the MD5 of url concatenated with md5, so requesting the same package
            // twice reaches the same task and its cached APK; a hashing failure is reported to
            // listeners instead of downloading.
            taskKey = HASH.hashStr("MD5", updateInfo.url + updateInfo.md5, StandardCharsets.UTF_8);
        } catch (Exception e) {
            notifyUpdateFailed(updateInfo, e);
            return;
        }
        DownloadTask task;
        if (downloadTaskMap.containsKey(taskKey)) {
            task = downloadTaskMap.get(taskKey);
        } else {
            task = null;
        }
        // A task is created and stored only on the first request for this key; later requests call
        // start on the existing one.
        if (task == null) {
            task = new DownloadTask(taskKey, updateInfo);
            downloadTaskMap.put(taskKey, task);
        }
        // start runs synchronously on the calling executor thread, including the whole download.
        task.start();
    }

    private Uri getFileUriFromV4FileProvider(Context context, File file) {
        try {
            // Looks up the support-library FileProvider by class name; any failure, including the
            // class being absent, yields null.
            return (Uri) Class.forName("android.support.v4.content.FileProvider")
                    .getMethod("getUriForFile", Context.class, String.class, File.class)
                    .invoke(null, context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return null;
        }
    }

    private Uri getFileUriFromXFileProvider(Context context, File file) {
        try {
            // Both lookups use the authority packageName + ".fileprovider", which must match a
            // provider declared by the app; getUriForFile throws for a file outside its configured
            // paths, which turns into null here.
            return (Uri) FileProvider.class
                    .getMethod(
                            "getUriForFile",
                            Context.class, String.class, File.class
                    )
                    .invoke(
                            null, context, context.getPackageName() + ".fileprovider", file
                    );
        } catch (Exception e) {
            return null;
        }
    }

    public static AppUpdateClient getInstance() {
        // The unsynchronized read skips locking once the instance exists; the second check inside
        // the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (PrisaviaNetworkClient.class) {
                if (instance == null) {
                    instance = new AppUpdateClient();
                }
            }
        }
        return instance;
    }

    private Uri getUriForFile(Context context, File file) {
        // androidx is tried first; the support-library variant runs only when it returns null.
        Uri uri = getFileUriFromXFileProvider(context, file);
        if (uri == null) {
            // fall back to the support library FileProvider
            uri = getFileUriFromV4FileProvider(context, file);
        }
        return uri;
    }

    private void installApk(File apk) {
        // Returns silently; onDownloadSuccess still notifies success afterwards.
        if (apk == null || !apk.exists()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is required when starting an activity from a non-Activity context, and the
            // read grant lets the installer open the content URI from the FileProvider.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(
                    getUriForFile(PrisaviaCentralParams.getContext(), apk),
                    "application/vnd.android.package-archive"
            );
            PrisaviaCentralParams.getContext().startActivity(intent);
        } catch (Exception e) {
            // Launch failures are only logged and never reach listeners.
            PrisaviaLog.e(TAG, "install apk failed", e);
        }
    }

    private void notifyUpdateFailed(UpdateInfo updateInfo, Throwable error) {
        synchronized (updateListeners) {
            // Iterating a copy lets a listener unregister itself during the callback (re-entering
            // this monitor on the same thread) without disturbing the loop; callbacks run while
            // the lock is held, on the thread that reports.
            for (PrisaviaUpdate.UpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onFailed(updateInfo, error);
            }
        }
    }

    private void notifyUpdateProgress(UpdateInfo updateInfo, float progress) {
        synchronized (updateListeners) {
            for (PrisaviaUpdate.UpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onDownloadProgress(updateInfo, progress);
            }
        }
    }

    private void notifyUpdateSuccess(UpdateInfoImpl updateInfo, File apk) {
        synchronized (updateListeners) {
            for (PrisaviaUpdate.UpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onSuccess(updateInfo, apk);
            }
        }
    }

    public void checkUpdate(PrisaviaUpdate.CheckUpdateCallback callback) {
        PrisaviaConfig.getInstance().fetchConfig(CONFIG_KEY_UPDATE, new ConfigCallback() {
            @Override
            public void onSuccess(JSONObject config) {
                UpdateInfoImpl updateInfo = new UpdateInfoImpl();
                // Starts unavailable so a null config or a Gson parse failure still delivers a "no
                // update" result; only a failed fetch reaches onError.
                updateInfo.updateAvailable = false;
                try {
                    AppUpdateConfig cfg = gson.fromJson(config.toString(), AppUpdateConfig.class);
                    parseUpdateInfo(updateInfo, cfg);
                } catch (Exception e) {
                    PrisaviaLog.e(TAG, "parse update info failed", e);
                }
                // callback must be non-null; PrisaviaUpdate.checkUpdate always passes its own
                // wrapper.
                callback.onResult(updateInfo);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onError(new Exception("fetch config failed, code = " + code + ", msg = " + message));
            }

            // Compares dotted numeric versions segment by segment: current "1.2.3" and new "v1.3"
            // become "1.2.3" and "1.3", equal at 1, then 3 > 2 gives true.
            private boolean isNewVersion(String newVersion) {
                String currentVersion = PrisaviaCompliance.getDevices().getVersionName();
                if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
                    return false;
                }
                // Only a lowercase leading "v" is stripped, and only from the remote version.
                if (newVersion.startsWith("v")) {
                    newVersion = newVersion.substring(1);
                }
                try {
                    String[] currentVs = currentVersion.split("\\.");
                    String[] newVs = newVersion.split("\\.");
                    for (int i = 0; i < Math.max(currentVs.length, newVs.length); i++) {
                        int currentVC = i < currentVs.length ? Integer.parseInt(currentVs[i]) : 0;
                        int newVC;
                        if (i < newVs.length) {
                            newVC = Integer.parseInt(newVs[i]);
                        } else {
                            // A missing remote segment counts as -1 but a missing local one as 0,
                            // so current "1.2.0" vs new "1.2" ends 0 > -1, not newer, while
                            // current "1.2" vs new "1.2.1" ends 1 > 0, newer.
                            newVC = -1;
                        }
                        if (newVC > currentVC) {
                            return true;
                        } else if (newVC < currentVC) {
                            return false;
                        }
                    }
                } catch (Exception ignore) {
                    // a malformed version is treated as not newer
                }
                // All segments equal means the same version, which is not newer.
                return false;
            }

            private void parseUpdateInfo(UpdateInfoImpl updateInfo, AppUpdateConfig config) {
                if (config == null) {
                    return;
                }
                String url = config.getUrl();
                String md5 = config.getMd5();
                String version = config.getVersion();
                // Available needs a download url, an expected md5 and a strictly newer version;
                // the other fields are copied only then, so an unavailable result keeps nulls and
                // force false.
                updateInfo.updateAvailable = !TextUtils.isEmpty(url)
                        && !TextUtils.isEmpty(md5)
                        && isNewVersion(version);
                if (updateInfo.updateAvailable) {
                    updateInfo.force = config.isForce();
                    updateInfo.title = config.getTitle();
                    updateInfo.desc = config.getDesc();
                    updateInfo.version = config.getVersion();
                    updateInfo.extra = config.getExtra();
                    updateInfo.url = url;
                    updateInfo.md5 = md5;
                }
            }
        }, 2);
    }

    public boolean isNewVersionLaunch() {
        // The stored value is written only by onDownloadSuccess, so this is true when the running
        // versionName equals the version that was last downloaded.
        boolean isNewVersionLaunch = Objects.equals(
                PrisaviaCompliance.getDevices().getVersionName(),
                kvStore.getString(KEY_UPDATE_VERSION, "")
        );
        if (isNewVersionLaunch) {
            // 当新版本第一次启动后，由于版本号固定，每次都会匹配，所以可以在匹配到这个版本后把版本号移除，防止干扰
            kvStore.edit().remove(KEY_UPDATE_VERSION).apply();
        }
        return isNewVersionLaunch;
    }

    public void registerUpdateListener(PrisaviaUpdate.UpdateListener listener) {
        // null is ignored; adding the same listener twice makes it notified twice.
        if (listener == null) {
            return;
        }
        synchronized (updateListeners) {
            updateListeners.add(listener);
        }
    }

    public void requestUpdate(UpdateInfo updateInfo) {
        // Only instances built by checkUpdate carry url and md5; any other UpdateInfo, including
        // null, fails at once on the caller's thread.
        if (updateInfo instanceof UpdateInfoImpl) {
            UpdateInfoImpl info = (UpdateInfoImpl) updateInfo;
            // An unavailable result from checkUpdate still has null url and md5 and is rejected
            // here.
            if (TextUtils.isEmpty(info.url) || TextUtils.isEmpty(info.md5)) {
                notifyUpdateFailed(updateInfo, new Exception("invalid update info"));
                return;
            }
            // Download, hashing and installation all run off the caller's thread.
            PrisaviaCentralParams.getExecutorService().execute(() -> downloadApk(info));
        } else {
            notifyUpdateFailed(updateInfo, new Exception("invalid update info"));
        }
    }

    public void unregisterUpdateListener(PrisaviaUpdate.UpdateListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (updateListeners) {
            // ArrayList.remove drops only the first equal occurrence.
            updateListeners.remove(listener);
        }
    }

    /**
     * Per-package download state: status goes from INIT to SUCCESS or FAILED; a FAILED task can be
     * started again, and a SUCCESS task reuses its file while the MD5 still matches.
     */
    public class DownloadTask {
        private static final int INIT = 0;
        private static final int DOWNLOADING = 1;
        private static final int SUCCESS = 2;
        private static final int FAILED = 3;
        /**
         * Minimum milliseconds between progress callbacks.
         */
        private static final int PROGRESS_INTERVAL = 100;
        private final String taskKey;
        private final UpdateInfoImpl updateInfo;
        private int status = INIT;
        private File file;
        /**
         * Starts at 0, so the first chunk read always reports progress.
         */
        private long lastProgressTime;

        private DownloadTask(String taskKey, UpdateInfoImpl updateInfo) {
            this.taskKey = taskKey;
            this.updateInfo = updateInfo;
        }

        private File createTempFile(String taskKey) throws Exception {
            // The temp file is named by the task key alone in the cache dir, apart from the final
            // APK under prisavia_update; a leftover from an earlier attempt is deleted first.
            File file = new File(getCacheDir(), taskKey);
            if (file.exists() && file.isFile() && !file.delete()) {
                throw new Exception("delete old temp file failed");
            }
            if (!file.createNewFile()) {
                throw new Exception("create temp file failed");
            }
            return file;
        }

        private void doDownload(File target) throws Exception {
            File tempFile = createTempFile(taskKey);
            HttpURLConnection connection = (HttpURLConnection) new URL(updateInfo.url).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setRequestProperty("Connection", "Keep-Alive");
                // 10 s to connect and 10 s per read; a timeout throws and start reports it as a
                // failure.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();
                if (connection.getResponseCode() != 200) {
                    throw new Exception("response code not 200");
                }
                try (
                        InputStream in = connection.getInputStream();
                        FileOutputStream out = new FileOutputStream(tempFile)
                ) {
                    // getContentLength gives -1 when the length is unknown, and then only the
                    // final 1.0 progress is sent.
                    long totalBytes = connection.getContentLength();
                    long hadReadBytes = 0;
                    byte[] buffer = new byte[2048];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        hadReadBytes += len;
                        long now = System.currentTimeMillis();
                        // Example: 1,000,000 total and 250,000 read report 0.25, at most once per
                        // PROGRESS_INTERVAL.
                        if (totalBytes > 0 && now - lastProgressTime > PROGRESS_INTERVAL) {
                            lastProgressTime = now;
                            notifyUpdateProgress(updateInfo, hadReadBytes * 1.F / totalBytes);
                        }
                    }
                    out.flush();
                }
            } finally {
                connection.disconnect();
            }
            // Sent before the MD5 check, so listeners can see 1.0 followed by onFailed.
            notifyUpdateProgress(updateInfo, 1.F);
            String currentMd5 = HASH.hashStr("MD5", tempFile);
            // Case-insensitive so an upper-case expected hash still matches; a mismatch marks
            // FAILED and notifies without throwing, so start does not report it again.
            if (updateInfo.md5.equalsIgnoreCase(currentMd5)) {
                moveFile(tempFile, target);
                onDownloadSuccess(target);
            } else {
                status = FAILED;
                notifyUpdateFailed(updateInfo, new Exception("md5 not match"));
            }
        }

        private File getApkDir() throws Exception {
            File path = new File(getCacheDir(), "prisavia_update");
            if (!path.exists() || !path.isDirectory()) {
                if (!path.mkdirs()) {
                    throw new Exception("create apk dir failed");
                }
            }
            return path;
        }

        private File getCacheDir() {
            // External cache when external storage is mounted, else internal cache; APK and temp
            // files follow this choice, so a file saved under one is not found under the other.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return PrisaviaCentralParams.getContext().getExternalCacheDir();
            } else {
                return PrisaviaCentralParams.getContext().getCacheDir();
            }
        }

        /**
         * 判断文件是否有效，md5 校验正确表示有效
         *
         * @param file 验证的文件
         * @return true 表示文件有效，否则无效
         */
        private boolean isFileValid(File file) {
            // A missing file or a directory is invalid, and hashing errors also give false, so the
            // caller downloads again.
            if (file == null || !(file.exists() && file.isFile())) {
                return false;
            }
            try {
                String md5 = HASH.hashStr("MD5", file);
                return updateInfo.md5.equalsIgnoreCase(md5);
            } catch (Exception ignore) {
                return false;
            }
        }

        private void moveFile(File from, File to) throws Exception {
            // Copies bytes rather than renaming; an existing target is deleted first.
            if (to.exists() && to.isFile() && !to.delete()) {
                throw new Exception("delete old file failed");
            }
            try (
                    InputStream in = new FileInputStream(from);
                    OutputStream out = new FileOutputStream(to)
            ) {
                byte[] buffer = new byte[2048];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }
        }

        private void onDownloadSuccess(File apk) {
            // file and status are set before installing so a later start can reuse this file
            // without downloading.
            file = apk;
            status = SUCCESS;
            // 下载完成，直接安装
            installApk(file);
            // 记录当前版本号，便于重新启动后版本号对比，做新版本判定
            kvStore.edit().putString(KEY_UPDATE_VERSION, updateInfo.version).apply();
            // Listeners hear of success only after the install intent was launched and the version
            // recorded.
            notifyUpdateSuccess(updateInfo, file);
        }

        private void start() {
            // Holding the task's monitor for the whole check-and-download serializes concurrent
            // start calls on one task; a second caller waits and then takes the SUCCESS path if
            // the first succeeded.
            synchronized (this) {
                try {
                    if (status == DOWNLOADING) {
                        return;
                    }
                    // file stays null until a success, which isFileValid rejects.
                    if (status == SUCCESS && isFileValid(file)) {
                        onDownloadSuccess(file);
                        return;
                    }
                    // else 初始或下载失败状态，可以再次发起新的下载请求
                    File apk = new File(getApkDir(), taskKey + ".apk");
                    // Reuses an APK kept from an earlier process, when this task object is new, if
                    // its MD5 still matches.
                    if (isFileValid(apk)) {
                        // 有符合当前 md5 值的文件，直接安装并回调
                        onDownloadSuccess(apk);
                        return;
                    }
                    PrisaviaLog.d(TAG, "start download apk, url = " + updateInfo.url);
                    doDownload(apk);
                    PrisaviaLog.d(TAG, "download apk success");
                } catch (Exception e) {
                    PrisaviaLog.e(TAG, "download apk failed", e);
                    // Any exception from temp file, HTTP or copy lands here and marks FAILED so a
                    // later start retries.
                    status = FAILED;
                    notifyUpdateFailed(updateInfo, e);
                }
            }
        }
    }
}
