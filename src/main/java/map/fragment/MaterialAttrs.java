/*
 * Holds one constant array of 26 integer identifiers in ascending order. The array object is
 * shared and writable, so any change made through it is seen by every other user.
 */
package map.fragment;

public abstract class MaterialAttrs {
   public static final int[] attrs = {
           2130903095,
           2130903118,
           2130903199,
           2130903200,
           2130903201,
           2130903202,
           2130903203,
           2130903204,
           2130903205,
           2130903685,
           2130903686,
           2130903687,
           2130903688,
           2130903787,
           2130903792,
           2130903793,
           2130904303,
           2130904304,
           2130904305,
           2130904306,
           2130904307,
           2130904308,
           2130904309,
           2130904310,
           2130904316,
           2130904348
   };
}
