// Stand-in for Compose's PointerEvent.
package unnamed;

enum PointerEvent { PRESS, RELEASE }
