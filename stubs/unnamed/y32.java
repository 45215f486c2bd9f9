// Stand-in for Compose's compound key hash update of a new node.
package unnamed;

public final class y32 {
    public static void r(int keyHash, o31 composer, Function2 setHash, o31 sameComposer, Function2 apply) {
        lq1.y(setHash, composer, keyHash);
        lq1.x(sameComposer, apply);
    }
}
