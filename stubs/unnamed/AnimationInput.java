// Stand-in for an animation input.
package unnamed;

interface AnimationInput {
}
