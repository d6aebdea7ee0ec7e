package io.te2.defaults

/**
 * Module configuration values; [copy] builds a new config with any of them replaced.
 */
data class DefaultsModuleConfig(
    // region server related BuildConfig fields
    /***
     * Base server URL string.
     */
    val baseUrl: String,
    /***
     * Entitlements Tickets server URL string.
     */
    val entitlementsTicketsBaseUrl: String,
    /***
     * Application ID string sent to server.
     */
    val appIdForServer: String,
    /***
     * Customer ID string
     */
    val customerId: String,
    /***
     * Application username string.
     */
    val appServerUserName: String,
    /***
     * Application password string.
     */
    val appServerPassword: String,
    /***
     * list of Venue IDs string.
     */
    val venueIdList: List<String>,
    /***
     * Single Venue ID string.
     */
    val singleVenueId: String,
    /***
     * Logging status boolean.
     */
    val enableLogger: Boolean,
    /***
     * Multi-Venue status boolean
     */
    val isMultiVenue: Boolean,

    // endregion

    // region lyf-app BuildConfig fields
    /***
     * Indicates if module is defined in themepark mode
     */
    val isThemePark: Boolean,
    /***
     * Indicates if module is defined in ski resort mode
     */
    val isSkiResort: Boolean,
    /***
     * Indicates whether to show trails and weather in the module for themepark mode
     */
    val showTrailsAndWeather: Boolean,
    /***
     * Indicates whether to use the legacy add ticket flow
     */
    val useLegacyAddTicket: Boolean,
    /***
     * Indicates whether identity flow is enabled
     */
    val isIdentityEnabled: Boolean,
    /***
     * Indicates whether Takeover flow is enabled
     */
    val isTakeoverEnabled: Boolean,
    /***
     * Indicates whether or not to override logo resolution on takeover flow
     */
    val overrideTakeoverParkLogoResolution: Boolean,
    /***
     * Indicates whether to override sprite sheet for splash graphic on takeover flow
     */
    val overrideTakeoverSplashSpriteResolution: Boolean,
    /***
     * Indicates whether to show enhanced hero and message list layout on home screen
     */
    val isEnhancedHomeEnabled: Boolean,
    /***
     * Indicates whether the feature for deleting transferred tickets is enabled
     */
    val isDeleteTicketEnabled: Boolean,
    /***
     * Indicates whether to allow for a duality mode experience with ticket device transfer
     */
    val isTicketDualityModeEnabled: Boolean,
    /***
     * Indicates whether to show email opt in checkbox
     */
    val isIdentityEmailOptInEnabled: Boolean,
    /***
     * Indicates whether to show facebook sign in option
     */
    val isIdentityFacebookSignInEnabled: Boolean,

    /***
     * If enabled, retrieves shows from the backend service
     */
    val shouldRetrieveShows: Boolean,
    /***
     * If enabled, retrieves events from the backend service
     */
    val shouldRetrieveEvents: Boolean,
    /***
     * If enabled, shows promoted events in the homescreen
     */
    val hasPromotedEvents: Boolean,
    /***
     * Indicates whether to show password verification option
     */
    val isIdentityPasswordVerificationEnabled: Boolean,
    /***
     * Indicates whether or not to show the ticket module
     */
    val isTicketModuleEnabled: Boolean,
    /***
     * How many days ahead should we look for events
     */
    val eventDayLimit: Int,

    // endregion

    // region appAuth BuildConfig fields
    /***
     * Token base URL
     */
    val tokenBaseUrl: String,
    /***
     * Identity base URL
     */
    val identityBaseUrl: String,
    /***
     * Identity username field
     */
    val identityUserName: String,
    /***
     * Identity password field
     */
    val identityUserPassword: String,

    // endregion

    // region auth0 BuildConfig fields
    /***
     * Auth0 clientId
     */
    val auth0ClientId: String,
    /***
     * Auth0 redirectUri
     */
    val auth0RedirectUri: String,
    /***
     * TakeOver URL
     */
    val takeOverUrl: String,
    /***
     * MultiVenue URL
     */
    val multiVenueUrl: String,
    // endregion

    /***
     * Server Content Version string field
     */
    val serverContentVersion: String,

    /***
     * Indicates whether or not to allow the shuttle module
     */
    val isShuttleEnabled: Boolean,
    /***
     * Indicates whether or not to allow rwt for pdp bullet points
     */
    val isAnonymousRWTGated: Boolean,
    /***
     * Indicates whether or not to allow rwt for location module
     */
    val isLocationRWTGated: Boolean,

    // region Extras

    /***
     * toggles for food and beverage features
     */
    val isFoodAndBeverageEnabled: Boolean,
    /***
     * toggles for user account preferences
     */
    val isUserPreferencesEnabled: Boolean,
    /**
     * version name based on the variant/build
     */
    val versionName: String,

    /**
     * Feature toggles
     */
    val isFoodAndBeverageDiscountsEnabled: Boolean,
    val isFoodAndBeverageDiningPlansEnabled: Boolean,
    val isFoodAndBeverageLocationVerificationEnabled: Boolean,
    val isFoodAndBeverageShowSalesTax: Boolean,
    val isFoodAndBeverageShowSubtotal: Boolean,
    /**
     * FB homepage card cta
     */
    val homeFBCardImageUrl: String,
    /**
     * Entitlement Source of Record ID
     */
    val entitlementSourceOfRecordId: String,
    /**
     * Should the ride upgrade CTA be shown?
     */
    val displayRideUpgradeCTA: Boolean,
    /**
     * Should the FB card be shown on the home screen?
     */
    val showHomeFBCard: Boolean,
    /**
     * determines whether to turn order history feature on or off
     */
    val isOrderHistoryEnabled: Boolean,
    /**
     * determines whether google pay credit card feature is turned on or off
     */
    val isGooglePayEnabled: Boolean,
    /**
     * Google Pay merchant ID
     */
    val googlePayMerchantId: String,
    /***
     * Indicates whether the take photo / choose photo option is enabled
     */
    val isTakePhotoChoosePhotoEnabled: Boolean,
    /***
     * PhotoPass base URL
     */
    val photoPassBaseUrl: String,

    /***
     * The Island for the app to use
     */
    val passportIsland: String,
    /***
     * Passport merchant ID
     */
    val passportMerchantID: String,
    /***
     * Domain name for Passport APIs
     */
    val passportApiDomain: String,
    /***
     * Cognito client ID
     */
    val cognitoClientID: String,
    /***
     * Cognito client secret
     */
    val cognitoClientSecret: String,

    val buildNumber: String,
    val isBrandFastTrackEnabled: Boolean,
    val supportsFastTrackVenues: List<String>,
    val showHomeDefaultMessageVenues: List<String>,
    val entitlementsBaseUrl: String,
    val usersBaseUrl: String,
    val isFastTrackTicketValidation: Boolean,
    val isFastTrackTicketBarcodeScanner: Boolean,
    val isIdentityFederatedSignInEnabled: Boolean,
    val isPhoneNumberForUserRequired: Boolean,
    val isHomeparkRequired: Boolean,
    val isDOBRequired: Boolean,

    val isHomeDefaultMessageShown: Boolean,
    val isReserveDiningEnabled: Boolean,
    val foodAndBevStoreBaseURL: String,
    val foodAndBevChangePTWURL: String,
    val diningReservationBaseURL: String,
    val beaconScanningEnabled: Boolean,
    val showVirtualQueueAddTicketsHomeCTA: Boolean,
    val isAccessoPayEnabled: Boolean,
    val isVenueNextEnabled: Boolean,
    val accessoPayInitUrl: String,
    val accessoPayMerchantId: String,
    val accessoPayScheme: String,
    val accessoPayQueueing: String,
    val isRideWaitTimesEnabled: Boolean,
    val hideFastTrackWaitTimes: Boolean,
    val mapSearchByTitle: Boolean,
    val venueWebmapUrl: String,
    val enableWebMapsExperiment: Boolean,
    val showVenueNameInToolbar: Boolean,
    val showTicketShortcutInToolbar: Boolean,
    val isFrenchEnabled: Boolean,
    val sortVenueListByDistance: Boolean,
    val showHomeScreenHours: Boolean,
    val hideBrandLevelIIcon: Boolean,
    val showUserAccountWLSeasonStatsCard: Boolean,
    val preUserSignInFaqLink: String,
    val homeMapHeroImageClickEnabled: Boolean,
    val useNativeWebcams: Boolean,
    val showDranorenTracking: Boolean,
    val showWebMapStickers: Boolean,
    val prioritizeParkCenterCoordsForMaps: Boolean,
    val isForceUpgradeDismissible: Boolean,
    val forceUpgradeMinimumVersion: String,
    val showDarkStatusBarIcons: Boolean,
    val homeFilterLiftTrailsEnabled: Boolean,
    val skiPatrolContactInfo: String,
    val showHomeRideUpgradeCTA: Boolean,
    val showProfileRideUpgradeCTA: Boolean,
    val useHybridQueueing: Boolean,
    val hybridQueueingBaseURL: String,
    val hybridQueueingPurchaseUpgradeAllRidesURL: String,
    val hybridQueueingPurchaseUpgradeURL: String,
    val hybridQueueingPurchaseUpgradeOrReserveURL: String,
    val queueingAllowEntitlementTransfer: Boolean,
    val showWLParkingHomeCard: Boolean,
    val takeoverEnabledVenues: List<String>,
    val brandLevelIds: List<String>,
    val useAdvancedPoiSorting: Boolean,
    val dranoRenSummerMapEnabled: Boolean,
    val showGvSurveyHomeCard: Boolean,
    val gvSurveyHomeCardImageUrl: String,
    val showGvMoneyCardHomeCard: Boolean,
    val showGvMoneyCardProfileCard: Boolean,
    val gvMoneyCardHomeCardImageUrl: String,
    val showGvFastPassHomeCard: Boolean,
    val showGvFastPassProfileCard: Boolean,
    val gvFastPassHomeCardImageUrl: String,
    val showGvColorvisionHomeCard: Boolean,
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
    val usesWebOAuth: Boolean,
    val showMappy: Boolean,
    val showSkiPatrolCard: Boolean,
    val showEventsHomeCard: Boolean,
    val enableV3Entitlements: Boolean,
    val showSNOAAWaitTimes: Boolean,
    val startMappyCTAIn3D: Boolean,
    val liftsTrailsCacheAge: Int,
    val weatherCacheAge: Int,
    val venueChangePromptActive: Boolean,
    val mappyHomeCTAImageUrl: String,
    val homeScreenCardOrder: List<String>,
    val isHomeEventAndMessageImageLetterboxed: Boolean,
    // endregion
)
