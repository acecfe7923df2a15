package page

import com.jaltavel.baselibrary.base.DialogContainer

/** A page that holds the dialogs opened over it (and closes them with itself). */
interface PageHost : DialogContainer
