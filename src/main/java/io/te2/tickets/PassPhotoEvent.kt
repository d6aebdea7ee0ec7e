/*
 * TicketsViewModel.onPassPhotoEventOccurred receives these actions and only logs them.
 */
package io.te2.tickets

/** What the user does about a pass holder's photo. */
sealed class PassPhotoEvent {
    enum class PassPhotoUploadAction { AddPassPhotoTapped }
}
