/*
 * Loads the friends list as a cold flow: it emits loading, then the repository result with each
 * returned string mapped to a Friend, emitted as success on status 200 or as error otherwise.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.repository.FriendsRepository
import com.briritia.app.ui.invitation_code.Friend
import kotlinx.coroutines.flow.flow

class GetFriendsListUseCase(private val repository: FriendsRepository) {
    operator fun invoke() = flow {
        emit(MainModel.loading())

        // Each string becomes a Friend's first argument, with an empty second argument and the
        // same fixed avatar URL as the third, keeping list order, so three strings give three
        // Friends.
        val response =
            mapResult(
                result = repository.getFriendsList(),
                mapper = { friends: List<String> ->
                    val result: MutableList<Friend> = mutableListOf()
                    friends.forEach { referredUser ->
                        result.add(
                            Friend(
                                referredUser,
                                "",
                                "https://avatar.iran.liara.run/public"
                            )
                        )
                    }
                    result
                }
            )
        when (response.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(response))
            }

            else -> {
                emit(MainModel.errorWithStatusCode(response))
            }
        }
    }
}
