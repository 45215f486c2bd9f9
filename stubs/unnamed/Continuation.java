// Stand-in for Kotlin's Continuation: where a suspended task goes on.
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
