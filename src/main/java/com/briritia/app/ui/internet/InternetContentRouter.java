/*
 * Wraps a caller-supplied one-argument callback. On each invoke it casts the incoming value to the
 * type that the stored kind expects (String, OperatorDto or SimCardType). It then hands the value
 * and the callback to the matching static helper and returns that helper's result.
 */
package com.briritia.app.ui.internet;

import com.briritia.app.data.remote.operator.SimCardType;
import com.briritia.app.data.remote.operator.response.OperatorDto;

import kotlin.jvm.functions.Function1;

// One class for several InternetContent callbacks; kind selects which one runs.
public final class InternetContentRouter implements Function1 {
  public final int kind;
  public final Function1 callback;

  public InternetContentRouter(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }


  @Override
  public final Object invoke(Object p0) {
    // Only kinds 0 to 2 have their own cases; any other value, such as 3 or -1, takes the default,
    // which treats the argument as a String. An argument of the wrong type for the chosen kind
    // makes the cast throw ClassCastException.
    switch (kind) {
      case 0:
        return InternetScreenKt$InternetContent$1.emitPhoneNumberFromInput((String) p0, this.callback);
      case 1:
        return InternetScreenKt$InternetContent$1.emitOperatorSelected(this.callback, (OperatorDto) p0);
      case 2:
        return InternetScreenKt$InternetContent$1.emitSimCardTypeSelected(this.callback, (SimCardType) p0);
      default:
        return InternetScreenKt$InternetContent$1.emitPhoneNumberFromList((String) p0, this.callback);
    }
  }
}
