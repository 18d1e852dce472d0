/*
 * Serves as the base of the app's fragments and fixes the order of setup. The layout is inflated
 * first, then once the view exists the presenter is created and the subclass sets up its views. A
 * new presenter is made each time the view is made again, and it is null before that.
 */
package app.resources.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.base.presenter.Presenter;

/** Base of the app's fragments: inflates the layout, creates the presenter, then sets up the views. */
public abstract class BaseFragment<P extends Presenter<?>> extends Fragment {
    private P presenter;

    public abstract String getScreenTag();

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void setupViews(View view);

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    /** The hosting activity, the app's main screen. */
    public Activity getMainActivity() {
        // This returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // Inflating with attachToRoot set to false leaves the fragment manager to add the view to
        // the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        // The presenter is created before setupViews runs, so a subclass can already use
        // getPresenter there.
        presenter = createPresenter();
        setupViews(view);
    }
}
