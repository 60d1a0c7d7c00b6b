/*
 * Static factories, each returning a new, empty builder from the Android ad services API for ad
 * data, custom audiences, trusted bidding data, and join and leave custom audience requests.
 * Callers fill in and build what they get back; the class is abstract and keeps no state.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdServicesBuilders {
    /**
     * Every call makes a new builder, so two callers never share or overwrite each other's fields.
     */
    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder createJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder createLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder createTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
