// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.common;
public class ResourceReleaser { public static void release() {} }
