/*
 * Both handled actions end the SearchActivity held in target, which is cast on every click. Action
 * 0 sets no result, so the caller gets any result set earlier, or RESULT_CANCELED by default. Any
 * other action throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.telmelor.android.screens.SearchActivity;

/** Closes a {@link SearchActivity}; action 1 first sets an OK result. */
public final class SearchResultListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                throw null;
            }
            case 1: {
                ((SearchActivity) this.target).setResult(Activity.RESULT_OK, new Intent());
                ((SearchActivity) this.target).finish();
                return;
            }
            case 0: {
                ((SearchActivity) this.target).finish();
            }
        }
    }

    public SearchResultListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
