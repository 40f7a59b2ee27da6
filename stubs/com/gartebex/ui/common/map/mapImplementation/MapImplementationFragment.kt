package com.gartebex.ui.common.map.mapImplementation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dancosoft.taxi.client.R

/**
 * Stand-in for the map renderer's fragment (the map SDK with its tiles is not part of this
 * program): it only marks the map's place on the screen, a plain area titled "Map".
 */
class MapImplementationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        setText(R.string.order_processing_map)
        gravity = Gravity.CENTER
        setBackgroundColor(0xFFDCEDC8.toInt())
    }
}
