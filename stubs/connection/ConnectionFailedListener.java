package connection;

/**
 * Stand-in for the three-value enum that app.codec.EnumIndexMap maps to indices and app.data.DataHub's
 * builder role holds (the priority enum of Google's data-transport runtime, which is not a served artifact
 * here), under the value names the map uses.
 */
public enum ConnectionFailedListener {
    FIRST,
    SECOND,
    THIRD
}
