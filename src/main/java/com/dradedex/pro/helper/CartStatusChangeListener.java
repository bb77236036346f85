/*
 * Callback with no arguments that signals a cart status change.
 */
package com.dradedex.pro.helper;

public interface CartStatusChangeListener {
    void changeCartStatus();
}
