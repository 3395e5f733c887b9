// Stand-in for the countdown library's shrunk listener name: onCancel, a() at the end, b(ms) on each tick.
package ff;

public interface d_2 {
    void onCancel();

    void a();

    void b(long millisUntilFinished);
}
