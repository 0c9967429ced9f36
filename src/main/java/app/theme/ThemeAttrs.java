/*
 * Lists two theme attribute ids: curveBottom at index 0, curveTop at index 1.
 */
package app.theme;

import com.renrafen.travelpal.R;

public abstract class ThemeAttrs {
    public static final int[] styleIds = {R.attr.curveBottom, R.attr.curveTop};
}
