/*
 * Static pass-throughs that each forward straight to one platform call for content info builders,
 * scroll capture targets, outcome receivers and render node effects. No state is kept between
 * calls, so they can be used in any order.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

/**
 * Static wrappers for newer platform view and graphics APIs.
 */
public abstract class ApiBridge {
    /**
     * Unchecked cast of whatever the caller holds, so an object that is not an OutcomeReceiver
     * throws ClassCastException here rather than at its later use.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object receiver) {
        return (OutcomeReceiver) receiver;
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Builds a new builder seeded from an existing ContentInfo, so fields can be changed for a
     * copy while the given instance stays as it was.
     */
    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static void noOp() {
    }

    /**
     * The boolean that the platform call reports is dropped, so callers cannot tell from this
     * method whether the effect changed.
     */
    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
