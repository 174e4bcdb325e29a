/*
 * Callback taking one BackenedEvents value: onTap, onLeft, onRight or onBottom.
 */
package com.evnevel;

public interface BackenedActions {
    void onEventOccured(BackenedEvents event);
}
