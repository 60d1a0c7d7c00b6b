/*
 * Binds the fragment_bill layout, a ScrollView root holding a header, a RecyclerView and an
 * extended floating action button. The holder is built by bind after it has found each required
 * child by id, and inflate always routes through bind.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * rootView is public because BillFragment returns it directly. bill_header_text is required by
 * bind but not kept.
 */
public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView billTypesRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton groupBillsButton;

  public FragmentBillBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView billTypesRecyclerView,
      @NonNull ExtendedFloatingActionButton groupBillsButton) {
    this.rootView = rootView;
    this.billTypesRecyclerView = billTypesRecyclerView;
    this.groupBillsButton = groupBillsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the ScrollView itself comes back for bind to cast. Attaching, when
    // asked, happens with addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves the failing id in it.
    int id;
    missingId: {
      id = R.id.bill_header_text;
      MaterialTextView billHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderText == null) {
        break missingId;
      }

      // The field name differs from the layout id bill_types_list; renaming either side must keep
      // this pairing.
      id = R.id.bill_types_list;
      RecyclerView billTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_bills_button;
      ExtendedFloatingActionButton groupBillsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupBillsButton == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout root is another type,
      // such as NestedScrollView.
      return new FragmentBillBinding((ScrollView) rootView, billTypesRecyclerView, groupBillsButton);
    }
    // Reached only through a break, with id naming the failed lookup. The resource name becomes
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
