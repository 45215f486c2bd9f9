// Stand-in for Kotlin's SuspendLambda: a suspend block that create copies for each run.
package unnamed;

public abstract class SuspendLambda extends ContinuationImpl implements Function2 {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object receiver, Continuation completion);

    /** Runs a fresh copy made by create on the caller's thread. */
    public Object invoke(Object receiver, Object completion) {
        return ((ContinuationImpl) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
