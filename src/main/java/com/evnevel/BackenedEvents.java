package com.evnevel;

/**
 * Package-private: only code in com.evnevel can name these values.
 */
enum BackenedEvents{
    onTap,
    onLeft,
    onRight,
    onBottom
}
