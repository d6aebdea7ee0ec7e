/*
 * Dialog that names the point of interest where the user queues virtually. newInstance stores the
 * config in the fragment's arguments, which survive recreation, and config rebuilds it from them
 * on every read.
 */
package io.te2.defaults.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.renvodex.te2.core.model.Poi
import com.renvodex.te2.core.model.StandardConfig
import io.te2.defaults.R

/** The user's virtual queue at a point of interest. */
class VQManagementDialog : DialogFragment() {
    companion object {
        fun newInstance(config: StandardConfig) = VQManagementDialog().apply {
            arguments = Bundle().apply {
                // Without a poi id no Poi is rebuilt, even if a name was stored.
                putString("poi_id", config.poi?.id)
                putString("poi_name", config.poi?.name)
                putString("queueing_poi_id", config.queueingPoiId)
            }
        }
    }

    val config: StandardConfig
        get() = requireArguments().let { args ->
            StandardConfig(args.getString("poi_id")?.let { Poi(it, args.getString("poi_name") ?: "") }, args.getString("queueing_poi_id"))
        }

    /**
     * The message shows the poi name, or else the queueing poi id, or else an empty string; OK
     * only dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.virtual_queue)
            .setMessage(getString(R.string.virtual_queue_at, config.poi?.name ?: config.queueingPoiId ?: ""))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
