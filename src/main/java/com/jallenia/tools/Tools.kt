package com.jallenia.tools

import android.app.Application
import com.jallenia.base.manager.ProjectConfig

/** Settings of the tools module, which the app hands it. */
object Tools {
    /** This app's id on the content pages the tools open. */
    const val projectId = "forfree"
    const val appClient = "android"

    /**
     * Read from ProjectConfig on each access, not held.
     */
    val isShowAdIcon: Boolean get() = ProjectConfig.config.isShowAdIcon

    /** Starts what needs the user's consent; the tools in this build need none. */
    fun initPrivacy(app: Application) {}
}
