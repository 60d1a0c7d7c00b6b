/*
 * Hosts the invitation-code Compose screen in a fragment and turns its share callback into a
 * plain-text share chooser. init() reads the lateinit binding, so it must run only after
 * onCreateView has inflated it.
 */
package com.briritia.app.ui.invitation_code

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.R
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setScreenContent

class InvitationCodeFragment : BaseFragment() {

	private lateinit var binding: ComposeViewBinding

	override fun init() {
		binding.composeView.setScreenContent {
			// The callback gets the invitation code; the message starts with the app name and
			// invite URL.
			InvitationCodeScreen { invitationCode ->
				var msgBody = """
																	${mContext.resources.getString(R.string.app_name)}
																	${mContext.resources.getString(R.string.app_invite_url)}
																	""".trimIndent()

				// Appends the invitation code on its own line when one is available
				if (invitationCode.isNotEmpty()) {
					// The interpolated newline moves the label and code below the URL.
					msgBody += """
																				${"\n"}${mContext.resources.getString(R.string.invitation_code)} $invitationCode
																				""".trimIndent()
				}

				// Text/plain ACTION_SEND, wrapped in a chooser, lets the user pick any app that
				// accepts plain-text shares.
				val sendIntent = Intent(Intent.ACTION_SEND)
				sendIntent.type = "text/plain"
				sendIntent.putExtra(Intent.EXTRA_TEXT, msgBody)
				mContext.startActivity(
					Intent.createChooser(
						sendIntent, mContext.getString(R.string.title_send_to)
					)
				)
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		// Inflates the Compose host layout; its root view becomes the fragment's view.
		binding = ComposeViewBinding.inflate(inflater, container)
		return binding.rootComposeView
	}

}
