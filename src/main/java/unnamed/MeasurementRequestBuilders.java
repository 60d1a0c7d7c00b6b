/*
 * Static factories for builders of the platform measurement API requests: deletion requests, web
 * source and web trigger parameters, and the registration requests that group those parameters.
 * Each method only calls the matching Builder constructor and returns the builder. Callers still
 * set options and call build themselves. The empty void methods do nothing when called.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestBuilders {

    // Intentionally empty.
    public static void noOp() {}

    // Intentionally empty.
    public static void doNothing() {}

    // Intentionally empty.
    public static void skip() {}

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * Groups already built WebSourceParams under one top origin URI; the typed list stops trigger
     * parameters from being passed here.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(
            List<WebSourceParams> params,
            Uri topOriginUri
    ) {
        return new WebSourceRegistrationRequest.Builder(params, topOriginUri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    /**
     * Trigger counterpart: takes built WebTriggerParams and the destination URI they report
     * against.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationBuilder(
            List<WebTriggerParams> params,
            Uri destinationUri
    ) {
        return new WebTriggerRegistrationRequest.Builder(params, destinationUri);
    }

    // Intentionally empty.
    public static void idle() {}
}
