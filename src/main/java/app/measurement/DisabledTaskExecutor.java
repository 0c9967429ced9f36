/*
 * A LifecycleGuard built without a measurement instance whose isComplete always returns false.
 */
package app.measurement;

public final class DisabledTaskExecutor extends LifecycleGuard {

   protected DisabledTaskExecutor() {
      super((AppMeasurement)null);
   }

   @Override
   public final boolean isComplete() {
      return false;
   }
}
