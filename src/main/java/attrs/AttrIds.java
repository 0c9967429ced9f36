/*
 * Supplies two constant arrays of attribute ids for other code to read.
 */
package attrs;

// Styleable attribute id arrays.
public abstract class AttrIds {
  public static final int[] primaryAttrIds = {2130903678, 2130904105};

  public static final int[] secondaryAttrIds = {
    16842931, 2130903694, 2130903695, 2130903696, 2130903745, 2130903755, 2130903756
  };
}
