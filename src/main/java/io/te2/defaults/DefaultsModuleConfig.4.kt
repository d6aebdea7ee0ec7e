package io.te2.defaults

/**
 * Every parameter is a required, read-only property with no default value, so adding one means
 * updating every construction site. Many neighbouring parameters share the same Boolean or String
 * type, so positional arguments in the wrong order still compile. Named arguments avoid that.
 * Nothing is validated here: empty strings, empty lists and duplicate list entries are kept
 * exactly as passed. The List parameters hold the references the caller supplied, so a caller that
 * still holds a mutable list can change their contents later. This is a plain class rather than a
 * data class. It therefore has no generated equals, hashCode, copy or componentN, and toString
 * does not list the field values. Two instances with identical values are not equal.
 */
class DefaultsModuleConfig(

    val isUserPreferencesEnabled: Boolean,

    val versionName: String,

    val isFoodAndBeverageDiscountsEnabled: Boolean,

    val isFoodAndBeverageDiningPlansEnabled: Boolean,

    val isFoodAndBeverageLocationVerificationEnabled: Boolean,

    val isFoodAndBeverageShowSalesTax: Boolean,

    val isFoodAndBeverageShowSubtotal: Boolean,

    val homeFBCardImageUrl: String,

    val entitlementSourceOfRecordId: String,

    val displayRideUpgradeCTA: Boolean,

    val showHomeFBCard: Boolean,

    val isOrderHistoryEnabled: Boolean,

    val isGooglePayEnabled: Boolean,

    val googlePayMerchantId: String,

    val isTakePhotoChoosePhotoEnabled: Boolean,

    val photoPassBaseUrl: String,

    val passportIsland: String,

    val passportMerchantID: String,

    val passportApiDomain: String,

    val cognitoClientID: String,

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

    val showMappy: Boolean
)
