// Stand-in for okhttp's DiskLruCache.
package unnamed;

import java.io.*;
import java.util.*;

class JournalDiskCache {
    final File journalFile;
    final long maxSize;
    // Eldest first.
    final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 1, true);
    final PendingAction cleanup = () -> new BackgroundWorkLambda(this, null, 1).invoke(null, null);
    long size;
    boolean initialized = true, closed, mostRecentTrimFailed, mostRecentRebuildFailed;
    int operationsSinceRewrite;
    BufferedSinkImpl journalWriter;

    JournalDiskCache(File journalFile, long maxSize) throws IOException {
        this.journalFile = journalFile;
        this.maxSize = maxSize;
        journalWriter = new BufferedSinkImpl(new FileOutputStream(journalFile, true));
    }

    /**
     * Records only an entry's size, with no files written, edited or committed, unlike okhttp's
     * edit-and-commit cycle.
     */
    synchronized void put(String key, long entrySize) throws IOException {
        journal("PUT " + key + " " + entrySize);
        Long old = entries.put(key, entrySize);
        size += entrySize - (old == null ? 0 : old);
        Launcher.launch(new TaskScope(DispatcherHolder.IO), null, null, new BackgroundWorkLambda(cleanup, null, 0), 3);
    }

    void trimToSize() throws IOException {
        while (size > maxSize) {
            String eldest = entries.keySet().iterator().next();
            journal("REMOVE " + eldest);
            size -= entries.remove(eldest);
        }
        mostRecentTrimFailed = false;
    }

    /**
     * Rewrites the journal in place with no header, where okhttp writes a temporary file and then
     * renames it.
     */
    void writeJournal() throws IOException {
        journalWriter.close();
        journalWriter = new BufferedSinkImpl(new FileOutputStream(journalFile));
        for (Map.Entry<String, Long> e : entries.entrySet()) journal("PUT " + e.getKey() + " " + e.getValue());
        operationsSinceRewrite = 0;
        mostRecentRebuildFailed = false;
    }

    private void journal(String line) throws IOException {
        journalWriter.append(line + "\n").flush();
        operationsSinceRewrite++;
    }
}
