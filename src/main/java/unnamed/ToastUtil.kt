package unnamed

import android.app.Application
import android.widget.Toast

object ToastUtil {
    private var app: Application? = null

    fun init(application: Application) {
        app = application
    }

    fun show(msg: String) {
        app?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(msg: String) = show(msg)

    fun showLong(msg: String) {
        app?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
    }
}
