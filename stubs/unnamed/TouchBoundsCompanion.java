// Stand-in for Compose's TouchBoundsExpansion.Companion.
package unnamed;

class TouchBoundsCompanion {
}
