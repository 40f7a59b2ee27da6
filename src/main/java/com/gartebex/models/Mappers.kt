package com.gartebex.models

import com.gartebex.models.ui.CostDetail
import com.gartebex.models.ui.ResultCheckItem

/** The check line that shows this cost line. */
fun CostDetail.toResultCheckItem(): ResultCheckItem = ResultCheckItem(name, value)
