// Stand-in for the countdown library (not served here): a restartable timer over android.os.CountDownTimer.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

/**
 * Unlike the library's class, which can also pause and resume, this stub can only start, stop, and
 * reset by stopping.
 */
public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private OnCountDownListener listener;
    private boolean running;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownListener(OnCountDownListener listener) { this.listener = listener; }

    public boolean isRunning() { return running; }

    public void start() {
        if (running) return;
        running = true;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override public void onFinish() {
                running = false;
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    public void stop() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
        if (running && listener != null) listener.onCancel();
        running = false;
    }

    /** Resets to the full time: the next start counts from the beginning again. */
    public void reset() { stop(); }
}
