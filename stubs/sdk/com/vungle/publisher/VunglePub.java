// Stand-in for the Vungle SDK (an ad service, not rebuilt): a video is playable a moment after
// init; playing it reports start, a fully watched view and end, and the next one is playable only
// after a reload delay. With none playable, playAd reports it unavailable. Callbacks come later on
// the main thread.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub {
    static final long LOAD_MILLIS = 500;
    static final long RELOAD_MILLIS = 5000;
    static final int VIDEO_MILLIS = 15000;

    private static VunglePub instance;

    private Handler handler;
    private EventListener[] eventListeners = new EventListener[0];
    private boolean adPlayable;

    public static VunglePub getInstance() {
        if (instance == null) {
            instance = new VunglePub();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        handler = new Handler(Looper.getMainLooper());
        loadAd(LOAD_MILLIS);
    }

    public void setEventListeners(EventListener... listeners) {
        eventListeners = listeners;
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd() {
        final boolean playing = adPlayable;
        adPlayable = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : eventListeners) {
                    if (!playing) {
                        listener.onAdUnavailable("No cached or streaming video available");
                        continue;
                    }
                    listener.onAdPlayableChanged(false);
                    listener.onAdStart();
                    listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
                    listener.onAdEnd(false);
                }
            }
        });
        if (playing) loadAd(RELOAD_MILLIS);
    }

    private void loadAd(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adPlayable = true;
                for (EventListener listener : eventListeners) {
                    listener.onAdPlayableChanged(true);
                }
            }
        }, delayMillis);
    }
}
