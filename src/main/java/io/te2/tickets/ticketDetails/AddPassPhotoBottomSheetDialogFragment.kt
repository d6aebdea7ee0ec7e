/*
 * Shows one tappable line that opens the system picker for images. The picked image is copied into
 * the app's cache and uploaded in the activity's scope, and on success the shared TicketsViewModel
 * is told. The photo reference travels in the arguments and is kept in this sheet's own view
 * model.
 */
package io.te2.tickets.ticketDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvodex.te2.core.tickets.entity.PhotoRef
import io.te2.tickets.R
import io.te2.tickets.TicketsDetailsViewModel
import io.te2.tickets.TicketsModule
import io.te2.tickets.TicketsViewModel
import kotlinx.coroutines.launch
import java.io.File

/** Lets the pass holder choose a photo, which is uploaded to the photo-pass service under the pass's photo reference. */
class AddPassPhotoBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_PHOTO_REF = "PHOTO_REF"

        fun newInstance(photoRef: PhotoRef?) = AddPassPhotoBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_PHOTO_REF, photoRef) }
        }
    }

    private val photoViewModel: TicketsDetailsViewModel by viewModels()
    private val ticketsViewModel: TicketsViewModel by activityViewModels()
    /**
     * Registered in a field initializer, before the fragment is created, as the result API
     * requires. A cancelled pick delivers null, and nothing happens.
     */
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { upload(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set on every view creation, so a recreated sheet gets the reference back from its
        // arguments.
        photoViewModel.photoRef = requireArguments().getParcelable(KEY_PHOTO_REF)
        return TextView(requireContext()).apply {
            id = R.id.add_pass_photo_choose
            setText(R.string.add_pass_photo_choose)
            setPadding(48, 48, 48, 48)
            setOnClickListener { choosePhoto.launch("image/*") }
        }
    }

    /** The chosen image is copied to a file, which is uploaded. */
    private fun upload(uri: Uri) {
        photoViewModel.photoSelectedUri = uri
        val context = requireContext().applicationContext
        val photoRef = photoViewModel.photoRef
        // Every upload reuses one cache file name, so each pick overwrites the previous copy
        // before it is sent.
        val file = File(context.cacheDir, "pass_photo.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // Read while attached: after dismiss the activity's view models can't be had.
        val uploaded = ticketsViewModel
        // The activity's scope keeps the upload running after dismiss below. photoUploaded runs
        // only when the repository reports success.
        requireActivity().lifecycleScope.launch {
            if (TicketsModule.instance.ticketsRepository.uploadPhotoPass(photoRef, Uri.fromFile(file))) uploaded.photoUploaded()
        }
        dismiss()
    }
}
