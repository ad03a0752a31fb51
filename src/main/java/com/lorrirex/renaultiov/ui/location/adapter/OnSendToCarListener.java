/*
 * Callback that receives a chosen place's coordinates, name and address.
 */
package com.lorrirex.renaultiov.ui.location.adapter;

public interface OnSendToCarListener {
    void sendToCar(double lat, double lng, String name, String address);
}
