// Replacement for the SwipeToLoadLayout library: a header or footer told how far it is pulled and when it is hidden.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onMove(int y, boolean isComplete, boolean automatic);

    void onReset();
}
