// Stand-in for the Aliyun Player SDK (not served): a player that decodes and draws nothing (the
// render surface stays blank) but goes through a player's states and tells the listeners on the
// main thread: prepare -> onPrepared (and a start when auto-play is on); the first start after a
// prepare -> onRenderingStart; every state change -> onStateChanged; a start without loop ends at
// once in the completion state. moveTo plays the URL kept under the uid, or the uid itself when no
// URL was added for it.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

class SilentPlayer implements AliPlayer, AliListPlayer {
    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int COMPLETION = 6;
    private static final int ERROR = 7;
    private static final int ERROR_NO_SOURCE = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new HashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private boolean loop;
    private boolean autoPlay;
    private int preloadCount;
    private boolean hardwareDecoder;
    private Surface surface;
    private String source;
    private int state = IDLE;
    private boolean firstFrameShown;

    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnErrorListener onError;
    /**
     * The info and loading-status listeners are kept but never called here, whereas the SDK's
     * player reports info events such as the current position, and calls loading begin and end
     * while it buffers.
     */
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoadingStatus;
    private OnStateChangedListener onStateChanged;

    @Override
    public void setDataSource(UrlSource urlSource) {
        source = urlSource == null ? null : urlSource.getUri();
        setState(INITIALIZED);
    }

    @Override
    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    @Override
    public void moveTo(String uid) {
        String url = urls.get(uid);
        source = url != null ? url : uid;
        setState(INITIALIZED);
        prepare();
    }

    @Override
    public void prepare() {
        if (source == null || source.isEmpty()) {
            setState(ERROR);
            main.post(() -> {
                if (onError != null) {
                    onError.onError(new ErrorInfo(ERROR_NO_SOURCE, "no data source"));
                }
            });
            return;
        }
        firstFrameShown = false;
        setState(PREPARED);
        main.post(() -> {
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETION) {
            return;
        }
        setState(STARTED);
        if (!firstFrameShown) {
            firstFrameShown = true;
            main.post(() -> {
                if (onRenderingStart != null) {
                    onRenderingStart.onRenderingStart();
                }
            });
        }
        if (!loop) {
            setState(COMPLETION);
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            setState(PAUSED);
        }
    }

    @Override
    public void stop() {
        if (state != IDLE && state != STOPPED) {
            setState(STOPPED);
        }
    }

    @Override
    public void release() {
        onPrepared = null;
        onRenderingStart = null;
        onError = null;
        onInfo = null;
        onLoadingStatus = null;
        onStateChanged = null;
        surface = null;
        source = null;
        state = IDLE;
    }

    /**
     * Has an empty body here; the SDK's redraw draws the current frame onto the surface again.
     */
    @Override
    public void redraw() {
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        // The flag is only kept and changes nothing here; the SDK's player uses it to choose
        // between hardware and software decoding.
        hardwareDecoder = enable;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public boolean getLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public int getPreloadCount() {
        return preloadCount;
    }

    @Override
    public void setPreloadCount(int count) {
        // The count is only kept here; the SDK's list player preloads that many neighbouring
        // entries of its list.
        preloadCount = count;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    private void setState(int newState) {
        state = newState;
        main.post(() -> {
            if (onStateChanged != null) {
                onStateChanged.onStateChanged(newState);
            }
        });
    }
}
