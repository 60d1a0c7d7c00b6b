package com.briritia.app.domain.repository

interface InboxRepository {

    /**
     * Only the unread count is exposed, and it is wrapped in its own model.
     */
    suspend fun getUnreadMessageCount(): NetworkResource<UnreadMessageCountDomainModel>
}
