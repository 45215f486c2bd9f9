// Stand-in for Compose's Density.
package unnamed;

interface Density {
    float density();

    default int roundToPx(float dp) {
        return Math.round(dp * density());
    }
}
