/*
 * Lists the titles of a venue's webcams, fetched through GetWebcamHomeModuleDataUseCase, with the
 * webcam whose URL was passed in moved to the top. A tap opens that webcam's URL in whatever app
 * handles it.
 */
package com.accesso.webcams.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase
import com.accesso.webcams.domain.data.WebcamData
import kotlinx.coroutines.launch

/** A venue's webcams, the one chosen before first; tapping one opens it. */
class WebcamListActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_VENUE_ID = "venue_id"
        private const val EXTRA_TITLE = "selected_title"
        private const val EXTRA_DESCRIPTION = "selected_description"
        private const val EXTRA_URL = "selected_url"

        /**
         * selected may be null, which leaves the extras null. FLAG_ACTIVITY_NEW_TASK lets a
         * non-activity context, such as the application, start the activity.
         */
        fun launchActivity(venueId: String, selected: WebcamSelectedDetails?, context: Context) {
            context.startActivity(Intent(context, WebcamListActivity::class.java)
                .putExtra(EXTRA_VENUE_ID, venueId)
                .putExtra(EXTRA_TITLE, selected?.title)
                .putExtra(EXTRA_DESCRIPTION, selected?.description)
                .putExtra(EXTRA_URL, selected?.url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val list by lazy { ListView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(list)
        val selectedUrl = intent.getStringExtra(EXTRA_URL)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        lifecycleScope.launch {
            // A failed fetch shows an empty list. The sort is stable and puts true before false,
            // so [A, B, C] with B's URL selected becomes [B, A, C]; with no URL passed, the order
            // stays as fetched.
            val webcams = GetWebcamHomeModuleDataUseCase.execute(intent.getStringExtra(EXTRA_VENUE_ID) ?: "").orEmpty()
                .sortedByDescending { it.url == selectedUrl }
            show(webcams)
        }
    }

    private fun show(webcams: List<WebcamData>) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, webcams.map { it.title })
        // The listener indexes the same list the adapter shows, so position always picks the
        // tapped webcam.
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webcams[position].url)))
        }
    }
}
