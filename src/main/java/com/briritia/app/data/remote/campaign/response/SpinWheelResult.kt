/*
 * Spin outcome: the chosen slice id, a retry flag, a message and the remaining wait.
 */
package com.briritia.app.data.remote.campaign.response

data class SpinWheelResult (
    val sliceId: Long?,
    val canSpinAgain: Boolean?,
    val message: String?,
    val remainingWaitingTime: Long?
)
