package unnamed;

import android.view.View;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.ui.fragment.java.OperatorFragment;

/**
 * Click listener that dispatches on kind to one of three actions, using target and argument as the
 * objects that action needs. The creator must pair kind with matching types, or the casts in
 * onClick throw ClassCastException at click time.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object argument;

    public ClickHandler(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View p0) {
        // Kind 0 submits a service function on the operator fragment, kind 1 forwards to the
        // Snackbar together with the wrapped listener, and any other value handles a transaction
        // row click.
        switch (kind) {
            case 0: final OperatorFragment operatorFragment = (OperatorFragment) target;
                final ServiceFunction serviceObj = (ServiceFunction) argument;
                OperatorFragment.onSubmitClick(operatorFragment, serviceObj, p0);
                break;
            case 1: Snackbar.a((Snackbar) target, (View.OnClickListener) argument, p0);
                break;
            default: final TransactionAdapter.TransactionViewHolder transactionViewHolder = (TransactionAdapter.TransactionViewHolder) target;
                final TransactionAdapter transactionAdapter = (TransactionAdapter) argument;
                final Number transId = transactionViewHolder.b;
                // When the holder's b is null the click does nothing; otherwise its long value is
                // passed to the adapter's a.
                if (transId != null) {
                    transactionAdapter.a.invoke(transId.longValue());
                    break;
                }
                break;
        }
    }
}
