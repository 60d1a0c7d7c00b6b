/*
 * Maps one value by kind: kinds 0 to 3 copy a SensitiveData with flag placed in one boolean slot,
 * and any other kind turns an HttpHeader into text.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpHeader
import com.briritia.app.data.datastore.dto.SensitiveData

class RedactionMapper(
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val sensitiveData = p0 as SensitiveData
                // Across kinds 0 to 3 the slot carrying flag and the final Int differ; every other
                // slot gets null or false.
                SensitiveData.copyWithDefaults(sensitiveData, null, null, null, null, null, flag, false, null, null,
                    null, null, false, null, null, null, null, false, null, 524223)
            }
            1 -> {
                val sensitiveData = p0 as SensitiveData
                SensitiveData.copyWithDefaults(sensitiveData, null, null, null, null, null, false, flag, null, null,
                    null, null, false, null, null, null, null, false, null, 524159)
            }
            2 -> {
                val sensitiveData = p0 as SensitiveData
                SensitiveData.copyWithDefaults(sensitiveData, null, null, null, null, null, false, false, null, null,
                    null, null, flag, null, null, null, null, false, null, 520191)
            }
            3 -> {
                val sensitiveData = p0 as SensitiveData
                SensitiveData.copyWithDefaults(sensitiveData, null, null, null, null, null, false, false, null, null,
                    null, null, false, null, null, null, null, flag, null, 393215)
            }
            else -> {
                val header = p0 as HttpHeader
                // With flag set the two header parts are joined with no separator, so "k" and "v"
                // give "kv"; otherwise the result is "k: v\n".
                if (flag) concatFiveStrings("", header.a(), "", header.b(), "")
                else header.a() + ": " + header.b() + "\n"
            }
        }
    }
}
