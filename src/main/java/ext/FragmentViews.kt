package ext

import android.view.View
import androidx.fragment.app.Fragment

/** The view id in the fragment's view, or null (no view yet, or no such view). */
fun <T : View> Fragment.findViewById(id: Int): T? = view?.findViewById(id)
