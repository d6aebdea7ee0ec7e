/*
 * Gives car finder screens a title resource and a single indeterminate ProgressBar laid over their
 * root view.
 */
package biz.te2.carfinder.ui

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** A car finder screen: its title, and a progress indicator over its view. */
abstract class BaseFragment : Fragment() {
    abstract val title: Int
    private var progress: ProgressBar? = null

    fun showProgress() {
        val root = view as? ViewGroup ?: return
        // Repeat calls add nothing while a bar is shown, and no bar is added when the root view is
        // missing or is not a ViewGroup.
        if (progress == null) progress = ProgressBar(requireContext()).also { it.isIndeterminate = true; root.addView(it) }
    }

    fun hideProgress() {
        progress?.let { (it.parent as? ViewGroup)?.removeView(it) }
        progress = null
    }
}
