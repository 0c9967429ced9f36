package v4;

/** Stand-in for Firebase datatransport's Priority (not on the class path), as app.data.DataHub's builder role holds it. */
public final class c_2 {
}
