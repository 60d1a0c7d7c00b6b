/*
 * Hosts the cheque inquiry flow as Compose content inside a fragment. The content is a NavHost
 * that starts at the inquiry screen and also has the camera destinations added by cameraScreen,
 * all sharing one navController. When the inquiry screen requests a pre-receipt, it calls back
 * into the fragment. The fragment then builds receipt details from the request, reads a stored
 * price, and passes both to the pre-receipt navigation helper. The binding is created in
 * onCreateView, and init reads it.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.camera.ScannerScreens.Companion.cameraScreen
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.pre_receipt.PreReceiptArgumentsBuilder
import com.briritia.app.ui.pre_receipt.model.IconSource
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import com.briritia.app.ui.pre_receipt.util.navigateToPreReceipt
import com.briritia.app.ui.sayyad_cheque_inquiry.utils.SayyadChequeInquiryScreens
import com.briritia.app.util.setAppContent
import com.orhanobut.hawk.Hawk

class SayadChequeInquiryFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {


        binding.composeView.setAppContent {
            val navController = rememberNavController()

            CustomScaffold {
                NavHost(
                    navController = navController,
                    startDestination = SayyadChequeInquiryScreens.SayyadChequeInquiryScreen,
                ) {
                    // The destination is matched by the route type, so no string route is needed.
                    composable<SayyadChequeInquiryScreens.SayyadChequeInquiryScreen> {
                        InquirySayyadChequeScreen(
                            navController = navController,
                            navigateToPreReceipt = ::navigateToPreReceiptFragment
                        )
                    }
                    // Shares the same navController, so the inquiry screen can navigate to the
                    // camera destinations and back within this graph.
                    cameraScreen(navController)
                }
            }
        }
    }

    private fun navigateToPreReceiptFragment(paymentRequest: PaymentRequest) {
        val request = paymentRequest.originalRequest
        // A detail row showing the sayad id, marked copyable, is built only when the request is an
        // InquirySayyadChequeRequest; any other request type gives an empty details list.
        val details =
            if (request is InquirySayyadChequeRequest)
                arrayListOf(
                    ReceiptDetail(
                        getString(R.string.receipt_detail_sayyad_id),
                        request.sayadId
                    )
                        .apply { setCopyable(true) })
            else arrayListOf()
        // The price comes from Hawk storage under this key; when nothing is stored, the null
        // default makes price fall back to 0.
        val amount: Long? = Hawk.get("sayyadChequeInquiryAmount", null)
        navigateToPreReceipt(
            PreReceiptArgumentsBuilder(
                title = getString(R.string.sayyad_cheque_inquiry_title),
                icon = IconSource.DrawableResource(R.drawable.cheque_inquiry),
                price = amount ?: 0L,
                request = paymentRequest,
                details = details,
            ).build()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ComposeViewBinding.inflate(inflater, container)
        // The root compose view becomes the fragment's view.
        return binding.rootComposeView
    }


}
