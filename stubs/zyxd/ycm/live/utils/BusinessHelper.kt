// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.ycm.live.utils
object BusinessHelper { @JvmStatic fun setEditTextContent(e: android.widget.EditText?, s: CharSequence?, cursorPosition: Int, type: Int) {} }
