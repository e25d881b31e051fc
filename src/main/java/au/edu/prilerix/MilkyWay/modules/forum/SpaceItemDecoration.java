/*
 * Adds mSpace pixels below every RecyclerView item, and gives the first item a top offset of zero.
 */
package au.edu.prilerix.MilkyWay.modules.forum;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    // Space Between All
    int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only Top Zero
        // Rest get space
        outRect.bottom = mSpace;
        if(parent.getChildAdapterPosition(view)==0) {
            outRect.top=0;
        }
    }

    public SpaceItemDecoration(int mSpace) {
        this.mSpace=mSpace;
    }
}
