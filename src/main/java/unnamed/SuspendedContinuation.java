/*
 * Continuation frame for TextClassifierProvider.classifyText, whose fields keep that function's
 * state across suspension.
 */
package unnamed;

public final class SuspendedContinuation extends ContinuationImpl {
    public final TextClassifierProvider owner;
    public long offset;
    public int label;
    public Object pending;
    public Object result;
    public TextBuffer buffer;
    public CharSequence text;

    public SuspendedContinuation(TextClassifierProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, and classifyText receives
        // this frame along with placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return TextClassifierProvider.classifyText(this.owner, null, 0L, null, this);
    }
}
