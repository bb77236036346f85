package com.dradedex.pro.helper;

public interface CartUpdateListener {
    /**
     * Reports a quantity for the cart entry at the given position.
     */
    void updateCartProduct(int position, int quantity);
}
