package com.briritia.app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/** A lifecycle-aware observable that sends only new values to observers. */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

    // hasActiveObservers counts only owners at least STARTED, so an inactive earlier observer
    // triggers no warning.
    if (hasActiveObservers()) {

      // This only logs; the new observer is still registered below.
      SentryLogcatAdapter.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");

    }

    super.observe(owner, t -> {
      // Checking and clearing the flag in one atomic step lets only one delivery per set reach
      // the observer; later calls see false and drop the value.
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t);
      }
    });
  }

  @Override
  public void setValue(T t) {
    // Must come before super.setValue, which dispatches to active observers inside that call.
    pending.set(true);
    super.setValue(t);
  }

}
