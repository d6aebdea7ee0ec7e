package io.te2.defaults

class DefaultsModuleConfig {
    private val appIdForServer: String
    private val appServerPassword: String
    private val appServerUserName: String
    private val auth0ClientId: String
    private val auth0RedirectUri: String
    private val baseUrl: String
    private val buildNumber: String
    private val cognitoClientID: String
    private val cognitoClientSecret: String
    private val customerId: String
    private val diningReservationBaseURL: String
    private val displayRideUpgradeCTA: Boolean
    private val entitlementSourceOfRecordId: String
    private val entitlementsBaseUrl: String
    private val entitlementsTicketsBaseUrl: String
    private val enableLogger: Boolean
    private val enableWebMapsExperiment: Boolean
    private val eventDayLimit: Int
    private val foodAndBevChangePTWURL: String
    private val foodAndBevStoreBaseURL: String
    private val googlePayMerchantId: String
    private val hasPromotedEvents: Boolean
    private val hideBrandLevelIIcon: Boolean
    private val hideFastTrackWaitTimes: Boolean
    private val homeFBCardImageUrl: String
    private val homeFilterLiftTrailsEnabled: Boolean
    private val homeMapHeroImageClickEnabled: Boolean
    private val identityBaseUrl: String
    private val identityUserName: String
    private val identityUserPassword: String
    private val isAccessoPayEnabled: Boolean
    private val isAnonymousRWTGated: Boolean
    private val isBrandFastTrackEnabled: Boolean
    private val isDeleteTicketEnabled: Boolean
    private val isDOBRequired: Boolean
    private val isEnhancedHomeEnabled: Boolean
    private val isFastTrackTicketBarcodeScanner: Boolean
    private val isFastTrackTicketValidation: Boolean
    private val isFoodAndBeverageDiningPlansEnabled: Boolean
    private val isFoodAndBeverageDiscountsEnabled: Boolean
    private val isFoodAndBeverageEnabled: Boolean
    private val isFoodAndBeverageLocationVerificationEnabled: Boolean
    private val isFoodAndBeverageShowSalesTax: Boolean
    private val isFoodAndBeverageShowSubtotal: Boolean
    private val isFrenchEnabled: Boolean
    private val isGooglePayEnabled: Boolean
    private val isHomeDefaultMessageShown: Boolean
    private val isHomeparkRequired: Boolean
    private val isIdentityEmailOptInEnabled: Boolean
    private val isIdentityEnabled: Boolean
    private val isIdentityFacebookSignInEnabled: Boolean
    private val isIdentityFederatedSignInEnabled: Boolean
    private val isIdentityPasswordVerificationEnabled: Boolean
    private val isLocationRWTGated: Boolean
    private val isMultiVenue: Boolean
    private val isOrderHistoryEnabled: Boolean
    private val isPhoneNumberForUserRequired: Boolean
    private val isReserveDiningEnabled: Boolean
    private val isShuttleEnabled: Boolean
    private val isSkiResort: Boolean
    private val isTakePhotoChoosePhotoEnabled: Boolean
    private val isTakeoverEnabled: Boolean
    private val isThemePark: Boolean
    private val isTicketDualityModeEnabled: Boolean
    private val isTicketModuleEnabled: Boolean
    private val isUserPreferencesEnabled: Boolean
    private val isVenueNextEnabled: Boolean
    private val mapSearchByTitle: Boolean
    private val multiVenueUrl: String
    private val overrideTakeoverParkLogoResolution: Boolean
    private val overrideTakeoverSplashSpriteResolution: Boolean
    private val passportApiDomain: String
    private val passportIsland: String
    private val passportMerchantID: String
    private val photoPassBaseUrl: String
    private val preUserSignInFaqLink: String
    private val prioritizeParkCenterCoordsForMaps: Boolean
    private val serverContentVersion: String
    private val shouldRetrieveEvents: Boolean
    private val shouldRetrieveShows: Boolean
    private val showDarkStatusBarIcons: Boolean
    /**
     * Order is significant for equality. See the list comparison in equals.
     */
    private val showHomeDefaultMessageVenues: List<String>
    private val showHomeFBCard: Boolean
    private val showHomeScreenHours: Boolean
    private val showTicketShortcutInToolbar: Boolean
    private val showTrailsAndWeather: Boolean
    private val showUserAccountWLSeasonStatsCard: Boolean
    private val showVenueNameInToolbar: Boolean
    private val showVirtualQueueAddTicketsHomeCTA: Boolean
    private val showDranorenTracking: Boolean
    private val showWebMapStickers: Boolean
    private val singleVenueId: String
    private val sortVenueListByDistance: Boolean
    private val supportsFastTrackVenues: List<String>
    private val takeOverUrl: String
    private val tokenBaseUrl: String
    private val useLegacyAddTicket: Boolean
    private val useNativeWebcams: Boolean
    private val usersBaseUrl: String
    private val venueIdList: List<String>
    private val venueWebmapUrl: String
    private val versionName: String
    private val accessoPayInitUrl: String
    private val accessoPayMerchantId: String
    private val accessoPayScheme: String
    private val accessoPayQueueing: String
    private val isRideWaitTimesEnabled: Boolean
    private val beaconScanningEnabled: Boolean
    /**
     * Held as text, so equality on this value is textual rather than by version order.
     */
    private val forceUpgradeMinimumVersion: String
    private val isForceUpgradeDismissible: Boolean

    // Compares every configuration property, in declaration order of the full class.
    override fun equals(other: Any?): Boolean {
        // Fast path for the same instance. It returns before any property is read.
        if (this === other) return true
        // Kotlin classes are final unless marked open, and this one is not, so passing this type
        // check means other has exactly this class. The smart cast also lets the checks below read
        // other's private properties, which Kotlin allows within the same class.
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
}
