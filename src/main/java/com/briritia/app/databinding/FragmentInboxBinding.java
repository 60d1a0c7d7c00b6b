/*
 * Wraps the fragment_inbox layout, whose root is a SwipeRefreshLayout holding the rv_billing
 * RecyclerView. Both inflate overloads inflate the layout unattached, optionally add it to parent,
 * and pass the root to bind. bind finds the list, throws NullPointerException naming the id if it
 * is absent, and casts the root once. It then passes that one object twice, so a binding built by
 * bind holds the same view in rootView and refreshLayout.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.app.R;

/**
 * rootView is the root, rvBilling the message list (rv_billing) and refreshLayout the
 * pull-to-refresh layout, which is the root again.
 */
public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBilling;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentInboxBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvBilling,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvBilling = rvBilling;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; a given parent only
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id = R.id.rv_billing;
    RecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
    if (rvBilling == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
    return new FragmentInboxBinding(root, rvBilling, root);
  }
}
