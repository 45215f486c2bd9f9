/*
 * Declares three no-argument void callbacks, onError, onPrepared and onStopped, for an implementer
 * to receive.
 */
package unnamed;

public interface PlaybackListener {
	void onError();

	void onPrepared();

	void onStopped();
}
