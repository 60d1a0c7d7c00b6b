/*
 * Models one purchasable item from a remote response as six nullable fields, and keeps a fixed
 * list of sixteen ready-made instances in its companion. The class computes nothing. Every value,
 * including the price with tax, is carried exactly as given, so callers must handle any field
 * being null. The sample list can be read without any network call. Because it is a read-only list
 * built from constants, every reader sees the same entries in the same order.
 */
package com.briritia.app.data.remote.packages.response

/**
 * As a data class, two instances are equal when all six fields match, so duplicate entries compare
 * equal and collapse in sets or as map keys. The prices are Long, so this code sets no upper limit
 * on them short of Long overflow. code and durationCode are strings, not numbers, so any sorting
 * or comparing on them is by text: "9" would sort after "12283".
 */
data class InternetPackage(
    val title: String?,
    val code: String?,
    val amount: Long?,
    val amountWithTax: Long?,
    val durationTitle: String?,
    val durationCode: String?,
) {
    /**
     * The companion holds one shared list for the class, built when the companion is first
     * accessed, not one copy per instance.
     */
    companion object {
        /**
         * The entries run in rising order of amount, from 24_500 to 996_900, and no code appears
         * twice. In every entry, amountWithTax is amount plus one tenth: 24_500 + 2_450 = 26_950,
         * and 996_900 + 99_690 = 1_096_590. Each durationCode pairs with exactly one durationTitle
         * string across the list, and the reverse also holds. Codes "1" to "4" are in use, so
         * grouping by either field gives the same four groups. A new entry should keep the tenth,
         * the pairing and the rising order so the list stays consistent.
         */
        val sampleData = listOf(
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 60\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12283",
                24_500,
                26_950,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 150\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12284",
                43_300,
                47_630,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 250\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12256",
                57_800,
                63_580,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 7\u0631\u0648\u0632\u0647 200\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12272",
                70_600,
                77_660,
                "\u0647\u0641\u062a\u06af\u06cc",
                "2"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 500\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12218",
                78_700,
                86_570,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 7\u0631\u0648\u0632\u0647 300\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12274",
                88_400,
                97_240,
                "\u0647\u0641\u062a\u06af\u06cc",
                "2"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 750\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12257",
                94_800,
                104_280,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 1\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12273",
                102_800,
                113_080,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 7\u0631\u0648\u0632\u0647 500\u0645\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12252",
                112_500,
                123_750,
                "\u0647\u0641\u062a\u06af\u06cc",
                "2"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648\u0632\u0627\u0646\u0647 2\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12216",
                135_000,
                148_500,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 1\u0631\u0648\u0632\u0647 3\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12299",
                159_000,
                174_900,
                "\u0631\u0648\u0632\u0627\u0646\u0647",
                "1"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0622\u0644\u0641\u0627+ \u0645\u0627\u0647\u0627\u0646\u0647 12\u06af\u064a\u06af\u0627\u0628\u0627\u06cc\u062a",
                "12231",
                160_800,
                176_880,
                "\u0645\u0627\u0647\u0627\u0646\u0647",
                "3"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a 30\u0631\u0648\u0632\u0647 1\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12282",
                168_800,
                185_680,
                "\u0645\u0627\u0647\u0627\u0646\u0647",
                "3"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0647\u0641\u062a\u06af\u06cc 4\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc",
                "12227",
                257_200,
                282_920,
                "\u0647\u0641\u062a\u06af\u06cc",
                "2"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0622\u0644\u0641\u0627+ 2\u0645\u0627\u0647\u0647 12\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a",
                "12240",
                739_000,
                812_900,
                "\u0628\u0644\u0646\u062f \u0645\u062f\u062a",
                "4"
            ),
            InternetPackage(
                "\u0628\u0633\u062a\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0622\u0644\u0641\u0627+ 4\u0645\u0627\u0647\u0647 15\u06af\u064a\u06af\u0627\u0628\u0627\u064a\u062a",
                "12260",
                996_900,
                1_096_590,
                "\u0628\u0644\u0646\u062f \u0645\u062f\u062a",
                "4"
            ),
        )
    }
}
