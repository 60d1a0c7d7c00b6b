/*
 * One Function1 class serves three home-screen callbacks, and the int fixed at construction picks
 * which static handler receives the argument on each invoke.
 */
package com.briritia.app.ui.home;

import kotlin.jvm.functions.Function1;

public final class HomeComposeLambda implements Function1 {
    public final int type;

    public HomeComposeLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // Types 0 and 1 cast the argument to HomeEvent, and every other value, negatives included,
        // casts it to NavigationItem, so an argument of the wrong class throws ClassCastException.
        switch (i) {
            case 0:
                return ComposableSingletons$HomeScreenKt$1.lambda$1$lambda$0((HomeEvent) obj);
            case 1:
                return ComposableSingletons$MainComposeLayoutKt$1.lambda$1$lambda$0((HomeEvent) obj);
            default:
                return ComposableSingletons$MainComposeLayoutKt$2.lambda$3$lambda$2((NavigationItem) obj);
        }
    }
}
