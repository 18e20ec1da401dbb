/*
 * Each time an activity is created, passes it to WindowConfigurator.apply; activity.getClass()
 * first throws NullPointerException if the activity is null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends ActivityCallbacksAdapter
{
    @Override
    public void onActivityCreated(Activity activity, final Bundle bundle) {
        activity.getClass();
        final int mode = DisplayConfig.mode;
        WindowConfigurator.apply(activity);
    }
}
