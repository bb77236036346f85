package com.dradedex.pro.helper;

public interface CartProductDeleteListener {
    /**
     * Invoked with the start value of the cart entry to remove.
     */
    void deleteCartProduct(int start);
}
