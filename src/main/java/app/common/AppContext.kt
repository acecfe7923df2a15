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
    private val waiting = ArrayList<ActivityTask>()

    /** Work that needs an activity. */
    fun interface ActivityTask {
        fun run(activity: Activity)
    }

    /** Posts work to the main thread from anywhere. */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun get(): Context = appContext

    @JvmStatic
    fun context(): Context = appContext

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        current = activity?.let { WeakReference(it) }
        if (activity != null && waiting.isNotEmpty()) {
            val tasks = ArrayList(waiting)
            waiting.clear()
            tasks.forEach { it.run(activity) }
        }
    }

    /** Runs task with the current activity now, or with the next one to become current. */
    @JvmStatic
    fun runWithActivity(task: ActivityTask) {
        val activity = getCurrentActivity()
        if (activity != null) task.run(activity) else waiting.add(task)
    }

    @JvmStatic
    fun clearCurrentActivity() {
        current = null
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = current?.get()?.takeUnless { it.isFinishing }

    @JvmStatic
    fun getTopActivity(): Activity? = getCurrentActivity()

    private val loginPages = mutableListOf<Pair<String, WeakReference<Activity>>>()

    /** Whether the Application has set the context yet. */
    @JvmStatic
    fun isReady(): Boolean = this::appContext.isInitialized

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
}
