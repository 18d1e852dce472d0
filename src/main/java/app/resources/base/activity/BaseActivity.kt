package app.resources.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.resources.listeners.NavigationClickListener
import net.telmelor.android.R
import app.resources.base.presenter.Presenter

/**
 * Base of the app's screens: sets the layout, creates the presenter, then lets the screen set up
 * its views.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var createdPresenter: Presenter<*>? = null
    private val viewCache = HashMap<Int, View>()

    open val presenter: Presenter<*>?
        get() = createdPresenter

    abstract fun getLayoutId(): Int

    /** A screen without a presenter of its own keeps this default. */
    open fun createPresenter(): Presenter<*>? = null

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        createdPresenter = createPresenter()
        setupViews()
    }

    /** Makes [toolbarId] the screen's action bar, with a back control that closes the screen. */
    fun setupBackToolbar(toolbarId: Int) {
        val toolbar = findViewById<Toolbar>(toolbarId)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    /** Looks a view up once and keeps it for later lookups. */
    fun findCachedView(id: Int): View =
        viewCache.getOrPut(id) { findViewById(id) }
}
