package com.google.firebase.encoders;

/** Stand-in for firebase-encoders' EncodingException (not on the class path). */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
