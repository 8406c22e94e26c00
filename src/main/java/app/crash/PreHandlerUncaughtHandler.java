/*
 * Acts as the coroutine exception handler in a context, registered under
 * CoroutineExceptionHandler.Key. It passes each exception to the pre-handler returned by a static
 * Thread method found by reflection, and does nothing on other API levels. The lookup result is
 * cached in a volatile field, which starts out holding the object itself.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holding this means no lookup has happened yet. After the first lookup it holds either the
     * Method or null, so later calls skip the reflective lookup.
     */
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        // Registering under Key lets the coroutine context find this element as its exception
        // handler.
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26-27, forwards the exception to the thread's pre-handler, looked up once by reflection.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        Object cached;
        int sdk = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
            if ((cached = this._preHandler) != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked below with a null receiver, so only a public static
                    // method is kept; any other method counts as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                // Storing null also caches a failed lookup, so a missing method is searched for
                // only once.
                this._preHandler = method;
            }
            Thread.UncaughtExceptionHandler preHandler = null;
            if (method != null) {
                // Reflection exceptions from this call propagate to the caller, wrapped unchecked.
                Object result;
                try {
                    result = method.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
                // A null or non-handler result leaves preHandler null, and the exception is not
                // forwarded.
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    preHandler = (Thread.UncaughtExceptionHandler) result;
                }
            }
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
