/*
 * Keeps one process-wide slot for the active PersonaCentreHelper, reached through getInstance().
 * setCurrent replaces the slot without releasing the previous helper, while release frees a helper
 * only if it is still the one stored.
 */
package app.chat.ui;

// 持有当前 PersonaCentreHelper 的单例。
public class HomepageHolder {
    private static HomepageHolder instance;
    private PersonaCentreHelper current;

    private HomepageHolder() {
    }

    public static HomepageHolder getInstance() {
        if (instance == null) {
            synchronized (HomepageHolder.class) {
                instance = new HomepageHolder();
            }
        }
        return instance;
    }

    public PersonaCentreHelper getCurrent() {
        return current;
    }

    /**
     * The identity check means an older helper cannot release or clear a newer one that has since
     * replaced it.
     */
    public void release(PersonaCentreHelper paramPersonaCentreHelper) {
        PersonaCentreHelper personaCentreHelper = this.current;
        if (personaCentreHelper != null && personaCentreHelper == paramPersonaCentreHelper) {
            personaCentreHelper.releaseAll();
            this.current = null;
        }
    }

    public void setCurrent(PersonaCentreHelper paramPersonaCentreHelper) {
        this.current = paramPersonaCentreHelper;
    }
}
