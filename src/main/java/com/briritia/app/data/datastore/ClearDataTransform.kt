package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.SensitiveData

class ClearDataTransform {
    // Resets everything to defaults except the installation UUID
    suspend operator fun invoke(data: SensitiveData): SensitiveData {
        // All other fields get SensitiveData's constructor defaults, so fields added later are
        // reset too.
        return SensitiveData(appInstallationUuid = data.appInstallationUuid)
    }
}
