/*
 * Owns at most one player at a time. setPath releases the old player and prepares a new one on the
 * view's own surface, start plays it, and stop releases it and drops the reference. The listener
 * must be set before setPath, because it is attached only to the player created there. Playback
 * should begin from onPrepared, since preparation runs asynchronously.
 */
package com.example.millennium_parent.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video surface with its player: setPath opens a stream on a new player, start plays it, stop
 * releases it. The player's events go to the VideoPlayerListener.
 */
public class IjkVideoView extends FrameLayout {

    private final SurfaceView surfaceView;
    /**
     * Null before the first setPath and after stop; start then does nothing.
     */
    private IjkMediaPlayer mMediaPlayer;
    private VideoPlayerListener listener;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        // Releases any earlier player so that only one holds the surface.
        stop();
        mMediaPlayer = new IjkMediaPlayer();
        if (listener != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnCompletionListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
        }
        mMediaPlayer.setDataSource(path);
        mMediaPlayer.setDisplay(surfaceView.getHolder());
        // Returns at once; onPrepared on the listener reports when start can be called.
        mMediaPlayer.prepareAsync();
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            // A released player cannot be used again, which is why the reference is cleared and
            // setPath makes a new player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public interface VideoPlayerListener extends IMediaPlayer.OnPreparedListener,
            IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    }
}
