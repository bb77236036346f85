package com.dradedex.pro.helper;

public interface CartUpdateListener {
    /**
     * Reports a quantity for the cart entry with the given start value.
     */
    void updateCartProduct(int start, int quantity);
}
