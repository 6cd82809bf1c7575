/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve.
 * SVGAImageView: an ImageView that "plays" an SVGA animation. Nothing is rendered: starting an
 * animation (startAnimation, or stepToFrame with andPlay) ends it after a short stand-in run time
 * and then calls callback.onFinished() on the main thread. The run time is the system property
 * svga.standin.durationMs (default 300 ms); it is not zero so that an app callback that starts
 * the next animation from onFinished cannot spin the main looper without the clock moving.
 * stepToFrame without andPlay, stopAnimation and leaving the window just stop, with no callback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            SVGACallback cb = callback;
            if (cb != null) {
                cb.onFinished();
            }
        }
    };

    private SVGAVideoEntity videoItem;
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Starts the animation; it ends after the stand-in run time and calls onFinished. */
    public void startAnimation() {
        mainHandler.removeCallbacks(finish);
        mainHandler.postDelayed(finish, Long.getLong("svga.standin.durationMs", 300L));
    }

    /** Shows the given frame; with andPlay the animation is started from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /** Stops a running animation without calling onFinished. */
    public void stopAnimation() {
        mainHandler.removeCallbacks(finish);
    }

    /** A view taken off the window stops its animation, so no callback reaches a closed screen. */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
