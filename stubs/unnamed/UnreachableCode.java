// Stand-in for Kotlin's NoWhenBranchMatchedException.
package unnamed;

class UnreachableCode {
    static void fail() {
        throw new IllegalStateException();
    }
}
