/*
 * Groups five fixed arrays of attribute ids, one per kind of view element, for code that reads
 * styled attributes by position. Every array is in ascending numeric order, so any new id should
 * go in its sorted place.
 */
package app.res.attrs;

public abstract class Styleables {
    /**
     * Eleven ids; a value's position in this array is the index it is read back at.
     */
    public static final int[] styleableAttrsMain = {
            16842960,
            2130903433,
            2130903486,
            2130903497,
            2130903689,
            2130903970,
            2130903971,
            2130903972,
            2130903973,
            2130903974,
            2130904008
    };
    public static final int[] styleableAttrsBanner = {
            16842755,
            16843245,
            2130903104,
            2130903926
    };
    public static final int[] styleableAttrsCard = {
            16844014,
            2130903045,
            2130903857,
            2130904312
    };
    public static final int[] styleableAttrsBadge = {
            2130904087
    };
    public static final int[] styleableAttrsIcon = {
            16842753,
            16842960,
            2130904014
    };
}
