/*
 * One click listener class shared by many screens: the type given at construction picks the
 * handler, and target is cast to that handler's owner. Types 0 to 4 and 8 to 10 pass the click to
 * the app's fragments and intro activity, 6 and 7 go to library handlers, 5 opens the app's
 * settings page inline, and every other type runs the copy holder's callback. Whoever constructs
 * it must pair target and type correctly, because a wrong pairing only fails with
 * ClassCastException when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadViewHolder;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.briritia.app.ui.activity.IntroActivity;
import com.briritia.app.ui.fragment.java.BillFragment;
import com.briritia.app.ui.fragment.java.DatePickerFragment;
import com.briritia.app.ui.fragment.java.ForceNationalCodeFragment;
import com.briritia.app.ui.fragment.java.GroupBillsFragment;
import com.briritia.app.ui.fragment.java.OperatorFragment;
import com.briritia.app.ui.fragment.java.SaveBillFragment;
import com.briritia.app.ui.fragment.java.ScannerFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BillFragment.handleClick((BillFragment) target, view);
                return;
            case 1:
                DatePickerFragment.handleClick((DatePickerFragment) target, view);
                return;
            case 2:
                ForceNationalCodeFragment.handleClick((ForceNationalCodeFragment) target, view);
                return;
            case 3:
                GroupBillsFragment.handleClick((GroupBillsFragment) target, view);
                return;
            case 4:
                IntroActivity.handleClick((IntroActivity) target, view);
                return;
            case 5:
                Context activity = (MainActivity) target;
                // The static field is read and thrown away; its value plays no part in the intent
                // built below.
                int unused = MainActivity.g;
                // Opens the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                // The package scheme with this app's own package name tells the settings action
                // which app to show, and the null third argument leaves the URI with no fragment
                // part.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
                activity.startActivity(intent);
                return;
            case 6:
                MaterialDatePicker.b((MaterialDatePicker)target, view);
                return;
            case 7:
                Navigation.a((NavDirections)target, view);
                return;
            case 8:
                OperatorFragment.handleClick((OperatorFragment)target, view);
                return;
            case 9:
                SaveBillFragment.handleClick((SaveBillFragment)target, view);
                return;
            case 10:
                ScannerFragment.handleClick((ScannerFragment)target, view);
                return;
            // Negative and unknown types also land here, so a bad type with a target that is not a
            // copy holder throws ClassCastException rather than being ignored.
            default:
                TransactionPayloadViewHolder.CopyViewHolder holder = (TransactionPayloadViewHolder.CopyViewHolder)target;
                // The holder's callback is run with no arguments; the clicked view is not passed
                // on.
                holder.b.invoke();
        }
    }
}
