package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.ViewBindingsMap;

import com.google.android.material.textview.MaterialTextView;
import com.renrafen.travelpal.R;

/**
 * Binding for one row of the trip history list (layout_trip_history). All views are found by id; the fragment
 * fills them in onBindItem, so nothing is observed or bound here.
 */
public final class TripDetailBinding extends ReviewBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_trip_thumbnail, 1);
        viewIds.put(R.id.tv_trip_title, 2);
        viewIds.put(R.id.iv_trip_share, 3);
        viewIds.put(R.id.tv_trip_subtitle, 4);
        viewIds.put(R.id.tv_trip_date, 5);
        viewIds.put(R.id.tv_trip_price, 6);
        viewIds.put(R.id.iv_trip_photo, 7);
        viewIds.put(R.id.rb_trip_rating, 8);
        viewIds.put(R.id.tv_trip_rating, 9);
        viewIds.put(R.id.tv_trip_comment, 10);
        viewIds.put(R.id.tv_trip_author, 11);
        viewIds.put(R.id.tv_trip_footer, 12);
    }
    // dirty flag
    public long dirtyFlags = -1;

    public TripDetailBinding(View root) {
        // Thirteen slots: the root LinearLayout is 0, the twelve views with ids take 1 to 12.
        this(root, ViewBindingsMap.mapBindings(root, 13, null, viewIds));
    }

    private TripDetailBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (RatingBar) bindings[8],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The row has no variables; every id is reported as set, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Nothing is observed or bound, so a pass only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
