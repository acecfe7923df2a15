// PENDING: stands in for this project class (issue 7, conversations and chat) until the issue that brings it lands in main; delete it then.
package app.ui;
public class ChatEventDispatcher {
    public void release() {}
    public void closeDialogs() {}
    public void handleEvent(com.jaltavel.baselibrary.event.ChatPageEventRes event) {}
}
