// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.ycm.live.ui.view
object SmallAmountDialog { fun clearAll() {} }
