package app.resources.base

import app.resources.base.presenter.Presenter

/** The presenter of a screen that has no logic of its own. */
class DefaultPresenter(view: Any) : Presenter<Any>(view)
