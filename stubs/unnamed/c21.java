// Stand-in for Kotlin's () -> Unit as the row's callback.
package unnamed;

public interface c21 extends Function0 {
}
