package ui;

import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;

/**
 * The app's merged tasks; case 29 ends the splash and shows the home screen.
 */
public class TaskDispatcher implements Runnable {
    private final int which;
    private final Object target;

    public TaskDispatcher(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void run() {
        if (which == 29) {
            ((MainActivity) target).setupMainContent();
        }
    }
}
