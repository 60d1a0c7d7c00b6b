/*
 * Serves as one Function1 for many one-argument lambdas: kind picks the branch, and two captured
 * objects plus the invocation argument are cast and forwarded to a screen, view-model or effect
 * helper. Case 2 does its own work: it reads a picked contact's id and display name from a Uri,
 * queries that contact's phone numbers, normalizes and dedupes them, and hands a Contact to the
 * captured callback. Case 7 cancels a runnable queued on a coroutine HandlerContext's handler. All
 * casts are unchecked, so a wrong pairing of kind and values throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleOwner;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryResponse;
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse;
import com.briritia.app.domain.model.BankCardInfo;
import com.briritia.app.ui.activity.MainActivity;
import com.briritia.app.ui.campaign.daily_score.DailyScoresScreenKt;
import com.briritia.app.ui.campaign.daily_score.DailyScoresState;
import com.briritia.app.ui.campaign.mission.MissionsScreenKt;
import com.briritia.app.ui.campaign.mission.MissionsState;
import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;
import com.briritia.app.ui.card_to_card.component.OriginCardsPagerListKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel;
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo;
import com.briritia.app.ui.component.HandleKeyboardKt;
import com.briritia.app.ui.component.button.PressButtonKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusViewModel;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheetKt;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel;
import com.briritia.app.ui.sms.SmsReader;
import com.briritia.app.ui.wallet.WalletScreenKt;
import com.briritia.app.ui.wallet.WalletViewModel;
import com.briritia.app.util.contact.Contact;
import com.briritia.app.util.input.Normalizer;
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1;

public final class LambdaAdapter1 implements Function1 {
	/**
	 * Values 0 to 15 select a branch; 16 and any other value reach the wallet lifecycle effect in
	 * default.
	 */
	public final int kind;

	/**
	 * The types of first and second depend on kind; each branch casts them without checks.
	 */
	public final Object first;

	public final Object second;

	public LambdaAdapter1(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Stores callback in first even though it comes last. When the third argument's static type is
	 * Function1, Java picks this overload over the Object one, so the slots swap relative to the
	 * other constructor.
	 */
	public LambdaAdapter1(int kind, Object second, Function1 callback) {
		this.kind = kind;
		this.second = second;
		this.first = callback;
	}

	@Override
	public Object invoke(Object obj) {
		switch (kind) {
			case 0:
				return CardToCardScreenKt.onMoreClicked((Function1) first, (MutableState) second, (BankCardInfo) obj);
			case 1:
				return CardToCardTransferViewModel.onCardHolderInquired((TransferScreenInfo) first, (CardToCardTransferViewModel) second, (CardHolderInquiryResponse) obj);
			case 2: {
				final Context context = (Context) second;
				final Function1 callback = (Function1) first;
				final Uri uri = (Uri) obj;
				// A null Uri returns at once and skips the callback, whereas a null or empty
				// cursor still calls it.
				if (uri == null) {
					return Unit.INSTANCE;
				}
				// Insertion-ordered set: if three phone rows normalize to two distinct strings,
				// two entries remain, in first-seen order.
				final Set<String> phoneNumbers = new LinkedHashSet<>();
				final Cursor cursor = context.getContentResolver().query(uri, new String[]{ ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);
				// Stays null unless the first row of the contact query is read.
				String name = null;
				if (cursor != null) {
					// Both cursors are closed the way Kotlin's use {} closes them
					Throwable cursorError = null;
					try {
						// Only the first row is used; any further matching rows are ignored.
						if (cursor.moveToFirst()) {
							String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
							name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
							// Phone rows are filtered by the contact id through a bound selection
							// argument.
							Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER }, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{ id }, null);
							if (c != null) {
								Throwable phonesError = null;
								try {
									// The index is looked up once before the loop; a missing
									// column throws IllegalArgumentException and aborts the
									// contact read.
									int idx = c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
									// A fresh cursor sits before its first row, so moveToNext
									// visits every row, including the first.
									while (c.moveToNext()) {
										String raw = c.getString(idx);
										phoneNumbers.add(Normalizer.toLocalNumber(raw));
									}
								} catch (Throwable t) {
									// Recording the failure lets closeFinally attach any close
									// failure to it as suppressed; rethrowing keeps it
									// propagating.
									phonesError = t;
									throw t;
								} finally {
									CloseableKt.closeFinally(c, phonesError);
								}
							}
						}
					} catch (Throwable t) {
						cursorError = t;
						throw t;
					} finally {
						// The outer cursor closes after the phone cursor, on success or failure.
						CloseableKt.closeFinally(cursor, cursorError);
					}
				}
				// Reached only after both cursors are closed; the phone set is passed through
				// CollectionsKt.D0 into the Contact.
				callback.invoke(new Contact(name, CollectionsKt.D0(phoneNumbers)));
				return Unit.INSTANCE;
			}
			case 3:
				return DailyScoresScreenKt.addScoreItems((List) first, (DailyScoresState) second, (LazyGridScope) obj);
			case 4:
				return EmployeeStatusScreenKt.relayDateSelected((EmployeeStatusViewModel) first, (PersianDatePickerController) second, (PersianDatePickerController) obj);
			case 5:
				return EnergyWalletDetailsBottomSheetKt.amountCategory((WalletDetailsResponse) first, (String) second, (LazyListScope) obj);
			case 6:
				return HandleKeyboardKt.imeStateEffect((View) first, (MutableState) second, (DisposableEffectScope) obj);
			case 7: {
				HandlerContext handlerContext = (HandlerContext) first;
				HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1 handlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1 = (HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1) second;
				// Removes every pending post of that runnable from the context's handler, then
				// returns Unit.
				handlerContext.handler.removeCallbacks(handlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1);
				return Unit.INSTANCE;
			}
			case 8:
				return MainActivity.onServiceResult((MainActivity) first, (String) second, (MainModel) obj);
			case 9:
				return MissionsScreenKt.addMissionItems((List) first, (MissionsState) second, (LazyListScope) obj);
			case 10:
				return OriginCardsPagerListKt.OriginCardsPagerList$lambda$12((Placeable) first, (Placeable) second, (Placeable.PlacementScope) obj);
			case 11:
				return PreReceiptScreenKt.lifecycleObserverEffect((LifecycleOwner) first, (PreReceiptViewModel) second, (DisposableEffectScope) obj);
			case 12:
				return PressButtonKt.animationScaleCalculation((State) first, (State) second, (GraphicsLayerScope) obj);
			case 13:
				// The order is reversed here: second is passed before first.
				return SmsReader.onActivityResultOtp((String) second, (Function1) first, (ActivityResult) obj);
			case 14:
				return SmsReader.registerOtpReceiver((Context) first, (MutableState) second, (DisposableEffectScope) obj);
			case 15:
				return SpinWheelKt.applyShinePulseScale((Animatable) first, (MutableState) second, (GraphicsLayerScope) obj);
			default:
				return WalletScreenKt.registerWalletLifecycleEffect((LifecycleOwner) first, (WalletViewModel) second, (DisposableEffectScope) obj);
		}
	}
}
