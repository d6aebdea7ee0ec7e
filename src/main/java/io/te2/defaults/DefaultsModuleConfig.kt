package io.te2.defaults

/**
 * Configuration for the defaults module: URLs, identity and venue settings, and feature toggles.
 *
 * The parameters from isUserPreferencesEnabled on, and singleVenueId, are required, read-only
 * properties with no default value, so adding one means
 * updating every construction site. Many neighbouring parameters share the same Boolean or String
 * type, so positional arguments in the wrong order still compile. Named arguments avoid that.
 * Nothing is validated here: empty strings, empty lists and duplicate list entries are kept
 * exactly as passed. The List parameters hold the references the caller supplied, so a caller that
 * still holds a mutable list can change their contents later. This is a data class whose equals
 * and toString are written out below; hashCode, copy and componentN are generated, so two
 * instances with identical constructor values are equal.
 */
data class DefaultsModuleConfig(
    // region server related BuildConfig fields
    /***
     * Base server URL string.
     */
    val baseUrl: String = "",
    /***
     * Entitlements Tickets server URL string.
     */
    val entitlementsTicketsBaseUrl: String = "",
    /***
     * Application ID string sent to server.
     */
    val appIdForServer: String = "",
    /***
     * Customer ID string
     */
    val customerId: String = "",
    /***
     * Application username string.
     */
    val appServerUserName: String = "",
    /***
     * Application password string.
     */
    val appServerPassword: String = "",
    /***
     * list of Venue IDs string.
     */
    val venueIdList: List<String> = emptyList(),
    /***
     * Single Venue ID string.
     */
    // Required: no default.
    val singleVenueId: String,
    /***
     * Logging status boolean.
     */
    val enableLogger: Boolean = false,

    /***
     * Multi-Venue status boolean
     */
    val isMultiVenue: Boolean = false,

    // endregion

    // region lyf-app BuildConfig fields
    /***
     * Indicates if module is defined in themepark mode
     */
    val isThemePark: Boolean = false,
    /***
     * Indicates if module is defined in ski resort mode
     */
    val isSkiResort: Boolean = false,
    /***
     * Indicates whether to show trails and weather in the module for themepark mode
     */
    val showTrailsAndWeather: Boolean = true,

    /***
     * Indicates whether to use the legacy add ticket flow
     */
    val useLegacyAddTicket: Boolean = false,
    /***
     * Indicates whether identity flow is enabled
     */
    val isIdentityEnabled: Boolean = false,
    /***
     * Indicates whether Takeover flow is enabled
     */
    /* Denotes whether the "takeover" version of the app should be used. */
    val isTakeoverEnabled: Boolean = false,
    /***
     * Indicates whether or not to override logo resolution on takeover flow
     */
    val overrideTakeoverParkLogoResolution: Boolean = false,
    /***
     * Indicates whether to override sprite sheet for splash graphic on takeover flow
     */
    val overrideTakeoverSplashSpriteResolution: Boolean = false,
    /***
     * Indicates whether to show enhanced hero and message list layout on home screen
     */
    /* Enables the enhanced home screen. */
    val isEnhancedHomeEnabled: Boolean = false,
    /***
     * Indicates whether the feature for deleting transferred tickets is enabled
     */
    /* Enables deletion of tickets. */
    val isDeleteTicketEnabled: Boolean = false,
    /***
     * Indicates whether to allow for a duality mode experience with ticket device transfer
     */
    /* Enables ticket duality mode. */
    val isTicketDualityModeEnabled: Boolean = false,
    /***
     * Indicates whether to show email opt in checkbox
     */
    /* Enables the option for a user to opt-in or opt-out to email communications during identity sign up. */
    val isIdentityEmailOptInEnabled: Boolean = false,
    /***
     * Indicates whether to show facebook sign in option
     */
    /* Enables sign in through facebook. */
    val isIdentityFacebookSignInEnabled: Boolean = false,

    /***
     * If enabled, retrieves shows from the backend service
     */
    /* Determines if show data should be retrieved. */
    val shouldRetrieveShows: Boolean = false,
    /***
     * If enabled, retrieves events from the backend service
     */
    /* Determines if event data should be retrieved. */
    val shouldRetrieveEvents: Boolean = false,
    /***
     * If enabled, shows promoted events in the homescreen
     */
    /* Determines if the app has promoted events. */
    val hasPromotedEvents: Boolean = false,
    /***
     * Indicates whether to show password verification option
     */
    /* Enables identity password verification. */
    val isIdentityPasswordVerificationEnabled: Boolean = false,

    /***
     * Indicates whether or not to show the ticket module
     */
    /* - *** Feature flags *** - */
    val isTicketModuleEnabled: Boolean = false,

    /***
     * How many days ahead should we look for events
     */
    /* Limit on the number of days of event data. */
    val eventDayLimit: Int = 0,

    // endregion

    // region appAuth BuildConfig fields
    /***
     * Token base URL
     */
    /* - *** Configuration endpoints & credentials *** - */
    // For getting oauth tokens
    val tokenBaseUrl: String = "",
    /***
     * Identity base URL
     */
    // For identity customer module
    val identityBaseUrl: String = "",
    /***
     * Identity username field
     */
    val identityUserName: String = "",
    /***
     * Identity password field
     */
    val identityUserPassword: String = "",

    // endregion

    // region auth0 BuildConfig fields
    /***
     * Auth0 clientId
     */
    // OAuth credentials
    val auth0ClientId: String = "",
    /***
     * Auth0 redirectUri
     */
    val auth0RedirectUri: String = "",

    /***
     * TakeOver URL
     */
    /** Url for takeover app content. */
    val takeOverUrl: String = "",

    /***
     * MultiVenue URL
     */
    /** Url for multi-venue landing page. */
    val multiVenueUrl: String = "",

    // endregion

    /***
     * Server Content Version string field
     */
    /** Version of the server content. */
    val serverContentVersion: String = "",

    /***
     * Indicates whether or not to allow the shuttle module
     */
    /** Feature flag that determines if there should be a Shuttle item on lower menu */
    val isShuttleEnabled: Boolean = false,

    /***
     * Indicates whether or not to allow rwt for pdp bullet points
     */
    /** Feature flag that determines if we should gate RWT for non logged in users */
    val isAnonymousRWTGated: Boolean = false,

    /***
     * Indicates whether or not to allow rwt for location module
     */
    /** Feature flag that determines if we should gate RWT based on access to locations */
    val isLocationRWTGated: Boolean = false,

    // region Extras

    /***
     * toggles for food and beverage features
     */
    /** Feature flag that determines if we should supply the F&B experience. */
    val isFoodAndBeverageEnabled: Boolean = false,

    /***
     * toggles for user account preferences
     */
    /** Feature flag that determines if we should supply the User Preferences experience. */
    val isUserPreferencesEnabled: Boolean,

    /**
     * version name based on the variant/build
     */
    /** The name to display to the user of the current app version. **/
    val versionName: String,

    /**
     * Feature toggles
     */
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

    /**
     * FB homepage card cta
     */
    /** F&B Image */
    val homeFBCardImageUrl: String,

    /**
     * Entitlement Source of Record ID
     */
    /* Source of Record Entitlement ID */
    val entitlementSourceOfRecordId: String,

    /**
     * Should the ride upgrade CTA be shown?
     */
    val displayRideUpgradeCTA: Boolean,

    /**
     * Should the FB card be shown on the home screen?
     */
    /* Specifies whether to show F&B altogether on home screen */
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
    /** base url for photopass service*/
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

    /** Build number. */
    val buildNumber: String,

    /** Flag to enable brand fast track */
    val isBrandFastTrackEnabled: Boolean,

    /** Venues that support fast track */
    val supportsFastTrackVenues: List<String>,
    /** Venues that show the default message on the home screen */
    /**
     * Order is significant for equality. See the list comparison in equals.
     */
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
    /**
     * Held as text, so equality on this value is textual rather than by version order.
     */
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
    // endregion
) {
    // Options that keep their defaults: the constructor can't take them as well, since a JVM
    // method has at most 255 parameter slots. They stay out of equals, hashCode, toString and copy.
    val isBookingEnabled: Boolean = false
    val venueName: String = ""
    val isMapEnabled: Boolean = false
    val isNewsEnabled: Boolean = false
    val isSocialEnabled: Boolean = false
    val isPushEnabled: Boolean = true
    val isOfflineModeEnabled: Boolean = true
    val pushSenderId: String = ""
    val pushTopicPrefix: String = ""
    val isAnalyticsEnabled: Boolean = false
    val isCrashReportingEnabled: Boolean = false
    val isRefreshEnabled: Boolean = true
    val isSearchEnabled: Boolean = true
    val searchIndexName: String = ""
    val isFavoritesEnabled: Boolean = false
    val favoritesKey: String = ""
    val storageKey: String = ""
    val storagePrefix: String = ""
    val mediaBaseUrl: String = ""
    val cdnBaseUrl: String = ""
    val imageBaseUrl: String = ""
    val apiVersion: String = "1.0"
    val isLoyaltyEnabled: Boolean = false
    val guestTypeList: List<String> = emptyList()
    val ticketTypeList: List<String> = emptyList()
    val guestTypeDefault: String = ""
    val ticketTypeDefault: String = ""
    val isCheckInEnabled: Boolean = false
    val isPaymentEnabled: Boolean = false
    val isWalletEnabled: Boolean = false
    val isReservationEnabled: Boolean = false
    val isQueueEnabled: Boolean = false
    val isMessagingEnabled: Boolean = false
    val isSurveyEnabled: Boolean = false
    val isRatingEnabled: Boolean = false
    val defaultLocale: String = ""
    val supportEmail: String = ""
    val privacyPolicyUrl: String = ""
    val isGuestModeEnabled: Boolean = false
    val isDarkThemeEnabled: Boolean = false
    val isDebugMenuEnabled: Boolean = false
    val isTestModeEnabled: Boolean = false
    val termsOfServiceUrl: String = ""
    val faqUrl: String = ""
    val helpUrl: String = ""
    val contactUrl: String = ""
    val isBetaFeatureEnabled: Boolean = false
    val isMaintenanceModeEnabled: Boolean = false
    val isForceUpdateEnabled: Boolean = false
    val appStoreUrl: String = ""
    val isAgeGateEnabled: Boolean = false
    val isRegionGateEnabled: Boolean = false
    val isDeviceGateEnabled: Boolean = false
    val isLocalizedContentEnabled: Boolean = false
    val isSplashEnabled: Boolean = false
    val isTutorialEnabled: Boolean = false
    val isRateAppPromptEnabled: Boolean = true
    val isShareEnabled: Boolean = false
    val shareMessage: String = ""
    val isNotificationsEnabled: Boolean = true
    val isBackgroundSyncEnabled: Boolean = true
    val isAutoplayEnabled: Boolean = false
    val isOfflineDownloadEnabled: Boolean = false
    val isLocationTrackingEnabled: Boolean = false
    val isPersonalizationEnabled: Boolean = true
    val personalizationKey: String = ""
    val isCookieConsentEnabled: Boolean = false
    val isAdsEnabled: Boolean = false
    val adUnitId: String = ""
    val isInAppPurchaseEnabled: Boolean = false
    val isSubscriptionEnabled: Boolean = false
    val isGeofenceEnabled: Boolean = false
    val geofenceId: String = ""
    val analyticsKey: String = ""
    val crashKey: String = ""
    val sentryDsn: String = ""
    val isPreviewMode: Boolean = false
    val isCacheEnabled: Boolean = true
    val blockedRegions: List<String> = emptyList()
    val allowedRegions: List<String> = emptyList()
    val isCompressionEnabled: Boolean = false
    val isEncryptionEnabled: Boolean = false
    val isCertificatePinningEnabled: Boolean = false
    val pinnedCertificate: String = ""
    val isProxyEnabled: Boolean = false
    val isHttpLoggingEnabled: Boolean = false
    val proxyHost: String = ""
    val isRetryEnabled: Boolean = false
    val isTimeoutEnabled: Boolean = false
    val userAgent: String = ""
    val isGzipEnabled: Boolean = false
    val cookieDomain: String = ""
    val isOption80Enabled: Boolean = false
    val isOption81Enabled: Boolean = false
    val isOption82Enabled: Boolean = false
    val isOption83Enabled: Boolean = false
    val isOption84Enabled: Boolean = false
    val isOption85Enabled: Boolean = false
    val isOption86Enabled: Boolean = false
    val isOption87Enabled: Boolean = true
    val isOption88Enabled: Boolean = false
    val isOption89Enabled: Boolean = false
    val isOption90Enabled: Boolean = false
    val isOption91Enabled: Boolean = false
    val isOption92Enabled: Boolean = true
    val isOption93Enabled: Boolean = false
    val isOption94Enabled: Boolean = false
    val isOption95Enabled: Boolean = true
    val maxRetries: Int = 10
    val maxConcurrentRequests: Int = 10
    val isStrictModeEnabled: Boolean = false
    val localeOverride: String = ""
    val excludedVenueIds: List<String> = emptyList()
    val isOption97Enabled: Boolean = true

    // Compares every configuration property, in declaration order of the full class.
    override fun equals(other: Any?): Boolean {
        // Fast path for the same instance. It returns before any property is read.
        if (this === other) return true
        // Kotlin classes are final unless marked open, and this one is not, so passing this type
        // check means other has exactly this class. The smart cast also lets the checks below read
        // other's properties.
        if (other !is DefaultsModuleConfig) return false
        if (baseUrl != other.baseUrl) return false
        if (entitlementsTicketsBaseUrl != other.entitlementsTicketsBaseUrl) return false
        if (appIdForServer != other.appIdForServer) return false
        if (customerId != other.customerId) return false
        if (appServerUserName != other.appServerUserName) return false
        // Credentials take part in equality. Two configs that differ only in a password or secret
        // are unequal.
        if (appServerPassword != other.appServerPassword) return false
        // List equality is structural and order-sensitive: ["a", "b"] and ["b", "a"] are unequal,
        // and a duplicate entry also makes two lists unequal. Reordering venue IDs in a source
        // therefore yields a config that is not equal to the old one.
        if (venueIdList != other.venueIdList) return false
        if (singleVenueId != other.singleVenueId) return false
        if (enableLogger != other.enableLogger) return false
        if (isMultiVenue != other.isMultiVenue) return false
        if (isThemePark != other.isThemePark) return false
        if (isSkiResort != other.isSkiResort) return false
        if (showTrailsAndWeather != other.showTrailsAndWeather) return false
        if (useLegacyAddTicket != other.useLegacyAddTicket) return false
        if (isIdentityEnabled != other.isIdentityEnabled) return false
        if (isTakeoverEnabled != other.isTakeoverEnabled) return false
        if (overrideTakeoverParkLogoResolution != other.overrideTakeoverParkLogoResolution) return false
        if (overrideTakeoverSplashSpriteResolution != other.overrideTakeoverSplashSpriteResolution) return false
        if (isEnhancedHomeEnabled != other.isEnhancedHomeEnabled) return false
        if (isDeleteTicketEnabled != other.isDeleteTicketEnabled) return false
        if (isTicketDualityModeEnabled != other.isTicketDualityModeEnabled) return false
        if (isIdentityEmailOptInEnabled != other.isIdentityEmailOptInEnabled) return false
        if (isIdentityFacebookSignInEnabled != other.isIdentityFacebookSignInEnabled) return false
        if (shouldRetrieveShows != other.shouldRetrieveShows) return false
        if (shouldRetrieveEvents != other.shouldRetrieveEvents) return false
        if (hasPromotedEvents != other.hasPromotedEvents) return false
        if (isIdentityPasswordVerificationEnabled != other.isIdentityPasswordVerificationEnabled) return false
        if (isTicketModuleEnabled != other.isTicketModuleEnabled) return false
        // Compared by numeric value. Any difference, including between 0 and a negative number,
        // makes the configs unequal.
        if (eventDayLimit != other.eventDayLimit) return false
        if (tokenBaseUrl != other.tokenBaseUrl) return false
        if (identityBaseUrl != other.identityBaseUrl) return false
        if (identityUserName != other.identityUserName) return false
        if (identityUserPassword != other.identityUserPassword) return false
        if (auth0ClientId != other.auth0ClientId) return false
        if (auth0RedirectUri != other.auth0RedirectUri) return false
        if (takeOverUrl != other.takeOverUrl) return false
        if (multiVenueUrl != other.multiVenueUrl) return false
        if (serverContentVersion != other.serverContentVersion) return false
        if (isShuttleEnabled != other.isShuttleEnabled) return false
        if (isAnonymousRWTGated != other.isAnonymousRWTGated) return false
        if (isLocationRWTGated != other.isLocationRWTGated) return false
        if (isFoodAndBeverageEnabled != other.isFoodAndBeverageEnabled) return false
        if (isUserPreferencesEnabled != other.isUserPreferencesEnabled) return false
        // Build identity is compared too. Configs from two builds are never equal when versionName
        // or buildNumber differ, even if every other value matches.
        if (versionName != other.versionName) return false
        if (isFoodAndBeverageDiscountsEnabled != other.isFoodAndBeverageDiscountsEnabled) return false
        if (isFoodAndBeverageDiningPlansEnabled != other.isFoodAndBeverageDiningPlansEnabled) return false
        if (isFoodAndBeverageLocationVerificationEnabled != other.isFoodAndBeverageLocationVerificationEnabled) return false
        if (isFoodAndBeverageShowSalesTax != other.isFoodAndBeverageShowSalesTax) return false
        if (isFoodAndBeverageShowSubtotal != other.isFoodAndBeverageShowSubtotal) return false
        if (homeFBCardImageUrl != other.homeFBCardImageUrl) return false
        if (entitlementSourceOfRecordId != other.entitlementSourceOfRecordId) return false
        if (displayRideUpgradeCTA != other.displayRideUpgradeCTA) return false
        if (showHomeFBCard != other.showHomeFBCard) return false
        if (isOrderHistoryEnabled != other.isOrderHistoryEnabled) return false
        if (isGooglePayEnabled != other.isGooglePayEnabled) return false
        if (googlePayMerchantId != other.googlePayMerchantId) return false
        if (isTakePhotoChoosePhotoEnabled != other.isTakePhotoChoosePhotoEnabled) return false
        if (photoPassBaseUrl != other.photoPassBaseUrl) return false
        if (passportIsland != other.passportIsland) return false
        if (passportMerchantID != other.passportMerchantID) return false
        if (passportApiDomain != other.passportApiDomain) return false
        if (cognitoClientID != other.cognitoClientID) return false
        if (cognitoClientSecret != other.cognitoClientSecret) return false
        if (buildNumber != other.buildNumber) return false
        if (isBrandFastTrackEnabled != other.isBrandFastTrackEnabled) return false
        // Both venue lists follow the same order-sensitive rule as venueIdList, so the same IDs in
        // another order do not match.
        if (supportsFastTrackVenues != other.supportsFastTrackVenues) return false
        if (showHomeDefaultMessageVenues != other.showHomeDefaultMessageVenues) return false
        if (entitlementsBaseUrl != other.entitlementsBaseUrl) return false
        if (usersBaseUrl != other.usersBaseUrl) return false
        if (isFastTrackTicketValidation != other.isFastTrackTicketValidation) return false
        if (isFastTrackTicketBarcodeScanner != other.isFastTrackTicketBarcodeScanner) return false
        if (isIdentityFederatedSignInEnabled != other.isIdentityFederatedSignInEnabled) return false
        if (isPhoneNumberForUserRequired != other.isPhoneNumberForUserRequired) return false
        if (isHomeparkRequired != other.isHomeparkRequired) return false
        if (isDOBRequired != other.isDOBRequired) return false
        if (isHomeDefaultMessageShown != other.isHomeDefaultMessageShown) return false
        if (isReserveDiningEnabled != other.isReserveDiningEnabled) return false
        if (foodAndBevStoreBaseURL != other.foodAndBevStoreBaseURL) return false
        if (foodAndBevChangePTWURL != other.foodAndBevChangePTWURL) return false
        if (diningReservationBaseURL != other.diningReservationBaseURL) return false
        if (beaconScanningEnabled != other.beaconScanningEnabled) return false
        if (showVirtualQueueAddTicketsHomeCTA != other.showVirtualQueueAddTicketsHomeCTA) return false
        if (isAccessoPayEnabled != other.isAccessoPayEnabled) return false
        if (isVenueNextEnabled != other.isVenueNextEnabled) return false
        if (accessoPayInitUrl != other.accessoPayInitUrl) return false
        if (accessoPayMerchantId != other.accessoPayMerchantId) return false
        if (accessoPayScheme != other.accessoPayScheme) return false
        if (accessoPayQueueing != other.accessoPayQueueing) return false
        if (isRideWaitTimesEnabled != other.isRideWaitTimesEnabled) return false
        if (hideFastTrackWaitTimes != other.hideFastTrackWaitTimes) return false
        if (mapSearchByTitle != other.mapSearchByTitle) return false
        if (venueWebmapUrl != other.venueWebmapUrl) return false
        if (enableWebMapsExperiment != other.enableWebMapsExperiment) return false
        if (showVenueNameInToolbar != other.showVenueNameInToolbar) return false
        if (showTicketShortcutInToolbar != other.showTicketShortcutInToolbar) return false
        if (isFrenchEnabled != other.isFrenchEnabled) return false
        if (sortVenueListByDistance != other.sortVenueListByDistance) return false
        if (showHomeScreenHours != other.showHomeScreenHours) return false
        if (hideBrandLevelIIcon != other.hideBrandLevelIIcon) return false
        if (showUserAccountWLSeasonStatsCard != other.showUserAccountWLSeasonStatsCard) return false
        if (preUserSignInFaqLink != other.preUserSignInFaqLink) return false
        if (homeMapHeroImageClickEnabled != other.homeMapHeroImageClickEnabled) return false
        if (useNativeWebcams != other.useNativeWebcams) return false
        if (showDranorenTracking != other.showDranorenTracking) return false
        if (showWebMapStickers != other.showWebMapStickers) return false
        if (prioritizeParkCenterCoordsForMaps != other.prioritizeParkCenterCoordsForMaps) return false
        if (isForceUpgradeDismissible != other.isForceUpgradeDismissible) return false
        // Versions are compared as plain text, not as numbers. "2.10" and "2.10.0" count as
        // different, so any change in how the minimum version is written makes the configs
        // unequal.
        if (forceUpgradeMinimumVersion != other.forceUpgradeMinimumVersion) return false
        if (showDarkStatusBarIcons != other.showDarkStatusBarIcons) return false
        if (homeFilterLiftTrailsEnabled != other.homeFilterLiftTrailsEnabled) return false
        if (skiPatrolContactInfo != other.skiPatrolContactInfo) return false
        if (showHomeRideUpgradeCTA != other.showHomeRideUpgradeCTA) return false
        if (showProfileRideUpgradeCTA != other.showProfileRideUpgradeCTA) return false
        if (useHybridQueueing != other.useHybridQueueing) return false
        if (hybridQueueingBaseURL != other.hybridQueueingBaseURL) return false
        if (hybridQueueingPurchaseUpgradeAllRidesURL != other.hybridQueueingPurchaseUpgradeAllRidesURL) return false
        if (hybridQueueingPurchaseUpgradeURL != other.hybridQueueingPurchaseUpgradeURL) return false
        if (hybridQueueingPurchaseUpgradeOrReserveURL != other.hybridQueueingPurchaseUpgradeOrReserveURL) return false
        if (queueingAllowEntitlementTransfer != other.queueingAllowEntitlementTransfer) return false
        if (showWLParkingHomeCard != other.showWLParkingHomeCard) return false
        if (takeoverEnabledVenues != other.takeoverEnabledVenues) return false
        if (brandLevelIds != other.brandLevelIds) return false
        if (useAdvancedPoiSorting != other.useAdvancedPoiSorting) return false
        if (dranoRenSummerMapEnabled != other.dranoRenSummerMapEnabled) return false
        if (showGvSurveyHomeCard != other.showGvSurveyHomeCard) return false
        if (gvSurveyHomeCardImageUrl != other.gvSurveyHomeCardImageUrl) return false
        if (showGvMoneyCardHomeCard != other.showGvMoneyCardHomeCard) return false
        if (showGvMoneyCardProfileCard != other.showGvMoneyCardProfileCard) return false
        if (gvMoneyCardHomeCardImageUrl != other.gvMoneyCardHomeCardImageUrl) return false
        if (showGvFastPassHomeCard != other.showGvFastPassHomeCard) return false
        if (showGvFastPassProfileCard != other.showGvFastPassProfileCard) return false
        if (gvFastPassHomeCardImageUrl != other.gvFastPassHomeCardImageUrl) return false
        if (showGvColorvisionHomeCard != other.showGvColorvisionHomeCard) return false
        if (gvColorvisionHomeCardImageUrl != other.gvColorvisionHomeCardImageUrl) return false
        if (showGvTicketsProfileCard != other.showGvTicketsProfileCard) return false
        if (showGvColorVisionProfileCard != other.showGvColorVisionProfileCard) return false
        if (showBuyTicketsProfileCard != other.showBuyTicketsProfileCard) return false
        if (showTsAndCsProfileCard != other.showTsAndCsProfileCard) return false
        if (showPrivacyPolicyProfileCard != other.showPrivacyPolicyProfileCard) return false
        if (showCategoryTabs != other.showCategoryTabs) return false
        if (showSeasonPassHomeCard != other.showSeasonPassHomeCard) return false
        if (isInfoInsideProfile != other.isInfoInsideProfile) return false
        if (showWebcams != other.showWebcams) return false
        if (usesWebOAuth != other.usesWebOAuth) return false
        if (showMappy != other.showMappy) return false
        if (showSkiPatrolCard != other.showSkiPatrolCard) return false
        if (showEventsHomeCard != other.showEventsHomeCard) return false
        if (enableV3Entitlements != other.enableV3Entitlements) return false
        if (showSNOAAWaitTimes != other.showSNOAAWaitTimes) return false
        if (startMappyCTAIn3D != other.startMappyCTAIn3D) return false
        if (liftsTrailsCacheAge != other.liftsTrailsCacheAge) return false
        if (weatherCacheAge != other.weatherCacheAge) return false
        if (venueChangePromptActive != other.venueChangePromptActive) return false
        if (mappyHomeCTAImageUrl != other.mappyHomeCTAImageUrl) return false
        if (homeScreenCardOrder != other.homeScreenCardOrder) return false
        // This is the last check. The result is true only when every comparison above has passed,
        // and the first mismatch returns false without reading the rest.
        return isHomeEventAndMessageImageLetterboxed == other.isHomeEventAndMessageImageLetterboxed
    }

    // Renders the config as "DefaultsModuleConfig(name=value, name=value, ...)". Each label is a
    // hand-written literal, so renaming a property does not update its label. Values are joined
    // without quoting or escaping. A string value that itself contains ", " or "=" therefore
    // cannot be told apart from the next field when the text is read back, so the output should
    // not be parsed as structured data.
    override fun toString(): String {
        // Each property is read once into a local before the string is built, so every value in
        // the output comes from a single read. The field order in the output follows the return
        // expression, not the order of these locals. Adding a field takes both a local here and a
        // matching "name=" segment in the return string; the compiler flags neither if one is left
        // out.
        val baseUrl = this.baseUrl
        val entitlementsTicketsBaseUrl = this.entitlementsTicketsBaseUrl
        val appIdForServer = this.appIdForServer
        val customerId = this.customerId
        val appServerUserName = this.appServerUserName
        val appServerPassword = this.appServerPassword
        // Lists render through their own toString. With the standard list implementations, ["a",
        // "b"] prints as "venueIdList=[a, b]" and an empty list prints as "venueIdList=[]". A
        // venue id that contains ", " is indistinguishable from two ids in this output.
        val venueIdList = this.venueIdList
        // An empty singleVenueId still prints its label, giving "singleVenueId=" followed directly
        // by ", isMultiVenue=". That keeps the field visible in the output even when it has no
        // value.
        val singleVenueId = this.singleVenueId
        // Boolean values are concatenated as the literals "true" or "false", for example
        // "enableLogger=true".
        val enableLogger = this.enableLogger
        val isMultiVenue = this.isMultiVenue
        val isThemePark = this.isThemePark
        val isSkiResort = this.isSkiResort
        val showTrailsAndWeather = this.showTrailsAndWeather
        val useLegacyAddTicket = this.useLegacyAddTicket
        val isIdentityEnabled = this.isIdentityEnabled
        val isTakeoverEnabled = this.isTakeoverEnabled
        val overrideTakeoverParkLogoResolution = this.overrideTakeoverParkLogoResolution
        val overrideTakeoverSplashSpriteResolution = this.overrideTakeoverSplashSpriteResolution
        val isEnhancedHomeEnabled = this.isEnhancedHomeEnabled
        val isDeleteTicketEnabled = this.isDeleteTicketEnabled
        val isTicketDualityModeEnabled = this.isTicketDualityModeEnabled
        val isIdentityEmailOptInEnabled = this.isIdentityEmailOptInEnabled
        val isIdentityFacebookSignInEnabled = this.isIdentityFacebookSignInEnabled
        val shouldRetrieveShows = this.shouldRetrieveShows
        val shouldRetrieveEvents = this.shouldRetrieveEvents
        val hasPromotedEvents = this.hasPromotedEvents
        val isIdentityPasswordVerificationEnabled = this.isIdentityPasswordVerificationEnabled
        val isTicketModuleEnabled = this.isTicketModuleEnabled
        // eventDayLimit is an Int and prints in plain decimal with a leading minus sign when
        // negative. For example, 7 gives "eventDayLimit=7" and -1 gives "eventDayLimit=-1". No
        // range is enforced here, so zero or negative values appear exactly as stored.
        val eventDayLimit = this.eventDayLimit
        val tokenBaseUrl = this.tokenBaseUrl
        val identityBaseUrl = this.identityBaseUrl
        val identityUserName = this.identityUserName
        val identityUserPassword = this.identityUserPassword
        val auth0ClientId = this.auth0ClientId
        val auth0RedirectUri = this.auth0RedirectUri
        val takeOverUrl = this.takeOverUrl
        val multiVenueUrl = this.multiVenueUrl
        val serverContentVersion = this.serverContentVersion
        val isShuttleEnabled = this.isShuttleEnabled
        val isAnonymousRWTGated = this.isAnonymousRWTGated
        val isLocationRWTGated = this.isLocationRWTGated
        val isFoodAndBeverageEnabled = this.isFoodAndBeverageEnabled
        val isUserPreferencesEnabled = this.isUserPreferencesEnabled
        val versionName = this.versionName
        val isFoodAndBeverageDiscountsEnabled = this.isFoodAndBeverageDiscountsEnabled
        val isFoodAndBeverageDiningPlansEnabled = this.isFoodAndBeverageDiningPlansEnabled
        val isFoodAndBeverageLocationVerificationEnabled = this.isFoodAndBeverageLocationVerificationEnabled
        val isFoodAndBeverageShowSalesTax = this.isFoodAndBeverageShowSalesTax
        val isFoodAndBeverageShowSubtotal = this.isFoodAndBeverageShowSubtotal
        val homeFBCardImageUrl = this.homeFBCardImageUrl
        val entitlementSourceOfRecordId = this.entitlementSourceOfRecordId
        val displayRideUpgradeCTA = this.displayRideUpgradeCTA
        val showHomeFBCard = this.showHomeFBCard
        val isOrderHistoryEnabled = this.isOrderHistoryEnabled
        val isGooglePayEnabled = this.isGooglePayEnabled
        val googlePayMerchantId = this.googlePayMerchantId
        val isTakePhotoChoosePhotoEnabled = this.isTakePhotoChoosePhotoEnabled
        val photoPassBaseUrl = this.photoPassBaseUrl
        val passportIsland = this.passportIsland
        val passportMerchantID = this.passportMerchantID
        val passportApiDomain = this.passportApiDomain
        val cognitoClientID = this.cognitoClientID
        val cognitoClientSecret = this.cognitoClientSecret
        val buildNumber = this.buildNumber
        val isBrandFastTrackEnabled = this.isBrandFastTrackEnabled
        // Both venue lists are printed whole and in their stored order. Duplicates are neither
        // removed nor sorted here, so ["x", "x"] prints as "[x, x]".
        val supportsFastTrackVenues = this.supportsFastTrackVenues
        val showHomeDefaultMessageVenues = this.showHomeDefaultMessageVenues
        val entitlementsBaseUrl = this.entitlementsBaseUrl
        val usersBaseUrl = this.usersBaseUrl
        val isFastTrackTicketValidation = this.isFastTrackTicketValidation
        val isFastTrackTicketBarcodeScanner = this.isFastTrackTicketBarcodeScanner
        val isIdentityFederatedSignInEnabled = this.isIdentityFederatedSignInEnabled
        val isPhoneNumberForUserRequired = this.isPhoneNumberForUserRequired
        val isHomeparkRequired = this.isHomeparkRequired
        val isDOBRequired = this.isDOBRequired
        val isHomeDefaultMessageShown = this.isHomeDefaultMessageShown
        val isReserveDiningEnabled = this.isReserveDiningEnabled
        val foodAndBevStoreBaseURL = this.foodAndBevStoreBaseURL
        val foodAndBevChangePTWURL = this.foodAndBevChangePTWURL
        val diningReservationBaseURL = this.diningReservationBaseURL
        val beaconScanningEnabled = this.beaconScanningEnabled
        val showVirtualQueueAddTicketsHomeCTA = this.showVirtualQueueAddTicketsHomeCTA
        val isAccessoPayEnabled = this.isAccessoPayEnabled
        val isVenueNextEnabled = this.isVenueNextEnabled
        val accessoPayInitUrl = this.accessoPayInitUrl
        val accessoPayMerchantId = this.accessoPayMerchantId
        val accessoPayScheme = this.accessoPayScheme
        val accessoPayQueueing = this.accessoPayQueueing
        val isRideWaitTimesEnabled = this.isRideWaitTimesEnabled
        val hideFastTrackWaitTimes = this.hideFastTrackWaitTimes
        val mapSearchByTitle = this.mapSearchByTitle
        val venueWebmapUrl = this.venueWebmapUrl
        val enableWebMapsExperiment = this.enableWebMapsExperiment
        val showVenueNameInToolbar = this.showVenueNameInToolbar
        val showTicketShortcutInToolbar = this.showTicketShortcutInToolbar
        val isFrenchEnabled = this.isFrenchEnabled
        val sortVenueListByDistance = this.sortVenueListByDistance
        val showHomeScreenHours = this.showHomeScreenHours
        val hideBrandLevelIIcon = this.hideBrandLevelIIcon
        val showUserAccountWLSeasonStatsCard = this.showUserAccountWLSeasonStatsCard
        val preUserSignInFaqLink = this.preUserSignInFaqLink
        val homeMapHeroImageClickEnabled = this.homeMapHeroImageClickEnabled
        val useNativeWebcams = this.useNativeWebcams
        val showDranorenTracking = this.showDranorenTracking
        val showWebMapStickers = this.showWebMapStickers
        val prioritizeParkCenterCoordsForMaps = this.prioritizeParkCenterCoordsForMaps
        val isForceUpgradeDismissible = this.isForceUpgradeDismissible
        val forceUpgradeMinimumVersion = this.forceUpgradeMinimumVersion
        val showDarkStatusBarIcons = this.showDarkStatusBarIcons
        val homeFilterLiftTrailsEnabled = this.homeFilterLiftTrailsEnabled
        val skiPatrolContactInfo = this.skiPatrolContactInfo
        val showHomeRideUpgradeCTA = this.showHomeRideUpgradeCTA
        val showProfileRideUpgradeCTA = this.showProfileRideUpgradeCTA
        val useHybridQueueing = this.useHybridQueueing
        val hybridQueueingBaseURL = this.hybridQueueingBaseURL
        val hybridQueueingPurchaseUpgradeAllRidesURL = this.hybridQueueingPurchaseUpgradeAllRidesURL
        val hybridQueueingPurchaseUpgradeURL = this.hybridQueueingPurchaseUpgradeURL
        val hybridQueueingPurchaseUpgradeOrReserveURL = this.hybridQueueingPurchaseUpgradeOrReserveURL
        val queueingAllowEntitlementTransfer = this.queueingAllowEntitlementTransfer
        val showWLParkingHomeCard = this.showWLParkingHomeCard
        val takeoverEnabledVenues = this.takeoverEnabledVenues
        val brandLevelIds = this.brandLevelIds
        val useAdvancedPoiSorting = this.useAdvancedPoiSorting
        val dranoRenSummerMapEnabled = this.dranoRenSummerMapEnabled
        val showGvSurveyHomeCard = this.showGvSurveyHomeCard
        val gvSurveyHomeCardImageUrl = this.gvSurveyHomeCardImageUrl
        val showGvMoneyCardHomeCard = this.showGvMoneyCardHomeCard
        val showGvMoneyCardProfileCard = this.showGvMoneyCardProfileCard
        val gvMoneyCardHomeCardImageUrl = this.gvMoneyCardHomeCardImageUrl
        val showGvFastPassHomeCard = this.showGvFastPassHomeCard
        val showGvFastPassProfileCard = this.showGvFastPassProfileCard
        val gvFastPassHomeCardImageUrl = this.gvFastPassHomeCardImageUrl
        val showGvColorvisionHomeCard = this.showGvColorvisionHomeCard
        val gvColorvisionHomeCardImageUrl = this.gvColorvisionHomeCardImageUrl
        val showGvTicketsProfileCard = this.showGvTicketsProfileCard
        val showGvColorVisionProfileCard = this.showGvColorVisionProfileCard
        val showBuyTicketsProfileCard = this.showBuyTicketsProfileCard
        val showTsAndCsProfileCard = this.showTsAndCsProfileCard
        val showPrivacyPolicyProfileCard = this.showPrivacyPolicyProfileCard
        val showCategoryTabs = this.showCategoryTabs
        val showSeasonPassHomeCard = this.showSeasonPassHomeCard
        val isInfoInsideProfile = this.isInfoInsideProfile
        val showWebcams = this.showWebcams
        val usesWebOAuth = this.usesWebOAuth
        val showMappy = this.showMappy
        val showSkiPatrolCard = this.showSkiPatrolCard
        val showEventsHomeCard = this.showEventsHomeCard
        val enableV3Entitlements = this.enableV3Entitlements
        val showSNOAAWaitTimes = this.showSNOAAWaitTimes
        val startMappyCTAIn3D = this.startMappyCTAIn3D
        val liftsTrailsCacheAge = this.liftsTrailsCacheAge
        val weatherCacheAge = this.weatherCacheAge
        val venueChangePromptActive = this.venueChangePromptActive
        val mappyHomeCTAImageUrl = this.mappyHomeCTAImageUrl
        val homeScreenCardOrder = this.homeScreenCardOrder
        val isHomeEventAndMessageImageLetterboxed = this.isHomeEventAndMessageImageLetterboxed
        // The label order matches the sequence of locals above. Every value is converted with its
        // own toString when concatenated, and a null would print as the text "null". For a config
        // whose baseUrl is "u", whose venueIdList is empty and whose eventDayLimit is 3, the
        // output begins "DefaultsModuleConfig(baseUrl=u, ". Further on it contains
        // "venueIdList=[]" and "eventDayLimit=3", and it ends with ")". The expression is a single
        // chain of String concatenations with no StringBuilder written out, so its cost grows with
        // the total length of all values.
        return "DefaultsModuleConfig(baseUrl=" + baseUrl + ", entitlementsTicketsBaseUrl=" + entitlementsTicketsBaseUrl + ", appIdForServer=" + appIdForServer + ", customerId=" + customerId + ", appServerUserName=" + appServerUserName + ", appServerPassword=" + appServerPassword + ", venueIdList=" + venueIdList + ", singleVenueId=" + singleVenueId + ", enableLogger=" + enableLogger + ", isMultiVenue=" + isMultiVenue + ", isThemePark=" + isThemePark + ", isSkiResort=" + isSkiResort + ", showTrailsAndWeather=" + showTrailsAndWeather + ", useLegacyAddTicket=" + useLegacyAddTicket + ", isIdentityEnabled=" + isIdentityEnabled + ", isTakeoverEnabled=" + isTakeoverEnabled + ", overrideTakeoverParkLogoResolution=" + overrideTakeoverParkLogoResolution + ", overrideTakeoverSplashSpriteResolution=" + overrideTakeoverSplashSpriteResolution + ", isEnhancedHomeEnabled=" + isEnhancedHomeEnabled + ", isDeleteTicketEnabled=" + isDeleteTicketEnabled + ", isTicketDualityModeEnabled=" + isTicketDualityModeEnabled + ", isIdentityEmailOptInEnabled=" + isIdentityEmailOptInEnabled + ", isIdentityFacebookSignInEnabled=" + isIdentityFacebookSignInEnabled + ", shouldRetrieveShows=" + shouldRetrieveShows + ", shouldRetrieveEvents=" + shouldRetrieveEvents + ", hasPromotedEvents=" + hasPromotedEvents + ", isIdentityPasswordVerificationEnabled=" + isIdentityPasswordVerificationEnabled + ", isTicketModuleEnabled=" + isTicketModuleEnabled + ", eventDayLimit=" + eventDayLimit + ", tokenBaseUrl=" + tokenBaseUrl + ", identityBaseUrl=" + identityBaseUrl + ", identityUserName=" + identityUserName + ", identityUserPassword=" + identityUserPassword + ", auth0ClientId=" + auth0ClientId + ", auth0RedirectUri=" + auth0RedirectUri + ", takeOverUrl=" + takeOverUrl + ", multiVenueUrl=" + multiVenueUrl + ", serverContentVersion=" + serverContentVersion + ", isShuttleEnabled=" + isShuttleEnabled + ", isAnonymousRWTGated=" + isAnonymousRWTGated + ", isLocationRWTGated=" + isLocationRWTGated + ", isFoodAndBeverageEnabled=" + isFoodAndBeverageEnabled + ", isUserPreferencesEnabled=" + isUserPreferencesEnabled + ", versionName=" + versionName + ", isFoodAndBeverageDiscountsEnabled=" + isFoodAndBeverageDiscountsEnabled + ", isFoodAndBeverageDiningPlansEnabled=" + isFoodAndBeverageDiningPlansEnabled + ", isFoodAndBeverageLocationVerificationEnabled=" + isFoodAndBeverageLocationVerificationEnabled + ", isFoodAndBeverageShowSalesTax=" + isFoodAndBeverageShowSalesTax + ", isFoodAndBeverageShowSubtotal=" + isFoodAndBeverageShowSubtotal + ", homeFBCardImageUrl=" + homeFBCardImageUrl + ", entitlementSourceOfRecordId=" + entitlementSourceOfRecordId + ", displayRideUpgradeCTA=" + displayRideUpgradeCTA + ", showHomeFBCard=" + showHomeFBCard + ", isOrderHistoryEnabled=" + isOrderHistoryEnabled + ", isGooglePayEnabled=" + isGooglePayEnabled + ", googlePayMerchantId=" + googlePayMerchantId + ", isTakePhotoChoosePhotoEnabled=" + isTakePhotoChoosePhotoEnabled + ", photoPassBaseUrl=" + photoPassBaseUrl + ", passportIsland=" + passportIsland + ", passportMerchantID=" + passportMerchantID + ", passportApiDomain=" + passportApiDomain + ", cognitoClientID=" + cognitoClientID + ", cognitoClientSecret=" + cognitoClientSecret + ", buildNumber=" + buildNumber + ", isBrandFastTrackEnabled=" + isBrandFastTrackEnabled + ", supportsFastTrackVenues=" + supportsFastTrackVenues + ", showHomeDefaultMessageVenues=" + showHomeDefaultMessageVenues + ", entitlementsBaseUrl=" + entitlementsBaseUrl + ", usersBaseUrl=" + usersBaseUrl + ", isFastTrackTicketValidation=" + isFastTrackTicketValidation + ", isFastTrackTicketBarcodeScanner=" + isFastTrackTicketBarcodeScanner + ", isIdentityFederatedSignInEnabled=" + isIdentityFederatedSignInEnabled + ", isPhoneNumberForUserRequired=" + isPhoneNumberForUserRequired + ", isHomeparkRequired=" + isHomeparkRequired + ", isDOBRequired=" + isDOBRequired + ", isHomeDefaultMessageShown=" + isHomeDefaultMessageShown + ", isReserveDiningEnabled=" + isReserveDiningEnabled + ", foodAndBevStoreBaseURL=" + foodAndBevStoreBaseURL + ", foodAndBevChangePTWURL=" + foodAndBevChangePTWURL + ", diningReservationBaseURL=" + diningReservationBaseURL + ", beaconScanningEnabled=" + beaconScanningEnabled + ", showVirtualQueueAddTicketsHomeCTA=" + showVirtualQueueAddTicketsHomeCTA + ", isAccessoPayEnabled=" + isAccessoPayEnabled + ", isVenueNextEnabled=" + isVenueNextEnabled + ", accessoPayInitUrl=" + accessoPayInitUrl + ", accessoPayMerchantId=" + accessoPayMerchantId + ", accessoPayScheme=" + accessoPayScheme + ", accessoPayQueueing=" + accessoPayQueueing + ", isRideWaitTimesEnabled=" + isRideWaitTimesEnabled + ", hideFastTrackWaitTimes=" + hideFastTrackWaitTimes + ", mapSearchByTitle=" + mapSearchByTitle + ", venueWebmapUrl=" + venueWebmapUrl + ", enableWebMapsExperiment=" + enableWebMapsExperiment + ", showVenueNameInToolbar=" + showVenueNameInToolbar + ", showTicketShortcutInToolbar=" + showTicketShortcutInToolbar + ", isFrenchEnabled=" + isFrenchEnabled + ", sortVenueListByDistance=" + sortVenueListByDistance + ", showHomeScreenHours=" + showHomeScreenHours + ", hideBrandLevelIIcon=" + hideBrandLevelIIcon + ", showUserAccountWLSeasonStatsCard=" + showUserAccountWLSeasonStatsCard + ", preUserSignInFaqLink=" + preUserSignInFaqLink + ", homeMapHeroImageClickEnabled=" + homeMapHeroImageClickEnabled + ", useNativeWebcams=" + useNativeWebcams + ", showDranorenTracking=" + showDranorenTracking + ", showWebMapStickers=" + showWebMapStickers + ", prioritizeParkCenterCoordsForMaps=" + prioritizeParkCenterCoordsForMaps + ", isForceUpgradeDismissible=" + isForceUpgradeDismissible + ", forceUpgradeMinimumVersion=" + forceUpgradeMinimumVersion + ", showDarkStatusBarIcons=" + showDarkStatusBarIcons + ", homeFilterLiftTrailsEnabled=" + homeFilterLiftTrailsEnabled + ", skiPatrolContactInfo=" + skiPatrolContactInfo + ", showHomeRideUpgradeCTA=" + showHomeRideUpgradeCTA + ", showProfileRideUpgradeCTA=" + showProfileRideUpgradeCTA + ", useHybridQueueing=" + useHybridQueueing + ", hybridQueueingBaseURL=" + hybridQueueingBaseURL + ", hybridQueueingPurchaseUpgradeAllRidesURL=" + hybridQueueingPurchaseUpgradeAllRidesURL + ", hybridQueueingPurchaseUpgradeURL=" + hybridQueueingPurchaseUpgradeURL + ", hybridQueueingPurchaseUpgradeOrReserveURL=" + hybridQueueingPurchaseUpgradeOrReserveURL + ", queueingAllowEntitlementTransfer=" + queueingAllowEntitlementTransfer + ", showWLParkingHomeCard=" + showWLParkingHomeCard + ", takeoverEnabledVenues=" + takeoverEnabledVenues + ", brandLevelIds=" + brandLevelIds + ", useAdvancedPoiSorting=" + useAdvancedPoiSorting + ", dranoRenSummerMapEnabled=" + dranoRenSummerMapEnabled + ", showGvSurveyHomeCard=" + showGvSurveyHomeCard + ", gvSurveyHomeCardImageUrl=" + gvSurveyHomeCardImageUrl + ", showGvMoneyCardHomeCard=" + showGvMoneyCardHomeCard + ", showGvMoneyCardProfileCard=" + showGvMoneyCardProfileCard + ", gvMoneyCardHomeCardImageUrl=" + gvMoneyCardHomeCardImageUrl + ", showGvFastPassHomeCard=" + showGvFastPassHomeCard + ", showGvFastPassProfileCard=" + showGvFastPassProfileCard + ", gvFastPassHomeCardImageUrl=" + gvFastPassHomeCardImageUrl + ", showGvColorvisionHomeCard=" + showGvColorvisionHomeCard + ", gvColorvisionHomeCardImageUrl=" + gvColorvisionHomeCardImageUrl + ", showGvTicketsProfileCard=" + showGvTicketsProfileCard + ", showGvColorVisionProfileCard=" + showGvColorVisionProfileCard + ", showBuyTicketsProfileCard=" + showBuyTicketsProfileCard + ", showTsAndCsProfileCard=" + showTsAndCsProfileCard + ", showPrivacyPolicyProfileCard=" + showPrivacyPolicyProfileCard + ", showCategoryTabs=" + showCategoryTabs + ", showSeasonPassHomeCard=" + showSeasonPassHomeCard + ", isInfoInsideProfile=" + isInfoInsideProfile + ", showWebcams=" + showWebcams + ", usesWebOAuth=" + usesWebOAuth + ", showMappy=" + showMappy + ", showSkiPatrolCard=" + showSkiPatrolCard + ", showEventsHomeCard=" + showEventsHomeCard + ", enableV3Entitlements=" + enableV3Entitlements + ", showSNOAAWaitTimes=" + showSNOAAWaitTimes + ", startMappyCTAIn3D=" + startMappyCTAIn3D + ", liftsTrailsCacheAge=" + liftsTrailsCacheAge + ", weatherCacheAge=" + weatherCacheAge + ", venueChangePromptActive=" + venueChangePromptActive + ", mappyHomeCTAImageUrl=" + mappyHomeCTAImageUrl + ", homeScreenCardOrder=" + homeScreenCardOrder + ", isHomeEventAndMessageImageLetterboxed=" + isHomeEventAndMessageImageLetterboxed + ")"
    }
}
