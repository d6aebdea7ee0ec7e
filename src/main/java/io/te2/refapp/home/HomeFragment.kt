package io.te2.refapp.home

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.accesso.home.model.HomeItem
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.renvodex.te2.core.analytics.CoreAnalytics
import com.renvodex.te2.core.analytics.CoreAnalyticsEventFactory
import com.renvodex.te2.core.livedata.EventObserver

import io.te2.defaults.BaseApplication
import io.te2.defaults.BaseNavigationActivity
import io.te2.defaults.BaseNavigationActivityViewModel
import io.te2.defaults.R
import io.te2.defaults.takeover.TakeoverRepository
import io.te2.defaults.takeover.TakeoverViewModel
import io.te2.defaults.takeover.model.HomeTile
import io.te2.refapp.remoteConfig.RemoteConfigRepository

/**
 * Home screen fragment that shows a list of home items, a map image that gives way to a hero
 * video, and an optional events link, and that reports scroll depth and scroll milestones. Views
 * are looked up in onCreateView and released in onDestroyView. Observers are attached in onResume
 * with the fragment itself as lifecycle owner.
 */
class HomeFragment : Fragment() {
    private var mapImageView: AppCompatImageView? = null
    private var eventsTextView: TextView? = null
    private var welcomeTextView: TextView? = null
    private var mBaseNavigationActivityViewModel: BaseNavigationActivityViewModel? = null
    /**
     * Scoped to the host activity through activityViewModels, so every fragment of that activity
     * shares this instance and its state.
     */
    private val mHomeVenueViewModel: HomeVenueViewModel by activityViewModels()

    private var recyclerView: RecyclerView? = null
    /**
     * Read by the scroll listener to find the item count and the visible positions.
     */
    internal var layoutManager: LinearLayoutManager? = null

    internal var adapter: HomeRecyclerViewAdapter? = null
    private var appbarLayout: AppBarLayout? = null
    private var topRoundedLine: View? = null
    private var loadingContainer: View? = null

    /**
     * Read once in onCreate from the module config. onCreateView uses it to decide whether to show
     * the plain events and welcome texts, and onResume uses it to decide whether to log an
     * enhanced home view.
     */
    private var shouldShowEnhancedOptions: Boolean = false

    /**
     * Stays null until onActivityCreated, so every use goes through a safe call or runs after a
     * non-null check.
     */
    private var mTakeOverViewModel: TakeoverViewModel? = null

    /**
     * Assigned in onCreateView. prepareHeroVideo, which onResume also calls, relies on that having
     * happened first.
     */
    private lateinit var heroVideoWebView: WebView
    private var heroVideoView: VideoView? = null
    private var heroVideoWebViewClient: WebViewClient? = null
    /**
     * Milliseconds the map image takes to fade out once a hero video is shown.
     */
    private val heroVideoTransitionLength = 1000L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands this fragment to the host activity's onAttachFragment callback right after
        // attaching.
        activity?.onAttachFragment(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity-scoped, so it is the same takeover model the activity and its other fragments
        // use.
        mTakeOverViewModel = ViewModelProviders.of(requireActivity()).get(TakeoverViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowEnhancedOptions = BaseApplication.getInstance().defaultsModuleConfig.isEnhancedHomeEnabled
        // Activity-scoped, so this is the instance the navigation activity holds.
        mBaseNavigationActivityViewModel = ViewModelProviders.of(requireActivity()).get(BaseNavigationActivityViewModel::class.java)
        // Setting any WebViewClient keeps page loads inside the WebView instead of handing them to
        // another app.
        heroVideoWebViewClient = WebViewClient()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        loadingContainer = view.findViewById(R.id.loading_container)
        // Only the non-enhanced home looks these texts up and makes them visible. Otherwise their
        // fields stay null and the views keep their layout visibility.
        if (!shouldShowEnhancedOptions) {
            eventsTextView = view.findViewById(R.id.events_text_view)
            welcomeTextView = view.findViewById(R.id.welcome_text_view)
            eventsTextView?.visibility = View.VISIBLE
            welcomeTextView?.visibility = View.VISIBLE
            eventsTextView?.setOnClickListener {
                // Uses the application's current activity rather than this fragment's activity.
                // The click does nothing unless that activity is a BaseNavigationActivity.
                val activity = BaseApplication.getInstance().currentActivity
                if (activity is BaseNavigationActivity) {
                    activity.showEvents()
                }
            }
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        adapter = HomeRecyclerViewAdapter(view.context)
        recyclerView?.adapter = adapter
        // mScrollListener is declared further down but is initialized at construction, so it is
        // set by the time this runs.
        recyclerView?.addOnScrollListener(mScrollListener)

        // The homepage-viewed event fires only when onCreate obtained the navigation view model,
        // once per view creation.
        if (mBaseNavigationActivityViewModel != null) {
            mHomeVenueViewModel.homePageViewed()
        }

        appbarLayout = view.findViewById(R.id.appbar_layout)
        topRoundedLine = view.findViewById(R.id.top_rounded_line)
        // Hides the thin top line when the app bar is fully collapsed and shows it when expanded
        // or idle. Any other state leaves it as it was.
        val barLayoutStateChangedListener: HomeBarLayoutStateChangedListener = object : HomeBarLayoutStateChangedListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, appBarLayoutState: AppBarLayoutState) {
                if (appBarLayoutState == AppBarLayoutState.COLLAPSED) {
                    topRoundedLine?.visibility = View.GONE
                } else if (appBarLayoutState == AppBarLayoutState.EXPANDED || appBarLayoutState == AppBarLayoutState.IDLE) {
                    topRoundedLine?.visibility = View.VISIBLE
                }
            }
        }
        appbarLayout?.addOnOffsetChangedListener(barLayoutStateChangedListener)
        mapImageView = view.findViewById(R.id.map_image_view)
        mapImageView?.setOnClickListener { mHomeVenueViewModel.mapImageClicked() }

        heroVideoView = view.findViewById(R.id.hero_video_view)
        heroVideoWebView = view.findViewById(R.id.hero_video_web_view)
        val webViewSettings = heroVideoWebView.settings
        // JavaScript and DOM storage are needed by the page from getIFrameHTMLString, which loads
        // its player API through an injected script tag and builds the player in script.
        webViewSettings.javaScriptEnabled = true
        webViewSettings.domStorageEnabled = true
        webViewSettings.loadWithOverviewMode = true

        // onResume calls this again, so on first display the video is set up twice.
        prepareHeroVideo()

        return view
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowEnhancedOptions) {
            // Logged on every resume, not only the first.
            BaseApplication.getInstance().googleAnalytics.onEnhancedHPViewed()
        }
        val homeVenueItemsLiveData: HomeItemsLiveData = mHomeVenueViewModel.homeItems
        // Re-registered on each resume. LiveData ignores re-adding the same observer for the same
        // owner and drops it when that owner is destroyed.
        homeVenueItemsLiveData.observe(this, homeItemsReadyObserver)
        mHomeVenueViewModel.onShowHomeLiveData.observe(this, showHomeObserver)
        mHomeVenueViewModel.heroImageLiveData.observe(this, heroImageObserver)
        mTakeOverViewModel?.takeOverThemeHomeTilesLiveData?.observe(this, takeOverHomeTilesObserver)
        // this will checks and updates take over data
        mTakeOverViewModel?.updateTakeOverData()

        mHomeVenueViewModel.onFragmentResume()

        // Re-running resets the fades: the map returns to full opacity and both video views to
        // transparent before a new load.
        prepareHeroVideo()

        // this redraws the options menu
        activity?.invalidateOptionsMenu()
    }

    /**
     * First resets to the map-only look, then picks a player by URL. An empty URL keeps the map. A
     * YouTube embed URL goes to the WebView player, and any other URL is given to VideoView as a
     * path. In both video cases the map fades out over heroVideoTransitionLength.
     */
    private fun prepareHeroVideo() {
        mapImageView?.alpha = 1f
        heroVideoView?.alpha = 0f
        heroVideoWebView.alpha = 0f

        val heroVideoUrl = RemoteConfigRepository.getHomeHeroVideoURL()
        if (heroVideoUrl.isEmpty()) {
            return
        }
        if (heroVideoUrl.contains("youtube.com/embed")) {
            val videoId = getYoutubeVideoIdFromUrl(heroVideoUrl)
            val iframeHTMLString = getIFrameHTMLString(videoId)
            // Safe to assert here because onCreate sets the client before any view exists.
            heroVideoWebView.setWebViewClient(heroVideoWebViewClient!!)
            val html = iframeHTMLString.toByteArray()
            // The page is passed as base64 so that characters such as '#' or '%' in the HTML are
            // not read as URL syntax by loadData.
            val base64 = Base64.encodeToString(html, Base64.NO_PADDING)
            heroVideoWebView.loadData(base64, "text/html", "base64")
            // The WebView becomes visible at once, before the page has loaded, while the map fades
            // out above it.
            heroVideoWebView.alpha = 1f
            mapImageView?.animate()?.alpha(0f)?.setDuration(heroVideoTransitionLength)?.setListener(null)?.start()
        } else {
            heroVideoView?.setVideoPath(heroVideoUrl)
            // Nothing shows until the media is prepared. It is then started muted and looping, and
            // only after that does the video view appear and the map fade.
            heroVideoView?.setOnPreparedListener {
                it.start()
                it.setVolume(0f, 0f)
                it.isLooping = true
                heroVideoView?.alpha = 1f
                mapImageView?.animate()?.alpha(0f)?.setDuration(heroVideoTransitionLength)?.setListener(null)?.start()
            }
        }
    }

    /**
     * Takes the last path segment before any query string. Example: ".../embed/abc123?rel=0" is
     * cut at '?' to ".../embed/abc123", and splitting on '/' leaves "abc123".
     */
    private fun getYoutubeVideoIdFromUrl(youtubeUrl: String): String {
        return youtubeUrl.split("?")[0].split("/")
            .let { it[it.size - 1] }
    }

    /**
     * Builds a full-screen page whose script loads the YouTube IFrame Player API and creates a
     * muted, autoplaying player without controls in the player div. When playback ends, the script
     * seeks to one second and plays again, so the video loops. The video ID is inserted verbatim
     * inside a quoted script string.
     */
    private fun getIFrameHTMLString(videoId: String): String {
        return """
            <!DOCTYPE html>
                <html>
                  <head>
                    <title></title>
                    <style>
                      html, body {
                        margin: 0;
                        padding: 0;
                        height: 100%;
                        overflow: hidden;
                      }
                      #player {
                        position: absolute;
                        top: 0;
                        left: 0;
                        width: 100%;
                        height: 100%;
                      }
                    </style>
                    <script>
                    
                      // Load the IFrame Player API code asynchronously.
                      var tag = document.createElement('script');
                      tag.src = "https://www.youtube.com/iframe_api";
                      var firstScriptTag = document.getElementsByTagName('script')[0];
                      firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);
                
                      // Create an <iframe> (and YouTube player) after the API code downloads.
                      var player;
                      function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player', {
                          videoId: '$videoId',
                          events: {
                            'onReady': onPlayerReady,
                            'onStateChange': onPlayerStateChange
                          },
                          playerVars: {
                            'autoplay': 1,       // Auto-play the video on load
                            'controls': 0,       // Hide the controls
                            'showinfo': 0,       // Hide the video title
                            'rel': 0,            // Hide related videos at the end
                            'modestbranding': 1, // Hide YouTube logo
                            'mute': 1,            // Mute the video
                            'iv_load_policy': 3
                          }
                        });
                      }
                
                      // The API will call this function when the video player is ready.
                      function onPlayerReady(event) {
                        console.log("Player ready");
                        event.target.playVideo();
                      }
                
                      // The API calls this function when the player's state changes.
                      function onPlayerStateChange(event) {
                        console.log("Player state changed: " + event.data);
                        if (event.data == YT.PlayerState.ENDED) {
                          console.log("Video ended, rewinding");
                          event.target.seekTo(1);
                          event.target.playVideo();
                        }
                      }
                    </script>
                  </head>
                  <body>
                    <!-- The <div> tag will contain the <iframe> (and video player). -->
                    <div id="player"></div>
                  </body>
                </html>
        """.trimIndent()
    }

    /**
     * Drops view references so the old views can be collected while the fragment lives on, for
     * example on the back stack. The adapter is detached from the list first. The WebView is
     * destroyed rather than nulled because it is lateinit, and it must not be touched again until
     * onCreateView assigns a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        recyclerView?.adapter = null
        layoutManager = null
        recyclerView = null
        appbarLayout = null
        topRoundedLine = null
        mapImageView = null
        eventsTextView = null
        welcomeTextView = null
        heroVideoView = null
        heroVideoWebView.destroy()
        adapter = null
        loadingContainer = null
    }

    /**
     * Logs scroll depth when a fling starts settling, and reports position milestones to the view
     * model on every scroll callback.
     */
    private var mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                val scrollExtent = recyclerView.computeVerticalScrollExtent()
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                val scrollRange = recyclerView.computeVerticalScrollRange()
                // Offset as a percentage of the scrollable distance. Example: range 3000, extent
                // 1000 and offset 500 give 500 * 100 / 2000 = 25.
                val percentageVisible = scrollOffset * 100f / (scrollRange - scrollExtent)
                CoreAnalytics.log(CoreAnalyticsEventFactory.scrollViewDepth("Home", percentageVisible))
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemCount: Int = layoutManager?.itemCount ?: 0
            val firstVisibleItem: Int? = layoutManager?.findFirstVisibleItemPosition()
            // Milestones come from integer division. Example: with 10 items, quarter is 2, half is
            // 5 and three-quarter is 10 - 2 = 8. A first visible position of 0, 2, 5 or 8 reports
            // 0, 25, 50 or 75.
            val quarterPosition = itemCount / 4
            val halfPosition = itemCount / 2
            val threeQuarterPosition = itemCount - quarterPosition
            // Only exact positions match, so a fast scroll that jumps past a milestone does not
            // report it, and repeated callbacks at one position report the same milestone again.
            // With fewer than 4 items the quarter is 0, so the 0 branch wins.
            when (firstVisibleItem) {
                0 -> mHomeVenueViewModel.onHomePageScrolled(0)
                quarterPosition -> mHomeVenueViewModel.onHomePageScrolled(25)
                halfPosition -> mHomeVenueViewModel.onHomePageScrolled(50)
                threeQuarterPosition -> mHomeVenueViewModel.onHomePageScrolled(75)
                else -> {
                    // 100 is reported only when no milestone matched and the item at the last
                    // position is visible.
                    val lastVisibleItem = layoutManager?.findLastVisibleItemPosition()
                    // positions are zero-based, so the last item sits at itemCount - 1
                    if (itemCount > 0 && lastVisibleItem == itemCount - 1) {
                        mHomeVenueViewModel.onHomePageScrolled(100)
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        loadingContainer?.let { it.visibility = View.GONE }
    }

    /**
     * The first delivered list hides the loading view, and each list replaces all adapter items.
     */
    private val homeItemsReadyObserver: Observer<List<HomeItem>> = Observer { homeItems ->
        hideLoading()
        adapter?.replaceAllHomeItems(homeItems)
    }

    private val showHomeObserver = EventObserver<Unit> {
        // Reveals the app bar when the one-shot show-home event arrives.
        appbarLayout?.let { it.visibility = View.VISIBLE }
    }

    @Suppress("Unused")
    private val heroImageObserver = Observer<String> {
        // Builds a per-venue drawable name by lowercasing the venue ID and changing hyphens to
        // underscores. Example: "Park-One" becomes "homepage_default_map_park_one". A null ID
        // gives the suffix "null".
        val id = BaseApplication.getInstance().selectedVenueId?.lowercase()?.replace("-", "_")
        val homeVenueDefaultMap = "$HOME_VENUE_MAP_IMG$id"
        val res = resources.getIdentifier(homeVenueDefaultMap, "drawable", BaseApplication.getInstance().packageName)
        // getIdentifier returns 0 when no drawable has that name, so the generic default map is
        // used instead.
        val defaultMapId = if (res == 0) R.drawable.homepage_default_map else res
        val defaultMap = ContextCompat.getDrawable(BaseApplication.getInstance(), defaultMapId)
        if (it.isNotEmpty()) {
            // A non-empty URL is loaded through Glide, with the venue map shown on error. An empty
            // value shows the venue map directly.
            Glide.with(this).load(it).fitCenter().error(defaultMap).into(mapImageView!!)
        } else {
            mapImageView?.setImageDrawable(defaultMap)
        }
    }

    /**
     * Tiles are applied only when a takeover applies to the selected venue, the map is non-empty,
     * the view model reports that takeover as active and onboarding was not shown. A takeover name
     * missing from the map changes nothing.
     */
    private val takeOverHomeTilesObserver = Observer<Map<String, MutableList<HomeTile>>> { map ->
        val venueId = BaseApplication.getInstance().selectedVenueId
        val takeOverName = TakeoverRepository.getTakeOverToApply(venueId)

        if (takeOverName == null) return@Observer

        map?.let {
            // The assertion runs only after isInTakeover returned true, which needs a non-null
            // view model.
            if (!it.isEmpty() && mTakeOverViewModel?.isInTakeover(takeOverName) == true && !mTakeOverViewModel!!.wasOnboardingShown) {
                it[takeOverName]?.let { tiles -> adapter?.replaceHomeTilesImages(tiles) }
            }
        }
    }

    companion object {
        const val TAG: String = "HomeFragment"

        const val ARG_VENUE_ID = "ARG_VENUE_ID"

        /**
         * Stores the venue ID, which may be null, in the arguments under ARG_VENUE_ID.
         */
        fun newInstance(venueId: String? = null): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString(ARG_VENUE_ID, venueId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Prefix joined with the adjusted venue ID to look up a per-venue map drawable in
         * heroImageObserver.
         */
        const val HOME_VENUE_MAP_IMG: String = "homepage_default_map_"
    }
}
