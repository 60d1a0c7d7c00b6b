/*
 * A Runnable that performs one of four actions on the stored SearchView. Selectors 0 and 1 call
 * the static helpers d and e, 2 shows the view, and any other value requests focus and shows the
 * keyboard if needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

/** Shared body of several SearchView tasks; {@code selector} picks which one runs. */
public final class SearchViewRunnable implements Runnable {
    public final int selector;
    public final SearchView view;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.selector = i;
        this.view = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                SearchView.d(this.view);
                return;
            case 1:
                SearchView.e(this.view);
                return;
            case 2:
                // Cases 2 and default call public instance methods directly instead of going
                // through a static helper.
                this.view.show();
                return;
            default:
                this.view.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
