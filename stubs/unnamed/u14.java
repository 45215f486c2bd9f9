// Stand-in for Material3's Typography; a text style is its font size in sp (l: bodySmall).
package unnamed;

public final class u14 {
    public final Float l = 12f;
}
