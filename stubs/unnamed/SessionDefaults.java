// Stand-in for Media3's session defaults.
package unnamed;

import java.util.function.Supplier;

public final class SessionDefaults {
    public static final Supplier<Integer> bitmapSize = () -> 1024;
}
