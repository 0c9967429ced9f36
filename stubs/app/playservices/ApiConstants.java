package app.playservices;

/**
 * Stand-in for the R8-merged constant holder ErrorMessages reads before a resource lookup (only to make
 * sure the class is initialised); only that constant.
 */
public final class ApiConstants {
    public static final int INIT = 0;

    private ApiConstants() {
    }
}
