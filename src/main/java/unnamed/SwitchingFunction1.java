/*
 * One-argument lambda that binds a Function1 callback. For each input it calls one of fourteen
 * static handlers picked by kind, casts the input to that handler's type and returns the handler's
 * result. It acts as the change or selection lambda for the bank account input fields, pre-receipt
 * result mapping and payment method choice, route and service selection, and transaction history
 * filters.
 */
package unnamed;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod;
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.util.PreReceiptResultConverterKt;
import com.briritia.app.ui.routing.RoutingScreenKt;
import com.briritia.app.ui.services.ServicesScreenKt;
import com.briritia.app.ui.sheba_inquiry.component.InputFieldsKt;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {

    public final int kind;
    public final Function1 callback;

    public SwitchingFunction1(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // Argument order differs by handler: the input comes first for kinds 0, 3, 5 to 8, 10 and
        // 11, and the others take the callback first. Kinds 5 to 8 pass the input uncast.
        switch (kind) {
            case 0:
                return InputFieldsKt.invokeAccountNumberChanged((String) input, callback);
            case 1:
                // Boolean inputs are unboxed, so a null input throws NullPointerException for
                // kinds 1 and 4 and for the default. A null String, BankNameResponse,
                // PaymentMethod or Status passes through as null.
                return InputFieldsKt.invokeAccountNumberValidationChanged(
                        callback, ((Boolean) input).booleanValue());
            case 2:
                return InputFieldsKt.invokeBankSelected(callback, (BankNameResponse) input);
            case 3:
                return InputFieldsKt.invokeShebaNumberChanged((String) input, callback);
            case 4:
                return InputFieldsKt.invokeShebaValidationChanged(
                        callback, ((Boolean) input).booleanValue());
            case 5:
                return PreReceiptResultConverterKt.mapToGetReceiptResult(input, callback);
            case 6:
                return PreReceiptResultConverterKt.mapToInquiryResult(input, callback);
            case 7:
                return PreReceiptResultConverterKt.mapToBatchBillResult(input, callback);
            case 8:
                return PreReceiptResultConverterKt.mapToNewReceiptResult(input, callback);
            case 9:
                return PreReceiptScreenKt.onPaymentMethodSelected(callback, (PaymentMethod) input);
            case 10:
                return RoutingScreenKt.onRouteSelected((String) input, callback);
            case 11:
                return ServicesScreenKt.onServiceSelected((String) input, callback);
            case 12:
                return TransactionHistoryFilterScreenKt.onStatusSelected(
                        callback, (Transaction.Status) input);
            // Any kind above 12 or below 0 lands here and expects a Boolean.
            default:
                return TransactionHistoryFilterScreenKt.onAllPaymentTypesSelected(
                        callback, ((Boolean) input).booleanValue());
        }
    }
}
