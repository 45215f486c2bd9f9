/*
 * Runs media playback as a session service. onCreate builds the player engine and a playback
 * session around it, then creates the notification channel. onStartCommand reads a URI, title and
 * optional queue from the intent extras and keeps only file and content URIs. It loads them into
 * the player, starts or refreshes the ongoing notification, and launches a task on serviceScope
 * for the current URI. currentUri, title, artwork and isForeground are shared between these paths,
 * while playbackState is rewritten from the player by updatePlaybackState. onDestroy cancels scope
 * work, releases the session and tears down the player before the superclass runs.
 */
package studio.brarera.wanda.player.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Surface;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.session.MediaSessionService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import studio.brarera.wanda.player.MainActivity;
import studio.brarera.wanda.player.R;

import unnamed.AudioAttrs;
import unnamed.BitmapSource;
import unnamed.CachedBitmapSource;
import unnamed.CancellableJob;
import unnamed.CollectionSizes;
import unnamed.CoroutineContexts;
import unnamed.CueSnapshot;
import unnamed.DataBitmapSource;
import unnamed.DefaultCallback;
import unnamed.DeviceIdListener;
import unnamed.DeviceIdRegistration;
import unnamed.EngineBuilder;
import unnamed.EventCollector;
import unnamed.EventLambda;
import unnamed.Helpers;
import unnamed.IntSpan;
import unnamed.Jobs;
import unnamed.LaunchedJob;
import unnamed.Launcher;
import unnamed.ListenerEntry;
import unnamed.LoaderOptions;
import unnamed.LocalBinder;
import unnamed.LockManager;
import unnamed.MainDispatcher;
import unnamed.MainDispatchers;
import unnamed.ModuleRegistry;
import unnamed.OwnerTask;
import unnamed.ParentJob;
import unnamed.PlatformInfo;
import unnamed.PlayableItem;
import unnamed.PlaybackLoop;
import unnamed.PlaybackPhase;
import unnamed.PlaybackSession;
import unnamed.PlaybackSnapshot;
import unnamed.PlaybackUiState;
import unnamed.PlayerEngine;
import unnamed.PlayerEventListener;
import unnamed.PlayerListener;
import unnamed.PostedRunnable;
import unnamed.ReadOnlyState;
import unnamed.ReleaseCondition;
import unnamed.ScopeFactory;
import unnamed.SessionBuilder;
import unnamed.SessionControllerInfo;
import unnamed.SessionDefaults;
import unnamed.SizedBitmapSource;
import unnamed.MutableStateFlow;
import unnamed.StateChecks;
import unnamed.TaskBlock;
import unnamed.TaskScope;
import unnamed.TextChecks;
import unnamed.ThreadHandler;
import unnamed.TransferMonitor;
import unnamed.VolumeWatcher;
import unnamed.NotificationBuilder;

public final class MediaPlaybackService extends MediaSessionService {

    public static final int STABILITY = 0;

    private static final int INITIAL_VALUE = 0;

    private static final String LOG_TAG = "MediaPlaybackService";

    private static final String CHANNEL_ID = "media_playback_channel";

    private static final int NOTIFICATION_ID = 1;

    /**
     * Starts IDLE with zero position and duration and no URI. In this class it is written only
     * through compareAndSet in updatePlaybackState, and playbackStateFlow exposes it read-only.
     */
    public final MutableStateFlow playbackState = new MutableStateFlow(new PlaybackUiState(PlaybackPhase.IDLE, INITIAL_VALUE, INITIAL_VALUE, null));
    public final ReadOnlyState playbackStateFlow = new ReadOnlyState(playbackState);
    public final ParentJob serviceJob = Jobs.supervisor();
    /**
     * Runs on the main immediate dispatcher with serviceJob in its context. Cancelling serviceJob
     * in onDestroy therefore cancels every task launched on this scope.
     */
    public final TaskScope serviceScope;
    /**
     * Handed out from onBind only when the session service's own binder is null.
     */
    public final LocalBinder binder;
    public PlayerEngine player;
    public PlaybackSession mediaSession;
    public LaunchedJob positionJob;
    /**
     * Set once startForeground has been called. It gates updateNotification and decides between
     * startForeground and a plain repost.
     */
    public boolean isForeground;
    /**
     * Cleared to null whenever a new URI or queue is loaded. buildNotification adds it as the
     * large icon only when it is non-null.
     */
    public Bitmap artwork;
    public boolean isBound;
    /**
     * The URI last loaded. A repeated single-URI start compares against it, and an empty start
     * stops the service only while it is null.
     */
    public String currentUri;
    public String title;

    public MediaPlaybackService() {
        MainDispatcher immediate = MainDispatchers.main.immediate;
        immediate.getClass();
        serviceScope = ScopeFactory.create(CoroutineContexts.plus(immediate, serviceJob));
        binder = new LocalBinder(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        EngineBuilder builder = new EngineBuilder(this);
        // The builder is marked built right after the check, so it yields a single engine.
        StateChecks.check(!builder.built);
        builder.built = true;
        PlayerEngine player = new PlayerEngine(builder);
        player.setAudioAttributes(new AudioAttrs(3, 0, 1, 1, 0, false, true), true);
        player.verifyThread();
        // Noisy-audio handling is enabled unless the engine is already released. The wake lock is
        // then enabled and the Wi-Fi lock disabled, each only when its state actually changes.
        if (!player.released) player.noisyHandler.setEnabled(true);
        player.verifyThread();
        LockManager setWakeModeArgs = player.wakeLock;
        if (!setWakeModeArgs.enabled) {
            setWakeModeArgs.enabled = true;
            setWakeModeArgs.applyLock(true, setWakeModeArgs.stayAwake);
        }
        LockManager setWifiLockArgs = player.wifiLock;
        if (setWifiLockArgs.enabled) {
            setWifiLockArgs.enabled = false;
            setWifiLockArgs.applyLockState(false, setWifiLockArgs.stayAwake);
        }
        PlayerEventListener listener = new PlayerEventListener(this);
        player.listeners.add(listener);
        this.player = player;
        SessionBuilder builder2 = new SessionBuilder(Objects.requireNonNull(this.player), this);
        builder2.id = "media_session";
        builder2.callback = new DefaultCallback(2);
        StateChecks.check(!builder2.built);
        builder2.built = true;
        Object lock = PlaybackSession.lock;
        int intValue = (Integer) SessionDefaults.bitmapSize.get();
        // Limit decoded bitmap size, then cache the loader's results.
        BitmapSource loader = builder2.bitmapSource;
        // With no loader supplied, a new data loader is configured with the size limit. Otherwise
        // the supplied loader is wrapped in a size-limiting one.
        if (loader == null) {
            LoaderOptions options = new LoaderOptions();
            options.context = builder2.context;
            options.maxSize = -1;
            options.maxSize = intValue;
            options.limitSize = true;
            builder2.bitmapSource = new DataBitmapSource(options);
        } else {
            builder2.bitmapSource = new SizedBitmapSource(intValue, 12, loader);
        }
        BitmapSource sizedLoader = builder2.bitmapSource;
        builder2.bitmapSource = new CachedBitmapSource(sizedLoader);

        // The session wraps this.player, so onGetSession gives every controller this same session.
        this.mediaSession = new PlaybackSession(
                builder2.context,
                builder2.id,
                builder2.player,
                builder2.layoutButtons,
                builder2.preferenceButtons,
                builder2.itemButtons,
                builder2.callback,
                builder2.tokenExtras,
                builder2.sessionExtras,
                builder2.bitmapSource,
                builder2.playIfSuppressed,
                builder2.positionUpdates);
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Low-importance channel without a badge. buildNotification posts to the same channel id
        // string.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Media Playback", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Media playback controls");
        channel.setShowBadge(false);
        nm.createNotificationChannel(channel);
    }

    @Override
    public final PlaybackSession onGetSession(SessionControllerInfo controllerInfo) {
        // The same session for every controller, or null after onDestroy.
        return mediaSession;
    }

    /**
     * Three paths. A non-empty filtered queue wins over a single URI. A single URI equal to the
     * current one only refreshes the title. No valid URI and no title change returns START_NOT_STICKY,
     * and stops this start id only when nothing is loaded.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Every extra is read through a null check, since the system may restart a sticky service
        // with a null intent.
        String extraUri = intent != null ? intent.getStringExtra("extra_uri") : null;
        // An invalid URI is treated as absent rather than as an error.
        String playableUri = extraUri != null && isPlayableUri(extraUri) ? extraUri : null;
        String extraTitle = intent != null ? intent.getStringExtra("extra_title") : null;
        // Blank titles count as missing, so they never replace the current title.
        String cleanTitle = extraTitle == null || TextChecks.isBlank(extraTitle) ? null : extraTitle;
        ArrayList<String> queueExtra = intent != null ? intent.getStringArrayListExtra("extra_queue") : null;
        ArrayList queue = null;
        if (queueExtra != null) {
            queue = new ArrayList();
            for (Object obj : queueExtra) {
                String entry = (String) obj;
                entry.getClass();
                if (isPlayableUri(entry)) {
                    queue.add(obj);
                }
            }
        }
        int startIndex = intent != null ? intent.getIntExtra("extra_start_index", 0) : 0;
        // The title is stored before any path is chosen, so even a request that loads nothing can
        // update it.
        boolean titleChanged = cleanTitle != null && !cleanTitle.equals(this.title);
        if (titleChanged) {
            this.title = cleanTitle;
        }
        if (queue != null && !queue.isEmpty()) {
            IntSpan range = new IntSpan(0, queue.size() - 1, 1);
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
            }
            if (startIndex < 0) {
                startIndex = 0;
            } else if (startIndex > range.last) {
                startIndex = range.last;
            }
            ArrayList mediaItems = new ArrayList(CollectionSizes.sizeOrDefault(queue, 10));
            for (Object obj : queue) {
                String entry = (String) obj;
                entry.getClass();
                Uri uri = Uri.parse(entry);
                uri.getClass();
                mediaItems.add(PlayableItem.fromUri(uri));
            }
            // currentUri follows the start item, not the whole queue.
            this.currentUri = (String) queue.get(startIndex);
            this.artwork = null;
            String queueTitle = this.title;
            // The first load goes foreground with a new notification; later loads only repost it.
            if (this.isForeground) {
                updateNotification();
            } else {
                startForeground(NOTIFICATION_ID, buildNotification(queueTitle));
                this.isForeground = true;
            }
            PlayerEngine player = this.player;
            if (player != null) {
                // Replaces any earlier items; playback starts once the player is ready.
                player.setMediaItems(mediaItems, startIndex, -9223372036854775807L);
                player.prepare();
                player.setPlayWhenReady(true);
            }
            // Reposted after the player call, still without a large icon because artwork was
            // cleared above.
            updateNotification();
            String uriToDecode = this.currentUri;
            if (uriToDecode != null) {
                Launcher.launch(serviceScope, null, null, new TaskBlock(this, uriToDecode, null, 24), 3);
            }
            return START_STICKY;
        }
        // Reached when no new single URI was sent: either nothing valid came in or it matches the
        // one already loaded.
        if (playableUri == null || playableUri.equals(this.currentUri)) {
            if (titleChanged) {
                updateNotification();
                return START_STICKY;
            }
            if (playableUri == null) {
                Log.w(LOG_TAG, "Ignoring playback request with no valid media URI");
                // stopSelf(startId) stops only if no newer start request has arrived, and it is
                // called only while nothing is loaded, so existing playback keeps the service
                // running.
                if (this.currentUri == null) {
                    stopSelf(startId);
                }
                return START_NOT_STICKY;
            }
            // Same URI as the current one and no title change, so playback is left untouched.
            return START_STICKY;
        }
        // A new single URI replaces the current item and follows the same foreground, player and
        // notification steps as the queue path.
        this.currentUri = playableUri;
        this.artwork = null;
        Uri uri = Uri.parse(playableUri);
        uri.getClass();
        PlayableItem mediaItem = PlayableItem.fromUri(uri);
        String itemTitle = this.title;
        if (this.isForeground) {
            updateNotification();
        } else {
            startForeground(NOTIFICATION_ID, buildNotification(itemTitle));
            this.isForeground = true;
        }
        PlayerEngine player = this.player;
        if (player != null) {
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(true);
        }
        updateNotification();
        Launcher.launch(serviceScope, null, null, new TaskBlock(this, playableUri, null, 24), 3);
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A non-null binder from the session service wins and leaves isBound unchanged. The local
        // binder and isBound = true are used only otherwise.
        IBinder binder = super.onBind(intent);
        if (binder != null) return binder;
        this.isBound = true;
        return this.binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Cleared on every unbind, including binds that were served by the session binder.
        this.isBound = false;
        return super.onUnbind(intent);
    }

    @Override
    public final void onDestroy() {
        // Cancelling serviceJob afterwards also stops every other task launched on serviceScope.
        CancellableJob job = this.positionJob;
        if (job != null) job.cancel(null);
        this.positionJob = null;
        this.serviceJob.cancel(null);
        PlaybackSession mediaSession = this.mediaSession;
        if (mediaSession != null) {
            try {
                // The session is removed from the shared session map under the class lock, then
                // released. Any exception is ignored, so the player teardown below still runs.
                synchronized (PlaybackSession.lock) {
                    PlaybackSession.sessions.remove(mediaSession.impl.id);
                }
                mediaSession.impl.release();
            } catch (Exception e) {
            }
        }
        this.mediaSession = null;
        PlayerEngine player = this.player;
        if (player != null) {
            // Release the player; a shutdown that times out is reported to listeners.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.10.1] [")
                    .append(PlatformInfo.deviceDescription).append("] [");
            HashSet modules = ModuleRegistry.modules;
            String registered;
            synchronized (ModuleRegistry.class) {
                registered = ModuleRegistry.modulesString;
            }
            Helpers.logInfo("ExoPlayerImpl", builder.append(registered).append("]").toString());
            // Teardown order: noisy-audio handling off, wake and Wi-Fi locks dropped, then the
            // device-id listener unregistered on API 34 and up if its context is still reachable.
            // The volume watcher's callbacks and listener are removed last.
            player.verifyThread();
            player.noisyHandler.setEnabled(false);
            player.wakeLock.setStayAwake(false);
            player.wifiLock.setStayAwake(false);
            DeviceIdRegistration registration = player.deviceIdRegistration;
            if (registration != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) registration.contextRef).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) registration.listener);
                }
            }
            VolumeWatcher watcher = player.volumeWatcher;
            ((ThreadHandler) watcher.handler).handler.removeCallbacksAndMessages(null);
            ((PlayerEngine) watcher.owner).removeListener((PlayerListener) watcher.listener);
            PlaybackLoop loop = player.playbackLoop;
            boolean releasedInTime;
            // The playback thread is asked to release only once and only while still alive. The
            // caller blocks up to releaseTimeoutMs waiting on the condition. A dead thread or an
            // earlier release counts as released in time.
            if (!loop.released && loop.looper.getThread().isAlive()) {
                loop.released = true;
                ReleaseCondition condition = new ReleaseCondition(loop.clock);
                loop.messages.obtainMessage(7, condition).sendToTarget();
                releasedInTime = condition.blockFor(loop.releaseTimeoutMs);
            } else {
                releasedInTime = true;
            }
            if (!releasedInTime) {
                player.listeners.sendEvent(10, new EventLambda(19));
            }
            player.listeners.release();
            player.appHandler.handler.removeCallbacksAndMessages(null);
            TransferMonitor monitor = player.transferMonitor;
            EventCollector collector = player.eventCollector;
            // CopyOnWriteArrayList iterates a snapshot, so removing inside the loop is allowed.
            // Each entry whose listener is the event collector is marked released and removed.
            CopyOnWriteArrayList entries = monitor.dispatcher.listeners;
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                if (entry.listener == collector) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }
            // The final snapshot drops offload sleeping and takes state 1, which
            // updatePlaybackState maps to IDLE. It is then reset to its period, with buffered
            // position pinned to the current position and total buffered time set to zero.
            PlaybackSnapshot info = player.playbackInfo;
            if (info.sleepingForOffload) {
                player.playbackInfo = info.clearSleeping();
            }
            PlaybackSnapshot stopped = PlayerEngine.withState(player.playbackInfo, 1);
            player.playbackInfo = stopped;
            PlaybackSnapshot reset = stopped.withPeriod(stopped.periodId);
            player.playbackInfo = reset;
            reset.bufferedPositionUs = reset.positionUs;
            player.playbackInfo.totalBufferedUs = 0L;
            EventCollector releasingCollector = player.eventCollector;
            ThreadHandler handler = releasingCollector.handler;
            handler.getClass();
            // The collector's own release runs later on its handler, not inline here.
            handler.post(new PostedRunnable(11, releasingCollector));
            player.removeSurfaceCallbacks();
            // Only a surface held in ownedSurface is released here.
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            player.currentCues = CueSnapshot.EMPTY;
            player.released = true;
        }

        // With player null, updatePlaybackState becomes a no-op from here on.
        this.player = null;
        super.onDestroy();
    }

    public static boolean isPlayableUri(String uriString) {
        if (!TextChecks.isBlank(uriString)) {
            try {
                Uri uri = Uri.parse(uriString);
                uri.getClass();
                String scheme = uri.getScheme();
                if (scheme != null) {
                    return "file".equals(scheme) || "content".equals(scheme);
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, "Invalid media URI rejected", e);
                return false;
            }
        }
        return false;
    }

    public final void updateNotification() {
        // Does nothing until the service is in the foreground. After that it reposts under the
        // same id, replacing the shown notification.
        if (!this.isForeground) return;
        Notification notification = buildNotification(this.title);

        NotificationManager nm = getSystemService(NotificationManager.class);

        nm.notify(NOTIFICATION_ID, notification);
    }

    public final Notification buildNotification(String title) {
        // Tapping opens MainActivity, and SINGLE_TOP delivers to an existing top instance through
        // onNewIntent. Request code 0 with FLAG_UPDATE_CURRENT means every call updates the same
        // pending intent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(this, "media_playback_channel");
        // A null title falls back to the fixed app name, which is also the sub-text.
        builder.contentTitle = NotificationBuilder.limitLength(title == null ? "Wanda Player" : title);
        builder.subText = NotificationBuilder.limitLength("Wanda Player");
        builder.notification.icon = R.drawable.ic_wanda_player_notification;
        builder.contentIntent = activity;
        // The ongoing flag keeps the notification from being swiped away while it is shown.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        Bitmap artbmp = this.artwork;
        if (artbmp != null) {
            IconCompat iconCompat = new IconCompat(1);
            iconCompat.mObj1 = artbmp;
            builder.largeIcon = iconCompat;
        }
        return builder.build();
    }

    /**
     * Reads bounds first without decoding pixels, then doubles a sample size until both sides are
     * at most 512. Example: 2000x1000 tries 1 (2000 > 512), then 2 (1000 > 512), then 4, giving
     * 500x250, and decodes at 4. Returns null when the bounds are unreadable. RGB_565 uses two
     * bytes per pixel instead of four.
     */
    public static final Bitmap decodeArtwork(MediaPlaybackService service, byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int width = options.outWidth;
        int sampleSize = 1;
        if (width > 0 && options.outHeight > 0) {
            // Halve until both sides fit within 512 pixels.
            while (true) {
                if (width / sampleSize > 512 || options.outHeight / sampleSize > 512) {
                    sampleSize *= 2;
                } else {
                    BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
                    scaledOptions.inSampleSize = sampleSize;
                    scaledOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, scaledOptions);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Keeps at most one running position task. An active job is left alone; a missing, finished or
     * cancelled one is replaced by a new task on serviceScope.
     */
    public static final void startPositionUpdates(MediaPlaybackService service) {
        CancellableJob job = service.positionJob;
        if (job != null && job.isActive()) {
            return;
        }
        service.positionJob = Launcher.launch(service.serviceScope, null, null, new OwnerTask(service, null, 9), 3);
    }

    /**
     * Retries until compareAndSet succeeds, rebuilding the snapshot from fresh player reads each
     * time, so a value written meanwhile is never replaced by one built from older reads. A null
     * player leaves the state untouched.
     */
    public static final void updatePlaybackState(MediaPlaybackService service) {
        PlayerEngine player = service.player;
        if (player == null) return;
        MutableStateFlow state = service.playbackState;
        while (true) {
            Object value = state.getValue();
            PlaybackUiState current = (PlaybackUiState) value;
            long position = player.getCurrentPositionMs();
            long duration = player.getDuration();
            // A negative duration, as when it is unknown, is reported as 0.
            long safeDuration = duration >= 0 ? duration : 0L;
            String uri = service.currentUri;
            int playerState = player.getPlaybackState();
            boolean playWhenReady = player.getPlayWhenReady();
            // Maps player state 1 or any unlisted value to IDLE, 2 to LOADING, 3 to PLAYING or
            // PAUSED depending on playWhenReady, and 4 to ENDED.
            PlaybackPhase phase = PlaybackPhase.IDLE;
            if (playerState != 1) {
                if (playerState != 2) {
                    if (playerState == 3) {
                        phase = playWhenReady ? PlaybackPhase.PLAYING : PlaybackPhase.PAUSED;
                    } else if (playerState == 4) {
                        phase = PlaybackPhase.ENDED;
                    }
                } else {
                    phase = PlaybackPhase.LOADING;
                }
            }
            current.getClass();
            PlaybackUiState next = new PlaybackUiState(phase, position, safeDuration, uri);
            if (state.compareAndSet(value, next)) return;
        }
    }
}
