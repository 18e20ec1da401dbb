/*
 * Forwards an uncaught exception to the platform's pre-handler on Android releases before API 28,
 * fetching that handler by reflection from Thread.getUncaughtExceptionPreHandler. On newer
 * releases handleException does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LegacyUncaughtHandler extends HandlerBase implements UncaughtHandler {
    /**
     * Holds this until the first lookup, then the found Method or null, so the reflective lookup
     * runs once per instance and a failed one is not retried.
     */
    private volatile Object _preHandler;

    public LegacyUncaughtHandler() {
        super(HandlerKeys.EXCEPTION_HANDLER);
        this._preHandler = this;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Method method;
            if (this._preHandler != this) {
                method = (Method)this._preHandler;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, since it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                        ;
                    } else {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }

                this._preHandler = method;
            }

            Object preHandler = null;
            if (method != null) {
                preHandler = method.invoke((Object)null);
            }

            // A pre-handler that is missing or of another type is skipped without any error.
            Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler)preHandler : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }

    }
}
