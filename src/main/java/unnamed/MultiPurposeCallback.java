/*
 * Implements fourteen single-method callback interfaces in one class that holds a single final
 * int, kind. The interfaces come from CameraX, Compose color spaces, Firebase, Play services
 * tasks, Material shapes, Guava and the app's dialog and data-store APIs. Each branching method
 * switches on kind by itself, so a number can mean different things per interface, and a kind with
 * no case in a method falls to that method's default. create, createEncoder, onFailure,
 * positiveButton, processRegistrar and apply(CornerSize) ignore kind. Object arguments are cast
 * per branch, so a type mismatch throws ClassCastException when the callback runs.
 */
package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.view.TapToFocusInfo;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.briritia.app.data.datastore.DataReceiver;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.fragment.java.BillInquiryFragment;
import com.briritia.app.ui.fragment.java.OperatorFragment;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class MultiPurposeCallback implements JiringDialog.JiringDialogInterface.Negative, Function, DoubleFunction, ComponentRegistrarProcessor, Transformer, Continuation, LibraryVersionComponent.VersionExtractor, OnFailureListener, ShapeAppearanceModel.CornerSizeUnaryOperator, com.google.common.base.Function, JiringDialog.JiringDialogInterface.Positive, EncoderFactory, OutputStorage.Factory, DataReceiver {
   /**
    * Read by the switches in receive, extract, invoke, negativeButton, then and apply(Object).
    * Their cases use values between 0 and 28 with gaps.
    */
   public final int kind;

   public MultiPurposeCallback(int i) {
      this.kind = i;
   }

   @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
   public final CornerSize apply(CornerSize cornerSize) {
      // Ignores kind. Every instance delegates the corner size to MaskableFrameLayout.a.
      return MaskableFrameLayout.a(cornerSize);
   }

   @Override // com.briritia.app.data.datastore.DataReceiver
   public final void receive(Object obj) {
      // Kinds 25 to 28 expect a String and pass it to the matching RetrofitSingleton setter. Every
      // other kind is treated as the encryption flag and needs a Boolean, so a String arriving
      // under an unlisted kind throws ClassCastException.
      switch (this.kind) {
         case 25:
            RetrofitSingleton.setSecurityKey((String)obj);
            break;
         case 26:
            RetrofitSingleton.setAesKey((String)obj);
            break;
         case 27:
            RetrofitSingleton.setIv((String)obj);
            break;
         case 28:
            RetrofitSingleton.setRsaPrivateKey((String)obj);
            break;
         default:
            RetrofitSingleton.setAPIEncryptionEnabled((Boolean)obj);
            break;
      }
   }

   @Override // androidx.camera.video.internal.OutputStorage.Factory
   public final OutputStorage create(OutputOptions outputOptions) {
      // Ignores kind. Each call wraps the given options in a new OutputStorageImpl.
      return new OutputStorageImpl(outputOptions);
   }

   @Override // androidx.camera.video.internal.encoder.EncoderFactory
   public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int i) throws InvalidConfigException {
      // Ignores kind. Each call constructs a new EncoderImpl, and any InvalidConfigException from
      // it reaches the caller unchanged.
      return new EncoderImpl(executor, encoderConfig, i);
   }

   @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
   public final String extract(Object obj) {
      int i = this.kind;
      // The cast to Context happens before the switch, so a non-Context argument fails even in the
      // default path. Kinds 9, 10 and 11 pick c, b and d, and any other kind picks a.
      Context context = (Context) obj;
      switch (i) {
         case 9:
            return FirebaseCommonRegistrar.c(context);
         case 10:
            return FirebaseCommonRegistrar.b(context);
         case 11:
            return FirebaseCommonRegistrar.d(context);
      }
      return FirebaseCommonRegistrar.a(context);
   }

   @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
   public final double invoke(double d) {
      // Only kind 2 uses ColorSpaces.a. Every other kind, including 0 and 1, uses ColorSpaces.b.
      switch (this.kind) {
         case 2:
            return ColorSpaces.a(d);
      }
      return ColorSpaces.b(d);
   }

   @Override // com.briritia.app.ui.custom.JiringDialog.JiringDialogInterface.Negative
   public final void negativeButton() {
      // Kind 0 sends the dialog's negative button to BillInquiryFragment, and any other kind sends
      // it to OperatorFragment. positiveButton, by contrast, reaches OperatorFragment for every
      // kind.
      switch (this.kind) {
         case 0:
            BillInquiryFragment.onNegativeButtonClicked();
            break;
         default:
            OperatorFragment.onNegativeButtonClicked();
            break;
      }
   }

   @Override // com.google.android.gms.tasks.OnFailureListener
   public final void onFailure(Exception exc) {
      // Ignores kind and hands every task failure to FirebaseCrashlytics.a.
      FirebaseCrashlytics.a(exc);
   }

   @Override // com.briritia.app.ui.custom.JiringDialog.JiringDialogInterface.Positive
   public final void positiveButton() {
      OperatorFragment.onPositiveButtonClicked();
   }

   @Override // com.google.firebase.components.ComponentRegistrarProcessor
   public final List processRegistrar(ComponentRegistrar componentRegistrar) {
      // Ignores kind and returns the registrar's own component list.
      return componentRegistrar.getComponents();
   }

   @Override // com.google.android.gms.tasks.Continuation
   public final Object then(Task task) {
      // Kind 7 uses FcmBroadcastProcessor.d, and every other kind uses c. The Task is passed on
      // without being inspected here.
      switch (this.kind) {
         case 7:
            return FcmBroadcastProcessor.d(task);
      }
      return FcmBroadcastProcessor.c(task);
   }

   @Override // androidx.arch.core.util.Function
   public final Object apply(Object obj) {
      // This one body serves the androidx, Guava and datatransport function interfaces, since all
      // three declare apply(Object). The listed kinds return directly, and any other kind casts
      // the input to List for RequestMonitor.b.
      switch (this.kind) {
         case 1:
            return ((TapToFocusInfo) obj).getFocusState();
         case 5:
            return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)obj);
         case 6:
            return new DefaultSurfaceProcessor((DynamicRange)obj);
         case 14:
            return ImageCapture.e((List)obj);
         case 16:
            // Quote and escape the value unless it is a non-empty token
            String s = (String) obj;
            if (!MediaType.g.n(s) || s.isEmpty()) {
               // The initial capacity leaves room for the two quotes plus fourteen escapes before
               // the builder has to grow.
               StringBuilder builder = new StringBuilder(s.length() + 16);
               builder.append('"');
               for (int i = 0; i < s.length(); i++) {
                  char charAt = s.charAt(i);
                  // Only carriage return, backslash and double quote get a preceding backslash,
                  // and newline is copied as is. For example, the three characters a"b become the
                  // six characters "a\"b" once the surrounding quotes are added.
                  if (charAt == '\r' || charAt == '\\' || charAt == '"') {
                     builder.append('\\');
                  }
                  builder.append(charAt);
               }
               s = builder.append('"').toString();
            }
            return s;
         case 17:
            return ImmutableMultiset.j((Collection)obj);
         case 18:
            return ((MessagingClientEventExtension)obj).toByteArray();
         case 23:
            return RedirectableLiveData.d(obj);
      }
      return RequestMonitor.b((List)obj);
   }
}
