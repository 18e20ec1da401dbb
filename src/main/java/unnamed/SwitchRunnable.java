package unnamed;

import androidx.activity.SystemBarStyle;

import com.prisavia.analytics.core.report.EventReportHandler;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.core.report.db.EventDatabaseHelper;
import com.prisavia.analytics.debug.DebugFloatingWindow;
import com.dranotix.player.MainActivity;

import java.util.List;

/**
 * One Runnable serves eighteen callbacks. kind picks the branch and fixes the types of target and
 * arg, so a mismatched pair fails with ClassCastException in run. The library callbacks (kinds 0, 1, 4, 7 to 17
 * and the default branch) stand in src/left-out; this build keeps the app's and the SDK's (2, 3, 5, 6).
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 2:
                ((MainActivity) this.target).applyBarStyle((SystemBarStyle) this.arg);
                return;
            case 3:
                ((DebugFloatingWindow) this.target).addEvent((EventBean) this.arg);
                return;
            case 5:
                ((EventDatabaseHelper) this.target).getWritableDatabase().execSQL((String) this.arg);
                return;
            case 6:
                ((EventReportHandler) this.target).reportEvent((List) this.arg);
                return;
        }
    }
}
