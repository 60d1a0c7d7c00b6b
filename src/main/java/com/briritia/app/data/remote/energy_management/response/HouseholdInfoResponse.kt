/*
 * Models a household-info reply; every field is nullable, so absent keys become null.
 */
package com.briritia.app.data.remote.energy_management.response

data class HouseholdInfoResponse(
        val requestId: String?,
        val householdSize: Int?,
        val energyThresholdsDto: EnergyThreshold?,
        val householdHeadDto: HouseholdHead?
){
    companion object{
        /**
         * Built once with the companion; every field is set, so reading it never meets null.
         */
        val sample = HouseholdInfoResponse(
            requestId = "8888686020260221124312551000",
            householdSize = 5,
            energyThresholdsDto = EnergyThreshold(400,2371),
            householdHeadDto = HouseholdHead("هوشنگ","محمدی","0010020034")
        )
    }
}
