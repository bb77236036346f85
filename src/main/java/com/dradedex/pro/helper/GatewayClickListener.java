/*
 * Callback carrying one integer id, delivered through updateStatus.
 */
package com.dradedex.pro.helper;

public interface GatewayClickListener {
    void updateStatus(int id);
}
