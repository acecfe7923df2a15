package c8;

/** Click events reported to analytics, by the name the reports carry. */
public enum ClickEvent {
    click_CloseBT_InChooseAgeBT("click_CloseBT_InChooseAgeBT"),
    click_sjhdl_Register("click_sjhdl_Register"),
    click_checkbox_Register("click_checkbox_Register"),
    click_WechatBT_inLoginPage("click_WechatBT_inLoginPage"),
    click_tyyhxytk_ty_Register("click_tyyhxytk_ty_Register");

    private final String value;

    ClickEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
