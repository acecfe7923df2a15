// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.ui;
public class TaskInfoHolder { public static void resetSignPending() {} }
