package app.result;

/**
 * Stand-in for play-services-base's Result interface as app.ipc.StatusResult implements it; the copy
 * implements none of its members, so none are declared.
 */
public interface StatusHolder {
}
