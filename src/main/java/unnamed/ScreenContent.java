package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse;
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcycleListKt;
import com.briritia.app.ui.profile.ProfileScreenKt;
import com.briritia.app.ui.profile.ProfileViewModel;
import com.briritia.app.ui.sheba_inquiry.component.AccountToShebaFieldsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves three composables. Fields are reused across kinds, so a name may not match
 * its content: in kind 1, text and item hold the onDelete and onOpenGallery callbacks, and in kind
 * 2, modifier holds the view model and list holds onRenewLicence.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object item;
    public final Object modifier;
    public final Function1 onDelete;
    public final Object text;
    public final Function1 onChange;
    public final int index;
    public final Function1 onSelect;
    public final int count;
    public final Function0 onClick;
    public final Object list;

    /**
     * Kind 0: field onDelete keeps the onDelete parameter and onClick keeps onSubmit.
     */
    public ScreenContent(Modifier modifier, String str, Function1 onChange, Function1 onSelect, BankNameResponse bank, List banks, Function1 onDelete, Function0 onSubmit, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.item = bank;
        this.list = banks;
        this.onDelete = onDelete;
        this.onClick = onSubmit;
        this.index = i;
        this.count = i2;
    }

    /**
     * Kind 1: field onDelete holds onModelCommit, while the onDelete parameter goes into text.
     */
    public ScreenContent(Modifier modifier, List motorcycleList, Function1 onModelSelect, Function1 onNameCommit, Function1 onModelCommit, Function1 onDelete, Function1 onOpenGallery, Function0 onClick, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.list = motorcycleList;
        this.onChange = onModelSelect;
        this.onSelect = onNameCommit;
        this.onDelete = onModelCommit;
        this.text = onDelete;
        this.item = onOpenGallery;
        this.onClick = onClick;
        this.index = i;
        this.count = i2;
    }

    /**
     * Kind 2: onClick holds onLogout and onDelete holds onEditMarketer.
     */
    public ScreenContent(ProfileViewModel viewModel, Function1 onProvinceSelect, Function1 onCitySelect, Function0 onLogout, Function0 onShowBigProfileImage, Function0 onEditProfile, Function1 onEditMarketer, Function1 onRenewLicence, int i, int i2) {
        this.kind = 2;
        this.modifier = viewModel;
        this.onChange = onProvinceSelect;
        this.onSelect = onCitySelect;
        this.onClick = onLogout;
        this.text = onShowBigProfileImage;
        this.item = onEditProfile;
        this.onDelete = onEditMarketer;
        this.list = onRenewLicence;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts here must mirror the constructors, or ClassCastException follows. Kind 2 is
        // served by the default branch.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                String parentName = (String) this.text;
                BankNameResponse selectedBank = (BankNameResponse) this.item;
                List banks = (List) this.list;
                return AccountToShebaFieldsKt.updateAccountToShebaFields(modifier, parentName, this.onChange, this.onSelect, selectedBank, banks, this.onDelete, this.onClick, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                List motorcycleList = (List) this.list;
                Function1 onModelSelect = this.onChange;
                Function1 onNameCommit = this.onSelect;
                Function1 onModelCommit = this.onDelete;
                // text and item are cast to Function1 because kind 1 stores callbacks in them.
                return MotorcycleListKt.updateMotorcycleList(modifier2, motorcycleList, onModelSelect, onNameCommit, onModelCommit, (Function1) this.text, (Function1) this.item, this.onClick, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ProfileViewModel viewModel = (ProfileViewModel) this.modifier;
                Function0 onShowBigProfileImage = (Function0) this.text;
                Function0 onEditProfile = (Function0) this.item;
                Function1 onEditMarketer = this.onDelete;
                Function1 onRenewLicence = (Function1) this.list;
                return ProfileScreenKt.recomposeProfileScreen(viewModel, this.onChange, this.onSelect, this.onClick, onShowBigProfileImage, onEditProfile, onEditMarketer, onRenewLicence, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
