package g4

/** A push told where the order's car is; either part may be missing. */
data class OrderLocationEvent(val orderId: Long?, val location: String?)
