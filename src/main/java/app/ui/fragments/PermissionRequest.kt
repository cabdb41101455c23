/*
 * Asks the activity of the given TimelineFragment for the listed permissions when onComplete runs,
 * using that fragment's requestCode.
 */
package app.ui.fragments

import androidx.core.app.ActivityCompat
import app.network.api.VoidCallback

class PermissionRequest(
        val fragment: TimelineFragment,
        val permissions: List<String>) : VoidCallback{
    override fun onComplete(){
        ActivityCompat.requestPermissions(fragment.requireActivity(), permissions.toTypedArray(), fragment.requestCode)
    }
}
