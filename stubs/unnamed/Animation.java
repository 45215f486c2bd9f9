// Stand-in for an animation.
package unnamed;

interface Animation {
}
