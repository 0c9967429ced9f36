package app.apiclient;

/**
 * Stand-in for the class app.apiclient.ApiClientHelper extends, which is not in the tree; nothing uses
 * its members.
 */
public class EventParcel {
}
