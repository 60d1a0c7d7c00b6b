/*
 * One class stands for two one-argument functions, chosen by the lambdaId given at construction.
 */
package com.briritia.app.ui.profile.component;

import com.bumptech.glide.RequestBuilder;
import com.briritia.app.ui.profile.ProfileEvent;

import kotlin.jvm.functions.Function1;

public final class ProfileSectionLambda implements Function1 {
    public final int lambdaId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts obj to ProfileEvent for onEvent. Every other id, such as 1 or -1, takes the
        // default branch and casts obj to a Glide RequestBuilder, so a wrong pairing throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$ProfileSectionKt$1.onEvent((ProfileEvent) obj);
            default:
                return ProfileSectionKt$ProfileSection$1.skipMemoryCache2((RequestBuilder) obj);
        }
    }

    public ProfileSectionLambda(int i) {
        this.lambdaId = i;
    }
}
