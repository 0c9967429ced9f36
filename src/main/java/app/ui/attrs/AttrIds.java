package app.ui.attrs;

/**
 * Not instantiable; exists only to hold the shared attribute id table.
 */
public abstract class AttrIds {
   // Attribute ids of a styleable, in declaration order.
   public static final int[] attrs = {0x10100C4, 0x10100EB, 0x10100F1, 0x7F0301E6, 0x7F0301E7, 0x7F0301E8, 0x7F0301E9, 0x7F0301EA, 0x7F03028D, 0x7F0303C9, 0x7F030406, 0x7F030415};
}
