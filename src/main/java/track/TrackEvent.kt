package track

/**
 * The app's reported events: umengEventName the name Umeng counts, eventType (click or load) and
 * eventName as the server's event log keeps them.
 */
enum class TrackEvent {
    Click_AgreeBT_InAgreementDialog, Click_AgreementBT_InLoginPage, Click_BjhmyjdlBT_InYjdlPage,
    Click_Bjhmyjdl_RegisterBT_InLoginPage, Click_HqyzmBT_InCodeLoginPage, Click_LogInImmediatelyeBT_InLoginPage,
    Click_LoginBT_InCodeLoginPage, Click_LoginBT_InInformationPage, Click_RefuseBT_InAgreementDialog,
    Click_RefuseBT_InRetrieveDialog, Click_Sjhdl_RegisterBT_InLoginPage, Click_StayBT_InRetrieveDialog,
    Load_AgreementDialog_InLoginPage, Load_Code_Login, Load_HomePage, Load_LoginPage, Successfully_login;

    val umengEventName: String get() = name
    val eventType: String get() = name.substringBefore('_').lowercase()
    val eventName: String get() = name
}
