/*
 * Wraps PackageManager queries and launch intents for package names and APK files, always using
 * the context from ContextUtil. Application info is cached per package after the first successful
 * lookup, and packages found to be system apps are remembered. Installing an APK resolves a URI
 * through androidx FileProvider, then the support-library FileProvider by reflection, then a plain
 * file URI, and starts a view intent. Every launch goes through launchApplicationByIntent, and
 * launching a package tries its launch intent before a MAIN/LAUNCHER query.
 */
package com.prisavia.utils.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * APP相关工具类
 */

public class ApplicationUtil {
    /**
     * Only positive results are stored, so packages that aren't system apps are checked by flag on
     * each call.
     */
    private static final Set<String> SYSTEM_PACKAGES = new HashSet<>(10);
    /**
     * Caches each successful lookup by package name; failed lookups aren't stored, and entries are
     * never removed here.
     */
    private static final Map<String, ApplicationInfo> APPLICATION_INFO_CACHE = new ConcurrentHashMap<>();

    public static Drawable getApplicationIcon(String pkg) {
        ApplicationInfo info = getApplicationInfo(pkg);
        if (info == null) {
            return null;
        }
        return ContextUtil.getContext().getPackageManager().getApplicationIcon(info);
    }

    public static ApplicationInfo getApplicationInfo(String pkg) {
        // Null or empty names return null without asking PackageManager.
        if (pkg == null || pkg.isEmpty()) {
            return null;
        }
        ApplicationInfo info = APPLICATION_INFO_CACHE.get(pkg);
        if (info != null) {
            return info;
        }
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        try {
            // Unknown packages throw NameNotFoundException, which the catch turns into null with
            // nothing cached.
            info = manager.getApplicationInfo(pkg, 0);
            APPLICATION_INFO_CACHE.put(pkg, info);
            return info;
        } catch (Exception ex) {
            // ignore
        }
        return null;
    }

    public static ApplicationInfo getApplicationInfoByApk(File apk) {
        if (apk == null || !apk.exists() || !apk.isFile()) {
            return null;
        }
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        // Parses the APK file without installing it; null when the archive can't be parsed.
        PackageInfo archive = manager.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return archive == null ? null : archive.applicationInfo;
    }

    public static ApplicationInfo getApplicationInfoByApk(String path) {
        return getApplicationInfoByApk(new File(path));
    }

    public static String getApplicationName(String pkg) {
        ApplicationInfo info = getApplicationInfo(pkg);
        if (info == null) {
            return null;
        }
        return ContextUtil.getContext().getPackageManager().getApplicationLabel(info).toString();
    }

    public static String getApplicationVersion(String pkg) {
        ApplicationInfo info = getApplicationInfo(pkg);
        if (info == null) {
            return null;
        }
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        try {
            // The preceding getApplicationInfo call turns away unknown packages through the cache;
            // versionName itself can still be null.
            return manager.getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    private static Uri getFileUri(File file) {
        Uri uri;
        Context context = ContextUtil.getContext();
        uri = getFileUriFromXFileProvider(context, file);
        if (uri == null) {
            uri = getFileUriFromV4FileProvider(context, file);
        }
        if (uri == null) {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    private static Uri getFileUriFromV4FileProvider(Context context, File file) {
        try {
            String fileProvider = "android.support.v4.content.FileProvider";
            Class<?>[] paramsTypes = new Class<?>[]{Context.class, String.class, File.class};
            // Looked up by name so the support library needn't be on the classpath; a missing
            // class or method lands in the catch and returns null.
            Method getUriForFile = Class.forName(fileProvider).getMethod("getUriForFile", paramsTypes);
            // Authority is the package name plus .fileprovider, so a provider must be declared
            // with exactly that authority for this to succeed.
            String auth = context.getPackageName() + ".fileprovider";
            return (Uri) getUriForFile.invoke(null, context, auth, file);
        } catch (Exception ex) {
            // ignore
        }
        return null;
    }

    private static Uri getFileUriFromXFileProvider(Context context, File file) {
        try {
            Class<?>[] paramsTypes = new Class<?>[]{Context.class, String.class, File.class};
            // Invoked reflectively, so the IllegalArgumentException for a file outside the
            // provider's configured paths arrives wrapped in an InvocationTargetException and ends
            // as null.
            Method getUriForFile = FileProvider.class.getMethod("getUriForFile", paramsTypes);
            String auth = context.getPackageName() + ".fileprovider";
            return (Uri) getUriForFile.invoke(null, context, auth, file);
        } catch (Exception ex) {
            // ignore
        }
        return null;
    }

    public static List<ApplicationInfo> getInstalledApplications() {
        return getInstalledApplications(true);
    }

    public static List<ApplicationInfo> getInstalledApplications(boolean includeSystemApps) {
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        // GET_META_DATA also fills each ApplicationInfo's metaData bundle.
        List<ApplicationInfo> all = manager.getInstalledApplications(PackageManager.GET_META_DATA);
        List<ApplicationInfo> result = new ArrayList<>();
        for (ApplicationInfo item : all) {
            // Filtering goes through isSystemApplication, which also records each system app it
            // finds in SYSTEM_PACKAGES.
            if (!includeSystemApps && isSystemApplication(item)) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    public static boolean hasApplicationResolved(Intent intent) {
        if (intent == null) {
            return false;
        }
        ComponentName name = intent.resolveActivity(ContextUtil.getContext().getPackageManager());
        // True only if some activity resolves the intent and its package also passes
        // isApplicationInstalled.
        return name != null && isApplicationInstalled(name.getPackageName());

    }

    public static boolean installApk(File file) {
        if (file == null
            || !file.exists()
            || !file.isFile()) {
            return false;
        }
        Uri uri = getFileUri(file);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type routes the file to an installer activity.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving installer read a content URI from a FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // True only means startActivity returned; whether installation happens is not tracked.
        return launchApplicationByIntent(intent);
    }

    public static boolean installApk(String path) {
        return installApk(new File(path));
    }

    public static boolean isApplicationInstalled(String pkg) {
        if (pkg == null || pkg.isEmpty()) {
            return false;
        }
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        try {
            // Only presence matters: an unknown package throws NameNotFoundException and yields
            // false.
            manager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public static boolean isSystemApplication(ApplicationInfo info) {
        if (info == null) {
            return false;
        }
        if (info.packageName == null) {
            return false;
        }
        if (SYSTEM_PACKAGES.contains(info.packageName)) {
            return true;
        }
        // FLAG_SYSTEM marks apps on the system image; hits are remembered so later calls skip the
        // flag test.
        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            SYSTEM_PACKAGES.add(info.packageName);
            return true;
        }
        return false;
    }

    public static boolean isSystemApplication(String pkg) {
        ApplicationInfo info = getApplicationInfo(pkg);
        if (info == null) {
            return false;
        }
        return isSystemApplication(info);
    }

    public static boolean launchApplication(String pkg) {
        // Short-circuits: the MAIN/LAUNCHER query runs only when no launch intent is found for the
        // package.
        return launchApplicationWithLauncher(pkg) || launchApplicationWithAction(pkg);
    }

    public static boolean launchApplicationByIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        // NEW_TASK is added to every intent so startActivity works from a non-Activity context; an
        // exception from startActivity, such as no matching activity, propagates instead of
        // returning false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextUtil.getContext().startActivity(intent);
        return true;
    }

    public static boolean launchApplicationByUri(String uri) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The parsed URI is launched as given; unlike launchApplicationWithAction, nothing checks
        // that an activity resolves it first.
        intent.setData(Uri.parse(uri));
        return launchApplicationByIntent(intent);
    }

    private static boolean launchApplicationWithAction(String pkg) {
        if (pkg == null || pkg.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Limits resolution to this package; hasApplicationResolved then confirms an activity
        // exists before starting.
        intent.setPackage(pkg);
        if (!hasApplicationResolved(intent)) {
            return false;
        }
        return launchApplicationByIntent(intent);
    }

    private static boolean launchApplicationWithLauncher(String pkg) {
        if (pkg == null || pkg.isEmpty()) {
            return false;
        }
        PackageManager manager = ContextUtil.getContext().getPackageManager();
        // Null when the package isn't installed or has no launchable entry activity, which hands
        // over to launchApplicationWithAction.
        Intent intent = manager.getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        return launchApplicationByIntent(intent);
    }
}
