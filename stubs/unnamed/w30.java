// Stand-in for Compose's ComposeUiNode: constructor (b) and node setters (c to g).
package unnamed;

public final class w30 {
    public static final z40 b = new z40();
    public static final Function2 c = (composer, modifier) -> {
        ((o31) composer).placeNode((u82) modifier);
        return Unit.INSTANCE;
    };
    // Locals and key hashes are not kept.
    public static final Function2 d = (composer, value) -> Unit.INSTANCE, f = d, g = d;
    public static final Function2 e = (composer, policy) -> {
        o31 c = (o31) composer;
        c.setNode(((hy1) policy).create(c.context));
        return Unit.INSTANCE;
    };
}
