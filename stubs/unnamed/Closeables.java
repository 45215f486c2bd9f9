// Stand-in for Kotlin's CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Kotlin rethrows close errors for a null cause; this catches them.
        try {
            closeable.close();
        } catch (Throwable th) {
            cause.addSuppressed(th);
        }
    }
}
