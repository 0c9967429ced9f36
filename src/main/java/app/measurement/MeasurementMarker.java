/*
 * Declares no members, so implementing it only tags a type.
 */
package app.measurement;

public interface MeasurementMarker {
}
