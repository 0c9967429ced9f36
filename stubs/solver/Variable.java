package solver;

/**
 * Stand-in for ConstraintLayout's SolverVariable as app.data.MultiTypeHolder reads it: values is its strength vector,
 * which constraintlayout-core keeps package-private.
 */
public class Variable {
    public final float[] values = new float[9];
}
