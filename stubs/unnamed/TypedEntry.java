// Stand-in for a typed entry.
package unnamed;

interface TypedEntry {
    int typeId();
}
