/*
 * Stand-in for the CountDownTimer library (in.xiandan.countdowntimer), which Maven Central does
 * not serve.
 * SimpleOnCountDownTimerListener: an OnCountDownTimerListener with empty bodies, to override in part.
 */
package in.xiandan.countdowntimer;

public abstract class SimpleOnCountDownTimerListener implements OnCountDownTimerListener {
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }
}
