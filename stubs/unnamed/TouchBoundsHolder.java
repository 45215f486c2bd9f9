// Stand-in for Compose's TouchBoundsExpansion.
package unnamed;

interface TouchBoundsHolder {
    TouchBoundsCompanion companion = new TouchBoundsCompanion();
}
