/*
 * Base screen for data-bound activities. onCreate first has the Application's component inject
 * this activity. It then inflates the subclass's layout through data binding, gets the subclass's
 * ViewModel from the injected factory, stores it in the binding and lets the subclass finish
 * wiring. onCreate is final, so subclasses supply the layout, variable id, ViewModel class and
 * bindViewModel instead of overriding it. The class also keeps one lazily built loading dialog,
 * toast helpers, and touch helpers that hide the keyboard or drag a floating view; the drag
 * handler's down, move and up cases share the stored touch coordinates.
 */
package app.base;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.renrafen.travelpal.widget.CustomToast;

import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelFactory;
import app.injection.MembersInjectorSwitch;
import progress.ProgressDialogHelper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import component.ComponentTarget;
import component.HasAppComponent;

import decoder.TextDecryptor;

import dagger.internal.Preconditions;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements HasAppComponent {
   /**
    * Returned as-is by getAppComponent; nothing in this class assigns it.
    */
   public MembersInjectorSwitch injectorFactory;
   /**
    * Expected to be non-null once injectAndCreate has run, because onCreate reads it right after
    * that and throws an uninitialized-property exception when it is null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Created on the first showLoading and reused afterwards, so the activity holds at most one
    * loading dialog.
    */
   public ProgressDialogHelper loadingDialog;
   /**
    * Distance in raw screen pixels that separates a tap from a drag in handleDragTouch. It is
    * checked per axis, so moving 10 or more on either axis counts as a drag.
    */
   public final float touchSlop = 10.0F;
   /**
    * Raw screen point of the last ACTION_DOWN in handleDragTouch, read again on ACTION_UP to
    * measure how far the finger travelled.
    */
   public float downX;
   public float downY;
   /**
    * View position minus the down point; adding it to a later raw touch point keeps the view under
    * the finger at the spot where it was grabbed.
    */
   public float offsetX;
   public float offsetY;

   /**
    * Does nothing while the activity is finishing. Otherwise it builds the helper if needed and
    * shows its dialog; if the helper's dialog is null, nothing is shown.
    */
   public final void showLoading() {
      if (!this.isFinishing()) {
         if (this.loadingDialog == null) {
            this.loadingDialog = new ProgressDialogHelper(this);
         }

         ProgressDialogHelper helper = this.loadingDialog;
         Intrinsics.checkNotNull(helper);
         Dialog dialog = helper.dialog;
         if (dialog != null) {
            dialog.show();
         }
      }

   }

   /**
    * Dismisses only when the activity is not finishing, a helper exists and its dialog reports
    * that it is showing; without a prior showLoading the helper is null and this does nothing.
    */
   public final void dismissLoading() {
      if (!this.isFinishing() && this.loadingDialog != null) {
         ProgressDialogHelper helper = this.loadingDialog;
         Dialog dialog = helper.dialog;
         Boolean showing;
         if (dialog != null) {
            showing = dialog.isShowing();
         } else {
            showing = null;
         }

         Boolean isShowing = showing;
         Intrinsics.checkNotNull(isShowing);
         Intrinsics.checkNotNull(isShowing);
         if (isShowing && this.loadingDialog != null) {
            helper = this.loadingDialog;
            Dialog shownDialog = helper.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }
      }

   }

   /**
    * Layout resource that onCreate inflates through DataBindingUtil.setContentView.
    */
   public abstract int getLayoutId();

   /**
    * Binding variable id under which onCreate stores the ViewModel.
    */
   public abstract int getVariableId();

   /**
    * Class requested from ViewModelProvider; the injected factory has to be able to build it.
    */
   public abstract Class getViewModelClass();

   /**
    * Called after the ViewModel is set on the binding and before pending bindings run, so anything
    * wired here is in place for the first binding pass.
    */
   public abstract void bindViewModel(ViewDataBinding binding, ViewModel viewModel);

   /**
    * Plain platform toast; the Kotlin parameter check throws if msg is null.
    */
   public final void showShortToast(String msg) {
      Intrinsics.checkNotNullParameter(msg, TextDecryptor.getString("}zw\u007f"));
      Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
   }

   /**
    * The three CustomToast helpers differ only in the second argument passed to CustomToast.make;
    * the first argument is always 1.
    */
   public final void showErrorToast(String msg) {
      CustomToast.make(1, 3, this, msg).show();
   }

   public final void showWarningToast(String msg) {
      CustomToast.make(1, 2, this, msg).show();
   }

   public final void showInfoToast(String msg) {
      CustomToast.make(1, 1, this, msg).show();
   }

   /**
    * Lets this activity satisfy HasAppComponent by handing out its own injectorFactory field.
    */
   @Override
   public final MembersInjectorSwitch getAppComponent() {
      return this.injectorFactory;
   }

   /**
    * The Application must implement HasAppComponent; otherwise this throws a RuntimeException
    * whose message is formatted from the application, interface and ComponentTarget class names.
    * Injection runs before super.onCreate, so injected fields are set before any later step reads
    * them.
    */
   public final void injectAndCreate(Bundle savedInstanceState) {
      Application application = this.getApplication();
      if (!(application instanceof HasAppComponent)) {
         Object[] formatArgs = {application.getClass().getCanonicalName(), HasAppComponent.class.getCanonicalName(),
                 ComponentTarget.class.getCanonicalName()};
         String message = String.format(TextDecryptor.getString("yys\u007f"), formatArgs);
         throw new RuntimeException(message);
      } else {
         MembersInjectorSwitch injector = ((HasAppComponent)application).getAppComponent();
         // A null component fails here, with the application class in the message, instead of
         // failing later inside inject.
         Preconditions.checkNotNull(injector, "%s.getAppComponent() returned null", application.getClass());
         injector.inject(this);
         super.onCreate(savedInstanceState);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must run first, because it performs injection and the framework's onCreate, and the steps
      // below need viewModelFactory and a created activity.
      this.injectAndCreate(savedInstanceState);
      int layoutId = this.getLayoutId();
      // Inflates the layout, sets it as the content view and returns the generated binding in one
      // call.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId);
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException(TextDecryptor.getString("yysx"));
         throw null;
      }
      // Scoped to this activity, so ViewModelProvider returns the same instance across
      // configuration changes instead of asking the factory again.
      ViewModel viewModel = new ViewModelProvider(this, factory).get(this.getViewModelClass());
      binding.setVariable(this.getVariableId(), viewModel);
      this.bindViewModel(binding, viewModel);
      // Evaluates binding expressions now rather than on the next frame, so the first drawn frame
      // already shows the ViewModel's data.
      binding.executePendingBindings();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, TextDecryptor.getString("~xt"));
      // Only the home/up item finishes the activity, but every item returns true, so every
      // selection is reported as handled.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return true;
   }

   // Clears focus and hides the keyboard when a touch lands outside the focused EditText.
   public final void hideKeyboardOnTouchOutside(MotionEvent event) {
      // Action 0 is MotionEvent.ACTION_DOWN; other actions and a null event are ignored.
      boolean actionDown = event != null && event.getAction() == 0;
      if (actionDown) {
         View currentView = this.getCurrentFocus();
         if (currentView instanceof EditText) {
            Rect hitRect = new Rect();
            View containerView = ((EditText)currentView);
            containerView.getGlobalVisibleRect(hitRect);
            int touchX = (int)event.getRawX();
            int touchY = (int)event.getRawY();
            // Compares the raw touch point with the EditText's global visible rectangle. For
            // example, with a rectangle (0,200)-(1080,320), a touch at (500,600) falls outside, so
            // focus is cleared and the keyboard is hidden.
            boolean hitContainer = hitRect.contains(touchX, touchY);
            if (!hitContainer) {
               containerView.clearFocus();
               Object systemService = this.getSystemService(TextDecryptor.getString("}sr"));
               // The looked-up system service is cast to InputMethodManager; the Kotlin check
               // throws if the lookup returned null.
               Intrinsics.checkNotNull(systemService, TextDecryptor.getString("yysy"));
               InputMethodManager imm = (InputMethodManager)systemService;
               imm.hideSoftInputFromWindow(containerView.getWindowToken(), 0);
            }
         }
      }
   }

   // Drags the view inside its parent; a tap without movement starts an intent or shows an error toast.
   public final boolean handleDragTouch(View view, MotionEvent motionEvent, String title, String phone, String locationName, String locationAddress, String locationPostCode, boolean isMultipleFriend, String tripName, ArrayList selectedFriends) {
      Intrinsics.checkNotNullParameter(view, TextDecryptor.getString("}|q"));
      Intrinsics.checkNotNullParameter(motionEvent, TextDecryptor.getString("~~{x"));
      Intrinsics.checkNotNullParameter(locationName, TextDecryptor.getString("}yrx"));
      // The view's layout params must be MarginLayoutParams, because its margins bound the drag
      // area; any other type fails the cast.
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      Intrinsics.checkNotNull(layoutParams, TextDecryptor.getString("~}t{"));
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
      // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action is passed
      // to the activity's onTouchEvent.
      switch(motionEvent.getAction()) {
      case 0:
         // remember the touch point and the view's offset from it
         this.downX = motionEvent.getRawX();
         this.downY = motionEvent.getRawY();
         // Example: a view at x 300 grabbed at raw x 350 gives offsetX -50, so a later move to raw
         // x 500 places the view at 450.
         this.offsetX = view.getX() - this.downX;
         this.offsetY = view.getY() - this.downY;
         return true;
      case 1:
         float eventRawX = motionEvent.getRawX();
         float eventRawY = motionEvent.getRawY();
         float currentDeltaX = eventRawX - this.downX;
         float currentDeltaY = eventRawY - this.downY;
         float distanceX = Math.abs(currentDeltaX);
         float distanceY = Math.abs(currentDeltaY);
         // A drag ends here and returns true without any tap action. For example, down at
         // (100,100) and up at (104,112) is a drag, because dy is 12.
         if (distanceX >= this.touchSlop || distanceY >= this.touchSlop) {
            return true;
         }

         String nonBlankTitleError = TextDecryptor.getString("~zp|");
         String blankTitleError = TextDecryptor.getString("~zp}");
         // When not in multiple-friend mode, a tap only shows an error toast, chosen by whether
         // title is blank, and returns false.
         if (!isMultipleFriend) {
            if (!StringsKt.isBlank(title)) {
               this.showErrorToast(nonBlankTitleError);
            } else {
               this.showErrorToast(blankTitleError);
            }

            return false;
         } else {
            // With a null selection list, the tap does nothing and returns false.
            if (selectedFriends != null) {
               boolean matchesManufacturer = StringsKt.contains(Build.MANUFACTURER, TextDecryptor.getString("~zp\u007f"), true);
               String uriPrefix = TextDecryptor.getString("~zpx");
               String action = TextDecryptor.getString("~zpy");
               Intent intent;
               // The friends list becomes the URI data. It is joined with a separator string from
               // TextDecryptor when Build.MANUFACTURER contains a given string (ignoring case);
               // otherwise the list's toString() is appended.
               if (matchesManufacturer) {
                  intent = new Intent(action, Uri.parse(new StringBuilder(uriPrefix)
                          .append(TextUtils.join(TextDecryptor.getString("~zpz"), selectedFriends.toArray())).toString()));
               } else {
                  intent = new Intent(action, Uri.parse(new StringBuilder(uriPrefix).append(selectedFriends).toString()));
               }

               // With an empty post code, an error toast is shown and no body extra is attached;
               // the intent is started in both branches.
               if (locationPostCode.length() == 0) {
                  if (!StringsKt.isBlank(title)) {
                     this.showErrorToast(nonBlankTitleError);
                  } else {
                     this.showErrorToast(blankTitleError);
                  }
               } else {
                  // The body is the location name, then the friends list's toString() with two
                  // substrings swapped for the same replacement, then tripName and
                  // locationPostCode, each after a fixed label; a null tripName is appended as the
                  // text "null".
                  StringBuilder builder = new StringBuilder(TextDecryptor.getString("~zp{")).append(
                          locationName).append(TextDecryptor.getString("u}v"));
                  String friends = selectedFriends.toString();
                  Intrinsics.checkNotNullExpressionValue(friends, TextDecryptor.getString("yysz"));
                  String search = TextDecryptor.getString("}xz\u007f");
                  String replacement = TextDecryptor.getString("x~");
                  String body = builder.append(friends.replace(search, replacement)
                          .replace(TextDecryptor.getString("\u007fru"), replacement))
                          .append(TextDecryptor.getString("~zpt")).append(tripName)
                          .append(TextDecryptor.getString("~zpu")).append(locationPostCode)
                          .toString();
                  intent.putExtra(TextDecryptor.getString("~zq|"), body);
               }

               this.startActivity(intent);
            }

            // Returns false after a multiple-friend tap, whether or not an activity was started.
            return false;
         }
      case 2:
         int fWidth = view.getWidth();
         int fHeight = view.getHeight();
         ViewParent parent = view.getParent();
         Intrinsics.checkNotNull(parent, TextDecryptor.getString("}y{u"));
         View fatherView = (View)parent;
         int pWidth = fatherView.getWidth();
         int pHeight = fatherView.getHeight();
         // Clamps the move target inside the parent, within the view's margins. With a parent 1000
         // wide, a view 200 wide and left/right margins of 16, x stays in 16..784, so a target of
         // 850 becomes 784.
         float targetX = motionEvent.getRawX() + this.offsetX;
         float newTargetX = Math.max((float)params.leftMargin, targetX);
         float newDraggedX = Math.min((float)(pWidth - fWidth - params.rightMargin), newTargetX);
         float targetY = motionEvent.getRawY() + this.offsetY;
         float newTargetY = Math.max((float)params.topMargin, targetY);
         float newDraggedY = Math.min((float)(pHeight - fHeight - params.bottomMargin), newTargetY);
         // A zero-duration animation moves the view at once; x and y are set directly, so the
         // layout params keep their original margins.
         view.animate().x(newDraggedX).y(newDraggedY).setDuration(0L).start();
         return true;
      default:
         return super.onTouchEvent(motionEvent);
      }
   }
}
