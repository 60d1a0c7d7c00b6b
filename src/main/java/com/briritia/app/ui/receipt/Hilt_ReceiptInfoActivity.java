/*
 * Performs field injection for the receipt activity once its context becomes available. The
 * constructor registers a context-available listener that calls inject. inject gets the activity's
 * component through the GeneratedComponentManagerHolder cast and hands the concrete
 * ReceiptInfoActivity to that component's injector.
 */
package com.briritia.app.ui.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.briritia.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptInfoActivity extends BaseActivity {
    /**
     * Guards inject so that repeat calls, whether from the listener or elsewhere, inject the
     * activity only once.
     */
    private boolean injected = false;

    public Hilt_ReceiptInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ReceiptInfoActivity_GeneratedInjector injector = ((ReceiptInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
            injector.injectReceiptInfoActivity(UnsafeCasts.<ReceiptInfoActivity>unsafeCast(this));
        }
    }
}
