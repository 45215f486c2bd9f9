// Stand-in for a source list.
package unnamed;

interface SourceList {
}
