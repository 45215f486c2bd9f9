package unnamed;

/**
 * The app's tasks on its activity (kind 8) and its service (kind 9); kind picks the body and the type of target.
 */
public final class OwnerTask extends SuspendLambda {
    public final int kind;
    public final Object target;

    public OwnerTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new OwnerTask(this.target, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 8:
                // The activity's start task: nothing in the first commit gives it work, so it ends at once.
                return Unit.INSTANCE;
            default:
                // The service's state, each second while the job is active.
                studio.brarera.wanda.player.service.MediaPlaybackService.updatePlaybackState(
                        (studio.brarera.wanda.player.service.MediaPlaybackService) target);
                return DispatchedResumes.delay(1000L, this);
        }
    }
}
