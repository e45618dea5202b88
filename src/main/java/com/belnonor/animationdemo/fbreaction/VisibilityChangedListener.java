/*
 * Declares two no-argument callbacks, onShow and onHide, for implementers to supply.
 */
package com.belnonor.animationdemo.fbreaction;

public interface VisibilityChangedListener {
    void onShow();
    void onHide();
}
