package c8;

/** Click events reported to analytics, by the name the reports carry. */
public enum ClickEvent {
    click_CloseBT_InChooseAgeBT("click_CloseBT_InChooseAgeBT");

    private final String value;

    ClickEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
