/*
 * Two static one-call helpers: one gets the platform's default system pointer icon for a context,
 * the other fails a CompletableFuture with an HTTP exception.
 */
package androidx.media3.decoder;

import android.content.Context;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class a_2 {
    public static PointerIcon c(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
    }

    /**
     * If the future is already complete, completeExceptionally leaves it unchanged and returns
     * false, and that result is dropped here.
     */
    public static void f(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
