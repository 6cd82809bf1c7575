/*
 * Stand-in for the CountDownTimer library (in.xiandan.countdowntimer), which Maven Central does
 * not serve.
 * CountDownTimerSupport: a real countdown on the main Looper (a Handler). start() (re)starts it
 * from the full time: onTick(millisLeft) at once and then every interval, then onFinish() once
 * the time is up. stop() ends a running countdown and calls onCancel() (nothing happens if it
 * already ended). isStart() is true from start() until it finishes or is stopped.
 */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long endAt;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                started = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            long delay = Math.min(countDownInterval, left);
            handler.postDelayed(this, delay);
            if (listener != null) {
                listener.onTick(left);
            }
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval > 0 ? countDownInterval : 1000;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        started = true;
        endAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    public void stop() {
        if (!started) {
            return;
        }
        handler.removeCallbacks(tick);
        started = false;
        if (listener != null) {
            listener.onCancel();
        }
    }

    public boolean isStart() {
        return started;
    }
}
