/*
 * Pairs a SourceList with an int index as an immutable SourceReference.
 */
package unnamed;

public final class IndexedSourceWrapper implements SourceReference {
    public final int index;
    public final SourceList source;

    public IndexedSourceWrapper(SourceList source, int index) {
        this.index = index;
        this.source = source;
    }
}
