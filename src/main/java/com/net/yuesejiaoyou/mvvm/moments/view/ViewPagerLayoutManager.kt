/*
 * Records the sign of each scroll delta so that a page detached later can be reported as left
 * forward or backward. onInitComplete fires once, when the first child attaches. When scrolling
 * settles, the snap helper's chosen view decides which page is selected. The snap helper and the
 * child listener are attached and removed together with the RecyclerView.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that shows one full-size page at a time (a PagerSnapHelper snaps each
 * fling to a page) and tells an OnViewPagerListener which page was left and which one selected.
 */
class ViewPagerLayoutManager(context: Context?, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    /**
     * Holds the latest scroll delta in either orientation. A positive value moves toward later
     * positions.
     */
    private var lastDelta = 0
    private var initDone = false

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // A child count of 1 means the first page has just attached. initDone keeps this from
            // firing again later in the life of this instance.
            if (!initDone && childCount == 1) {
                initDone = true
                listener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A last delta of zero also counts as a move to a later page.
            listener?.onPageRelease(lastDelta >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Both are removed in onDetachedFromWindow, so attaching again does not register the
        // listener twice.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
        snapHelper.attachToRecyclerView(null)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns null when there are no children, and then nothing is reported.
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // For example, with 10 items, settling on position 9 reports isBottom as true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The delta is recorded before delegating, so a detach caused by this scroll sees its
        // direction.
        lastDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
