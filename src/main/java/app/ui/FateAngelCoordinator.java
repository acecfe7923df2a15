package app.ui;

/** The "fate angel" matching of the session: whether it has run; reset at logout. */
public class FateAngelCoordinator {
    private static final FateAngelCoordinator instance = new FateAngelCoordinator();
    private boolean finished;

    public static FateAngelCoordinator getInstance() {
        return instance;
    }

    public synchronized void reset() {
        finished = false;
    }
}
