package app.ui;

/** The "fate angel" matching of the session: whether it has run; reset at logout. */
public class FateAngelCoordinator {
    private static final FateAngelCoordinator instance = new FateAngelCoordinator();
    private boolean finished;
    private FateAngelDialogManager manager;

    public static FateAngelCoordinator getInstance() {
        return instance;
    }

    public synchronized void reset() {
        finished = false;
        manager = null;
    }

    /** The manager of the fate-angel dialog now under way. */
    public synchronized void register(FateAngelDialogManager manager) {
        this.manager = manager;
        finished = false;
    }

    /** The fate-angel dialog has ended (shown and closed, or not shown). */
    public synchronized void onFinished() {
        finished = true;
        manager = null;
    }
}
