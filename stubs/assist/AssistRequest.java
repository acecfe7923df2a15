package assist;

/** Stand-in for the AMap location SDK (not served here): a request to the assist provider, and where its fixes go. */
public class AssistRequest {
    private AgnssListener agnssListener;

    public void setAgnssListener(AgnssListener agnssListener) {
        this.agnssListener = agnssListener;
    }

    public AgnssListener getAgnssListener() {
        return agnssListener;
    }
}
