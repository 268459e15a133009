/*
 * Keeps the Application given to init. Through lifecycle callbacks it also keeps a list of live
 * activities, ordered by last resume, and a count of started ones. init must run before app,
 * getApp or any helper that reads Utils.app; until then app throws IllegalStateException.
 * isAppForeground reads the count, and getTopActivityOrApp reads the end of the list.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Holds the application and follows its activities: the top one, and whether any is started. */
class Utils {
    companion object {
        private var application: Application? = null
        private val activities = ArrayList<Activity>()
        private var startedCount = 0

        /**
         * Without this JvmName, the property's getter would compile to getApp() and clash on the
         * JVM with the getApp function below.
         */
        @get:JvmName("application")
        val app: Application
            get() = checkNotNull(application) { "Utils.init() was not called" }

        fun getApp(): Application = app

        fun init(app: Application) {
            application = app
            // Clearing resets whatever an earlier init collected.
            activities.clear()
            startedCount = 0
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activities.add(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    startedCount++
                }

                override fun onActivityResumed(activity: Activity) {
                    // Removing and then adding moves the resumed activity to the end, so the last
                    // element is always the most recently resumed one that is still alive.
                    activities.remove(activity)
                    activities.add(activity)
                }

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {
                    startedCount--
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    activities.remove(activity)
                }
            })
        }

        /**
         * The count rises on each start and falls on each stop, so it stays above zero while any
         * activity is between onStart and onStop.
         */
        fun isAppForeground(): Boolean = startedCount > 0

        /** The activity on top, or the application when none is alive. */
        fun getTopActivityOrApp(): Context = activities.lastOrNull { !it.isFinishing } ?: app
    }
}
