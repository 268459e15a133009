package com.jallenia.tools.wifi.bean

import com.jallenia.tools.R

/** The troubles the obstacle removal looks into, with the screen that shows each. */
enum class RemoveObstaclesFunction(val title: String, val layout: Int) {
    /**
     * function3 and function7 share the same layout.
     */
    function2("网络连不上", R.layout.activity_remove_obstacles),
    function3("网络卡顿", R.layout.activity_remove_obstacles2),
    function4("下载速度慢", R.layout.activity_remove_obstacles3),
    function5("网络异常排查", R.layout.activity_remove_obstacles1),
    function7("视频卡顿", R.layout.activity_remove_obstacles2)
}

/** How the obstacle removal runs; this app runs it as it comes. */
class RemoveObstaclesConfig : java.io.Serializable
