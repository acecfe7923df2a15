package app.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * The application context and the activity on top, for code that has neither at hand.
 * App sets the context at start; each started activity becomes the current one.
 */
object AppContext {
    private lateinit var appContext: Context
    private var current: WeakReference<Activity>? = null
    private val loginPages = mutableListOf<Pair<String, WeakReference<Activity>>>()
    private val waiting = mutableListOf<ActivityTask>()

    /** Posts work to the main thread from anywhere. */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = appContext

    /** Whether the Application has set the context yet. */
    @JvmStatic
    fun isReady(): Boolean = this::appContext.isInitialized

    @JvmStatic
    fun get(): Context = appContext

    @JvmStatic
    fun context(): Context = appContext

    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        current = activity?.let { WeakReference(it) }
        if (activity != null && !activity.isFinishing && waiting.isNotEmpty()) {
            val run = waiting.toList()
            waiting.clear()
            run.forEach { it.run(activity) }
        }
    }

    /** Runs block with the current activity now, or with the next one to come when there is none. */
    @JvmStatic
    fun runWithActivity(block: ActivityTask) {
        val activity = getCurrentActivity()
        if (activity != null) block.run(activity) else waiting.add(block)
    }

    /** Work that needs an activity. */
    fun interface ActivityTask {
        fun run(activity: Activity)
    }

    /** Records a page of the login flow under name, to be closed when the flow ends. */
    @JvmStatic
    fun recordPage(activity: Activity, name: String) {
        loginPages.add(name to WeakReference(activity))
    }

    /** Closes the recorded login-flow pages still open and forgets them. */
    @JvmStatic
    fun clearLoginStack() {
        val pages = loginPages.toList()
        loginPages.clear()
        pages.mapNotNull { it.second.get() }.filter { !it.isFinishing }.forEach { it.finish() }
    }

    @JvmStatic
    fun clearCurrentActivity() {
        current = null
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = current?.get()?.takeUnless { it.isFinishing }

    @JvmStatic
    fun getTopActivity(): Activity? = getCurrentActivity()
}
