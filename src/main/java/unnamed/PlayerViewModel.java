package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import studio.brarera.wanda.player.service.MediaPlaybackService;

/**
 * Holds the player state, the media lists and the folder-browsing state. Every update to a state
 * holder rereads the latest value and retries until g accepts it, so an update computed from a
 * stale value is never written.
 */
public final class PlayerViewModel extends vd {
	public final pn3 mutablePlayerState;
	public final gz2 playerState;
	public final pn3 mutableLoading;
	public final gz2 loading;
	public final pn3 mutableMessage;
	public final gz2 message;
	public final pn3 mutableSortOrder;
	public final gz2 sortOrder;
	public final pn3 mutableFilter;
	public final pn3 mutableVideoItems;
	public final pn3 mutableAudioItems;
	public final gz2 videoItems;
	public final gz2 audioItems;
	public final pn3 mutableFolderItems;
	public final gz2 folderItems;
	public final pn3 mutableCurrentPath;
	public final gz2 currentPath;
	public final pn3 mutableError;
	public final gz2 error;
	public final or3 repository;
	public final or3 playbackController;
	public final or3 positionStore;
	public final or3 folderWatcher;
	public final or3 mediaLibrary;
	public final or3 settingsStore;
	public dn3 job;
	public static final Set VIDEO_EXTENSIONS;
	public static final Set AUDIO_EXTENSIONS;
	public WeakReference serviceRef;
	public boolean isBound;
	public final PlaybackServiceConnection serviceConnection;
	public final Stack pathHistory;

	static {
		// Extensions are listed in lower case and without the leading dot.
		VIDEO_EXTENSIONS = bh.B0(new String[]{"mp4", "mkv", "avi", "mov", "flv", "webm", "wmv", "3gp", "ts", "m4v", "mpg", "mpeg"});
		AUDIO_EXTENSIONS = bh.B0(new String[]{"mp3", "wav", "flac", "aac", "ogg", "wma", "m4a", "opus", "aiff", "amr"});
	}

	public PlayerViewModel(Application application, n83 savedState) {
		super(application);
		this.repository = new or3(new u22(this, 0));
		this.playbackController = new or3(new u22(this, 1));
		this.positionStore = new or3(new u22(this, 2));
		this.folderWatcher = new or3(new u22(this, 3));
		this.mediaLibrary = new or3(new u22(this, 4));
		this.settingsStore = new or3(new u22(this, 5));
		PlaybackServiceConnection connection = new PlaybackServiceConnection(this);
		this.serviceConnection = connection;
		RepeatMode repeatMode = RepeatMode.OFF;
		PlaybackStatus status = PlaybackStatus.IDLE;
		// A current index of -1 means no position is selected. Speed-like fields start at 1.0 and
		// status starts as IDLE.
		pn3 stateFlow = jj.f(new PlayerState(null, 0L, 0L, 1.0F, 1.0F, eq0.k, -1, repeatMode, null, status));
		this.mutablePlayerState = stateFlow;
		this.playerState = new gz2(stateFlow);
		pn3 loadingFlow = jj.f(Boolean.FALSE);
		this.mutableLoading = loadingFlow;
		this.loading = new gz2(loadingFlow);
		pn3 messageFlow = jj.f(null);
		this.mutableMessage = messageFlow;
		this.message = new gz2(messageFlow);
		pn3 sortOrderFlow = jj.f(SortOrder.DATE_DESC);
		this.mutableSortOrder = sortOrderFlow;
		this.sortOrder = new gz2(sortOrderFlow);
		this.mutableFilter = jj.f(new MediaFilter("", null));
		pn3 videoItemsFlow = jj.f(eq0.k);
		this.mutableVideoItems = videoItemsFlow;
		this.mutableAudioItems = jj.f(eq0.k);
		// The visible video list is built from the raw list, the sort order and the filter. Video
		// and audio share the same sort and filter holders, so one change to either reorders or
		// refilters both lists.
		this.videoItems = vx1.T(new yx0(3, new qx0[]{videoItemsFlow, sortOrderFlow, this.mutableFilter}, new w22(this, null, 1)), CoroutineUtils.viewModelScope(this), new kn3(5000L, 0x7FFFFFFFFFFFFFFFL), eq0.k);
		this.audioItems = vx1.T(new yx0(3, new qx0[]{this.mutableAudioItems, sortOrderFlow, this.mutableFilter}, new w22(this, null, 0)), CoroutineUtils.viewModelScope(this), new kn3(5000L, 0x7FFFFFFFFFFFFFFFL), eq0.k);
		this.mutableFolderItems = jj.f(eq0.k);
		this.folderItems = new gz2(this.mutableFolderItems);
		// Folder browsing starts at this path before any scan.
		this.mutableCurrentPath = jj.f("/storage/emulated/0");
		this.currentPath = new gz2(this.mutableCurrentPath);
		this.mutableError = jj.f(null);
		this.error = new gz2(this.mutableError);
		this.pathHistory = new Stack<>();
		Launcher.launch(CoroutineUtils.viewModelScope(this), cf0.m, null, new BackgroundWorkLambda(this, null, 3), 2);
	}

	/**
	 * Builds the list the screen shows from items, filter and sortOrder. The viewModel argument is
	 * not read.
	 */
	public static final List access$buildVisibleList(PlayerViewModel viewModel, List items, SortOrder sortOrder, MediaFilter filter) {
		oz source = new oz(0, items);
		x matchesFilter = new x(25, filter);
		return he3.E(new gi0(2, new hw0(source, true, matchesFilter), new i10(2, new bb(14, sortOrder))));
	}

	// Applies the same item update to every list that may contain the item.
	public static final void access$updateAllLists(PlayerViewModel viewModel, MediaFile item, Uri uri) {
		// Each list is retried on its own. A reader can briefly see the video list updated while
		// the folder list is not.
		n updater = new n(23, item, uri);
		pn3 videoItemsFlow = viewModel.mutableVideoItems;
		Object current;
		do {
			current = videoItemsFlow.getValue();
		}
		while(!videoItemsFlow.g(current, ((List)updater.invoke(((List)current)))));
		pn3 audioItemsFlow = viewModel.mutableAudioItems;
		while(true) {
			current = audioItemsFlow.getValue();
			if(audioItemsFlow.g(current, ((List)updater.invoke(((List)current))))) {
				break;
			}
		}
		pn3 folderItemsFlow = viewModel.mutableFolderItems;
		while(true) {
			current = folderItemsFlow.getValue();
			if(folderItemsFlow.g(current, ((List)updater.invoke(((List)current))))) {
				break;
			}
		}
	}

	@Override
	public final void d() {
		FolderWatcher watcher = (FolderWatcher)this.folderWatcher.getValue();
		ArrayList observers = watcher.observers;
		for(Object observer: observers) {
			((FileObserver)observer).stopWatching();
		}
		observers.clear();
		l14.j(watcher.scope, null);
		this.getPlaybackController().listener.set(null);
		// Unbinding a connection that was never bound throws IllegalArgumentException, so the call
		// is guarded. isBound is not reset here.
		if(this.isBound) {
			this.getAppContext().unbindService(this.serviceConnection);
		}
	}

	/**
	 * Adds the item only when no queued entry has the same uri. Otherwise the unchanged state is
	 * written back.
	 */
	public final void addIfAbsent(MediaFile item) {
		pn3 stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			boolean present = false;
			if(!state.queue.isEmpty()) {
				for(Object queued: state.queue) {
					if(Equality.areEqual(((MediaFile)queued).uri, item.uri)) {
						present = true;
						break;
					}
				}
			}
			if(!present) {
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, iz.y0(state.queue, item), 0, null, null, 8063);
			}
		}
		while(!stateFlow.g(current, state));

	}

	public final Context getAppContext() {
		Context context = this.b;
		return context.getApplicationContext();
	}

	public final MediaLibrary getMediaLibrary() {
		return (MediaLibrary)this.mediaLibrary.getValue();
	}

	public final PlaybackController getPlaybackController() {
		return (PlaybackController)this.playbackController.getValue();
	}

	public final void markEnded(MediaFile item) {
		pn3 stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			Uri playingUri = playing == null ? null : playing.uri;
			// Only the current item can be marked ENDED. Any other item leaves the state as it is,
			// but the follow-up work below still runs.
			if(Equality.areEqual(playingUri, item.uri)) {
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, null, 0, null, PlaybackStatus.ENDED, 4093);
			}
		}
		while(!stateFlow.g(current, state));

		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new x22(this, item, null, 0), 3);
	}

	// Puts the item right after the current one, dropping any other copy of it from the queue.
	public final void playNext(MediaFile item) {
		Uri uri = item.uri;
		pn3 stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			// Asking to play the current item next changes nothing.
			if(!Equality.areEqual(playing == null ? null : playing.uri, uri)) {
				ArrayList remaining = new ArrayList<>();
				for(Object queued: state.queue) {
					if(!Equality.areEqual(((MediaFile)queued).uri, uri)) {
						remaining.add(queued);
					}
				}
				ArrayList newQueue = new ArrayList<>(remaining);
				MediaFile currentItem = state.currentItem;
				// The anchor is the current item's position in the pruned queue. If the item is
				// not found there, the old currentIndex is used when it is in range; otherwise the
				// anchor is -1 and the item goes first.
				int anchor = -1;
				found: {
					if(currentItem != null) {
						int size = newQueue.size();
						int position = 0;
						int index = 0;
						while(true) {
							if(index >= size) {
								position = -1;
								break;
							}
							Object entry = newQueue.get(index);
							index++;
							if(Equality.areEqual(((MediaFile)entry).uri, currentItem.uri)) {
								break;
							}
							position++;
						}
						if(position >= 0) {
							anchor = position;
							break found;
						}
					}
					int currentIndex = state.currentIndex;
					if(currentIndex >= 0 && currentIndex < newQueue.size()) {
						anchor = currentIndex;
					}
				}
				// With queue [A,B,C], current B and playNext(A): pruned [B,C], anchor 0, insert at
				// 1 gives [B,A,C], and the stored index becomes 0.
				newQueue.add(vr1.w(anchor + 1, 0, newQueue.size()), item);
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, newQueue, anchor, null, null, 7807);
			}
		}
		while(!stateFlow.g(current, state));

	}

	public final void playItem(MediaFile item) {
		String title = item.title;
		Uri uri = item.uri;
		pn3 stateFlow = this.mutablePlayerState;
		List queue = ((PlayerState)stateFlow.getValue()).queue;
		List newQueue = null;
		// An item already in the queue keeps the whole queue. Otherwise the queue is replaced by
		// this single item.
		if(!queue.isEmpty()) {
			for(Object queued: queue) {
				if(Equality.areEqual(((MediaFile)queued).uri, uri)) {
					newQueue = queue;
					break;
				}
			}
		}
		if(newQueue == null) {
			newQueue = jz.M(item);
		}
		ArrayList queueUris = new ArrayList(jz.u(newQueue, 10));
		Iterator uriIterator = newQueue.iterator();
		while(uriIterator.hasNext()) {
			queueUris.add(((MediaFile)uriIterator.next()).uri.toString());
		}
		Iterator positionIterator = newQueue.iterator();
		int startIndex = 0;
		while(true) {
			if(!positionIterator.hasNext()) {
				startIndex = -1;
				break;
			}
			if(Equality.areEqual(((MediaFile)positionIterator.next()).uri, uri)) {
				break;
			}
			startIndex++;
		}
		// The fallback to 0 keeps the index valid if no uri matches.
		if(startIndex < 0) {
			startIndex = 0;
		}
		Object current;
		do {
			current = stateFlow.getValue();
		}
		while(!stateFlow.g(current, PlayerState.copy(((PlayerState)current), item, 0L, 0L, 0.0F, 0.0F, newQueue, startIndex, null, PlaybackStatus.LOADING, 3708)));
		if(!this.isBound) {
			Intent bindIntent = new Intent(this.getAppContext(), MediaPlaybackService.class);
			// Flag 1 is BIND_AUTO_CREATE. Binding completes asynchronously, so a first call
			// normally takes the unbound branch below.
			this.getAppContext().bindService(bindIntent, this.serviceConnection, 1);
		}
		if(this.isBound) {
			WeakReference reference = this.serviceRef;
			if(reference != null) {
				MediaPlaybackService service = (MediaPlaybackService)reference.get();
				if(service != null) {
					String uriString = uri.toString();
					Intent intent = new Intent(service, MediaPlaybackService.class);
					// The service reads these extras. extra_start_index points into extra_queue,
					// which holds uri strings in queue order.
					intent.putExtra("extra_uri", uriString);
					intent.putExtra("extra_title", title);
					intent.putStringArrayListExtra("extra_queue", new ArrayList(queueUris));
					intent.putExtra("extra_start_index", startIndex);
					// If the weak reference is empty, no start request is sent from this branch.
					service.startForegroundService(intent);
				}
			}
		}
		else {
			Context context = this.getAppContext();
			String uriString = uri.toString();
			Intent intent = new Intent(context, MediaPlaybackService.class);
			intent.putExtra("extra_uri", uriString);
			intent.putExtra("extra_title", title);
			intent.putStringArrayListExtra("extra_queue", new ArrayList(queueUris));
			intent.putExtra("extra_start_index", startIndex);
			// After startForegroundService, the service must call startForeground within the
			// platform's time limit.
			context.startForegroundService(intent);
		}
		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new x22(item, this, null), 3);
	}

	public final void scanFolder(String path) {
		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new o(this, path, null, 25), 3);
	}

	public final void seekTo(MediaFile item, long position) {
		// Non-positive positions, including 0, are ignored entirely and no work is launched.
		if(position <= 0L) {
			return;
		}
		pn3 stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			Uri playingUri = playing == null ? null : playing.uri;
			// The state position changes only when item is the current one. The launched work runs
			// in either case.
			if(Equality.areEqual(playingUri, item.uri)) {
				state = PlayerState.copy(state, null, position, 0L, 0.0F, 0.0F, null, 0, null, null, 8189);
			}
		}
		while(!stateFlow.g(current, state));

		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new sm0(this, item, position, null), 3);
	}

	public final void setQueueAndIndex(int index, List items) {
		pn3 stateFlow = this.mutablePlayerState;
		Object current;
		do {
			current = stateFlow.getValue();
		}
		while(!stateFlow.g(current, PlayerState.copy(((PlayerState)current), index >= 0 && index < items.size() ? ((MediaFile)items.get(index)) : ((PlayerState)current).currentItem, 0L, 0L, 0.0F, 0.0F, items, index, null, null, 7806)));

	}
}
