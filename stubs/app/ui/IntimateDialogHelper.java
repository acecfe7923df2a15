// PENDING: stands in for this project class (issue 8) until the issue that brings it lands in main; delete it then.
package app.ui;
public class IntimateDialogHelper {
    public void inviteVoiceChat(android.app.Activity activity, long userId, int source, int type, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback) {}
}
