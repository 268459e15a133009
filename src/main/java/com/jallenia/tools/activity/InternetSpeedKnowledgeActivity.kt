/*
 * A fixed page of headings at 17f followed by paragraphs, added in the order written. Nothing is
 * loaded.
 */
package com.jallenia.tools.activity

import com.jallenia.tools.base.LibPageActivity

/** What the speed figures mean. */
class InternetSpeedKnowledgeActivity : LibPageActivity() {
    override val pageTitle = "网速知识"

    override fun initPage() {
        text("带宽与网速", 17f)
        // The 12.5MB/s figure is 100 Mbps divided by 8 bits per byte.
        text("宽带的带宽以Mbps（兆比特每秒）计，下载网速以MB/s（兆字节每秒）计，1字节=8比特，所以100M宽带的下载速度约为12.5MB/s。")
        text("网络延迟", 17f)
        text("延迟是数据往返一次的时间，低于50ms为优秀，50~100ms为良好，超过200ms时游戏和视频通话会明显卡顿。")
        text("丢包率", 17f)
        text("丢包率是发出的数据中丢失的比例，超过5%时网页加载变慢，视频和游戏会出现卡顿、掉线。")
        text("各场景需要的网速", 17f)
        text("浏览资讯约1Mbps，网上购物约2Mbps，高清视频约4Mbps，直播约6Mbps，网课约3Mbps，游戏更看重延迟。")
    }
}
