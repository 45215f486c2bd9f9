/*
 * Backs a media player screen as an Android view model. It holds observable flows for the player
 * state, loading flag, message, sort order, filter, error, current path and the video, audio and
 * folder lists, and it derives the visible video and audio lists by combining each raw list with
 * the sort order and filter. Helpers such as the playback controller and folder watcher are
 * created lazily on first use. Queue edits go straight into the player state, while playItem also
 * binds to and starts MediaPlaybackService with the chosen item and queue. onCleared tears down
 * the watcher, the controller listener and the binding.
 */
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
 * holder rereads the latest value and retries until compareAndSet accepts it, so an update computed from a
 * stale value is never written.
 */
public final class PlayerViewModel extends AndroidViewModel {
	public final MutableStateFlow mutablePlayerState;
	public final ReadOnlyState playerState;
	public final MutableStateFlow mutableLoading;
	public final ReadOnlyState loading;
	public final MutableStateFlow mutableMessage;
	public final ReadOnlyState message;
	public final MutableStateFlow mutableSortOrder;
	public final ReadOnlyState sortOrder;
	public final MutableStateFlow mutableFilter;
	public final MutableStateFlow mutableVideoItems;
	public final MutableStateFlow mutableAudioItems;
	public final ReadOnlyState videoItems;
	public final ReadOnlyState audioItems;
	public final MutableStateFlow mutableFolderItems;
	public final ReadOnlyState folderItems;
	public final MutableStateFlow mutableCurrentPath;
	public final ReadOnlyState currentPath;
	public final MutableStateFlow mutableError;
	public final ReadOnlyState error;
	/**
	 * Each lazy helper is built by LazyInitializer with its own index from 0 to 5, once, on its
	 * first getValue call.
	 */
	public final SynchronizedLazyImpl repository;
	public final SynchronizedLazyImpl playbackController;
	public final SynchronizedLazyImpl positionStore;
	public final SynchronizedLazyImpl folderWatcher;
	public final SynchronizedLazyImpl mediaLibrary;
	public final SynchronizedLazyImpl settingsStore;
	public Job job;
	/**
	 * Set lookup is case-sensitive, so these hold lowercase extensions without a leading dot.
	 */
	public static final Set VIDEO_EXTENSIONS;
	public static final Set AUDIO_EXTENSIONS;
	/**
	 * Because this is a weak reference, its target can vanish; playItem checks both the reference
	 * and the service it holds for null before using them.
	 */
	public WeakReference serviceRef;
	public boolean isBound;
	public final PlaybackServiceConnection serviceConnection;
	public final Stack pathHistory;

	static {
		VIDEO_EXTENSIONS = ArraysKt.toSet(new String[]{"mp4", "mkv", "avi", "mov", "flv", "webm", "wmv", "3gp", "ts", "m4v", "mpg", "mpeg"});
		AUDIO_EXTENSIONS = ArraysKt.toSet(new String[]{"mp3", "wav", "flac", "aac", "ogg", "wma", "m4a", "opus", "aiff", "amr"});
	}

	public PlayerViewModel(Application application, SavedStateHandle savedState) {
		super(application);
		this.repository = new SynchronizedLazyImpl(new LazyInitializer(this, 0));
		this.playbackController = new SynchronizedLazyImpl(new LazyInitializer(this, 1));
		this.positionStore = new SynchronizedLazyImpl(new LazyInitializer(this, 2));
		this.folderWatcher = new SynchronizedLazyImpl(new LazyInitializer(this, 3));
		this.mediaLibrary = new SynchronizedLazyImpl(new LazyInitializer(this, 4));
		this.settingsStore = new SynchronizedLazyImpl(new LazyInitializer(this, 5));
		PlaybackServiceConnection connection = new PlaybackServiceConnection(this);
		this.serviceConnection = connection;
		RepeatMode repeatMode = RepeatMode.OFF;
		PlaybackStatus status = PlaybackStatus.IDLE;
		// Playback starts with no current item, an empty queue, index -1, RepeatMode.OFF and
		// PlaybackStatus.IDLE.
		MutableStateFlow stateFlow = new MutableStateFlow(new PlayerState(null, 0L, 0L, 1.0F, 1.0F, EmptyList.INSTANCE, -1, repeatMode, null, status));
		this.mutablePlayerState = stateFlow;
		this.playerState = new ReadOnlyState(stateFlow);
		MutableStateFlow loadingFlow = new MutableStateFlow(Boolean.FALSE);
		this.mutableLoading = loadingFlow;
		this.loading = new ReadOnlyState(loadingFlow);
		MutableStateFlow messageFlow = new MutableStateFlow(null);
		this.mutableMessage = messageFlow;
		this.message = new ReadOnlyState(messageFlow);
		MutableStateFlow sortOrderFlow = new MutableStateFlow(SortOrder.DATE_DESC);
		this.mutableSortOrder = sortOrderFlow;
		this.sortOrder = new ReadOnlyState(sortOrderFlow);
		this.mutableFilter = new MutableStateFlow(new MediaFilter("", null));
		MutableStateFlow videoItemsFlow = new MutableStateFlow(EmptyList.INSTANCE);
		this.mutableVideoItems = videoItemsFlow;
		this.mutableAudioItems = new MutableStateFlow(EmptyList.INSTANCE);
		// Video items use combiner kind 1 and audio items kind 0. Until the first combination
		// completes, readers of these lists see the EmptyList initial value.
		this.videoItems = FlowKt.stateIn(new CombinedFlow(3, new Flow[]{videoItemsFlow, sortOrderFlow, this.mutableFilter}, new VisibleListCombiner(this, null, 1)), CoroutineUtils.viewModelScope(this), new StartedWhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
		this.audioItems = FlowKt.stateIn(new CombinedFlow(3, new Flow[]{this.mutableAudioItems, sortOrderFlow, this.mutableFilter}, new VisibleListCombiner(this, null, 0)), CoroutineUtils.viewModelScope(this), new StartedWhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
		this.mutableFolderItems = new MutableStateFlow(EmptyList.INSTANCE);
		this.folderItems = new ReadOnlyState(this.mutableFolderItems);
		this.mutableCurrentPath = new MutableStateFlow("/storage/emulated/0");
		this.currentPath = new ReadOnlyState(this.mutableCurrentPath);
		this.mutableError = new MutableStateFlow(null);
		this.error = new ReadOnlyState(this.mutableError);
		this.pathHistory = new Stack<>();
		// At construction, background work of kind 3 is launched on the IO dispatcher in the view
		// model's scope; the constructor does not wait for it.
		Launcher.launch(CoroutineUtils.viewModelScope(this), DispatcherHolder.IO, null, new BackgroundWorkLambda(this, null, 3), 2);
	}

	/**
	 * Wraps items as a lazy sequence, keeps only those accepted by the filter predicate, sorts
	 * them with a comparator built from sortOrder and collects the result into a list. An empty
	 * input yields an empty list.
	 */
	public static final List buildVisibleList(PlayerViewModel viewModel, List items, SortOrder sortOrder, MediaFilter filter) {
		IterableSequence source = new IterableSequence(0, items);
		FilterPredicate matchesFilter = new FilterPredicate(25, filter);
		return SequencesKt.toList(new SortedSequence(2, new FilteringSequence(source, true, matchesFilter), new SequenceOrder(2, new MediaFileComparator(14, sortOrder))));
	}

	// Applies the same item update to every list that may contain the item.
	public static final void updateAllLists(PlayerViewModel viewModel, MediaFile item, Uri uri) {
		// The three lists are updated one after another, not together, so a reader can see the
		// video list changed before the audio and folder lists. A failed compareAndSet reruns the
		// updater, so it must not have side effects.
		ItemUpdater updater = new ItemUpdater(23, item, uri);
		MutableStateFlow videoItemsFlow = viewModel.mutableVideoItems;
		Object current;
		do {
			current = videoItemsFlow.getValue();
		}
		while(!videoItemsFlow.compareAndSet(current, ((List)updater.invoke(((List)current)))));
		MutableStateFlow audioItemsFlow = viewModel.mutableAudioItems;
		while(true) {
			current = audioItemsFlow.getValue();
			if(audioItemsFlow.compareAndSet(current, ((List)updater.invoke(((List)current))))) {
				break;
			}
		}
		MutableStateFlow folderItemsFlow = viewModel.mutableFolderItems;
		while(true) {
			current = folderItemsFlow.getValue();
			if(folderItemsFlow.compareAndSet(current, ((List)updater.invoke(((List)current))))) {
				break;
			}
		}
	}

	@Override
	public final void onCleared() {
		// Reading the lazy value here builds the watcher if it was never used. Each observer is
		// stopped before the list is cleared, and then the watcher scope is cancelled.
		FolderWatcher watcher = (FolderWatcher)this.folderWatcher.getValue();
		ArrayList observers = watcher.observers;
		for(Object observer: observers) {
			((FileObserver)observer).stopWatching();
		}
		observers.clear();
		CoroutineScopeKt.cancel(watcher.scope, null);
		// Clearing the listener stops controller callbacks from reaching this cleared view model.
		// Unbinding happens only when bound, because unbinding a connection that is not bound
		// throws.
		this.getPlaybackController().listener.set(null);
		if(this.isBound) {
			this.getAppContext().unbindService(this.serviceConnection);
		}
	}

	/**
	 * Presence is decided by matching uri, not by whole-object equality. If the item is already
	 * queued, the unchanged state is written back. With an empty queue, the result is a queue
	 * holding just this item.
	 */
	public final void addIfAbsent(MediaFile item) {
		MutableStateFlow stateFlow = this.mutablePlayerState;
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
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, CollectionUtils.plus(state.queue, item), 0, null, null, 8063);
			}
		}
		while(!stateFlow.compareAndSet(current, state));

	}

	public final Context getAppContext() {
		Context context = this.application;
		return context.getApplicationContext();
	}

	public final MediaLibrary getMediaLibrary() {
		return (MediaLibrary)this.mediaLibrary.getValue();
	}

	public final PlaybackController getPlaybackController() {
		return (PlaybackController)this.playbackController.getValue();
	}

	public final void markEnded(MediaFile item) {
		MutableStateFlow stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			Uri playingUri = playing == null ? null : playing.uri;
			// The item is marked ENDED only if its uri matches the current item's uri; the
			// position task below runs either way.
			if(Equality.areEqual(playingUri, item.uri)) {
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, null, 0, null, PlaybackStatus.ENDED, 4093);
			}
		}
		while(!stateFlow.compareAndSet(current, state));

		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new PositionTask(this, item, null, 0), 3);
	}

	// Puts the item right after the current one, dropping any other copy of it from the queue.
	public final void playNext(MediaFile item) {
		// If the item is the current one, the state is written back unchanged. Otherwise, every
		// copy of it is removed, and the insert point comes from where the current item now sits.
		// Example: queue [A,B,C,D] with B current and playNext(D) gives remaining [A,B,C] and
		// anchor 1, so D goes in at 2, giving [A,B,D,C], with anchor 1 passed as the index.
		Uri uri = item.uri;
		MutableStateFlow stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			if(!Equality.areEqual(playing == null ? null : playing.uri, uri)) {
				ArrayList remaining = new ArrayList<>();
				for(Object queued: state.queue) {
					if(!Equality.areEqual(((MediaFile)queued).uri, uri)) {
						remaining.add(queued);
					}
				}
				ArrayList newQueue = new ArrayList<>(remaining);
				MediaFile currentItem = state.currentItem;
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
					// The fallback used when the current item is absent compares the old
					// currentIndex against the new queue size. If that is out of range as well,
					// the anchor stays -1 and the item is inserted at position 0.
					int currentIndex = state.currentIndex;
					if(currentIndex >= 0 && currentIndex < newQueue.size()) {
						anchor = currentIndex;
					}
				}
				// coerceIn keeps the insert position within 0 to size, so an anchor at the last
				// entry appends the item to the end.
				newQueue.add(RangesKt.coerceIn(anchor + 1, 0, newQueue.size()), item);
				state = PlayerState.copy(state, null, 0L, 0L, 0.0F, 0.0F, newQueue, anchor, null, null, 7807);
			}
		}
		while(!stateFlow.compareAndSet(current, state));

	}

	/**
	 * The existing queue is reused whole if it already contains the item's uri; otherwise it is
	 * replaced by a one-item list. Example: queue [A,B,C] with playItem(B) keeps the queue and
	 * starts at index 1, while playItem(X) gives [X] and starts at 0. The item becomes current
	 * with status LOADING.
	 */
	public final void playItem(MediaFile item) {
		String title = item.title;
		Uri uri = item.uri;
		MutableStateFlow stateFlow = this.mutablePlayerState;
		List queue = ((PlayerState)stateFlow.getValue()).queue;
		List newQueue = null;
		if(!queue.isEmpty()) {
			for(Object queued: queue) {
				if(Equality.areEqual(((MediaFile)queued).uri, uri)) {
					newQueue = queue;
					break;
				}
			}
		}
		if(newQueue == null) {
			newQueue = CollectionBuilders.listOf(item);
		}
		ArrayList queueUris = new ArrayList(CollectionUtils.collectionSizeOrDefault(newQueue, 10));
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
		if(startIndex < 0) {
			startIndex = 0;
		}
		Object current;
		do {
			current = stateFlow.getValue();
		}
		while(!stateFlow.compareAndSet(current, PlayerState.copy(((PlayerState)current), item, 0L, 0L, 0.0F, 0.0F, newQueue, startIndex, null, PlaybackStatus.LOADING, 3708)));
		if(!this.isBound) {
			Intent bindIntent = new Intent(this.getAppContext(), MediaPlaybackService.class);
			// Binding completes asynchronously, so a first call
			// normally takes the unbound branch below.
			this.getAppContext().bindService(bindIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
		}
		// When bound, the service found through the weak reference starts itself; if the reference
		// or the service is gone, nothing is started on this call.
		if(this.isBound) {
			WeakReference reference = this.serviceRef;
			if(reference != null) {
				MediaPlaybackService service = (MediaPlaybackService)reference.get();
				if(service != null) {
					String uriString = uri.toString();
					Intent intent = new Intent(service, MediaPlaybackService.class);
					intent.putExtra("extra_uri", uriString);
					intent.putExtra("extra_title", title);
					// Each intent gets its own copy of the queue uri strings, alongside the uri,
					// title and start index under the same four keys used in the unbound branch.
					intent.putStringArrayListExtra("extra_queue", new ArrayList(queueUris));
					intent.putExtra("extra_start_index", startIndex);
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
			context.startForegroundService(intent);
		}
		// This position task runs on every call, whether or not the service was started.
		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new PositionTask(item, this, null), 3);
	}

	public final void scanFolder(String path) {
		// Each call launches its own scan task and returns at once; nothing here stops two scans
		// from running at the same time.
		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new ScanFolderTask(this, path, null, 25), 3);
	}

	public final void seekTo(MediaFile item, long position) {
		// A position of zero or less is ignored completely. For example, seekTo(item, 0) changes
		// no state and launches no task.
		if(position <= 0L) {
			return;
		}
		MutableStateFlow stateFlow = this.mutablePlayerState;
		Object current;
		PlayerState state;
		do {
			current = stateFlow.getValue();
			state = (PlayerState)current;
			MediaFile playing = state.currentItem;
			Uri playingUri = playing == null ? null : playing.uri;
			if(Equality.areEqual(playingUri, item.uri)) {
				// The position is written only when the item is the current one, matched by uri;
				// the seek task below is launched either way.
				state = PlayerState.copy(state, null, position, 0L, 0.0F, 0.0F, null, 0, null, null, 8189);
			}
		}
		while(!stateFlow.compareAndSet(current, state));

		Launcher.launch(CoroutineUtils.viewModelScope(this), null, null, new SeekPositionTask(this, item, position, null), 3);
	}

	public final void setQueueAndIndex(int index, List items) {
		MutableStateFlow stateFlow = this.mutablePlayerState;
		Object current;
		do {
			current = stateFlow.getValue();
		}
		while(!stateFlow.compareAndSet(current, PlayerState.copy(((PlayerState)current), index >= 0 && index < items.size() ? ((MediaFile)items.get(index)) : ((PlayerState)current).currentItem, 0L, 0L, 0.0F, 0.0F, items, index, null, null, 7806)));

	}
}
