package com.gartebex.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.gartebex.interactors.OrderInteractor
import com.gartebex.network.DispatchServer
import com.gartebex.ui.main.orderProcessing.OrderProcessingFragment
import com.gartebex.ui.main.orderProcessing.OrderProcessingPresenter
import dialogs.ConfirmDialog

/**
 * The app's start: shows the order screen for the order whose id the intent carries
 * ([EXTRA_ORDER_ID]). It gives each order screen it creates its presenter, and holds the
 * call-dispatcher dialog, which the order screen closes with its own dialogs.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set from outside; dismissed in onDestroy so it does not outlive the activity's window.
     */
    var callDispatcherDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so order screens restored from a saved state get it too.
        supportFragmentManager.fragmentFactory = PresenterFactory(OrderInteractor.preferences(this))
        super.onCreate(savedInstanceState)
        // Only on first creation: otherwise the fragment manager restores the order screen itself,
        // and a second one would stack on it.
        if (savedInstanceState == null) {
            val arguments = Bundle().apply {
                // An intent without the extra gives -1, the presenter's value for no order.
                putLong(OrderProcessingFragment.ARG_ID_ORDER_INFO, intent.getLongExtra(EXTRA_ORDER_ID, -1L))
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OrderProcessingFragment::class.java, arguments)
                .commit()
        }
    }

    override fun onDestroy() {
        callDispatcherDialog?.dismiss()
        super.onDestroy()
    }

    /** Creates fragments and sets the presenter field of each order screen. */
    private class PresenterFactory(private val preferences: DataStore<Preferences>) : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            // Made through the default no-argument constructor; only order screens get a presenter
            // here.
            val fragment = super.instantiate(classLoader, className)
            if (fragment is OrderProcessingFragment) {
                fragment.presenter = OrderProcessingPresenter(OrderInteractor(DispatchServer.getInstance(), preferences))
            }
            return fragment
        }
    }

    companion object {
        const val EXTRA_ORDER_ID = "orderId"
    }
}
