/*
 * Builds the check in code: a vertical LinearLayout with one TextView per ResultCheckItem.
 * newInstance stores two serializable item lists in the fragment's arguments, and onCreateView
 * reads them back with the main items before the additional ones, each list in its own order.
 */
package com.gartebex.ui.common.widgetOrderCheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartebex.models.ui.ResultCheckItem
import extensions.beautifyZeros

/**
 * The order's check: one line per item, "name: sum", the additional items after the others.
 */
class WidgetOrderCheckFragment : Fragment() {

    /**
     * The cast of the read-back serializable to ArrayList<ResultCheckItem> is unchecked, and the
     * platform deprecates the one-argument getSerializable in favour of a typed overload.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Either list may be null; a null list adds no lines, so two nulls give an empty view.
        listOf(ARG_ITEMS, ARG_ADDITIONAL_ITEMS).forEach { key ->
            (requireArguments().getSerializable(key) as ArrayList<ResultCheckItem>?)?.forEach {
                layout.addView(TextView(requireContext()).apply {
                    text = "${it.name}: ${it.value.beautifyZeros}"
                    setPadding(16, 4, 16, 4)
                })
            }
        }
        return layout
    }

    companion object {
        private const val ARG_ITEMS = "resultCheckItems"
        private const val ARG_ADDITIONAL_ITEMS = "additionalResultCheckItems"

        fun newInstance(
            resultCheckItems: ArrayList<ResultCheckItem>?,
            additionalResultCheckItems: ArrayList<ResultCheckItem>?
        ): WidgetOrderCheckFragment = WidgetOrderCheckFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ITEMS, resultCheckItems)
                putSerializable(ARG_ADDITIONAL_ITEMS, additionalResultCheckItems)
            }
        }
    }
}
