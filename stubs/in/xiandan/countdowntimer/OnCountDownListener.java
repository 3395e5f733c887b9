// Stand-in for the countdown library's listener: onCancel, onFinish at the end, onTick(ms) on each tick.
package in.xiandan.countdowntimer;

public interface OnCountDownListener {
    void onCancel();

    void onFinish();

    void onTick(long millisUntilFinished);
}
