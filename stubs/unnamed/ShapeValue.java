// Stand-in for Compose's Shape.
package unnamed;

interface ShapeValue {
}
