/*
 * Stand-in for the CountDownTimer library (in.xiandan.countdowntimer), which Maven Central does
 * not serve.
 * OnCountDownTimerListener: ticks, end and cancellation of a CountDownTimerSupport.
 */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
