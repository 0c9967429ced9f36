/*
 * Final subclass of EventParcel that declares no members of its own.
 */
package app.apiclient;

public final class ApiClientHelper extends EventParcel
{
}
