/*
 * Reads the picture embedded in the media at uri and, if there is one and the service is still on
 * that same uri, decodes it into the service's artwork and refreshes the notification. Any
 * exception along the way, from reading, decoding or the notification update, leaves the artwork
 * as it was.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import studio.brarera.wanda.player.service.MediaPlaybackService;

/** The service's artwork task (kind 24): the file's embedded picture becomes the notification art. */
public final class TaskBlock extends SuspendLambda {
    final MediaPlaybackService service;
    final String uri;

    public TaskBlock(MediaPlaybackService service, String uri, Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new TaskBlock(service, uri, completion, 24);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // try-with-resources releases the retriever on every exit, failures included.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(service, Uri.parse(uri));
            byte[] picture = retriever.getEmbeddedPicture();
            // The uri check drops art for a track that was replaced while this one was being read.
            if (picture != null && uri.equals(service.currentUri)) {
                service.artwork = MediaPlaybackService.decodeArtwork(service, picture);
                service.updateNotification();
            }
        } catch (Exception e) {
            // an unreadable file has no artwork
        }
        return Unit.INSTANCE;
    }
}
