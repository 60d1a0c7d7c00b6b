/*
 * Shows the crash screen and supplies its two actions: one relaunches the routing activity and
 * closes this screen, the other finishes every activity in this task's affinity.
 */
package com.briritia.app.ui.crash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.briritia.app.ui.routing.RoutingActivity
import com.briritia.app.ui.theme.JiringTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashActivity : Hilt_CrashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            JiringTheme {
                // Keyed on the activity, so the same lambda is kept across recompositions instead
                // of being rebuilt each time.
                val onResetCrashes = remember(this) {
                    {
                        val intent = Intent(this, RoutingActivity::class.java)
                        // CLEAR_TOP removes any activities above an existing routing activity in
                        // its task, so it comes back as the top screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // Finishing here keeps the crash screen from staying on the back stack
                        // behind the relaunched flow.
                        finish()
                    }
                }
                val onToggleDebugMode = remember(this) {
                    {
                        finishAffinity()
                    }
                }

                CrashScreen(
                    onResetCrashes,
                    onToggleDebugMode,
                )
            }
        }
    }
}
