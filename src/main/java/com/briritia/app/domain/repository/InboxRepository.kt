package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel

interface InboxRepository {

    /**
     * Only the unread count is exposed, as a bare Int.
     */
    suspend fun getUnreadMessageCount(): MainModel<Int>
}
