/*
 * Runs one deferred job chosen by an integer kind: it hands a loaded typeface to a callback,
 * passes a value to a Consumer, runs a Callable and posts its result back through a Handler,
 * replays lifecycle callbacks up to a fragment's state, steps a scroll animation, or applies a
 * layout. The four fields are set once by a constructor and read only in run(). Kind 2 feeds kind
 * 1 by building a new kind-1 task, and kind 15 reposts itself on every animation frame until the
 * scroller stops.
 */
package app.fonts;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.appbar.AppBarLayout;

import java.util.concurrent.Callable;

import androidx.core.view.ViewCompat;

import app.apiclient.LifecycleFragment2;
import app.apiclient.LifecycleSupportFragment;

import androidx.core.util.Consumer;
import app.image.ImageLoadListener;
import app.style.TypefaceCallback;
import app.behavior.ScrollController;
import app.layout.LayoutApplier;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run(): kinds 0 to 4 and 15 have their own case, 5 to 14 throw, and any
    * other value, negative ones included, falls to the layout step.
    */
   public final int kind;
   /**
    * The object the job acts on. Its expected type depends on kind: a Handler for 2, a fragment
    * for 3 and 4, a ScrollController for 15, and a LayoutApplier by default; kinds 0 and 1 ignore
    * it.
    */
   public final Object target;
   public final Object firstArg;
   public final Object secondArg;

   public TaskRunnable(int kind, Object target, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * If the fields hold other types, the casts throw ClassCastException when the task runs.
    */
   private void applyLayout() {
      ((LayoutApplier)this.target).apply((View)this.firstArg, (FrameLayout)this.secondArg);
   }

   @Override
   public final void run() {
      int kind = this.kind;
      String instanceId = null;
      Bundle savedBundle = null;
      // Stays null unless case 2 or 3 assigns it, so kind 2 posts null when the Callable throws.
      Object value = null;
      switch(kind) {
      case 0: {
         ImageLoadListener listener = (ImageLoadListener)this.firstArg;
         Typeface typeface = (Typeface)this.secondArg;
         // The callback is read when the task runs, so a listener whose callback is null drops the
         // typeface without an error.
         TypefaceCallback callback = (TypefaceCallback)listener.callback;
         if(callback != null) {
            callback.onTypefaceLoaded(typeface);
         }
         return;
      }
      case 1:
         ((Consumer)this.firstArg).accept(this.secondArg);
         return;
      case 2: {
         try {
            // Runs on whichever thread runs this task, while the result is consumed on the
            // Handler's thread.
            value = ((Callable)this.firstArg).call();
         } catch (Exception e) {
            // a failed call delivers null
         }
         Consumer consumer = (Consumer)this.secondArg;
         ((Handler)this.target).post(new TaskRunnable(1, this, consumer, value));
         return;
      }
      // Replays lifecycle callbacks in order up to the fragment's current state. The steps add up:
      // a fragment at state 3 delivers the saved bundle, then onStart(), then onResume().
      case 3: {
         LifecycleFragment2 fragment = (LifecycleFragment2)this.target;
         int state = fragment.state;
         Object callbackObject = this.firstArg;
         // A fragment at state 0 receives no callbacks. onCreate gets null when there is no saved
         // state or no bundle under the key in secondArg.
         if(state > 0) {
            LifecycleCallback callback = (LifecycleCallback)callbackObject;
            Bundle savedState = fragment.savedState;
            if(savedState != null) {
               savedBundle = savedState.getBundle((String)this.secondArg);
               value = savedBundle;
            }
            callback.onCreate(savedBundle);
         }
         if(fragment.state >= 2) {
            ((LifecycleCallback)callbackObject).onStart();
         }
         if(fragment.state >= 3) {
            ((LifecycleCallback)callbackObject).onResume();
         }
         if(fragment.state >= 4) {
            ((LifecycleCallback)callbackObject).onStop();
         }
         if(fragment.state >= 5) {
            ((LifecycleCallback)callbackObject).getClass();
         }
         return;
      }
      // Mirrors case 3 for the support fragment type, so the two cases must change together.
      case 4: {
         LifecycleSupportFragment fragment = (LifecycleSupportFragment)this.target;
         int state = fragment.state;
         Object callbackObject = this.firstArg;
         if(state > 0) {
            LifecycleCallback callback = (LifecycleCallback)callbackObject;
            Bundle savedState = fragment.savedState;
            if(savedState != null) {
               savedBundle = savedState.getBundle((String)this.secondArg);
               value = savedBundle;
            }
            callback.onCreate(savedBundle);
         }
         if(fragment.state >= 2) {
            ((LifecycleCallback)callbackObject).onStart();
         }
         if(fragment.state >= 3) {
            ((LifecycleCallback)callbackObject).onResume();
         }
         if(fragment.state >= 4) {
            ((LifecycleCallback)callbackObject).onStop();
         }
         if(fragment.state >= 5) {
            ((LifecycleCallback)callbackObject).getClass();
         }
         return;
      }
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
         // Kinds 5 to 14 are the analytics core's; their code waits in
         // app.measurement.MeasurementTasks, out of the build with the analytics core.
         throw new UnsupportedOperationException("TaskRunnable kinds 5-14: analytics core not in the build");
      case 15: {
         View child = (View)this.secondArg;
         // A null child ends the animation without reposting.
         if(child != null) {
            ScrollController controller = (ScrollController)this.target;
            OverScroller scroller = controller.scroller;
            if(scroller != null) {
               // This advances the scroller and returns true while it is still moving.
               boolean scrolling = scroller.computeScrollOffset();
               Object parent = this.firstArg;
               if(scrolling) {
                  controller.applyScroll((CoordinatorLayout)parent, child, controller.scroller.getCurrY());
                  // The same task reposts itself for the next frame and stops once
                  // computeScrollOffset returns false.
                  ViewCompat.postOnAnimation(child, this);
               } else {
                  CoordinatorLayout layout = (CoordinatorLayout)parent;
                  // The child must be an AppBarLayout by the time the fling ends, or this cast
                  // throws.
                  AppBarLayout appBar = (AppBarLayout)child;
                  // The app bar's own behaviour finishes the fling (snap, lifted state); Material
                  // keeps that step internal.
                  controller.onFlingFinished(layout, appBar);
               }
            }
         }
         return;
      }
      default:
         applyLayout();
         return;
      }
   }

   /**
    * Same fields in a different argument order, with the target typed as a Parcelable and stored
    * as a plain Object.
    */
   public TaskRunnable(Object firstArg, Object secondArg, Parcelable target, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.target = target;
   }
}
