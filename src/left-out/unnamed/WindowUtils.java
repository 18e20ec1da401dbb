/*
 * Static helpers that read the running app's package info and add or remove a popup's back
 * callback. The two back-callback methods do nothing when the callback is null or the popup finds
 * no dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.window.PopupLayout;

public abstract class WindowUtils {
    public static PackageInfo getAppPackageInfo(Context context, PackageManager pm) throws PackageManager.NameNotFoundException {
        // Looks up the context's own package name with zero flags through the PackageInfoFlags
        // overload, which needs API 33 or later. NameNotFoundException propagates.
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static final void registerBackCallback(PopupLayout popupLayout, PopupBackCallback onBackInvokedCallback) {
        if (onBackInvokedCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // Priority 1000000 is above the platform default of 0, so the dispatcher offers
                // back events to this callback before default-priority ones.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
            }
        }
    }

    public static final void unregisterBackCallback(PopupLayout popupLayout, PopupBackCallback onBackInvokedCallback) {
        if (onBackInvokedCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            }
        }
    }
}
