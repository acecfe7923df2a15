package helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Work a page runs while it shows: start() runs the tasks added, stop() ends them.
 */
public class DataHelper {
    private final List<Runnable> tasks = new ArrayList<>();
    private boolean running;

    public void start() {
        if (running) return;
        running = true;
        for (Runnable task : tasks) task.run();
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
