/*
 * Shows one ticket's details screen, built from the ticket and delete flag that newInstance packs
 * into the arguments and onCreate reads back. onViewCreated decides whether a pass-holder photo
 * section is needed, then builds the ticket card (barcode, QR or no-barcode variant) with
 * previous/next arrows, followed by the redemption link, photo section, detail rows and delete
 * option. The activity-scoped TicketsViewModel is shared with other screens and receives
 * navigation, full-screen barcode, redemption, photo-tap and delete actions; it also signals photo
 * reloads. The fragment-scoped TicketsDetailsViewModel fetches the photo URL, and
 * photoPassObserver turns each result into the photo, a take-photo prompt or an error dialog.
 */
package io.te2.tickets.ticketDetails

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.zxing.BarcodeFormat
import com.renvodex.te2.core.livedata.EventObserver
import com.renvodex.te2.core.tickets.entity.PhotoRef
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import com.renvodex.te2.core.util.ImageUtils

import io.te2.tickets.PassPhotoEvent
import io.te2.tickets.R
import io.te2.tickets.TicketsDetailsViewModel
import io.te2.tickets.TicketsModule
import io.te2.tickets.TicketsViewModel
import io.te2.tickets.analytics.TicketsAnalytics
import io.te2.tickets.databinding.FragmentTicketDetailsBinding
import io.te2.tickets.deleteTicket.TooltipDeleteTicketFragment
import io.te2.tickets.util.BarcodeUtil
import io.te2.tickets.util.TicketDisplayUtil

class TicketDetailsFragment : Fragment() {

    companion object {

        const val TAG = "TicketDetailsFragment"
        private const val KEY_TICKET = "EXTRA_TICKET"
        private const val KEY_DELETE_ENABLED = "DELETE_ENABLED"

        /**
         * deleteTicketEnabled defaults to true; keeping both values in the arguments lets onCreate
         * restore them when the system recreates the fragment.
         */
        fun newInstance(ticket: Te2Ticket, deleteTicketEnabled: Boolean = true) = TicketDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TICKET, ticket)
                putBoolean(KEY_DELETE_ENABLED, deleteTicketEnabled)
            }
        }
    }

    private var _binding: FragmentTicketDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var ticket: Te2Ticket
    /**
     * Set in onViewCreated; it gates the photo section, the photo fetch and the rows returned by
     * getDetailItems.
     */
    private var requirePhoto = false
    private var deleteTicketEnabled = true
    /**
     * activityViewModels returns the instance owned by the host activity, so every fragment in
     * that activity shares the same state.
     */
    private val ticketsViewModel: TicketsViewModel by activityViewModels()

    /**
     * Holds the LinearLayout that the photo section and the detail rows are appended to, so they
     * stack in insertion order; cleared in onDestroyView.
     */
    private var detailsInfoContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the fragment was created without the arguments that
        // newInstance sets.
        ticket = arguments?.getParcelable(KEY_TICKET)!!
        // getBoolean returns false for a missing key, so the double-bang only fires when arguments
        // itself is null.
        deleteTicketEnabled = arguments?.getBoolean(KEY_DELETE_ENABLED)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTicketDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Venue ids containing "VRTP" take the photo file from passportPhotoFilename, all others
        // from ticketHolderDetails.photoRef; the feature flag must be on in both cases. For
        // example, venue "XVRTP1" with a null passportPhotoFilename gives false.
        requirePhoto = if (TicketsModule.instance.ticketsConfig.venueId.contains("VRTP")) {
            ticketsViewModel.isTakePhotoChoosePhotoEnabled() && ticket.passportPhotoFilename != null
        } else {
            ticketsViewModel.isTakePhotoChoosePhotoEnabled() && ticket.ticketHolderDetails?.photoRef != null
        }
        inflateTicket(binding.toolbarTicketContainer)
        inflateTicketDetails(binding.ticketDetailsFragmentContainer)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to the view lifecycle and so are removed when the view is
        // destroyed. A value the fetch in onViewCreated has already posted is delivered once the
        // owner becomes active.
        ticketsDetailsViewModel.getPhotoPassLiveData().observe(viewLifecycleOwner, photoPassObserver)
        ticketsViewModel.reloadPhotoLiveData.observe(viewLifecycleOwner, isSuccessUploadObserver)
        TicketsAnalytics.sendTicketsAnalyticsItem(requireActivity(), TicketsAnalytics.TicketsAnalyticsItem.TicketDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        detailsInfoContainer = null
    }

    /**
     * Because a parent is passed, inflate attaches each layout and returns the container itself,
     * so the findViewById lookups below search the whole container. An empty or null barcode
     * selects the no-barcode card, which gets no click handlers; "QR" or "QR_CODE" (any case)
     * selects the QR card.
     */
    private fun inflateTicket(container: ViewGroup) {
        val ticketBarcode = ticket.barcode ?: ""
        val ticketBarcodeFormat = ticket.productDetails?.barcodeFormat

        val view = when {
            ticketBarcode.isEmpty() -> {
                layoutInflater.inflate(R.layout.card_view_ticket_no_barcode, container)
            }
            ticketBarcodeFormat.equals("QR_CODE", true) || ticketBarcodeFormat.equals("QR", true) -> {
                layoutInflater.inflate(R.layout.card_view_ticket_qrcode, container)
            }
            else -> {
                layoutInflater.inflate(R.layout.card_view_ticket_barcode, container)
            }
        }

        val ticketContainer = view.findViewById<View>(R.id.ticket_container)
        val ticketIcon = view.findViewById<ImageView>(R.id.ticket_icon)
        val ticketDisplayName = view.findViewById<TextView>(R.id.ticket_display_name)
        val cxt = requireContext()
        TicketDisplayUtil.setTicketStyle(
            cxt, ticket, ticketContainer, ticketIcon, true, ticketDisplayName
        )

        if (ticketBarcode.isNotEmpty()) {
            // Set ticket barcode number
            val ticketNumber = view.findViewById<TextView>(R.id.ticket_number)
            ticketNumber?.setTextColor(
                TicketDisplayUtil.getTextColorInt(
                    cxt,
                    ticket,
                )
            )
            ticketNumber?.text = ticketBarcode

            // Inflate ticket barcode
            val barcodeImageView = view.findViewById<ImageView>(R.id.ticket_barcode)
            // Any Throwable from mapping or rendering the barcode is only printed, so the card
            // still shows with its number and click listeners.
            try {
                // Case-insensitive mapping: null gives ITF, "qr"/"QR_CODE" gives QR_CODE, "itf"
                // gives ITF, "code128"/"CODE_128" gives CODE_128. Any other value, such as
                // "PDF417", falls back to ITF. The non-short-circuit `or` evaluates both sides,
                // which is harmless here.
                val ticketBarcodeFormatTranslated: BarcodeFormat = when {
                    ticketBarcodeFormat == null -> {
                        BarcodeFormat.ITF
                    }
                    ticketBarcodeFormat.equals("QR_CODE", true) or ticketBarcodeFormat.equals("QR", true) -> {
                        BarcodeFormat.QR_CODE
                    }
                    ticketBarcodeFormat.equals("ITF", true) -> {
                        BarcodeFormat.ITF
                    }
                    ticketBarcodeFormat.equals("CODE128", true) or ticketBarcodeFormat.equals("CODE_128", true) -> {
                        BarcodeFormat.CODE_128
                    }
                    else -> {
                        BarcodeFormat.ITF
                    }
                }
                BarcodeUtil.inflateBarcodeImage(barcodeImageView, ticketBarcode, ticketBarcodeFormatTranslated)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            barcodeImageView.setOnClickListener {
                ticketsViewModel.viewTicketBarcodeFullScreen(this.ticket)
            }

            // copy barcode number to the clipboard on tap
            ticketContainer.setOnClickListener {
                // Copies ticket.barcode as plain text with the clip label "label", then confirms
                // with a short toast.
                val clipboard = ContextCompat.getSystemService(cxt, ClipboardManager::class.java)!!
                val clip: ClipData = ClipData.newPlainText("label", ticket.barcode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(cxt, R.string.pass_copied, Toast.LENGTH_SHORT).show()
            }
        }

        // Added to the same container after the card; the arrows only ask the shared model to
        // move, and switching pages is handled elsewhere.
        val selectorView = layoutInflater.inflate(R.layout.ticket_details_selector_view, container)
        selectorView.findViewById<ImageView>(R.id.previous_ticket_selector).setOnClickListener {
            ticketsViewModel.viewPreviousTicket()
        }
        selectorView.findViewById<ImageView>(R.id.next_ticket_selector).setOnClickListener {
            ticketsViewModel.viewNextTicket()
        }
    }

    private fun inflateTicketDetails(container: ViewGroup) {
        detailsInfoContainer = container.findViewById(R.id.ticket_details_info_container)
        // A null URL also passes this check, but displayRedemptionInfo then shows nothing for null
        // or blank values.
        if(ticket.redemptionUrl != "") displayRedemptionInfo()
        if(requirePhoto){
            // The photo item is added before the detail rows so it sits above them; the fetch
            // result later fills the views inside it.
            displayPassHolderPhoto(ticket.ticketholderName)
            getPhoto()
        }
        val cxt = requireContext()
        // Each row is inflated unattached and then appended. displayValue is parsed as HTML, so
        // markup in it is rendered as styled text rather than shown literally.
        TicketDisplayUtil.getDetailItems(cxt, ticket,requirePhoto).forEach { ticketDetailItem ->
            val detailView = layoutInflater.inflate(
                R.layout.ticket_details_item,
                container,
                false
            )

            val label: TextView = detailView.findViewById(R.id.detail_label)
            val value: TextView = detailView.findViewById(R.id.detail_value)
            label.text = ticketDetailItem.label
            value.text = Html.fromHtml(ticketDetailItem.displayValue)
            detailsInfoContainer?.addView(detailView)
        }
        // The delete row is made visible only when enabled. A tap stores the ticket in the shared
        // model, then opens the delete tooltip keyed by ticketId on the activity's fragment
        // manager.
        if(deleteTicketEnabled){
            val delTicket= requireView().findViewById<TextView>(R.id.delete_ticket)
            requireView().findViewById<LinearLayout>(R.id.delete_option).setVisibility(View.VISIBLE)
            delTicket.setOnClickListener {
                ticketsViewModel.setTicket(ticket)
                val fragment = TooltipDeleteTicketFragment.newInstance(ticket.ticketId)
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
            }
        }
    }

    private fun getPhoto() {
        // Re-checking requirePhoto means reload signals are ignored on pages without a photo
        // section. When it is true, onViewCreated found the field read below to be non-null.
        if(requirePhoto){
            if (TicketsModule.instance.ticketsConfig.venueId.contains("VRTP")) {
                ticketsDetailsViewModel.getPhotoPass(ticket.passportPhotoFilename!!)
            } else {
                ticketsDetailsViewModel.getPhotoPass(ticket.ticketHolderDetails?.photoRef!!.filename)
            }
        }
    }

    /**
     * viewModels() scopes this model to this fragment, so each ticket page fetches its own photo.
     */
    private val ticketsDetailsViewModel: TicketsDetailsViewModel by viewModels()

    private fun displayPhoto(photoPassUrl: String) {
        // Returns early if the fragment is detached or the photo section was never inflated.
        val ctx = activity ?: return
        val defaultImage = ContextCompat.getDrawable(ctx, R.drawable.ic_img_placeholder_profile)
        val passPhotoView = binding.root.findViewById<ImageView>(R.id.add_pass_photo_iv) ?: return
        ImageUtils.loadRoundedImage(ctx, photoPassUrl, passPhotoView, defaultImage!!, R.drawable.ic_img_placeholder_profile)
        // Hides the add-photo prompt and clears the tap listener, so a loaded photo no longer
        // opens the add-photo sheet from this screen.
        binding.root.findViewById<TextView>(R.id.add_pass_photo_nav).visibility = View.GONE
        passPhotoView.setOnClickListener(null)
    }

    /**
     * An empty or null URL shows the take-photo prompt. GET_PHOTO_PASS_ERROR shows
     * an error dialog. Any other value is loaded as the photo URL.
     */
    private val photoPassObserver = EventObserver<String> { photoPassUrl ->
        if (photoPassUrl.isNullOrEmpty()) {
            displayPassHolderTakePhoto()
        } else if (photoPassUrl == TicketsDetailsViewModel.GET_PHOTO_PASS_ERROR) {
            // The dialog cannot be dismissed by tapping outside it, and its OK button does nothing
            // beyond closing it.
            AlertDialog.Builder(activity).setMessage(R.string.add_pass_photo_error_get)
                .setPositiveButton(R.string.add_pass_photo_ok) { dialog, which ->
                }.show().setCanceledOnTouchOutside(false)
        } else {
            displayPhoto(photoPassUrl)
        }
    }

    /**
     * The shared model signals true after an upload; that triggers a fresh fetch so the new photo
     * appears, while false or null is ignored.
     */
    private val isSuccessUploadObserver = Observer { isSuccessUpload: Boolean? ->

        if (isSuccessUpload == true) {
            getPhoto()
        }
    }

    private fun displayPassHolderPhoto(ticketholderName: String?){
        // The parent is passed only for layout params; the view is attached by the addView call
        // that follows. A null name leaves the layout's default text in place.
        val photo = layoutInflater.inflate(R.layout.ticket_take_photo_item, binding.ticketDetailsFragmentContainer, false)
        detailsInfoContainer?.addView(photo)

        // configure display name
        if (ticketholderName != null) {
            binding.root.findViewById<TextView>(R.id.guest_name_tv).text = ticketholderName
        }
    }

    /**
     * display take photo image or instructions
     */
    private fun displayPassHolderTakePhoto(){
        // Safe calls allow for the photo item being absent; both the image and the nav text open
        // the same sheet.
        val passPhotoView = binding.root.findViewById<ImageView>(R.id.add_pass_photo_iv)

        passPhotoView?.setImageResource(R.drawable.circle)
        passPhotoView?.setOnClickListener {
            openAddBottomSheetDialogFragment()
        }
        val nav = binding.root.findViewById<TextView>(R.id.add_pass_photo_nav)
        nav?.visibility = View.VISIBLE
        nav?.setOnClickListener{
            openAddBottomSheetDialogFragment()
        }
    }

    /**
     * open bottom sheet for taking photo
     */
    private fun openAddBottomSheetDialogFragment(){
        // Reports the tap to the shared model before showing the sheet.
        ticketsViewModel.onPassPhotoEventOccurred(PassPhotoEvent.PassPhotoUploadAction.AddPassPhotoTapped)

        val ticketPhoto = if (TicketsModule.instance.ticketsConfig.venueId.contains("VRTP")) {
            // VRTP venues get a PhotoRef built from passportPhotoFilename, or an empty string if
            // it is null; other venues pass photoRef, which may be null.
            AddPassPhotoBottomSheetDialogFragment.newInstance(PhotoRef("", null, ticket.passportPhotoFilename ?: ""))
        } else {
            AddPassPhotoBottomSheetDialogFragment.newInstance(ticket.ticketHolderDetails?.photoRef)
        }
        ticketPhoto.show(requireActivity().supportFragmentManager, "AddPassPhotoBottomS")
    }

    private fun displayRedemptionInfo(){
        val redemptioncontainer=requireView().findViewById<LinearLayout>(R.id.ticket_details_redemption_container)
        val redemptionlink=requireView().findViewById<TextView>(R.id.ticket_details_redemption_link)
        val url:String? = ticket.redemptionUrl
        // For a null or blank URL, the container and link keep their layout defaults; otherwise
        // the URL is shown and a tap forwards it to the shared model.
        if (!url.isNullOrBlank()) {
            redemptionlink.text = url
            redemptioncontainer.setVisibility(View.VISIBLE)
            redemptionlink.setOnClickListener{
                ticketsViewModel.redemptionUrlSelected(url)
            }
        }
    }
}
