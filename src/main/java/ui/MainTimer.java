package ui;

import android.os.CountDownTimer;

import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;

/**
 * The home screen's redirect timer: when it runs out it marks the activity's timer finished.
 */
public class MainTimer extends CountDownTimer {
    private final MainActivity activity;

    public MainTimer(MainActivity activity) {
        super(3500, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.timerFinished = true;
    }
}
