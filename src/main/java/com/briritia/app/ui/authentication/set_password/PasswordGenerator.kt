/*
 * Builds random passwords with SecureRandom. It first draws one uppercase letter, one lowercase
 * letter, one digit and one symbol, then fills the rest from the combined pool and shuffles the
 * result.
 */
package com.briritia.app.ui.authentication.set_password

import java.security.SecureRandom

object PasswordGenerator {
    private const val UPPER_CASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val LOWER_CASE = "abcdefghijklmnopqrstuvwxyz"
    private const val DIGITS = "0123456789"
    private const val SPECIAL_CHARS = "!@#\$%^&*()_+"
    private const val ALL_CHARS = UPPER_CASE + LOWER_CASE + DIGITS + SPECIAL_CHARS

    /**
     * Lengths below 4 still give four characters, because repeat with a non-positive count runs
     * zero times. The default of 12 gives 4 drawn characters plus 8 from the pool.
     */
    fun generate(length: Int = 12): String {
        val random = SecureRandom()
        val password = StringBuilder()

        // Garantir pelo menos um caractere de cada tipo
        password.append(UPPER_CASE[random.nextInt(UPPER_CASE.length)])
        password.append(LOWER_CASE[random.nextInt(LOWER_CASE.length)])
        password.append(DIGITS[random.nextInt(DIGITS.length)])
        password.append(SPECIAL_CHARS[random.nextInt(SPECIAL_CHARS.length)])

        // Preencher o restante com caracteres aleatórios de todos os tipos
        repeat(length - 4) {
            password.append(ALL_CHARS[random.nextInt(ALL_CHARS.length)])
        }

        // Embaralhar os caracteres
        return password.toString().toList().shuffled(random).joinToString("")
    }
}
