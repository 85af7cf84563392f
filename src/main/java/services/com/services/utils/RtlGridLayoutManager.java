package services.com.services.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid laid out right to left whatever the layout direction, for the Arabic screens.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
