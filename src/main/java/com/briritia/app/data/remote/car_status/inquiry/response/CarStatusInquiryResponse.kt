/*
 * Holds the vehicle status inquiry result returned by the API and turns it into a display receipt.
 * toReceiptInfo reads the infraction, tax, technical inspection, warranty and insurance DTOs. It
 * builds one receipt section per DTO, each section's rows taken straight from that DTO's fields.
 * Every section ends with a confirmation row derived from that DTO's done flag. The nested DTOs
 * come from the same package.
 */
package com.briritia.app.data.remote.car_status.inquiry.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarStatusInquiryResponse(
    val infractionDto: InfractionDto,
    val freewayDebt: FreewayDebtDto,
    val taxDto: TaxDto,
    val technicalDiagnosisDto: TechnicalDiagnosisDto,
    val factoryInformationDto: FactoryInformationDto,
    val insuranceDto: InsuranceDto,
    val reportDto: ReportDto,
    val vehicleDto: VehicleDto,
    val status: String,
    val done: Boolean,
    val trackingCode: String,
) : Parcelable {

    /**
     * Being internal, this is callable only within the same module. Sections appear in the order
     * of the listOf below. Rows hold raw string values from the DTOs, such as prices and dates,
     * without any formatting, so the receipt shows them exactly as the server sent them.
     */
    internal fun toReceiptInfo(): ReceiptInfo {
        // Local helper shared by the last row of every section. A true flag gives the confirmation
        // label and false gives its negated form, so a missing approval still produces a row.
        fun doneLabel(isDone: Boolean): String = if (isDone) "تایید" else "عدم تایید"

        // Only the title comes from a string resource. Section titles and row labels are
        // hard-coded literals, so they are not translated through Android resources.
        return ReceiptInfo(
            title = UiText.StringResource(R.string.vehicle_technical_inspection),
            sections = listOf(
                ReceiptSection(
                    sectionTitle = "اطلاعات خلافی خودرو",
                    details = listOf(
                        ReceiptDetail("وضعیت", infractionDto.status),
                        ReceiptDetail("مبلغ", infractionDto.price),
                        ReceiptDetail("وضعیت تایید", doneLabel(infractionDto.done))
                    )
                ), ReceiptSection(
                    sectionTitle = "اطلاعات مالیات نقل و انتقال",
                    details = listOf(
                        ReceiptDetail("وضعیت", taxDto.status),
                        ReceiptDetail("مبلغ", taxDto.price),
                        ReceiptDetail("وضعیت تایید", doneLabel(taxDto.done))
                    )
                ), ReceiptSection(
                    sectionTitle = "اطلاعات معاینه فنی خودرو",
                    details = listOf(
                        ReceiptDetail("سیستم سوخت رسانی", technicalDiagnosisDto.fuelSystem),
                        ReceiptDetail(
                            "تاریخ اعتبار معاینه فنی", technicalDiagnosisDto.validityDate
                        ),
                        ReceiptDetail("وضعیت معاینه فنی", technicalDiagnosisDto.status),
                        ReceiptDetail(
                            "وضعیت تایید", doneLabel(technicalDiagnosisDto.done)
                        )
                    )
                ), ReceiptSection(
                    sectionTitle = "اطلاعات شرکت سازنده خودرو",
                    details = listOf(
                        ReceiptDetail(
                            "تاریخ شروغ گارانتی", factoryInformationDto.warrantyDto.startDate
                        ),
                        ReceiptDetail(
                            "تاریخ پایان گارانتی", factoryInformationDto.warrantyDto.endDAte
                        ),
                        ReceiptDetail(
                            "وضعیت جاری گارانتی خودرو", factoryInformationDto.warrantyDto.status
                        ),
                        ReceiptDetail(
                            "وضعیت تایید",
                            doneLabel(factoryInformationDto.warrantyDto.done)
                        )
                    )
                ), ReceiptSection(
                    sectionTitle = "اطلاعات بیمه خودرو",
                    details = listOf(
                        ReceiptDetail("تاریخ شروغ بیمه", insuranceDto.start),
                        ReceiptDetail("تاریخ پایان بیمه", insuranceDto.end),
                        ReceiptDetail("وضعیت تایید", doneLabel(insuranceDto.done))
                    )
                )
            )
        )
    }
}
