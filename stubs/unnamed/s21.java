// Stand-in for a Compose composable function of (composer, changed).
package unnamed;

public interface s21 extends Function2 {
}
