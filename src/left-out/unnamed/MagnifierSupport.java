/*
 * Reports magnifier support only on Android API level 28 and above, and holds a shared position
 * key.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final a93 magnifierPositionKey = new a93("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
