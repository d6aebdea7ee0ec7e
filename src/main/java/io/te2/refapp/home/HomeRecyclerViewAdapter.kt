/*
 * Binds home cards to RecyclerView rows and lays takeover tile images over them. It keeps the last
 * tile list, so a new card list passed to replaceAllHomeItems gets the same images, and every
 * change rebinds all rows. A tap looks up the activity-scoped HomeVenueViewModel and hands it the
 * card.
 */
package io.te2.refapp.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.accesso.home.model.HomeItem
import com.bumptech.glide.Glide
import io.te2.defaults.takeover.model.HomeTile
import io.te2.refapp.R

/** One row a home card; a tap goes to the activity's HomeVenueViewModel. */
class HomeRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<HomeRecyclerViewAdapter.HomeItemVH>() {
    private var items: List<HomeItem> = emptyList()
    private var tiles: MutableList<HomeTile> = mutableListOf()

    fun replaceAllHomeItems(homeItems: List<HomeItem>) {
        items = homeItems
        replaceHomeTilesImages(tiles)
    }

    /** A takeover's tiles replace the images of the cards of their types, and of the cards that come later. */
    fun replaceHomeTilesImages(tiles: MutableList<HomeTile>) {
        this.tiles = tiles
        // Each card takes the image of the first tile with its type, and cards without a tile keep
        // their own image. For example, a "map" tile over the cards map and tickets changes only
        // the map card.
        items = items.map { item -> tiles.firstOrNull { it.homeItemType == item.type }?.let { item.copy(imageUrl = it.imageUrl) } ?: item }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeItemVH(LayoutInflater.from(context).inflate(R.layout.item_home_card, parent, false))

    override fun onBindViewHolder(holder: HomeItemVH, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // A missing or empty URL hides the image instead of loading anything.
        holder.image.visibility = if (item.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.image.tag = item.imageUrl
        if (!item.imageUrl.isNullOrEmpty()) Glide.with(context).load(item.imageUrl).into(holder.image)
        // Works only when the context is a FragmentActivity; otherwise a tap does nothing.
        holder.itemView.setOnClickListener {
            (context as? FragmentActivity)?.let { ViewModelProvider(it).get(HomeVenueViewModel::class.java).homeItemClicked(item) }
        }
    }

    class HomeItemVH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.home_card_title)
        val subtitle: TextView = view.findViewById(R.id.home_card_subtitle)
        val image: ImageView = view.findViewById(R.id.home_card_image)
    }
}
