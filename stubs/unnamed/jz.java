// Stand-in for Compose's ComposedModifierKt.
package unnamed;

public final class jz {
    /** Compose's materializeModifier: nothing to do. */
    public static u82 P(o31 composer, u82 modifier) {
        return modifier;
    }
}
