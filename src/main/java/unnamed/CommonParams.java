package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.prisavia.utils.android.ContextUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The default fields that AuthInterceptor adds to every POST body of the app API: which app and
 * which device is asking (the app/device part of the SDK's CommonRequest). The token is added by
 * AuthInterceptor itself.
 */
public final class CommonParams {

   /**
    * Read afresh on each call: appPlatform (1 = Android), os, packageName, appVersionName,
    * appVersionCode, brand, model and osVersion (the API level as text).
    */
   public static Map defaults() {
      Map<String, Object> params = new LinkedHashMap<>();
      params.put("appPlatform", 1);
      params.put("os", "android");
      Context context = ContextUtil.getContext();
      if (context != null) {
         params.put("packageName", context.getPackageName());
         try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("appVersionName", info.versionName);
            params.put("appVersionCode", info.versionCode);
         } catch (PackageManager.NameNotFoundException ignored) {
            // the running package is always installed
         }
      }
      params.put("brand", Build.BRAND);
      params.put("model", Build.MODEL);
      params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
      return params;
   }
}
