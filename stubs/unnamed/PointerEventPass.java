// Stand-in for Compose's PointerEventPass.
package unnamed;

enum PointerEventPass { INITIAL, MAIN, FINAL }
