// Stand-in for Media3's MediaLibraryInfo.
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet<String> modules = new HashSet<>(Collections.singleton("media3.common"));
    public static String modulesString = "media3.common";
}
