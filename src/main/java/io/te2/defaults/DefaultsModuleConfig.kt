package io.te2.defaults

/**
 * Configuration for the defaults module: URLs, identity and venue settings, and feature toggles.
 */
class DefaultsModuleConfig(
    val baseUrl: String,
    val entitlementsTicketsBaseUrl: String,
    val appIdForServer: String,
    val customerId: String,
    val appServerUserName: String,
    val appServerPassword: String,
    val venueIdList: List<String>,
    val singleVenueId: String,
    val enableLogger: Boolean,

    val isMultiVenue: Boolean,
    val isThemePark: Boolean,
    val isSkiResort: Boolean,
    val showTrailsAndWeather: Boolean,

    val useLegacyAddTicket: Boolean,
    val isIdentityEnabled: Boolean,
    /* Denotes whether the "takeover" version of the app should be used. */
    val isTakeoverEnabled: Boolean,
    val overrideTakeoverParkLogoResolution: Boolean,
    val overrideTakeoverSplashSpriteResolution: Boolean,
    /* Enables the enhanced home screen. */
    val isEnhancedHomeEnabled: Boolean,
    /* Enables deletion of tickets. */
    val isDeleteTicketEnabled: Boolean,
    /* Enables ticket duality mode. */
    val isTicketDualityModeEnabled: Boolean,
    /* Enables the option for a user to opt-in or opt-out to email communications during identity sign up. */
    val isIdentityEmailOptInEnabled: Boolean,
    /* Enables sign in through facebook. */
    val isIdentityFacebookSignInEnabled: Boolean,
    /* Determines if show data should be retrieved. */
    val shouldRetrieveShows: Boolean,
    /* Determines if event data should be retrieved. */
    val shouldRetrieveEvents: Boolean,
    /* Determines if the app has promoted events. */
    val hasPromotedEvents: Boolean,
    /* Enables identity password verification. */
    val isIdentityPasswordVerificationEnabled: Boolean,

    /* - *** Feature flags *** - */
    val isTicketModuleEnabled: Boolean,

    /* Limit on the number of days of event data. */
    val eventDayLimit: Int,

    /* - *** Configuration endpoints & credentials *** - */
    // For getting oauth tokens
    val tokenBaseUrl: String,
    // For identity customer module
    val identityBaseUrl: String,
    val identityUserName: String,
    val identityUserPassword: String,
    // OAuth credentials
    val auth0ClientId: String,
    val auth0RedirectUri: String,

    /** Url for takeover app content. */
    val takeOverUrl: String,

    /** Url for multi-venue landing page. */
    val multiVenueUrl: String,

    /** Version of the server content. */
    val serverContentVersion: String,

    /** Feature flag that determines if there should be a Shuttle item on lower menu */
    val isShuttleEnabled: Boolean,

    /** Feature flag that determines if we should gate RWT for non logged in users */
    val isAnonymousRWTGated: Boolean,

    /** Feature flag that determines if we should gate RWT based on access to locations */
    val isLocationRWTGated: Boolean,

    /** Feature flag that determines if we should supply the F&B experience. */
    val isFoodAndBeverageEnabled: Boolean,

    /** Feature flag that determines if we should supply the User Preferences experience. */
    val isUserPreferencesEnabled: Boolean,

    /** The name to display to the user of the current app version. **/
    val versionName: String,

    /** The tab on the Food & Beverage screen for navigating to the Discounts. If not enabled, the Discounts tab will be hidden. */
    val isFoodAndBeverageDiscountsEnabled: Boolean,

    /** If Dining Plans are supported in the app. */
    val isFoodAndBeverageDiningPlansEnabled: Boolean,

    /** If LocationVerifications are supported in the app. */
    val isFoodAndBeverageLocationVerificationEnabled: Boolean,

    /** Flag to show Sales Tax in Food & Beverage */
    val isFoodAndBeverageShowSalesTax: Boolean,

    /** Flag to show Sub Total in Food & Beverage */
    val isFoodAndBeverageShowSubtotal: Boolean,

    /** F&B Image */
    val homeFBCardImageUrl: String,

    /* Source of Record Entitlement ID */
    val entitlementSourceOfRecordId: String,

    val displayRideUpgradeCTA: Boolean,

    /* Specifies whether to show F&B altogether on home screen */
    val showHomeFBCard: Boolean,

    val isOrderHistoryEnabled: Boolean,
    val isGooglePayEnabled: Boolean,
    val googlePayMerchantId: String,
    val isTakePhotoChoosePhotoEnabled: Boolean,

    /** base url for photopass service*/
    val photoPassBaseUrl: String,

    val passportIsland: String,
    val passportMerchantID: String,
    val passportApiDomain: String,
    val cognitoClientID: String,
    val cognitoClientSecret: String,

    /** Build number. */
    val buildNumber: String,

    /** Flag to enable brand fast track */
    val isBrandFastTrackEnabled: Boolean,

    /** Venues that support fast track */
    val supportsFastTrackVenues: List<String>,
    /** Venues that show the default message on the home screen */
    val showHomeDefaultMessageVenues: List<String>,

    /* Base URL for Entitlement data pull */
    val entitlementsBaseUrl: String,

    /* Base URL for User purchases */
    val usersBaseUrl: String,

    /* Flag to determine whether ticket qr code needs be sent to back end for validation */
    val isFastTrackTicketValidation: Boolean,

    /** Flag to determine whether secret code or barcode is tied with a ticket */
    val isFastTrackTicketBarcodeScanner: Boolean,

    /** Flag to enable/disable Federated Identity Sign In */
    val isIdentityFederatedSignInEnabled: Boolean,

    /** Flag to determine whether we require phone number from the user or not */
    val isPhoneNumberForUserRequired: Boolean,

    /** Flag to determine whether home park field is required or not */
    val isHomeparkRequired: Boolean,

    /** Flag to determine whether we require DOB from the user or not */
    val isDOBRequired: Boolean,

    /** Flag to show the Home Default Message */
    val isHomeDefaultMessageShown: Boolean,

    /** Flag to show reserve dining */
    val isReserveDiningEnabled: Boolean,

    val foodAndBevStoreBaseURL: String,
    val foodAndBevChangePTWURL: String,
    val diningReservationBaseURL: String,

    /** flag for scanning beacons */
    val beaconScanningEnabled: Boolean,

    val showVirtualQueueAddTicketsHomeCTA: Boolean,

    /** flag for AccessoPay */
    val isAccessoPayEnabled: Boolean,

    val isVenueNextEnabled: Boolean,

    val accessoPayInitUrl: String,
    val accessoPayMerchantId: String,
    val accessoPayScheme: String,
    val accessoPayQueueing: String,

    /** flag for ride wait times */
    val isRideWaitTimesEnabled: Boolean,

    /** flag to hide fast track wait times */
    val hideFastTrackWaitTimes: Boolean,

    /** Flag to enable map search by title */
    val mapSearchByTitle: Boolean,


    val venueWebmapUrl: String,
    val enableWebMapsExperiment: Boolean,


    val showVenueNameInToolbar: Boolean,
    val showTicketShortcutInToolbar: Boolean,

    val isFrenchEnabled: Boolean,

    val sortVenueListByDistance: Boolean,

    val showHomeScreenHours: Boolean,
    val hideBrandLevelIIcon: Boolean,

    /** If true, shows the season stats card on the user account screen. */
    val showUserAccountWLSeasonStatsCard: Boolean,

    val preUserSignInFaqLink: String,

    val homeMapHeroImageClickEnabled: Boolean,

    val useNativeWebcams: Boolean,

    val showDranorenTracking: Boolean,
    val showWebMapStickers: Boolean,
    val prioritizeParkCenterCoordsForMaps: Boolean,

    /** Flag to allow or prohibit users from dismissing Force upgrade dialog */
    val isForceUpgradeDismissible: Boolean,

    /** Minimum allowed version number to indicate if an update is required and force users to upgrade */
    val forceUpgradeMinimumVersion: String,

    /** Flag to determine whether dark status bar icons are shown */
    val showDarkStatusBarIcons: Boolean,

    /** Flag used to enable/disable the Lift + Trails Filter */
    val homeFilterLiftTrailsEnabled: Boolean,

    /** Contact info for Ski Patrol */
    val skiPatrolContactInfo: String,

    /** Flag to determine whether to show the Upgrade Entitlements CTA on the Home Screen */
    val showHomeRideUpgradeCTA: Boolean,

    /** Flag to determine whether to show the Upgrade Entitlements CTA on the Profile Screen */
    val showProfileRideUpgradeCTA: Boolean,

    /** Flag to determine whether the hybrid model for queueing is used for the resort */
    val useHybridQueueing: Boolean,

    val hybridQueueingBaseURL: String,
    val hybridQueueingPurchaseUpgradeAllRidesURL: String,
    val hybridQueueingPurchaseUpgradeURL: String,
    val hybridQueueingPurchaseUpgradeOrReserveURL: String,
    val queueingAllowEntitlementTransfer: Boolean,

    /** Flag to determine whether to show the WL parking home card or not */
    val showWLParkingHomeCard: Boolean,


    val takeoverEnabledVenues: List<String>,
    val brandLevelIds: List<String>,
    val useAdvancedPoiSorting: Boolean,

    val dranoRenSummerMapEnabled: Boolean,

    /** Flag to determine whether to show the Guest Voice card on the home screen */
    val showGvSurveyHomeCard: Boolean,
    /** Image Url for the Guest Voice Home card image */
    val gvSurveyHomeCardImageUrl: String,

    /** Flag to determine whether to show the Guest Voice Money Card home card */
    val showGvMoneyCardHomeCard: Boolean,
    /** Flag to determine whether to show the Guest Voice Money card profile card */
    val showGvMoneyCardProfileCard: Boolean,
    /** Image Url for the Guest Voice Money Card Home card image */
    val gvMoneyCardHomeCardImageUrl: String,

    /** Flag to determine whether to show the Guest Voice Fastpass home card */
    val showGvFastPassHomeCard: Boolean,
    /** Flag to determine whether to show the Guest Voice Fastpass card profile card */
    val showGvFastPassProfileCard: Boolean,
    /** Image Url for the Guest Voice Fastpass Home card image */
    val gvFastPassHomeCardImageUrl: String,

    /** Flag to determine whether to show the Guest Voice Colorvision home card */
    val showGvColorvisionHomeCard: Boolean,
    /** Image Url for the Guest Voice Colorvision Home card image */
    val gvColorvisionHomeCardImageUrl: String,

    val showGvTicketsProfileCard: Boolean,
    val showGvColorVisionProfileCard: Boolean,

    val showBuyTicketsProfileCard: Boolean,
    val showTsAndCsProfileCard: Boolean,
    val showPrivacyPolicyProfileCard: Boolean,

    val showCategoryTabs: Boolean,
    val showSeasonPassHomeCard: Boolean,

    val isInfoInsideProfile: Boolean,

    val showWebcams: Boolean,
    /** Determines which login path to use. false = uses Native Auth0 login; true = uses Web Auth0 login */
    val usesWebOAuth: Boolean,
    /** Determines if Mappy is shown */
    val showMappy: Boolean,

    /** Determines if we should show the ski patrol home card */
    val showSkiPatrolCard: Boolean,

    /** Determines if we should show the events home card */
    val showEventsHomeCard: Boolean,

    /** Determines whether the app will use V3 entitlements */
    val enableV3Entitlements: Boolean,

    /** Determines whether SNOAA wait times are shown */
    val showSNOAAWaitTimes: Boolean,

    /* If true, the Mappy CTA will open in 3D. If false, it will open in 2D. */
    val startMappyCTAIn3D: Boolean,

    /* Cache age for trails & lifts data at the venue. */
    val liftsTrailsCacheAge: Int,

    /* Cache age for weather data at the venue. */
    val weatherCacheAge: Int,

    val venueChangePromptActive: Boolean,

    val mappyHomeCTAImageUrl: String,

    val homeScreenCardOrder: List<String>,

    val isHomeEventAndMessageImageLetterboxed: Boolean,
) {
}
