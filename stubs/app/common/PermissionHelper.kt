// PENDING: stands in for this project class (issue 13) until the issue that brings it lands in main; delete it then.
package app.common
object PermissionHelper { fun dismiss() {} }
