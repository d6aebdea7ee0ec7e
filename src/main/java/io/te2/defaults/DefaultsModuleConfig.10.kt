package io.te2.defaults

/**
 * Holds the module's configuration as private read-only properties set once through the primary
 * constructor. The constructor does no checks: empty strings, empty lists and any eventDayLimit
 * value, zero or negative included, are kept exactly as passed. The properties are vals, so the
 * references never change after construction, but a list passed in is stored as given rather than
 * copied here.
 */
class DefaultsModuleConfig(
    private val baseUrl: String,
    private val entitlementsTicketsBaseUrl: String,
    private val appIdForServer: String,
    private val customerId: String,
    private val appServerUserName: String,
    private val appServerPassword: String,
    private val venueIdList: List<String>,
    private val singleVenueId: String,
    private val enableLogger: Boolean,
    private val isMultiVenue: Boolean,
    private val isThemePark: Boolean,
    private val isSkiResort: Boolean,
    private val showTrailsAndWeather: Boolean,
    private val useLegacyAddTicket: Boolean,
    private val isIdentityEnabled: Boolean,
    private val isTakeoverEnabled: Boolean,
    private val overrideTakeoverParkLogoResolution: Boolean,
    private val overrideTakeoverSplashSpriteResolution: Boolean,
    private val isEnhancedHomeEnabled: Boolean,
    private val isDeleteTicketEnabled: Boolean,
    private val isTicketDualityModeEnabled: Boolean,
    private val isIdentityEmailOptInEnabled: Boolean,
    private val isIdentityFacebookSignInEnabled: Boolean,
    private val shouldRetrieveShows: Boolean,
    private val shouldRetrieveEvents: Boolean,
    private val hasPromotedEvents: Boolean,
    private val isIdentityPasswordVerificationEnabled: Boolean,
    private val isTicketModuleEnabled: Boolean,
    private val eventDayLimit: Int,
    private val tokenBaseUrl: String,
    private val identityBaseUrl: String,
    private val identityUserName: String,
    private val identityUserPassword: String,
    private val auth0ClientId: String,
    private val auth0RedirectUri: String,
    private val takeOverUrl: String,
    private val multiVenueUrl: String,
    private val serverContentVersion: String,
    private val isShuttleEnabled: Boolean,
    private val isAnonymousRWTGated: Boolean,
    private val isLocationRWTGated: Boolean,
    private val isFoodAndBeverageEnabled: Boolean,
    private val isUserPreferencesEnabled: Boolean,
    private val versionName: String,
    private val isFoodAndBeverageDiscountsEnabled: Boolean,
    private val isFoodAndBeverageDiningPlansEnabled: Boolean,
    private val isFoodAndBeverageLocationVerificationEnabled: Boolean,
    private val isFoodAndBeverageShowSalesTax: Boolean,
    private val isFoodAndBeverageShowSubtotal: Boolean,
    private val homeFBCardImageUrl: String,
    private val entitlementSourceOfRecordId: String,
    private val displayRideUpgradeCTA: Boolean,
    private val showHomeFBCard: Boolean,
    private val isOrderHistoryEnabled: Boolean,
    private val isGooglePayEnabled: Boolean,
    private val googlePayMerchantId: String,
    private val isTakePhotoChoosePhotoEnabled: Boolean,
    private val photoPassBaseUrl: String,
    private val passportIsland: String,
    private val passportMerchantID: String,
    private val passportApiDomain: String,
    private val cognitoClientID: String,
    private val cognitoClientSecret: String,
    private val buildNumber: String,
    private val isBrandFastTrackEnabled: Boolean,
    private val supportsFastTrackVenues: List<String>,
    private val showHomeDefaultMessageVenues: List<String>,
    private val entitlementsBaseUrl: String,
    private val usersBaseUrl: String,
    private val isFastTrackTicketValidation: Boolean,
    private val isFastTrackTicketBarcodeScanner: Boolean,
    private val isIdentityFederatedSignInEnabled: Boolean,
    private val isPhoneNumberForUserRequired: Boolean,
    private val isHomeparkRequired: Boolean,
    private val isDOBRequired: Boolean,
    private val isHomeDefaultMessageShown: Boolean,
    private val isReserveDiningEnabled: Boolean,
    private val foodAndBevStoreBaseURL: String,
    private val foodAndBevChangePTWURL: String,
    private val diningReservationBaseURL: String,
    private val beaconScanningEnabled: Boolean,
    private val showVirtualQueueAddTicketsHomeCTA: Boolean,
    private val isAccessoPayEnabled: Boolean,
    private val isVenueNextEnabled: Boolean,
    private val accessoPayInitUrl: String,
    private val accessoPayMerchantId: String,
    private val accessoPayScheme: String,
    private val accessoPayQueueing: String,
    private val isRideWaitTimesEnabled: Boolean,
    private val hideFastTrackWaitTimes: Boolean,
    private val mapSearchByTitle: Boolean,
    private val venueWebmapUrl: String,
    private val enableWebMapsExperiment: Boolean,
    private val showVenueNameInToolbar: Boolean,
    private val showTicketShortcutInToolbar: Boolean,
    private val isFrenchEnabled: Boolean,
    private val sortVenueListByDistance: Boolean,
    private val showHomeScreenHours: Boolean,
    private val hideBrandLevelIIcon: Boolean,
    private val showUserAccountWLSeasonStatsCard: Boolean,
    private val preUserSignInFaqLink: String,
    private val homeMapHeroImageClickEnabled: Boolean,
    private val useNativeWebcams: Boolean,
    private val showDranorenTracking: Boolean,
    private val showWebMapStickers: Boolean,
    private val prioritizeParkCenterCoordsForMaps: Boolean,
    private val isForceUpgradeDismissible: Boolean,
    private val forceUpgradeMinimumVersion: String,
    private val showDarkStatusBarIcons: Boolean,
    private val homeFilterLiftTrailsEnabled: Boolean
) {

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
