package com.briritia.app.ui.profile

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.briritia.app.R
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.data.remote.authentication.response.ReleaseNoteResponse
import com.briritia.app.domain.use_case.GetReleaseNoteUseCase
import com.briritia.app.domain.use_case.GetUnreadMessageCountUseCase
import com.briritia.app.domain.use_case.SignOutUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.component.snackbar.SnackbarType
import com.briritia.app.ui.profile.component.ProfileItemType
import com.briritia.app.util.Logger
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.UiText
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Profile screen.
 *
 * The full state lives in a single [ProfileState]; one-off events are sent through a [Channel].
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val dataStoreProvider: DataStoreProvider,
    private val preferencesHelper: PreferencesHelper,
    private val signOutUseCase: SignOutUseCase,
    private val getReleaseNoteUseCase: GetReleaseNoteUseCase,
    private val getUnreadMessageCountUseCase: GetUnreadMessageCountUseCase,
) : ViewModel() {

    // ── State ─────────────────────────────────────────────────────────────────

    private val _state = MutableStateFlow(ProfileState())
    val state: StateFlow<ProfileState> = _state.asStateFlow()

    // ── Events ────────────────────────────────────────────────────────────────

    sealed interface UIEvent {
        data class ShowReleaseNote(val result: ReleaseNoteResponse?) : UIEvent
        data object ShowForgetPasswordDialog : UIEvent
        data object ShowLogoutDialog : UIEvent
        data object NavigateToRouting : UIEvent
        data object NavigateToOfflineServices : UIEvent
        data class NavigateToFragmentWithId(@param:IdRes val fragmentId: Int) : UIEvent
        data class UpdateApp(val link: String) : UIEvent
        data class CallSupport(val number: String) : UIEvent
        data class ApplyDarkMode(val enabled: Boolean) : UIEvent
    }

    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    // ── Init ──────────────────────────────────────────────────────────────────

    init {
        createProfileImageUrl()
        loadDarkMode()
        getUnreadMessageCount()
    }

    // ── UI actions ────────────────────────────────────────────────────────────

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.ProfileItemClicked -> handleProfileItemClick(event.profileItemType)
            is ProfileEvent.DarkModeChanged -> handleDarkModeChanged(event.darkMode)
            is ProfileEvent.UpdateClicked -> handleUpdateClicked(event.link)
            ProfileEvent.Logout -> signOut()
            ProfileEvent.EditProfileClicked ->
                sendEvent(UIEvent.NavigateToFragmentWithId(R.id.actionToEditProfileFragment))
        }
    }

    // ── Data loading ──────────────────────────────────────────────────────────

    fun loadUserInfo() {
        val userData = preferencesHelper.getUser()
        Logger.logObject(PreferencesProvider.getInstance().user)
        Logger.logObject(userData)
        _state.update {
            it.copy(
                fullName = userData?.fullName.orEmpty(),
                phoneNumber = userData?.mobile.orEmpty(),
            )
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun createProfileImageUrl() {
        dataStoreProvider.getToken { token ->
            val imageUrl = GlideUrl(
                URL_PROFILE,
                LazyHeaders.Builder().addHeader("Authorization", "Bearer $token").build()
            )
            _state.update { it.copy(profileImageUrl = imageUrl) }
        }
    }

    private fun loadDarkMode() {
        _state.update {
            it.copy(darkMode = Hawk.get<Boolean>(DARK_MODE, null) ?: false)
        }
    }

    private fun handleProfileItemClick(profileItemType: ProfileItemType) {
        when (profileItemType) {
            ProfileItemType.FORGET_PASSWORD -> sendEvent(UIEvent.ShowForgetPasswordDialog)
            ProfileItemType.LOGOUT -> sendEvent(UIEvent.ShowLogoutDialog)
            ProfileItemType.OFFLINE_SERVICES -> sendEvent(UIEvent.NavigateToOfflineServices)
            ProfileItemType.CONTACT_US -> sendEvent(UIEvent.CallSupport("02100000"))
            ProfileItemType.UPDATE -> {
                val updateDate = preferencesHelper.getUpdate()
                val versionNumber = updateDate.versionNumber?.toInt()
                if (versionNumber != null) {
                    // Only fetch release notes when a newer version than 42201 is known
                    if (versionNumber > 42201) {
                        getReleaseNote(versionNumber)
                    } else {
                        showSnackbar(UiText.StringResource(R.string.was_updated_to_the_latest_version), SnackbarType.INFO)
                    }
                }
            }
            else -> {
                val fragmentId = profileItemType.fragmentId
                if (fragmentId != null) sendEvent(UIEvent.NavigateToFragmentWithId(fragmentId.toInt()))
            }
        }
    }

    private fun handleDarkModeChanged(darkMode: Boolean) {
        Hawk.put(DARK_MODE, darkMode)
        _state.update { it.copy(darkMode = darkMode) }
        sendEvent(UIEvent.ApplyDarkMode(darkMode))
    }

    private fun handleUpdateClicked(link: String) {
        Hawk.put(SHOW_CHANGE_LOG, true)
        sendEvent(UIEvent.UpdateApp(link))
    }

    private fun signOut() {
        val safeApiCallFlow = signOutUseCase.invoke()
        safeApiCallFlow
            .onEach { mainModel ->
                when (mainModel.state) {
                    ResourceState.LOADING ->
                        _state.update { it.copy(loading = true) }

                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(loading = false) }
                        clearLocalData()
                        sendEvent(UIEvent.NavigateToRouting)
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(UiText.DynamicString(mainModel.message))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getReleaseNote(version: Int) {
        val safeApiCallFlow = getReleaseNoteUseCase.invoke(version)
        safeApiCallFlow
            .onEach { mainModel ->
                when (mainModel.state) {
                    ResourceState.LOADING ->
                        _state.update { it.copy(loading = true) }

                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(loading = false) }
                        sendEvent(UIEvent.ShowReleaseNote(mainModel.result))
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(UiText.DynamicString(mainModel.message))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getUnreadMessageCount() {
        val safeApiCallFlow = getUnreadMessageCountUseCase.invoke()
        safeApiCallFlow
            .onEach { mainModel ->
                when (mainModel.state) {
                    ResourceState.LOADING ->
                        _state.update { it.copy(loading = true) }

                    ResourceState.SUCCESS -> {
                        val unread = mainModel.result
                        _state.update { it.copy(loading = false, unreadMessageCount = unread ?: 0) }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(UiText.DynamicString(mainModel.message))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun showSnackbar(uiText: UiText, snackbarType: SnackbarType = SnackbarType.ERROR) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    message = uiText,
                    snackbarType = snackbarType,
                )
            )
        }
    }

    private fun clearLocalData() {
        Hawk.deleteAll()
        dataStoreProvider.clearData()
    }

    private fun sendEvent(event: UIEvent) {
        viewModelScope.launch { _eventFlow.send(event) }
    }

    private companion object {
        val URL_PROFILE get() = RetrofitSingleton.baseUrl + "api/user/v2/downloadFile"
        const val DARK_MODE = "DarkMode"
        const val SHOW_CHANGE_LOG = "ShowChangeLog"
    }
}
