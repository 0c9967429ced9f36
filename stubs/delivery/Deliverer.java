package delivery;

/**
 * Stand-in for a library-internal deliverer type as TaskRunner kinds 27 and 28 name it (library not
 * identified); they call it through delivery.DelivererImpl.
 */
public interface Deliverer {
}
