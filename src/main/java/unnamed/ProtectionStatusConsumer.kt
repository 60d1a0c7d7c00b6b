package unnamed

import com.zallador.talsec_security.security.api.ScreenProtector
import java.util.function.Consumer

class ProtectionStatusConsumer : Consumer<Int> {
    override fun accept(status: Int) {
        // This call runs for every status value, before status is compared with 1.
        ScreenProtector.b(
            byteArrayOf(-48, -63, 77, -111, -106),
            byteArrayOf(-116, -27, 22, -2, -13, -111, 65, -51),
        )
        if (status == 1) {
            // The holder's state is read here but its value is not used.
            CaptureStateHolder.state
        }
    }
}
