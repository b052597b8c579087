/*
 * Item decoration that gives a four-column RecyclerView grid even 20-pixel gaps, outer edges
 * included, by splitting each gap between neighbouring items according to their column. It assumes
 * items sit in four single-span columns.
 */
package com.cyvalio.yebtjsq.splash.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述    自适应网格间距
 */

class GridSpacingItemDecoration() : RecyclerView.ItemDecoration() {
    private val spanCount = 4
    private val spacing = 20;
    private val includeEdge = true;

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount;

        if (includeEdge) {
            // Worked for columns 0 to 3 with integer division: left is 20, 15, 10, 5 and right is
            // 5, 10, 15, 20, so each adjacent pair adds up to 20.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
