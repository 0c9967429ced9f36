/*
 * Maps a numeric propertyId to one View transform attribute so a float can be read from or written
 * to a view. getValue and setValue cast the target to View and delegate to getProperty and
 * setProperty. Their switches pair id 2 with alpha, 8 and 9 with scale X and Y, 10 with rotation,
 * 11 with rotation X and every other id with rotation Y.
 */
package animation2;

import android.view.View;

// Reads and writes the view property selected by propertyId.
public final class ViewFloatProperty extends FloatProperty {
    /**
     * Fixed at construction, so one instance always addresses the same view attribute.
     */
    public final int propertyId;
    
    public ViewFloatProperty(final String s, int propertyId) {
        super(s);
        this.propertyId = propertyId;
    }
    
    /**
     * The float goes to whichever attribute the id selects, not only scale X; id 2, for example,
     * passes it to setAlpha.
     */
    public final void setProperty(final View view, final float scaleX) {
        switch (this.propertyId) {
            case 2: {
                view.setAlpha(scaleX);
                break;
            }
            case 8: {
                view.setScaleX(scaleX);
                break;
            }
            case 9: {
                view.setScaleY(scaleX);
                break;
            }
            case 10: {
                view.setRotation(scaleX);
                break;
            }
            case 11: {
                view.setRotationX(scaleX);
                break;
            }
            // Any id without its own case, such as 12, sets rotation Y.
            default: {
                view.setRotationY(scaleX);
                break;
            }
        }
    }
    
    @Override
    public final float getValue(final Object o) {
        // Every case casts to View and calls getProperty, so the outer switch does not change the
        // result; a target that is not a View throws ClassCastException.
        switch (this.propertyId) {
            default: {
                final View view = (View)o;
                return this.getProperty(view);
            }
            case 11: {
                final View view = (View)o;
                return this.getProperty(view);
            }
            case 10: {
                final View view = (View)o;
                return this.getProperty(view);
            }
            case 9: {
                final View view = (View)o;
                return this.getProperty(view);
            }
            case 8: {
                final View view = (View)o;
                return this.getProperty(view);
            }
            case 2: {
                final View view = (View)o;
                return this.getProperty(view);
            }
        }
    }
    
    @Override
    public final void setValue(final Object o, final float n) {
        // As in getValue, each case does the same cast and delegate; the id only matters inside
        // setProperty.
        switch (this.propertyId) {
            default: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
            case 11: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
            case 10: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
            case 9: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
            case 8: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
            case 2: {
                final View view = (View)o;
                this.setProperty(view, n);
                break;
            }
        }
    }
    
    public final float getProperty(final View view) {
        switch (this.propertyId) {
            case 2: {
                final View view2 = view;
                return view2.getAlpha();
            }
            case 8: {
                final View view2 = view;
                return view2.getScaleX();
            }
            case 9: {
                final View view2 = view;
                return view2.getScaleY();
            }
            case 10: {
                final View view2 = view;
                return view2.getRotation();
            }
            case 11: {
                final View view2 = view;
                return view2.getRotationX();
            }
            // Unlisted ids read rotation Y, matching setProperty's default, so reads and writes
            // stay paired.
            default: {
                final View view2 = view;
                return view2.getRotationY();
            }
        }
    }
}
