package com.weltalio.ui.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/**
 * A GridLayoutManager for lists whose rows are changed in place: a layout pass that finds the
 * adapter out of step with what it last laid out is logged and skipped instead of crashing;
 * the next pass lays the list out again.
 */
class WrapGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.e("WrapGridLayoutManager", "onLayoutChildren", e.message)
        }
    }
}
