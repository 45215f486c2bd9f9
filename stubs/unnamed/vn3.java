// Stand-in for Compose's CompositionLocal: none are provided, so each reads its default.
package unnamed;

public final class vn3 {
    final Object value;

    vn3(Object value) {
        this.value = value;
    }
}
