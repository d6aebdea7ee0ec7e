/*
 * Collects activation actions from the tooltip view model and passes each one's DTO to
 * handleVirtualQueueActivation, whose callback opens queue management, opens an upgrade purchase
 * page in a custom tab, or goes back, depending on which fields the action carries.
 */
package io.te2.refapp

import com.renvodex.te2.core.customtab.displayChromeCustomTab
import com.renvodex.te2.core.model.StandardConfig

import io.te2.defaults.BaseApplication
import io.te2.qsmart.QSmartModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeActivateSessionModalDtoList(activity: NavigationActivity) {
    activity.virtualQueueActivateTooltipViewModel.activateSessionModalDTOListStateFlow.collect {
        it.contentIfNotHandled?.let { actionDto ->
            val poiForInfo = actionDto.poi
            val queueingPoiId = actionDto.queueingPoiId
            val activateSessionModalDTO = actionDto.activateSessionModalDTO

            // The branch order sets priority: a poi wins even if queueingPoiId is also set, going
            // back needs both to be null and a non-empty DTO, and an empty DTO does nothing.
            when {
                // Launched in the receiver scope so that collection goes on while this handling
                // suspends.
                poiForInfo != null ->
                    launch {
                        activity.handleVirtualQueueActivation(activateSessionModalDTO) {
                            activity.showVirtualQueueManagement(
                                StandardConfig(
                                    poi = poiForInfo,
                                    queueingPoiId = queueingPoiId,
                                )
                            )
                        }
                    }
                queueingPoiId != null ->
                    launch {
                        activity.handleVirtualQueueActivation(activateSessionModalDTO) {
                            displayChromeCustomTab(
                                activity,
                                QSmartModule.getHybridQueueingPurchaseUpgradeURL(queueingPoiId, BaseApplication.getInstance().authToken)
                            )
                        }
                    }
                // Unlike the branches above, this one is called directly, so collection waits for
                // it to return.
                activateSessionModalDTO.isNotEmpty() ->
                    activity.handleVirtualQueueActivation(activateSessionModalDTO) {
                        activity.onBackPressed()
                    }
            }
        }
    }
}
