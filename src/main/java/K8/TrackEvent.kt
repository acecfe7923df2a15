/*
 * Defines the tracking events of the login flow and the home page. Each constant carries an event
 * type ("load", "click" or "success") and two names. In every constant the server name and the
 * Umeng name both equal the constant's own name.
 */
package K8

/**
 * A standard tracking event: its type and name as the app's server records them, and the event
 * name sent to Umeng. The events are the constants its callers name.
 */
enum class TrackEvent(val eventType: String, val eventName: String, val umengEventName: String) {
    /**
     * Renaming a constant leaves the two names it sends unchanged, because they are separate
     * string literals and not derived from the constant's name.
     */
    Load_LoginPage("load", "Load_LoginPage", "Load_LoginPage"),
    Load_Code_Login("load", "Load_Code_Login", "Load_Code_Login"),
    Load_AgreementDialog_InLoginPage("load", "Load_AgreementDialog_InLoginPage", "Load_AgreementDialog_InLoginPage"),
    Click_LogInImmediatelyeBT_InLoginPage("click", "Click_LogInImmediatelyeBT_InLoginPage", "Click_LogInImmediatelyeBT_InLoginPage"),
    Click_BjhmyjdlBT_InYjdlPage("click", "Click_BjhmyjdlBT_InYjdlPage", "Click_BjhmyjdlBT_InYjdlPage"),
    Click_Sjhdl_RegisterBT_InLoginPage("click", "Click_Sjhdl_RegisterBT_InLoginPage", "Click_Sjhdl_RegisterBT_InLoginPage"),
    Click_Bjhmyjdl_RegisterBT_InLoginPage("click", "Click_Bjhmyjdl_RegisterBT_InLoginPage", "Click_Bjhmyjdl_RegisterBT_InLoginPage"),
    Click_AgreementBT_InLoginPage("click", "Click_AgreementBT_InLoginPage", "Click_AgreementBT_InLoginPage"),
    Click_HqyzmBT_InCodeLoginPage("click", "Click_HqyzmBT_InCodeLoginPage", "Click_HqyzmBT_InCodeLoginPage"),
    Click_LoginBT_InCodeLoginPage("click", "Click_LoginBT_InCodeLoginPage", "Click_LoginBT_InCodeLoginPage"),
    Click_AgreeBT_InAgreementDialog("click", "Click_AgreeBT_InAgreementDialog", "Click_AgreeBT_InAgreementDialog"),
    Click_RefuseBT_InAgreementDialog("click", "Click_RefuseBT_InAgreementDialog", "Click_RefuseBT_InAgreementDialog"),
    Click_LoginBT_InInformationPage("click", "Click_LoginBT_InInformationPage", "Click_LoginBT_InInformationPage"),
    Click_RefuseBT_InRetrieveDialog("click", "Click_RefuseBT_InRetrieveDialog", "Click_RefuseBT_InRetrieveDialog"),
    Click_StayBT_InRetrieveDialog("click", "Click_StayBT_InRetrieveDialog", "Click_StayBT_InRetrieveDialog"),
    /**
     * This is the only event whose type is "success"; every other event is either "load" or
     * "click".
     */
    Successfully_login("success", "Successfully_login", "Successfully_login"),
    Load_HomePage("load", "Load_HomePage", "Load_HomePage"),
}
