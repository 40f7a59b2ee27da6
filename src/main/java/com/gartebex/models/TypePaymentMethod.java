package com.gartebex.models;

/** A payment method type; its PayInfo is handed to the payment selection view. */
public class TypePaymentMethod {

    /** What the payment selection view shows for one payment method. */
    public static class PayInfo {
    }
}
