// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.ycm.live.ui.main
class MainActivity : zyxd.ycm.live.base.BasePage()
