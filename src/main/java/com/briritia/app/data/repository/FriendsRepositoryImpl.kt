package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.invite_list.InviteListApi
import com.briritia.app.domain.repository.FriendsRepository

class FriendsRepositoryImpl(private val inviteListApi: InviteListApi) : FriendsRepository {
    /**
     * The friends list comes from InviteListApi.getInviteList, typed as a list of names.
     */
    override suspend fun getFriendsList(): MainModel<List<String>> = inviteListApi.getInviteList()
}
