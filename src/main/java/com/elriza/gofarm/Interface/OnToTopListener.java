/*
 * Callback that a screen implements so another component can ask it to scroll its list back to the
 * top.
 */
package com.elriza.gofarm.Interface;

public interface OnToTopListener {
    void OnToTop();
}
