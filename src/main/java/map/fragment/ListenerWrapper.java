/*
 * Pairs a ResultListener with an integer code inside a BinderStub subclass; both stay fixed after
 * construction.
 */
package map.fragment;

import maps.BinderStub;

public final class ListenerWrapper extends BinderStub {
   public final int code;
   public final ResultListener listener;

   public ListenerWrapper(ResultListener listener, final int code) {
      this.listener = listener;
      this.code = code;
   }
}
