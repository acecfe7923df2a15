// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.ui;
public class VideoCallDispatcher { public void dialVideo(androidx.fragment.app.FragmentActivity activity, long userId) {} }
