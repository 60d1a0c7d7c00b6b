/*
 * Describes one bank for card-to-card use and ships a fixed, in-code list of such banks. Each
 * entry carries an id, a display name, an icon URL, activity and direction flags, six-digit
 * card-number prefixes, an optional pattern for pulling a code out of a message, and an optional
 * ranking. Consumers that only know BankInfoProvider read the icon and prefixes through the two
 * overriding properties, which simply return the matching constructor fields. The companion list
 * needs no setup call, since it is built when the companion is first touched and then reused.
 */
package com.briritia.app.data.remote.card_to_card.bank_list

import com.briritia.app.data.model.BankInfoProvider

/**
 * Every property is nullable, so callers must handle null for each of them, including the flags,
 * which are Boolean? rather than Boolean. As a data class, equality, hashCode and copy cover all
 * nine constructor parameters, and two entries with the same bankId but any other differing field
 * are unequal. The class keeps no state beyond these read-only values. A field being null and a
 * list being empty are distinct cases: in the sample data, three entries have an empty prefix
 * list, while none has a null one.
 */
data class BankDetails(
    val bankId: Int?,
    val bankName: String?,
    val icon: String?,
    val isActive: Boolean?,
    val isDest: Boolean?,
    val isSource: Boolean?,
    val pinCardNumbers: List<String>?,
    val otpRegex: String?,
    val ranking: Int?
) : BankInfoProvider {
    /**
     * Maps the interface's bankIcon onto the icon field with a custom getter, so no second backing
     * value exists and the two can never disagree. It returns null when icon is null, as for two
     * entries in the sample list, so anything loading an image from it needs a fallback.
     */
    override val bankIcon: String?
        get() = icon

    /**
     * Exposes pinCardNumbers under the interface name by returning the same list reference on
     * every read, without copying or filtering it. An empty list passes through unchanged, so a
     * caller that looks for a prefix match finds nothing for such a bank rather than getting null.
     * In the sample data every prefix is a six-digit string, for example "610433", and a caller
     * can match a card against it with a startsWith on its first six digits.
     */
    override val bankPinCardNumbers: List<String>?
        get() = pinCardNumbers

    /**
     * sampleData is a read-only List built once, when the companion object is first accessed, and
     * is shared by every caller after that. It is not ordered by bankId or by ranking, since id 1
     * appears near the end, so any ordering has to be done by the consumer. Every entry has
     * isActive and isDest set to true, while isSource varies. Every entry with isSource true has a
     * ranking. Across the list, the non-null rankings are distinct and run from 1 to 22. The
     * otpRegex strings use Kotlin escaping, so "\\d+" in source becomes the regex \d+, and each
     * pattern captures the digits in group 1. For example, with the pattern that ends in
     * ":\\s*(\\d+)", the keyword followed by a colon, two spaces and 482913 yields "482913" as
     * group 1.
     */
    companion object {

        // Built-in bank list with card number prefixes and OTP message patterns
        val sampleData = listOf(
            BankDetails(
                bankId = 2,
                bankName = "ملت",
                icon = "https://static.example/general/Bank/icon_png/BankMelat.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("610433", "991975"),
                otpRegex = "رمز پویا:(\\d+)",
                ranking = 3
            ),
            BankDetails(
                bankId = 3,
                bankName = "شهر",
                icon = "https://static.example/general/Bank/icon_png/BankShahr.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("504706", "502806"),
                otpRegex = null,
                ranking = 7
            ),
            BankDetails(
                bankId = 4,
                bankName = "موسسه اعتباري توسعه",
                icon = "https://static.example/general/Bank/icon_png/BankTosea.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("628157"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 5,
                bankName = "قرض الحسنه مهر ايران",
                icon = "https://static.example/general/Bank/icon_png/BankMehr.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("606373"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 6,
                bankName = "ملي",
                icon = "https://static.example/general/Bank/icon_png/BankMeli.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("603799"),
                otpRegex = "رمز (\\d+)",
                ranking = 2
            ),
            BankDetails(
                bankId = 7,
                bankName = "مسکن",
                icon = "https://static.example/general/Bank/icon_png/BankMaskan.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("628023"),
                otpRegex = "(?<=رمز\\s)(\\d+)",
                ranking = 4
            ),
            BankDetails(
                bankId = 8,
                bankName = "صنعت و معدن",
                icon = "https://static.example/general/Bank/icon_png/BankSanatomadan.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("627961"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 9,
                bankName = "صادرات",
                icon = "https://static.example/general/Bank/icon_png/BankSaderat.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("603769", "803769"),
                otpRegex = null,
                ranking = 5
            ),
            BankDetails(
                bankId = 10,
                bankName = "سينا",
                icon = "https://static.example/general/Bank/icon_png/BankSina.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("639346"),
                otpRegex = null,
                ranking = 22
            ),
            BankDetails(
                bankId = 11,
                bankName = "سرمايه",
                icon = "https://static.example/general/Bank/icon_png/BankSarmaye.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("639607"),
                otpRegex = "رمز:\\s*(\\d+)",
                ranking = 16
            ),
            BankDetails(
                bankId = 12,
                bankName = "سامان",
                icon = "https://static.example/general/Bank/icon_png/BankSaman.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("621986"),
                otpRegex = null,
                ranking = 21
            ),
            BankDetails(
                bankId = 13,
                bankName = "رفاه",
                icon = "https://static.example/general/Bank/icon_png/BankRefah.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("589463"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 14,
                bankName = "تجارت",
                icon = "https://static.example/general/Bank/icon_png/BankTejarat.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("627353", "585983"),
                otpRegex = null,
                ranking = 20
            ),
            BankDetails(
                bankId = 15,
                bankName = "کشاورزي",
                icon = "https://static.example/general/Bank/icon_png/BankKeshavarzi.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("639217", "603770"),
                otpRegex = null,
                ranking = 8
            ),
            BankDetails(
                bankId = 16,
                bankName = "کار آفرين",
                icon = "https://static.example/general/Bank/icon_png/BankKarafarin.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("627488", "502910"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 17,
                bankName = "پاسارگاد",
                icon = "https://static.example/general/Bank/icon_png/BankPasargad.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("502229", "639347"),
                otpRegex = null,
                ranking = 6
            ),
            BankDetails(
                bankId = 18,
                bankName = "پارسيان",
                icon = "https://static.example/general/Bank/icon_png/BankPasian.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("627884", "622106", "639194"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 19,
                bankName = "آينده",
                icon = "https://static.example/general/Bank/icon_png/BankAyande.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("636214"),
                otpRegex = "(?<=رمز\\s)(\\d+)",
                ranking = 9
            ),
            BankDetails(
                bankId = 20,
                bankName = "اقتصاد نوين",
                icon = "https://static.example/general/Bank/icon_png/BankEghtesad.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("627412"),
                otpRegex = null,
                ranking = 11
            ),
            BankDetails(
                bankId = 21,
                bankName = "توسعه تعاون",
                icon = "https://static.example/general/Bank/icon_png/BankTosetaavon.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("502908"),
                otpRegex = null,
                ranking = 12
            ),
            BankDetails(
                bankId = 22,
                bankName = "ايران زمين",
                icon = "https://static.example/general/Bank/icon_png/BankIranzamin.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("505785"),
                otpRegex = null,
                ranking = 13
            ),
            BankDetails(
                bankId = 23,
                bankName = "گردشگري",
                icon = "https://static.example/general/Bank/icon_png/BankGardeshgari.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("505416"),
                otpRegex = null,
                ranking = 14
            ),
            BankDetails(
                bankId = 24,
                bankName = "قوامين",
                icon = "https://static.example/general/Bank/icon_png/BankGhavamin.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("639599"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 25,
                bankName = "موسسه مالي کوثر",
                icon = "https://static.example/general/Bank/icon_png/BankKosar.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("505801"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 26,
                bankName = "خاورميانه",
                icon = "https://static.example/general/Bank/icon_png/BankKhavaremiyane.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("585947", "505809"),
                otpRegex = "رمز (\\d+)",
                ranking = 15
            ),
            BankDetails(
                bankId = 27,
                bankName = "ايران ونزوئلا",
                icon = null,
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("581874"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 28,
                bankName = "کشاورزي چين",
                icon = null,
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf(),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 31,
                bankName = "رسالت",
                icon = "https://static.example/general/Bank/icon_png/BankResalat.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("504172"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 1,
                bankName = "سپه",
                icon = "https://static.example/general/Bank/icon_png/BankSepah.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("589210", "604932"),
                otpRegex = null,
                ranking = 1
            ),
            BankDetails(
                bankId = 40,
                bankName = "حکمت",
                icon = "https://static.example/general/Bank/icon_png/BankHekmat.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("636949"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 41,
                bankName = "انصار",
                icon = "https://static.example/general/Bank/icon_png/BankAnsar.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("627381"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 42,
                bankName = "دي",
                icon = "https://static.example/general/Bank/icon_png/BankDey.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("502938"),
                otpRegex = null,
                ranking = 18
            ),
            BankDetails(
                bankId = 43,
                bankName = "پست بانک",
                icon = "https://static.example/general/Bank/icon_png/BankPostbank.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf("627760"),
                otpRegex = null,
                ranking = 10
            ),
            BankDetails(
                bankId = 44,
                bankName = "توسعه صادرات ایران",
                icon = "https://static.example/general/Bank/icon_png/BankTosesaderat.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("627648", "207177"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 45,
                bankName = "بانک مهر اقتصاد",
                icon = "https://static.example/general/Bank/icon_png/BankMehreeghtesad.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("639370"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 46,
                bankName = "مرکزی",
                icon = "https://static.example/general/Bank/icon_png/BankMarkazi.png",
                isActive = true,
                isDest = true,
                isSource = false,
                pinCardNumbers = listOf("636795"),
                otpRegex = null,
                ranking = null
            ),
            BankDetails(
                bankId = 47,
                bankName = "موسسه نور",
                icon = "https://static.example/general/Bank/icon_png/BankNoor.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf(),
                otpRegex = null,
                ranking = 19
            ),
            BankDetails(
                bankId = 48,
                bankName = "موسسه ملل",
                icon = "https://static.example/general/Bank/icon_png/BankMelal.png",
                isActive = true,
                isDest = true,
                isSource = true,
                pinCardNumbers = listOf(),
                otpRegex = null,
                ranking = 17
            ),
        )
    }
}
