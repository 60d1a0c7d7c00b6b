/*
 * Static wrappers around Android platform calls for view translation, multi-resolution camera
 * stream info, window inset corners and content info builders. The class is abstract and holds no
 * state. Apart from the two empty methods, each method passes its arguments unchanged to a single
 * platform call and returns that call's result.
 */
package unnamed;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {
    /**
     * This is an unchecked cast. A ClassCastException is thrown here if the object is not a
     * ViewTranslationCallback, and null passes through as null.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object callback) {
        return (ViewTranslationCallback) callback;
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    /**
     * The autofill id and virtual child id go to the builder as given. Call setTranslationText on
     * the returned builder to attach the text value.
     */
    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    /**
     * Reads the response value under the same "android:text" key that setTranslationText writes,
     * so the request and response sides stay paired on one key.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // The platform may return null when that corner is not rounded.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Same lookup as the top-left helper, but for the top-right corner position.
     */
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void noOp() {
    }

    public static void performNoOp() {
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    /**
     * The flags value goes to the builder as given, with no range check here.
     */
    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * The source value is forwarded unchecked, the same way as in setContentFlags.
     */
    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    /**
     * The key must match the one getTranslationText reads back. Changing it on only one side
     * breaks the round trip.
     */
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
