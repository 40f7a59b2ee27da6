/*
 * Builds its view in code, without a layout file: a vertical LinearLayout holding one TextView per
 * address. newInstance stores the route in the fragment's arguments and onCreateView reads it
 * back, so a fragment the system re-creates still shows its route.
 */
package com.gartebex.ui.common.widgetListAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The order's route: its addresses in ride order, one numbered line each.
 */
class WidgetListAddressFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A missing list leaves the layout empty; the route [A, B] gives "1. A" then "2. B".
        requireArguments().getStringArrayList(ARG_ROUTE)?.forEachIndexed { index, address ->
            layout.addView(TextView(requireContext()).apply {
                text = "${index + 1}. $address"
                setPadding(16, 4, 16, 4)
            })
        }
        return layout
    }

    companion object {
        private const val ARG_ROUTE = "route"

        fun newInstance(route: ArrayList<String>): WidgetListAddressFragment =
            WidgetListAddressFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_ROUTE, route) }
            }
    }
}
