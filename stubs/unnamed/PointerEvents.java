// Stand-in for Compose's EmptyPointerEvent.
package unnamed;

interface PointerEvents {
    PointerEvent emptyPointerEvent = PointerEvent.RELEASE;
}
