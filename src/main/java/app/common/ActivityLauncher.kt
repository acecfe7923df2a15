/*
 * Starts activities and swaps fragments from anywhere in the app. startActivity takes the
 * foreground activity found by findCurrentActivity, or the application context when none is found,
 * and hands the intent to startIntent, which adds the new-task flag only for contexts that are not
 * activities. findCurrentActivity reads the framework's ActivityThread record map through
 * reflection, and currentContext adds the application-context fallback. createClassIntent builds
 * an explicit intent by class name that always carries the new-task flag.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException

object ActivityLauncher {
    @JvmStatic
    fun startActivity(intent: Intent) {
        val currentContext = currentContext
        // No options bundle is passed here, so startIntent uses the plain startActivity call.
        startIntent(intent, currentContext, null)
    }

    private fun startIntent(intent: Intent, context: Context, bundle: Bundle?) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application context; an activity context starts into its
        // own task without it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (bundle != null) context.startActivity(intent, bundle) else context.startActivity(intent)
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment?, id: Int) {
        val transaction = fragmentManager.beginTransaction()
        // A null fragment leaves the begun transaction uncommitted, so the container keeps its
        // current content.
        if (fragment != null) {
            transaction.replace(id, fragment)
            transaction.commit()
        }
    }

    fun createClassIntent(classname: String): Intent {
        val intent = Intent()
        intent.setClassName(AppContext.getContext(), classname)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    val currentContext: Context
        get() {
            val activity = findCurrentActivity()
            return activity ?: AppContext.getContext()
        }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun findCurrentActivity(): Activity? {
        return try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread =
                activityThreadClass.getMethod("currentActivityThread").invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField[activityThread] as Map<*, *>
            val iterator: Iterator<*> = activities.values.iterator()
            // Returns at the first record whose paused flag is false, in the map's iteration
            // order; if that record's activity field does not hold an Activity, the result is null
            // and later records are not checked.
            while (iterator.hasNext()) {
                val activityRecord = iterator.next()
                val activityRecordClass = activityRecord?.javaClass
                // The record's paused and activity fields are looked up by their framework names;
                // a missing field throws NoSuchFieldException, which is caught below.
                val pausedField = activityRecordClass?.getDeclaredField("paused")
                pausedField?.isAccessible = true
                if (pausedField != null) {
                    if (!pausedField.getBoolean(activityRecord)) {
                        val activityField = activityRecordClass!!.getDeclaredField("activity")
                        activityField.isAccessible = true
                        val activity = activityField[activityRecord]
                        return if (activity is Activity) activity else null
                    }
                }
            }
            null
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            null
        }
    }
}
