package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import lookup.NameToIdTable;

/**
 * Stand-in for one member of the data-binding runtime, {@code ViewDataBinding.mapBindings} (the rest of
 * androidx.databinding:databinding-runtime 9.0.0 is on the class path and used as it is). The runtime finds a
 * layout's root and its {@code <include>}s by tags of the form "layout/&lt;name&gt;_0"; in this app those tags are
 * hidden behind the string decoder, whose stand-in returns its token, so a root or include tag here is the token
 * the app's mapper compares. This walk therefore takes the root as slot 0 and recognises an include by the layout
 * its root tag names in the app's tag table (lookup.NameToIdTable, the table the app's mapper reads);
 * "binding_N" tags and the ids table work as in the runtime.
 */
public final class ViewBindingsMap {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private ViewBindingsMap() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, ViewDataBinding.IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            indexInIncludes = includes == null ? -1 : 0;
            isBound = true;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            int[] layoutIds = indexInIncludes >= 0 ? includes.layoutIds[indexInIncludes] : null;
            if (layoutIds != null && child.getTag() instanceof String) {
                Integer layoutId = NameToIdTable.idsByName.get((String) child.getTag());
                for (int k = minInclude; k < layoutIds.length && layoutId != null; k++) {
                    if (layoutIds[k] == layoutId) {
                        isInclude = true;
                        minInclude = k + 1;
                        bindings[includes.indexes[indexInIncludes][k]] = DataBindingUtil.bind(child);
                        break;
                    }
                }
            }
            if (!isInclude) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
