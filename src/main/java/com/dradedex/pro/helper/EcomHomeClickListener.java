/*
 * Callbacks for product, category, cart and favourite clicks, keyed by integer ids.
 */
package com.dradedex.pro.helper;

public interface EcomHomeClickListener {
    void clickOnProduct(int pid);
    void clickOnCategory(int id, String title);
    void clickOnCart(int pid);
    void clickOnFav(int pid);
}
