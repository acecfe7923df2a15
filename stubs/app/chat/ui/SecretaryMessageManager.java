// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.chat.ui;
public class SecretaryMessageManager { private static SecretaryMessageManager i = new SecretaryMessageManager(); public static SecretaryMessageManager getInstance() { return i; } public void clear() {} }
