package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: `with(activity).permission(p).request { isAll, granted, denied -> }` asks for
 * what is not granted yet and reports the outcome; with everything already granted it reports at once.
 */
object PermissionUtil {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun with(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        private val permissions = ArrayList<String>()

        fun permission(vararg permission: String) = apply { permissions.addAll(permission) }

        fun request(callback: (isAll: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
            val missing = permissions.filter { !isGranted(activity, it) }
            if (missing.isEmpty()) {
                callback(true, permissions, emptyList())
                return
            }
            val fragment = RequestFragment()
            fragment.ask(missing.toTypedArray()) { results ->
                val granted = permissions.filter { results[it] ?: isGranted(activity, it) }
                callback(granted.size == permissions.size, granted, permissions - granted.toSet())
            }
            activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNowAllowingStateLoss()
        }
    }

    /** A fragment without a view that holds one permission request while the system asks. */
    class RequestFragment : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var onResult: ((Map<String, Boolean>) -> Unit)? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onResult?.invoke(results)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        fun ask(permissions: Array<String>, onResult: (Map<String, Boolean>) -> Unit) {
            this.permissions = permissions
            this.onResult = onResult
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(permissions)
        }
    }
}
