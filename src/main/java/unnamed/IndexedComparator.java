package unnamed;

import java.io.File;
import java.util.Comparator;

/** A comparator by kind; kind 10, the only one: oldest file first. */
final class IndexedComparator implements Comparator {
    IndexedComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
    }
}
