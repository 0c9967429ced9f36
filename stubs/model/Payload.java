package model;

/** Stand-in for the message type app.data.RemoteProxy's encoder role encodes (a Firebase internal, not on the class path). */
public final class Payload {
}
