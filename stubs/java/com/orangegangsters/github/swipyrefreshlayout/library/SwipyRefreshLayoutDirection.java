// Stand-in for the SwipyRefreshLayout library's direction enum, which no registry here serves.
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
