package com.gartebex.ui.common.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Base of the screens that sit over the map: gives the fragment its view, its toolbar, and attaches
 * it as view [V] to its presenter [P] while it is started (as Moxy's fragment delegate would).
 */
abstract class BaseMapFragment<V : MvpView, P : MvpPresenter<V>> : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Must return the same presenter at every call, else onStart attaches to one presenter and
     * onStop detaches from another.
     */
    abstract fun obtainPresenter(): P

    /** The fragment's view; by default its layout inflated. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * Inflated with attachToRoot false: the fragment manager adds the view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(inflater, container)

    /**
     * Subclasses must implement V; with erased generics the cast is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        // After super.onStart, so commands the view state replays reach a started fragment.
        obtainPresenter().attachView(this as V)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStop() {
        // Before super.onStop, so no command reaches a fragment that is stopping.
        obtainPresenter().detachView(this as V)
        super.onStop()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroyView() {
        // The presenter drops this view before the view hierarchy goes.
        obtainPresenter().destroyView(this as V)
        super.onDestroyView()
    }

    /** Shows [navigationIcon] on the toolbar; a tap on it goes to [navigationListener]. */
    fun setupToolbar(
        toolbar: Toolbar,
        @DrawableRes navigationIcon: Int,
        navigationListener: View.OnClickListener
    ) {
        toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationOnClickListener(navigationListener)
    }
}
