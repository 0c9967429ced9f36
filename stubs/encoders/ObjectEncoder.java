package encoders;

/** Stand-in for firebase-encoders' ObjectEncoder (not on the class path). */
public interface ObjectEncoder extends Encoder {
}
