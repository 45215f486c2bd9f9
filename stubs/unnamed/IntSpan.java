// Stand-in for Kotlin's IntProgression.
package unnamed;

public final class IntSpan {
    public final int first, last, step;

    /**
     * Unlike Kotlin, a zero step is accepted and last is kept as given instead of aligned to the
     * step.
     */
    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
