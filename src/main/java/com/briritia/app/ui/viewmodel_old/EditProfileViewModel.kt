/*
 * Passes profile edits and avatar uploads to the single UserRepositoryOld instance and returns its
 * LiveData unchanged. uploadAvatar turns a local image into a one-part multipart form before
 * handing it to the repository.
 */
package com.briritia.app.ui.viewmodel_old

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.user.User
import com.briritia.app.data.remote.user.UserRepositoryOld
import com.briritia.app.data.remote.user.request.UpdateUserRequest
import com.briritia.app.data.remote.user.response.UploadAvatarResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditProfileViewModel : ViewModel() {

    private val repository : UserRepositoryOld = UserRepositoryOld.getInstance()

    fun updateUser(request: UpdateUserRequest) : LiveData<MainModel<User>> = repository.updateUser(request)

    fun uploadAvatar(image: Uri, fileNameWithoutExtension: String) : LiveData<MainModel<UploadAvatarResponse>> {
        // Uses the Uri's path component directly as a file-system path.
        val file: File = File(image.path)
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                "$fileNameWithoutExtension${file.absolutePath.substring(file.absolutePath.lastIndexOf("."))}",
                file.asRequestBody("image/*".toMediaType())
            )
            .build()

        return repository.uploadAvatar(requestBody)
    }

}
