/*
 * Binds a profile form in which the view model's email, firstName and lastName fields fill three
 * inputs, while mobile, region and countryCode carry validation messages shown in three labels
 * that hide when empty. A submit button click runs handleClick, which checks the names and email,
 * writes those messages and calls submit only when every check passes. The included toolbar
 * binding is rebound, invalidated and checked for pending work together with this one. Dirty bits:
 * 1 mobile, 2 email, 4 countryCode, 8 region, 0x10 toolbar, 0x20 firstName, 0x40 lastName, 0x80
 * click handler, 0x100 view model, 0x200 full rebind.
 */
package app.binding;

import android.widget.Toast;
import android.util.Patterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.TextUtils;
import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.renrafen.travelpal.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import app.listener.ListenerWrapper;
import app.runtime.StringDecryptor;
import qk.fg.if_.ViewHelper;
import app.viewmodel.profile.ChangeProfileViewModel;

public final class SearchFormBindingImpl extends FormBinding implements ClickCallback {
   /**
    * Fourteen binding slots; the static block records the toolbar include in it.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
   /**
    * Maps the text field layout and the two image ids to slots 11, 12 and 13.
    */
   public static final SparseIntArray SPARSE_VIEW_IDS;
   public final ClickListenerImpl clickListener;
   public final ProfileLabelListener firstLabelListener;
   public final ProfileTextListener firstTextListener;
   public final TextView firstLabel;
   public final ProfileLabelListener secondLabelListener;
   public final ProfileTextListener secondTextListener;
   public final TextView secondLabel;
   public final ProfileLabelListener thirdLabelListener;
   public final ProfileTextListener thirdTextListener;
   public final TextView thirdLabel;
   /**
    * Cached wrapper for the logo click, created on first need and then reused so that only its
    * listener changes.
    */
   public ListenerWrapper listenerWrapper;
   public long dirtyFlags;

   public SearchFormBindingImpl(View root) {
      // Slots 0 to 9 come from tagged views, slot 10 is the included toolbar and slots 11 to 13
      // come from SPARSE_VIEW_IDS.
      this(root, ViewBindingsMap.mapBindings(root, 14, INCLUDES, SPARSE_VIEW_IDS));
   }

   private SearchFormBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[9], (ToolbarBinding) bindings[10], ViewHelper.wrap((TextInputEditText) bindings[7]), ViewHelper.wrap((TextInputEditText) bindings[3]), ViewHelper.wrap((TextInputEditText) bindings[5]), (AppCompatImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[13]);
      this.firstTextListener = new ProfileTextListener(this, 0);
      this.firstLabelListener = new ProfileLabelListener(this, 0);
      this.secondTextListener = new ProfileTextListener(this, 1);
      this.secondLabelListener = new ProfileLabelListener(this, 1);
      this.thirdTextListener = new ProfileTextListener(this, 2);
      this.thirdLabelListener = new ProfileLabelListener(this, 2);
      this.dirtyFlags = -1L;
      TextInputLayout textFieldLayout = (TextInputLayout) bindings[11];
      this.submitButton.setTag(null);
      ViewDataBinding toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         // Registers the included toolbar as a child of this binding.
         setContainedBinding(toolbarBinding);
      }

      ViewHelper.wrap(this.firstInput).setTag(null);
      ViewHelper.wrap(this.secondInput).setTag(null);
      ViewHelper.wrap(this.thirdInput).setTag(null);
      this.logoImage.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.firstLabel = (TextView) bindings[4];
      this.firstLabel.setTag(null);
      this.secondLabel = (TextView) bindings[6];
      this.secondLabel.setTag(null);
      this.thirdLabel = (TextView) bindings[8];
      this.thirdLabel.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // A single listener with source id 1 serves the submit button; handleClick does not branch
      // on the id.
      this.clickListener = new ClickListenerImpl(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void handleClick(View view, int sourceId) {
      // Without a view model the click does nothing.
      ChangeProfileViewModel model = this.viewModel;
      if (model != null) {
         String validText = StringDecryptor.getDecryptedString("");
         // All three message fields are reset to one shared string before any check, so messages
         // from an earlier click are replaced.
         model.mobile.set(validText);
         model.region.set(validText);
         model.countryCode.set(validText);
         Object firstName = model.firstName.get();
         // checkNotNull throws a NullPointerException when firstName holds null, so each name and
         // email field must hold a string before a click; the same applies to the checks below.
         Intrinsics.checkNotNull(firstName);
         boolean firstNameBlank = StringsKt.isBlank((CharSequence) firstName);
         String blankText = StringDecryptor.getDecryptedString("");
         // First name: a blank value gets blankText; otherwise the trimmed length must be at least
         // 3, e.g. "  Al " trims to "Al" (length 2) and fails, while "Ann" passes and sets loading
         // to true.
         if (firstNameBlank) {
            model.mobile.set(blankText);
            model.loading = false;
         } else {
            Object firstNameValue = model.firstName.get();
            Intrinsics.checkNotNull(firstNameValue);
            if (StringsKt.trim((CharSequence) (String) firstNameValue).toString().length() < 3) {
               model.mobile.set(StringDecryptor.getDecryptedString(""));
               model.loading = false;
            } else {
               model.mobile.set(validText);
               model.loading = true;
            }
         }

         Object lastName = model.lastName.get();
         Intrinsics.checkNotNull(lastName);
         // Last name follows the same pattern, with its message in region and its result in
         // saving.
         if (StringsKt.isBlank((CharSequence) lastName)) {
            model.region.set(StringDecryptor.getDecryptedString(""));
            model.saving = false;
         } else {
            Object lastNameValue = model.lastName.get();
            Intrinsics.checkNotNull(lastNameValue);
            if (StringsKt.trim((CharSequence) (String) lastNameValue).toString().length() < 1) {
               model.region.set(StringDecryptor.getDecryptedString(""));
               model.saving = false;
            } else {
               model.region.set(validText);
               model.saving = true;
            }
         }

         Object email = model.email.get();
         Intrinsics.checkNotNull(email);
         if (StringsKt.isBlank((CharSequence) email)) {
            model.countryCode.set(blankText);
            model.saved = false;
         } else if (!Patterns.EMAIL_ADDRESS.matcher((CharSequence) model.email.get()).matches()) {
            model.countryCode.set(StringDecryptor.getDecryptedString(""));
            model.saved = false;
         } else {
            model.countryCode.set(validText);
            model.saved = true;
         }

         if (TextUtils.isEmpty((String) model.firstName.get()) && TextUtils.isEmpty((String) model.lastName.get()) && TextUtils.isEmpty((String) model.email.get())) {
            Toast.makeText(model.context, StringDecryptor.getDecryptedString(""), Toast.LENGTH_SHORT).show();
         } else if (model.loading) {
            if (model.saving && model.saved) {
               model.submit();
            }
         } else if (model.saving) {
            if (model.loading && model.saved) {
               model.submit();
            }
         } else if (model.saved && model.loading && model.saving) {
            model.submit();
         }

      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener handler = this.clickHandler;
      ChangeProfileViewModel model = this.viewModel;
      // Nonzero when the click handler changed or on a full rebind; it gates the logo listener.
      long clickFlags = 0x280L & flags;
      ListenerWrapper wrapper = null;
      boolean countryCodeVisible = false;
      String regionText = null;
      boolean mobileVisible = false;
      String lastNameText = null;
      String countryCodeText = null;
      boolean regionVisible = false;
      String firstNameText = null;
      String emailText = null;
      String mobileText = null;
      ObservableField field;
      // With a null handler the wrapper stays null, so the logo's listener is cleared below.
      if (clickFlags != 0L && handler != null) {
         wrapper = this.listenerWrapper;
         if (wrapper == null) {
            wrapper = new ListenerWrapper();
            this.listenerWrapper = wrapper;
         }

         // Updating the cached wrapper's listener keeps the same object on the logo across
         // rebinds.
         wrapper.listener = handler;
      }

      // 0x36f covers the six field bits plus the view model and full rebind bits; example: a new
      // view model (0x100) hits every sub-mask, so all six fields are re-read and re-registered.
      if ((0x36fL & flags) != 0L) {
         if ((flags & 0x301L) != 0L) {
            if (model != null) {
               field = model.mobile;
            } else {
               field = null;
            }

            // Local ids 0 to 3, 5 and 6 match the cases in onFieldChange, where case 4 handles the
            // toolbar; a null field drops the old registration.
            this.updateRegistration(0, field);
            if (field != null) {
               mobileText = (String) field.get();
            }

            // An empty or null message hides the first label.
            mobileVisible = !TextUtils.isEmpty(mobileText);
         }

         if ((flags & 0x302L) != 0L) {
            if (model != null) {
               field = model.email;
            } else {
               field = null;
            }

            this.updateRegistration(1, field);
            if (field != null) {
               emailText = (String) field.get();
            }
         }

         if ((flags & 0x304L) != 0L) {
            if (model != null) {
               field = model.countryCode;
            } else {
               field = null;
            }

            this.updateRegistration(2, field);
            if (field != null) {
               countryCodeText = (String) field.get();
            }

            countryCodeVisible = !TextUtils.isEmpty(countryCodeText);
         }

         if ((flags & 0x308L) != 0L) {
            if (model != null) {
               field = model.region;
            } else {
               field = null;
            }

            this.updateRegistration(3, field);
            if (field != null) {
               regionText = (String) field.get();
            }

            regionVisible = !TextUtils.isEmpty(regionText);
         }

         if ((flags & 0x320L) != 0L) {
            if (model != null) {
               field = model.firstName;
            } else {
               field = null;
            }

            this.updateRegistration(5, field);
            if (field != null) {
               firstNameText = (String) field.get();
            }
         }

         if ((flags & 0x340L) != 0L) {
            if (model != null) {
               field = model.lastName;
            } else {
               field = null;
            }

            this.updateRegistration(6, field);
            if (field != null) {
               lastNameText = (String) field.get();
            }
         }
      }

      // 0x200 is only set by invalidateAll(), so listeners are attached on the full rebind.
      if ((flags & 0x200L) != 0L) {
         // On a full rebind only, this attaches the submit listener and one text watcher to each
         // input and each label.
         this.submitButton.setOnClickListener(this.clickListener);
         TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.firstInput), null, null, null, this.firstTextListener);
         TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.secondInput), null, null, null, this.firstLabelListener);
         TextViewBindingAdapter.setTextWatcher(ViewHelper.wrap(this.thirdInput), null, null, null, this.secondTextListener);
         TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null, this.secondLabelListener);
         TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, this.thirdTextListener);
         TextViewBindingAdapter.setTextWatcher(this.thirdLabel, null, null, null, this.thirdLabelListener);
      }

      // Inputs get text only when their own field, the view model or a full rebind is marked:
      // email goes to the first input, firstName to the second and lastName to the third.
      if ((flags & 0x302L) != 0L) {
         TextViewBindingAdapter.setText(ViewHelper.wrap(this.firstInput), emailText);
      }

      if ((flags & 0x320L) != 0L) {
         TextViewBindingAdapter.setText(ViewHelper.wrap(this.secondInput), firstNameText);
      }

      if ((flags & 0x340L) != 0L) {
         TextViewBindingAdapter.setText(ViewHelper.wrap(this.thirdInput), lastNameText);
      }

      if (clickFlags != 0L) {
         this.logoImage.setOnClickListener(wrapper);
      }

      // Labels show the messages: mobile in the first, region in the second and countryCode in the
      // third, each visible only while non-empty.
      if ((flags & 0x301L) != 0L) {
         TextViewBindingAdapter.setText(this.firstLabel, mobileText);
         this.firstLabel.setVisibility(mobileVisible ? View.VISIBLE : View.GONE);
      }

      if ((flags & 0x308L) != 0L) {
         TextViewBindingAdapter.setText(this.secondLabel, regionText);
         this.secondLabel.setVisibility(regionVisible ? View.VISIBLE : View.GONE);
      }

      if ((flags & 0x304L) != 0L) {
         TextViewBindingAdapter.setText(this.thirdLabel, countryCodeText);
         this.thirdLabel.setVisibility(countryCodeVisible ? View.VISIBLE : View.GONE);
      }

      // Runs the toolbar's own pending bindings after this layout's views are set.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if either this binding or the included toolbar has work.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces all bits with the full-rebind bit and invalidates the toolbar too, so both
         // refresh on the next pass.
         this.dirtyFlags = 512L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      ObservableField field;
      switch (localFieldId) {
         case 0:
            field = (ObservableField) object;
            // Only field id 0, the whole-value change from ObservableField.set, marks bit 1; other
            // ids are ignored.
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         case 1:
            field = (ObservableField) object;
            return this.onChangeFieldEmail(fieldId);
         case 2:
            field = (ObservableField) object;
            return this.onChangeFieldPassword(fieldId);
         case 3:
            field = (ObservableField) object;
            return this.onChangeFieldName(fieldId);
         case 4:
            // The toolbar reports through local id 4; its bit 0x10 is in no mask of
            // executeBindings, so it only marks this binding pending, and the toolbar itself
            // rebinds through executeBindingsOn.
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            return this.onChangeFieldPhone(fieldId);
         case 5:
            field = (ObservableField) object;
            return this.onChangeFieldConfirm(fieldId);
         case 6:
            field = (ObservableField) object;
            return this.onChangeFieldNote(fieldId);
         default:
            return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 12 sets the click handler and id 3 the view model; other ids return false.
      if (12 == variableId) {
         this.setClickHandler((View.OnClickListener) variable);
      } else {
         if (3 != variableId) {
            return false;
         }
         this.viewModel = (ChangeProfileViewModel) variable;
         synchronized (this) {
            // Bit 0x100 appears in every field mask, so a new model refreshes all six fields.
            this.dirtyFlags |= 0x100L;
         }

         this.notifyPropertyChanged(3);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public final void setClickHandler(View.OnClickListener clickHandler) {
      this.clickHandler = clickHandler;
      synchronized (this) {
         // Bit 0x80 reaches only clickFlags, so only the logo listener is rebound.
         this.dirtyFlags |= 0x80L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   /**
    * Each onChange method below sets one dirty bit when the change is a whole-value change (field
    * id 0) and returns whether it did so; this one sets 0x10 for the toolbar.
    */
   public final boolean onChangeFieldPhone(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 2, for email.
    */
   public final boolean onChangeFieldEmail(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 4, for countryCode.
    */
   public final boolean onChangeFieldPassword(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 0x20, for firstName.
    */
   public final boolean onChangeFieldConfirm(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 0x40, for lastName.
    */
   public final boolean onChangeFieldNote(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 8, for region.
    */
   public final boolean onChangeFieldName(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   static {
      // The toolbar layout is included once; its binding lands in slot 10 and its parent is the
      // view in slot 1.
      int[] includeIndexes = new int[]{10};
      int[] includeLayouts = new int[]{R.layout.layout_toolbar};
      String[] includeTags = new String[]{StringDecryptor.getDecryptedString("")};
      INCLUDES.setIncludes(1, includeTags, includeIndexes, includeLayouts);
      SPARSE_VIEW_IDS = new SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.outlinedTextField, 11);
      SPARSE_VIEW_IDS.put(R.id.iv_grey_sos, 12);
      SPARSE_VIEW_IDS.put(R.id.iv_orange_sos, 13);
   }
}
