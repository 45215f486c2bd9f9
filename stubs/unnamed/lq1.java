// Stand-in for Compose's Updater: applies a setter to the node being built.
package unnamed;

public final class lq1 {
    public static void y(Function2 setter, o31 composer, Object value) {
        setter.invoke(composer, value);
    }

    public static void x(o31 composer, Function2 setter) {
        setter.invoke(composer, null);
    }
}
