package solver;

/** Stand-in for ConstraintLayout's solver goal row (its members are package-private in constraintlayout-core). */
public class Row {
}
