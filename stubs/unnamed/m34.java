// Stand-in for Kotlin's Unit as the row names it.
package unnamed;

public final class m34 {
    public static final m34 a = new m34();
}
