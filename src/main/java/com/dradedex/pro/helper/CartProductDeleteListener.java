package com.dradedex.pro.helper;

public interface CartProductDeleteListener {
    /**
     * Invoked with the position of the cart entry to remove.
     */
    void deleteCartProduct(int position);
}
