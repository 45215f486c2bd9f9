// Stand-in for AndroidX's EdgeToEdgeImpl interface: the type that the decor's hidden view is tagged with.
package unnamed;

public interface EdgeToEdgeMarker {
}
