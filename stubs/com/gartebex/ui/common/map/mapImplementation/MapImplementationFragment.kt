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
 * program): it only marks the map's place on the screen, a plain area titled "Map", and keeps
 * and shows the camera's zoom level, one step a zoom call.
 */
class MapImplementationFragment : Fragment() {

    private var zoom = 15

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        text = getString(R.string.order_processing_map, zoom)
        gravity = Gravity.CENTER
        setBackgroundColor(0xFFDCEDC8.toInt())
    }

    fun cameraZoomPlus() = showZoom(zoom + 1)

    fun cameraZoomMinus() = showZoom(zoom - 1)

    private fun showZoom(level: Int) {
        zoom = level
        (view as TextView?)?.text = getString(R.string.order_processing_map, zoom)
    }
}
