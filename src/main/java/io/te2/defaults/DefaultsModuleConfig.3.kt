package io.te2.defaults

// Configuration values for the module, with their defaults, exposed as read-only properties.
class DefaultsModuleConfig(
    val baseUrl: String = "",

    val entitlementsTicketsBaseUrl: String = "",

    val appIdForServer: String = "",

    val customerId: String = "",

    val appServerUserName: String = "",

    val appServerPassword: String = "",

    val venueIdList: List<String> = emptyList(),

    // Required: no default.
    val singleVenueId: String,

    val enableLogger: Boolean = false,

    val isMultiVenue: Boolean = false,

    val isThemePark: Boolean = false,

    val isSkiResort: Boolean = false,

    val showTrailsAndWeather: Boolean = true,

    val useLegacyAddTicket: Boolean = false,

    val isIdentityEnabled: Boolean = false,

    val isTakeoverEnabled: Boolean = false,

    val overrideTakeoverParkLogoResolution: Boolean = false,

    val overrideTakeoverSplashSpriteResolution: Boolean = false,

    val isEnhancedHomeEnabled: Boolean = false,

    val isDeleteTicketEnabled: Boolean = false,

    val isTicketDualityModeEnabled: Boolean = false,

    val isIdentityEmailOptInEnabled: Boolean = false,

    val isIdentityFacebookSignInEnabled: Boolean = false,

    val shouldRetrieveShows: Boolean = false,

    val shouldRetrieveEvents: Boolean = false,

    val hasPromotedEvents: Boolean = false,

    val isIdentityPasswordVerificationEnabled: Boolean = false,

    val isTicketModuleEnabled: Boolean = false,

    val eventDayLimit: Int = 0,

    val tokenBaseUrl: String = "",

    val identityBaseUrl: String = "",

    val identityUserName: String = "",

    val identityUserPassword: String = "",

    val auth0ClientId: String = "",

    val auth0RedirectUri: String = "",

    val takeOverUrl: String = "",

    val multiVenueUrl: String = "",

    val serverContentVersion: String = "",

    val isShuttleEnabled: Boolean = false,

    val isAnonymousRWTGated: Boolean = false,

    val isLocationRWTGated: Boolean = false,

    val isFoodAndBeverageEnabled: Boolean = false,

    val isBookingEnabled: Boolean = false,

    val venueName: String = "",

    val isMapEnabled: Boolean = false,

    val isNewsEnabled: Boolean = false,

    val isSocialEnabled: Boolean = false,

    val isPushEnabled: Boolean = true,

    val isOfflineModeEnabled: Boolean = true,

    val pushSenderId: String = "",

    val pushTopicPrefix: String = "",

    val isAnalyticsEnabled: Boolean = false,

    val isCrashReportingEnabled: Boolean = false,

    val isRefreshEnabled: Boolean = true,

    val isSearchEnabled: Boolean = true,

    val searchIndexName: String = "",

    val isFavoritesEnabled: Boolean = false,

    val favoritesKey: String = "",

    val storageKey: String = "",

    val storagePrefix: String = "",

    val mediaBaseUrl: String = "",

    val cdnBaseUrl: String = "",

    val imageBaseUrl: String = "",

    val apiVersion: String = "1.0",

    val isLoyaltyEnabled: Boolean = false,

    val guestTypeList: List<String> = emptyList(),

    val ticketTypeList: List<String> = emptyList(),

    val guestTypeDefault: String = "",

    val ticketTypeDefault: String = "",

    val isCheckInEnabled: Boolean = false,

    val isPaymentEnabled: Boolean = false,

    val isWalletEnabled: Boolean = false,

    val isReservationEnabled: Boolean = false,

    val isQueueEnabled: Boolean = false,

    val isMessagingEnabled: Boolean = false,

    val isSurveyEnabled: Boolean = false,

    val isRatingEnabled: Boolean = false,

    val defaultLocale: String = "",

    val supportEmail: String = "",

    val privacyPolicyUrl: String = "",

    val isGuestModeEnabled: Boolean = false,

    val isDarkThemeEnabled: Boolean = false,

    val isDebugMenuEnabled: Boolean = false,

    val isTestModeEnabled: Boolean = false,

    val termsOfServiceUrl: String = "",

    val faqUrl: String = "",

    val helpUrl: String = "",

    val contactUrl: String = "",

    val isBetaFeatureEnabled: Boolean = false,

    val isMaintenanceModeEnabled: Boolean = false,

    val isForceUpdateEnabled: Boolean = false,

    val appStoreUrl: String = "",

    val isAgeGateEnabled: Boolean = false,

    val isRegionGateEnabled: Boolean = false,

    val isDeviceGateEnabled: Boolean = false,

    val isLocalizedContentEnabled: Boolean = false,

    val isSplashEnabled: Boolean = false,

    val isTutorialEnabled: Boolean = false,

    val isRateAppPromptEnabled: Boolean = true,

    val isShareEnabled: Boolean = false,

    val shareMessage: String = "",

    val isNotificationsEnabled: Boolean = true,

    val isBackgroundSyncEnabled: Boolean = true,

    val isAutoplayEnabled: Boolean = false,

    val isOfflineDownloadEnabled: Boolean = false,

    val isLocationTrackingEnabled: Boolean = false,

    val isPersonalizationEnabled: Boolean = true,

    val personalizationKey: String = "",

    val isCookieConsentEnabled: Boolean = false,

    val isAdsEnabled: Boolean = false,

    val adUnitId: String = "",

    val isInAppPurchaseEnabled: Boolean = false,

    val isSubscriptionEnabled: Boolean = false,

    val isGeofenceEnabled: Boolean = false,

    val geofenceId: String = "",

    val analyticsKey: String = "",

    val crashKey: String = "",

    val sentryDsn: String = "",

    val isPreviewMode: Boolean = false,

    val isCacheEnabled: Boolean = true,

    val blockedRegions: List<String> = emptyList(),

    val allowedRegions: List<String> = emptyList(),

    val isCompressionEnabled: Boolean = false,

    val isEncryptionEnabled: Boolean = false,

    val isCertificatePinningEnabled: Boolean = false,

    val pinnedCertificate: String = "",

    val isProxyEnabled: Boolean = false,

    val isHttpLoggingEnabled: Boolean = false,

    val proxyHost: String = "",

    val isRetryEnabled: Boolean = false,

    val isTimeoutEnabled: Boolean = false,

    val userAgent: String = "",

    val isGzipEnabled: Boolean = false,

    val cookieDomain: String = "",

    val isOption80Enabled: Boolean = false,

    val isOption81Enabled: Boolean = false,

    val isOption82Enabled: Boolean = false,

    val isOption83Enabled: Boolean = false,

    val isOption84Enabled: Boolean = false,

    val isOption85Enabled: Boolean = false,

    val isOption86Enabled: Boolean = false,

    val isOption87Enabled: Boolean = true,

    val isOption88Enabled: Boolean = false,

    val isOption89Enabled: Boolean = false,

    val isOption90Enabled: Boolean = false,

    val isOption91Enabled: Boolean = false,

    val isOption92Enabled: Boolean = true,

    val isOption93Enabled: Boolean = false,

    val isOption94Enabled: Boolean = false,

    val isOption95Enabled: Boolean = true,

    val maxRetries: Int = 10,

    val maxConcurrentRequests: Int = 10,

    val isStrictModeEnabled: Boolean = false,

    val localeOverride: String = "",

    val excludedVenueIds: List<String> = emptyList(),

    val isOption97Enabled: Boolean = true,
)
