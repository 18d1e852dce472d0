/*
 * A presenter bound to TutorialActivity that adds nothing to the base.
 */
package app.resources.mvp

import app.resources.base.presenter.Presenter
import net.telmelor.android.screens.TutorialActivity

class TutorialPresenter(view: TutorialActivity) : Presenter<TutorialActivity>(view)
