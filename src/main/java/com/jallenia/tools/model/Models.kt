package com.jallenia.tools.model

/** The scenes of the scenario speed tests: the name and the download speed (Mbit/s) the scene needs. */
enum class TestSpeedEnum(val title: String, val needMbps: Int) {
    /**
     * needMbps counts a Mbit as 2^20 bits, as getBps does. VIDEO's 4 asks for at least 524 288 B/s
     * of download.
     */
    SECOND_NEWS("资讯", 1),
    SHOPPING("购物", 2),
    VIDEO("视频", 4),
    STREAM("直播", 6),
    GAME("游戏", 2),
    TICKET("购票", 1),
    SEARCH("搜索", 1),
    CLASS("上网课", 3);

    /** Whether a speed test's measures suit this scene: its download speed, and for games a delay up to 100 ms. */
    fun isSmooth(bean: TestSpeedBean) = bean.downloading * 8 >= needMbps.toLong() shl 20 && (this != GAME || bean.netDelay <= 100)
}

/** What a lookup checks. */
enum class CheckEnum { IP, PHONE }

/** The Wi-Fi side of this phone: its address on the network and the signal (dBm). */
data class NetWorkWifiBean(val ip: String, val intensity: Int)

/**
 * A speed test's measures: net type (0 none, 1 mobile, 2 Wi-Fi), delay (ms), the download samples
 * and the average download and upload speeds (bytes per second).
 */
data class TestSpeedBean(
    var netType: Int = 0,
    var netDelay: Long = 0,
    val listDownloadingSpeed: MutableList<Long> = mutableListOf(),
    var downloading: Long = 0,
    var upload: Long = 0
)

/** One ping round: the delay of the last reply (ms, -1 when lost) and the loss rate so far (%). */
data class PingResult(val delay: Long, val lossRate: Double)
