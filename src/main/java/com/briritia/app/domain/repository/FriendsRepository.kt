package com.briritia.app.domain.repository

interface FriendsRepository {

    /**
     * Elements may be null, so callers must filter them before use.
     */
    suspend fun getFriendsList(): NetworkResource<List<FriendsDomainModel?>>
}
