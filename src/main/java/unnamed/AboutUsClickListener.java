package unnamed;

import android.view.View;

import com.briritia.app.ui.fragment.java.AboutUsFragment;

/**
 * Click listener delegating to one of the AboutUsFragment click handlers.
 */
public final class AboutUsClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick the website, telegram, twitter and instagram handlers; any other value
     * goes to the linkedin handler.
     */
    public final int actionType;
    public final AboutUsFragment fragment;

    public AboutUsClickListener(AboutUsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * The clicked view is forwarded together with the fragment, so each handler receives the exact
     * view that fired.
     */
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                AboutUsFragment.onWebsiteClick(fragment, view);
                break;
            case 1:
                AboutUsFragment.onTelegramClick(fragment, view);
                break;
            case 2:
                AboutUsFragment.onTwitterClick(fragment, view);
                break;
            case 3:
                AboutUsFragment.onInstagramClick(fragment, view);
                break;
            default:
                AboutUsFragment.onLinkedinClick(fragment, view);
                break;
        }
    }
}
