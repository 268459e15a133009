package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** What the caller may do after a refusal: the permissions that the system will not ask for again. */
class PermissionScope(val neverAskAgain: List<String>)

interface PermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)
    fun onDenied(permissions: List<String>, never: Boolean)
}

/**
 * Runtime permissions: `with(activity).permission(p).request { allGranted, granted, denied -> }` asks
 * the system for what is not granted yet and reports the outcome; with everything already granted it
 * reports at once.
 */
object PermissionHelper {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun with(activity: FragmentActivity) = Request(activity)

    fun with(fragment: Fragment) = Request(fragment.requireActivity())

    fun init(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        private val permissions = ArrayList<String>()
        private var onDenied: ((PermissionScope, List<String?>) -> Unit)? = null

        fun permission(vararg permission: String) = apply { permissions.addAll(permission) }

        fun permission(permission: Collection<String>) = apply { permissions.addAll(permission) }

        fun permissions(vararg permission: String) = permission(*permission)

        fun permissions(permission: Collection<String>) = permission(permission)

        /** Called first when some permission is refused. */
        fun onDenied(callback: (PermissionScope, List<String?>) -> Unit) = apply { onDenied = callback }

        fun onResult(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) = request(callback)

        fun request(callback: PermissionCallback) = request { allGranted, granted, denied ->
            if (granted.isNotEmpty()) callback.onGranted(granted, allGranted)
            if (denied.isNotEmpty()) callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }

        fun request(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
            val missing = permissions.filter { !isGranted(activity, it) }
            if (missing.isEmpty()) {
                callback(true, permissions, emptyList())
                return
            }
            val fragment = RequestFragment()
            fragment.ask(missing.toTypedArray()) { results ->
                val granted = permissions.filter { results[it] ?: isGranted(activity, it) }
                val denied = permissions - granted.toSet()
                if (denied.isNotEmpty()) {
                    val never = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                    onDenied?.invoke(PermissionScope(never), denied)
                }
                callback(denied.isEmpty(), granted, denied)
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
