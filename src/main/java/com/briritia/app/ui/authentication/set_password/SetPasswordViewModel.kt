package com.briritia.app.ui.authentication.set_password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.data.remote.encryption.EncryptionRepository
import com.briritia.app.data.remote.encryption.request.EncryptionRequest
import com.briritia.app.data.remote.encryption.response.EncryptionResponse
import com.briritia.app.data.remote.user.request.SetPasswordRequest
import com.briritia.app.domain.use_case.user.SetPasswordUseCase
import com.briritia.app.ui.authentication.component.LOWERCASE_CHAR
import com.briritia.app.ui.authentication.component.MIN_CHARS
import com.briritia.app.ui.authentication.component.NUMBER_CHAR
import com.briritia.app.ui.authentication.component.PasswordComplexity
import com.briritia.app.ui.authentication.component.SPECIAL_CHAR
import com.briritia.app.ui.authentication.component.UPPERCASE_CHAR
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.RSAWrapper
import com.briritia.app.util.UiText
import com.briritia.app.util.log.SentryHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * ViewModel for the set password screen and set password component.
 * Handles password validation, the encryption key exchange and sending the password to the backend.
 */
@HiltViewModel
class SetPasswordViewModel @Inject constructor(
    private val dataStoreProvider: DataStoreProvider,
    private val encryptionRepository: EncryptionRepository,
    private val setPasswordUseCase: SetPasswordUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Kept so a new submit stops collecting the earlier request's results, and so onCleared can
     * cancel it.
     */
    private var setPasswordJob: Job? = null
    /**
     * Has no replay and no buffer, so an event emitted while the UI is not collecting is dropped,
     * not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow

    // Manages set password screen states, input fields and loading state
    private val _passwordMatchState = MutableStateFlow(PasswordsMatchState())
    // Provides read-only access to the state
    val passwordMatchState = _passwordMatchState.asStateFlow()
    // This Flow emits the state of the confirm button
    val isConfirmButtonEnabled: Flow<Boolean> = combine(
        this.isPasswordComplex(),
        this.arePasswordsMatches()
    ) { isPasswordComplex, arePasswordsMatches -> isPasswordComplex && arePasswordsMatches }

    /**
     * Key generation and the AES key request only run when a "Token" navigation argument is
     * present; without it no token is set and no keys exist.
     */
    init {
        // Retrieves the authToken passed as a navigation argument
        savedStateHandle.get<String>("Token")?.let { Token ->
            // Sets the authToken for the API service calls
            RetrofitSingleton.setToken(Token)
            // Try to generate public and private keys
            try {
                // Initializes the KeyPairGenerator with RSA algorithm
                val generator = KeyPairGenerator.getInstance("RSA").apply {
                    // 2048-bit key size for the generated RSA pair.
                    initialize(2048)
                }
                // Generates a KeyPair
                val keyPair = generator.generateKeyPair()
                // Encodes the public key to a Base64 string
                val publicKeyString = Base64.getEncoder().encodeToString(keyPair.public.encoded)
                // Encodes the private key to a Base64 string
                val privateKeyString = Base64.getEncoder().encodeToString(keyPair.private.encoded)
                // Stores the private key and requests the AES key
                storeKeyPair(publicKeyString, privateKeyString)
            } catch (e: Exception) {
                // A key generation failure is only printed: no private key is stored, no AES key
                // is requested and isLoading is left unchanged.
                e.printStackTrace()
            }
        }
    }

    // Returns true when password and confirmPassword are identical
    private fun arePasswordsMatch(password: String, confirmPassword: String): Boolean {
        // Exact, case-sensitive comparison; two empty strings count as matching.
        return confirmPassword == password
    }

    // Reactively tracks password match status as a Flow
    private fun arePasswordsMatches() =
        _passwordMatchState.map { state ->
            state.confirmPassword == state.password
        }

    // Checks password strength against security requirements, Returns list of validation rules with pass/fail status
    private fun checkPasswordComplexity(password: String): List<PasswordComplexity> {
        // The list order is the order the rules are shown in; length counts UTF-16 chars, so
        // "Abcdef1@" (8) passes the length rule.
        val conditions = listOf(
            Pair(MIN_CHARS, password.length >= 8),
            Pair(UPPERCASE_CHAR, PasswordValidator.hasUppercase(password)),
            Pair(LOWERCASE_CHAR, PasswordValidator.hasLowercase(password)),
            Pair(NUMBER_CHAR, PasswordValidator.hasNumber(password)),
            Pair(
                SPECIAL_CHAR,
                PasswordValidator.hasSpecialChar(password)
            ),
        )
        return conditions.map { condition ->
            PasswordComplexity(
                condition.first,
                condition.second
            ) // Creates a PasswordComplexity object for each condition, storing the requirement text and its validation status
        }
    }

    // Returns true if password meets all complexity requirements
    private fun isPasswordComplex(password: String): Boolean {
        val conditions = checkPasswordComplexity(password = password)
        return conditions.all { complexity -> complexity.isValidated }
    }

    // Reactively tracks password complexity status as a Flow, true when all password requirements are satisfied
    private fun isPasswordComplex() =
        _passwordMatchState.map { state ->
            state.passwordComplexity.orEmpty().all { it.isValidated }
        }

    // Retrieves an AES key from backend, decrypts it with the RSA private key and stores it
    private fun getAesKey(encryptionRequest: EncryptionRequest, rsaPrivateKey: String) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer state arrives.
            encryptionRepository.getAESKey(encryptionRequest)
                .asFlow()
                .collectLatest { res ->
                    when (res.state) {
                        // save AESkey
                        ResourceState.SUCCESS -> {
                            // Parses the private key string passed in, so decryption does not
                            // depend on the earlier datastore write having finished.
                            val privateKey = RSAWrapper.parsePrivateKey(rsaPrivateKey)
                            // The AES key and IV are both decrypted with the same private key;
                            // saveIv also sets the IV on RetrofitSingleton.
                            saveAesKey(res, privateKey)
                            saveIv(res, privateKey)
                            // Loading ends only after both the AES key and the IV have been
                            // handled.
                            _passwordMatchState.update { it.copy(isLoading = false) }
                        }

                        ResourceState.ERROR -> {
                            showSnackbar(res.message)
                            _passwordMatchState.update { it.copy(isLoading = false) }
                        }

                        ResourceState.LOADING -> {
                            _passwordMatchState.update { it.copy(isLoading = true) }
                        }

                        else -> {}
                    }
                }
        }
    }

    // Stores the RSA private key and requests the AES key with the public key
    private fun storeKeyPair(publicKey: String, privateKey: String) {
        // Only the privateKey is stored, then an EncryptionRequest is created
        // and sent to the API service
        dataStoreProvider.updateData(
            callback = {},
            update = { settings ->
                settings.copy(
                    rsaPrivateKey = privateKey
                )
            }
        )
        // Creates requestBody
        val encryptionRequest = EncryptionRequest(publicKey)
        // Sends requestBody to the server and handles the response
        getAesKey(encryptionRequest = encryptionRequest, rsaPrivateKey = privateKey)
    }

    // Sends a NavigateToHome event to the UI layer via eventFlow
    private fun navigateToHome() {
        // Emitted from a coroutine because it is called from the non-suspending updateData
        // callback.
        viewModelScope.launch { _eventFlow.emit(UiEvent.NavigateToHome) }
    }

    // Retrieves encryptedAESKey, decrypts and saves it locally
    private fun saveAesKey(
        response: MainModel<EncryptionResponse>,
        privateKey: PrivateKey
    ) {
        // encrypted AESKey
        val encryptedAESKeyBase64 = response.result?.encryptedData.orEmpty()
        // decrypted AESKey.
        val aesKeyByteArray = RSAWrapper.decryptWithPrivateKey(
            privateKey = privateKey,
            encryptedAESKeyBase64 = encryptedAESKeyBase64
        )
        // ByteArray to Base64
        val aesKeyBase64 = Base64.getEncoder().encodeToString(aesKeyByteArray)
        // stores AESKey
        dataStoreProvider.updateData(
            callback = {},
            update = { settings ->
                settings.copy(
                    aesKey = aesKeyBase64
                )
            }
        )
    }

    // Retrieves an encrypted IV, decrypts it and stores it locally
    private fun saveIv(
        response: MainModel<EncryptionResponse>,
        privateKey: PrivateKey
    ) {
        // encrypted IV
        val encryptedIvBase64 = response.iv
        // decrypted IV, ByteArray
        val ivByteArray =
            RSAWrapper.decryptWithPrivateKey(privateKey = privateKey, encryptedAESKeyBase64 = encryptedIvBase64)
        // decrypted IV, Base64
        val ivBase64 = Base64.getEncoder().encodeToString(ivByteArray)
        // set inside RetrofitSingleton
        RetrofitSingleton.setIv(ivBase64)
        // store IV
        dataStoreProvider.updateData(
            callback = null,
            update = { settings ->
                settings.copy(
                    iv = ivBase64
                )
            }
        )
    }

    // Sends the password setup request to the backend and stores the authentication token
    private fun setPassword(setPasswordRequest: SetPasswordRequest) {
        // Stops collecting the previous request's states so repeated clicks do not leave two
        // collectors updating isLoading.
        setPasswordJob?.cancel()
        setPasswordJob = setPasswordUseCase(setPasswordRequest)
            .onEach { response ->
                when (response.state) {
                    ResourceState.SUCCESS -> {
                        _passwordMatchState.update { it.copy(isLoading = false) }
                        val token = response.result?.token
                        // Home is opened from callback, after the token has been written, so the
                        // next screen can read it; a null token is stored as null.
                        dataStoreProvider.updateData(
                            // Once the token is stored, the Sentry user is set and home is opened
                            callback = {
                                response.result?.user?.let { user ->
                                    val maskedMobile = user.mobile?.let { rawMobile ->
                                        if (rawMobile.length > 4) rawMobile.replaceRange(0, rawMobile.length - 4, "****")
                                            .toString() else rawMobile
                                    } ?: "unknown"

                                    // The mobile is masked before it reaches Sentry: all but the
                                    // last four characters become one "****", e.g. "12345678901"
                                    // becomes "****8901"; four or fewer characters are kept as
                                    // they are, and a null mobile becomes "unknown".
                                    val sentryUser = io.sentry.protocol.User().apply {
                                        id = maskedMobile
                                        username = "${user.firstName} ${user.lastName}"
                                    }
                                    // The user is attached to Sentry events reported after this
                                    // call.
                                    Sentry.setUser(sentryUser)

                                    // Only the masked mobile is put into the log data.
                                    SentryHelper.log(
                                        message = "👤 Sentry user set",
                                        data = mapOf("mobile" to maskedMobile)
                                    )
                                }

                                navigateToHome()
                            },
                            update = { settings ->
                                settings.copy(
                                    token = token
                                )
                            }
                        )
                    }

                    // The error message is shown and loading ends; the entered passwords are kept.
                    ResourceState.ERROR -> {
                        showSnackbar(response.message)
                        _passwordMatchState.update { it.copy(isLoading = false) }
                    }

                    ResourceState.LOADING -> {
                        _passwordMatchState.update { it.copy(isLoading = true) }
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The snackbar event is sent from a coroutine launched in viewModelScope, so it is dropped if
     * the ViewModel is cleared first.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    // Handles the events sent by the set password screen
    fun onEvent(event: SetPasswordEvent) {
        when (event) {
            // it is passed to the -> setPassword method
            SetPasswordEvent.OnConfirmButtonClicked -> {
                // The request carries the password held in state when the click is handled;
                // confirmPassword is not sent.
                viewModelScope.launch {
                    setPassword(
                        setPasswordRequest = SetPasswordRequest(
                            password = _passwordMatchState.value.password
                        )
                    )
                }
            }

            is SetPasswordEvent.OnPasswordEntered -> {
                // passwordComplexity is stored along with password because the flow-based button
                // state reads that list; when it is null or empty, that flow treats the password
                // as complex.
                _passwordMatchState.update { currentState ->
                    currentState.copy(
                        password = event.password,
                        isPasswordValid = isPasswordComplex(event.password),
                        isConfirmPasswordValid = arePasswordsMatch(
                            password = event.password,
                            confirmPassword = currentState.confirmPassword
                        ),
                        passwordComplexity = checkPasswordComplexity(event.password),
                        isConfirmButtonEnabled = isConfirmButtonEnabled(
                            event.password,
                            currentState.confirmPassword
                        )
                    )
                }
            }

            is SetPasswordEvent.OnConfirmPasswordEntered -> {
                // Only this field's match and button state are recomputed; the password's
                // complexity list is left as it is.
                _passwordMatchState.update { currentState ->
                    currentState.copy(
                        confirmPassword = event.confirmPassword,
                        isConfirmPasswordValid = arePasswordsMatch(
                            password = _passwordMatchState.value.password,
                            confirmPassword = event.confirmPassword
                        ),
                        isConfirmButtonEnabled = isConfirmButtonEnabled(
                            currentState.password,
                            event.confirmPassword
                        )
                    )
                }
            }

            // isPasswordValid and isConfirmPasswordValid are set to true directly rather than computed;
            // passwordComplexity is still computed from the generated 14-character password.
            SetPasswordEvent.OnSuggestPasswordClicked -> {
                val password = PasswordGenerator.generate(14)
                _passwordMatchState.update { currentState ->
                    currentState.copy(
                        password = password,
                        isPasswordValid = true,
                        confirmPassword = password,
                        isConfirmPasswordValid = true,
                        isConfirmButtonEnabled = true,
                        passwordComplexity = checkPasswordComplexity(password)
                    )
                }
            }
        }
    }

    // Determines when the submit button should be active, Returns true only when both password rules are met
    private fun isConfirmButtonEnabled(password: String, confirmPassword: String): Boolean {
        // Check if the passwords entered match
        val arePasswordsMatch = arePasswordsMatch(
            password = password,
            confirmPassword = confirmPassword
        )

        // Check if the password meets all the complexity requirements
        val isPasswordComplex = isPasswordComplex(
            password = password
        )

        // Return true only if both conditions are satisfied (secured)
        return arePasswordsMatch && isPasswordComplex
    }


    /**
     * Stops the set password collection before the ViewModel is torn down.
     */
    override fun onCleared() {
        setPasswordJob?.cancel()
        super.onCleared()
    }


    /**
     * A sealed class that represents the different UI events that can be triggered by the ViewModel.
     */
    sealed class UiEvent {
        /**
         * A single shared instance, so every navigation event compares equal.
         */
        data object NavigateToHome : UiEvent()
    }
}
