/*
 * Both handled actions end the ShareActivity held in target, which is cast on every click. Action
 * 0 leaves the result unset, so the caller sees any earlier result, or RESULT_CANCELED by default.
 * Any other action throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.telmelor.android.screens.ShareActivity;

/** Closes a {@link ShareActivity}; action 1 first sets an OK result. */
public final class ShareResultListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                throw null;
            }
            case 1: {
                ((ShareActivity) this.target).setResult(Activity.RESULT_OK, new Intent());
                ((ShareActivity) this.target).finish();
                return;
            }
            case 0: {
                ((ShareActivity) this.target).finish();
            }
        }
    }

    public ShareResultListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
