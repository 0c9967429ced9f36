package animation2;

/**
 * Stand-in for dynamicanimation's DynamicAnimation.MassState (package-private there): the position and
 * velocity SpringForce's copy computes.
 */
public final class StoredEvent {
    public float position;
    public float velocity;
}
