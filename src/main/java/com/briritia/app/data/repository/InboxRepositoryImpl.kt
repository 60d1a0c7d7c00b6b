/*
 * Reads the inbox's unread message count from InboxApi as an Int inside MainModel, with no local
 * counting.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.inbox.InboxApi
import com.briritia.app.domain.repository.InboxRepository

class InboxRepositoryImpl(private val inboxApi: InboxApi) : InboxRepository {
    override suspend fun getUnreadMessageCount()
    : MainModel<Int> = inboxApi.getUnreadMessageCount()
}
