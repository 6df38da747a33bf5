/*
 * Turns raw touches on a RecyclerView into item taps and long presses by passing each event
 * through a gesture detector. The detector resolves the touched child from the event coordinates
 * and hands its ViewHolder to the two abstract callbacks, which subclasses implement.
 */
package com.altelin.me.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener
{
    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector ;

    public OnRecyclerItemClickListener(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
        // Lets the detector watch every event while returning false, so the RecyclerView never
        // takes the touch stream away from its children and scrolling still works.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e)
    {
        mGestureDetector.onTouchEvent(e);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {

    }

    /**
     * Gesture callbacks arrive on this inner listener, which uses the outer `recyclerView` to find
     * the item under the touch point.
     */
    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public void onLongPress(MotionEvent e)
        {
            // Returns null when the press lands on no child, such as padding or a gap between
            // items. No callback fires in that case.
            View childView = recyclerView.findChildViewUnder(e.getX(),e.getY());

            if(childView!=null)
            {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(childViewHolder);
            }

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            View childViewUnder = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childViewUnder!=null)
            {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childViewUnder);
                onItemClick(childViewHolder);
            }
            // Returns true even when no child was hit.
            return true;
        }
    }
}
