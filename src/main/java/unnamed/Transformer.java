/*
 * Builds an Animation from an input at a given time; onReset does nothing by default.
 */
package unnamed;

public interface Transformer {
    Animation createAnimation(AnimationInput input, long time);

    default void onReset() {
    }
}
