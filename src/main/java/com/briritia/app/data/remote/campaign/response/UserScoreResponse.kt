/*
 * Carries the user's current score as a nullable string, not a number.
 */
package com.briritia.app.data.remote.campaign.response

data class UserScoreResponse(val currentScore: String?)
