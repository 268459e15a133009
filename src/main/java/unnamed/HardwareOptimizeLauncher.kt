package unnamed

import android.content.Context
import android.content.Intent
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity

/** Opens the hardware optimisation screen. */
object HardwareOptimizeLauncher {
    fun launch(context: Context) {
        context.startActivity(Intent(context, HardwareOptimazationActivity::class.java))
    }
}
