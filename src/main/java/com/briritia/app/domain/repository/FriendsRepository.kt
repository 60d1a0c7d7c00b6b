/*
 * Declares one parameterless suspend call that returns friends as a list of String.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel

interface FriendsRepository {

    suspend fun getFriendsList(): MainModel<List<String>>
}
