// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package route
object PageRouter { @JvmStatic fun open(activity: android.app.Activity?, params: Map<String, String>) {} }
