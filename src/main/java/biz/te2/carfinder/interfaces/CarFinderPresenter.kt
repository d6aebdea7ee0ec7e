/*
 * The calls a car finder screen makes into its logic: init first, then one call per user action;
 * CarFinderPresenterImpl ignores them once cancel has run.
 */
package biz.te2.carfinder.interfaces

/** The car finder's logic, driven by its screen. */
interface CarFinderPresenter {
    fun init()
    fun onSaveLocationClicked()
    fun onDirectionsClicked()
    fun onChangeLocationClicked()
    fun onLocationViewed()
    fun cancel()
}
