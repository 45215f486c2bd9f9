// Stand-in for Compose's touch bounds defaults.
package unnamed;

interface TouchBoundsConstants {
    int defaultValue = 0;
}
