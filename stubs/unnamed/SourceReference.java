// Stand-in for a source reference.
package unnamed;

interface SourceReference {
}
