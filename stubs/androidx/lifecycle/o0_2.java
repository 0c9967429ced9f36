package androidx.lifecycle;

/**
 * Stands in for the app's network Dagger module, which R8 merged into a class under this name:
 * TravelpalApp creates it with new o0_2(null) and the network providers (app/di) hold it; they only
 * check it is there.
 */
public final class o0_2 {
    public o0_2(Object unused) {
    }
}
