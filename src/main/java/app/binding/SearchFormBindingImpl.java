package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.l_2;
import androidx.databinding.u_2;
import androidx.lifecycle.v0_2;

import com.renrafen.travelpal.R;
import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.a_2;

import app.callback.ClickCallback;
import app.callback.ClickListenerImpl;
import app.data.MultiTypeHolder;
import app.listener.ListenerWrapper;
import app.runtime.StringDecryptor;
import qk.fg.if_.ViewHelper;
import app.text.StringUtils;
import app.util.AppUtils;
import app.viewmodel.profile.ChangeProfileViewModel;

public final class SearchFormBindingImpl extends FormBinding implements ClickCallback {
   public static final MultiTypeHolder INCLUDES = new MultiTypeHolder(14);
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
   public ListenerWrapper listenerWrapper;
   public long dirtyFlags;

   public SearchFormBindingImpl(View root) {
      this(root, u_2.i(root, 14, INCLUDES, SPARSE_VIEW_IDS));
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
      u_2 toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         toolbarBinding.y = this;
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
      this.clickListener = new ClickListenerImpl(1, 0, this);
      this.g();
   }

   @Override
   public final void onButtonClick(View view, int sourceId) {
      ChangeProfileViewModel model = this.viewModel;
      if (model != null) {
         String validText = StringDecryptor.getDecryptedString("");
         model.mobile.c(validText);
         model.region.c(validText);
         model.countryCode.c(validText);
         Object firstName = model.firstName.q;
         AppUtils.requireNonNull(firstName);
         boolean firstNameBlank = StringUtils.isBlank((CharSequence) firstName);
         String blankText = StringDecryptor.getDecryptedString("");
         if (firstNameBlank) {
            model.mobile.c(blankText);
            model.loading = false;
         } else {
            Object firstNameValue = model.firstName.q;
            AppUtils.requireNonNull(firstNameValue);
            if (StringUtils.trim((String) firstNameValue).toString().length() < 3) {
               model.mobile.c(StringDecryptor.getDecryptedString(""));
               model.loading = false;
            } else {
               model.mobile.c(validText);
               model.loading = true;
            }
         }

         Object lastName = model.lastName.q;
         AppUtils.requireNonNull(lastName);
         if (StringUtils.isBlank((CharSequence) lastName)) {
            model.region.c(StringDecryptor.getDecryptedString(""));
            model.saving = false;
         } else {
            Object lastNameValue = model.lastName.q;
            AppUtils.requireNonNull(lastNameValue);
            if (StringUtils.trim((String) lastNameValue).toString().length() < 1) {
               model.region.c(StringDecryptor.getDecryptedString(""));
               model.saving = false;
            } else {
               model.region.c(validText);
               model.saving = true;
            }
         }

         Object email = model.email.q;
         AppUtils.requireNonNull(email);
         if (StringUtils.isBlank((CharSequence) email)) {
            model.countryCode.c(blankText);
            model.saved = false;
         } else if (!AppUtils.isValidEmail((CharSequence) model.email.q)) {
            model.countryCode.c(StringDecryptor.getDecryptedString(""));
            model.saved = false;
         } else {
            model.countryCode.c(validText);
            model.saved = true;
         }

         if (AppUtils.isEmpty((String) model.firstName.q) && AppUtils.isEmpty((String) model.lastName.q) && AppUtils.isEmpty((String) model.email.q)) {
            AppUtils.showMessage(model.context, StringDecryptor.getDecryptedString(""));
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
   public final void c() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener handler = this.clickHandler;
      ChangeProfileViewModel model = this.viewModel;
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
      l_2 field;
      if (clickFlags != 0L && handler != null) {
         wrapper = this.listenerWrapper;
         if (wrapper == null) {
            wrapper = new ListenerWrapper();
            this.listenerWrapper = wrapper;
         }

         wrapper.listener = handler;
      }

      if ((0x36fL & flags) != 0L) {
         if ((flags & 0x301L) != 0L) {
            if (model != null) {
               field = model.mobile;
            } else {
               field = null;
            }

            this.n(0, field);
            if (field != null) {
               mobileText = (String) field.q;
            }

            mobileVisible = !AppUtils.isEmpty(mobileText);
         }

         if ((flags & 0x302L) != 0L) {
            if (model != null) {
               field = model.email;
            } else {
               field = null;
            }

            this.n(1, field);
            if (field != null) {
               emailText = (String) field.q;
            }
         }

         if ((flags & 0x304L) != 0L) {
            if (model != null) {
               field = model.countryCode;
            } else {
               field = null;
            }

            this.n(2, field);
            if (field != null) {
               countryCodeText = (String) field.q;
            }

            countryCodeVisible = !AppUtils.isEmpty(countryCodeText);
         }

         if ((flags & 0x308L) != 0L) {
            if (model != null) {
               field = model.region;
            } else {
               field = null;
            }

            this.n(3, field);
            if (field != null) {
               regionText = (String) field.q;
            }

            regionVisible = !AppUtils.isEmpty(regionText);
         }

         if ((flags & 0x320L) != 0L) {
            if (model != null) {
               field = model.firstName;
            } else {
               field = null;
            }

            this.n(5, field);
            if (field != null) {
               firstNameText = (String) field.q;
            }
         }

         if ((flags & 0x340L) != 0L) {
            if (model != null) {
               field = model.lastName;
            } else {
               field = null;
            }

            this.n(6, field);
            if (field != null) {
               lastNameText = (String) field.q;
            }
         }
      }

      // 0x200 is only set by g(), so listeners are attached on the full rebind.
      if ((flags & 0x200L) != 0L) {
         this.submitButton.setOnClickListener(this.clickListener);
         c_2.L(ViewHelper.wrap(this.firstInput), this.firstTextListener);
         c_2.L(ViewHelper.wrap(this.secondInput), this.firstLabelListener);
         c_2.L(ViewHelper.wrap(this.thirdInput), this.secondTextListener);
         c_2.L(this.firstLabel, this.secondLabelListener);
         c_2.L(this.secondLabel, this.thirdTextListener);
         c_2.L(this.thirdLabel, this.thirdLabelListener);
      }

      if ((flags & 0x302L) != 0L) {
         c_2.K(ViewHelper.wrap(this.firstInput), emailText);
      }

      if ((flags & 0x320L) != 0L) {
         c_2.K(ViewHelper.wrap(this.secondInput), firstNameText);
      }

      if ((flags & 0x340L) != 0L) {
         c_2.K(ViewHelper.wrap(this.thirdInput), lastNameText);
      }

      if (clickFlags != 0L) {
         this.logoImage.setOnClickListener(wrapper);
      }

      if ((flags & 0x301L) != 0L) {
         c_2.K(this.firstLabel, mobileText);
         a_2.y(this.firstLabel, mobileVisible);
      }

      if ((flags & 0x308L) != 0L) {
         c_2.K(this.secondLabel, regionText);
         a_2.y(this.secondLabel, regionVisible);
      }

      if ((flags & 0x304L) != 0L) {
         c_2.K(this.thirdLabel, countryCodeText);
         a_2.y(this.thirdLabel, countryCodeVisible);
      }

      this.toolbar.d();
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbar.f()) {
         return true;
      }
      return false;
   }

   @Override
   public final void g() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }

      this.toolbar.g();
      this.l();
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      l_2 field;
      switch (localFieldId) {
         case 0:
            field = (l_2) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         case 1:
            field = (l_2) object;
            return this.onChangeFieldEmail(fieldId);
         case 2:
            field = (l_2) object;
            return this.onChangeFieldPassword(fieldId);
         case 3:
            field = (l_2) object;
            return this.onChangeFieldName(fieldId);
         case 4:
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            return this.onChangeFieldPhone(fieldId);
         case 5:
            field = (l_2) object;
            return this.onChangeFieldConfirm(fieldId);
         case 6:
            field = (l_2) object;
            return this.onChangeFieldNote(fieldId);
         default:
            return false;
      }
   }

   @Override
   public final boolean m(int variableId, v0_2 variable) {
      if (12 == variableId) {
         this.setClickHandler((View.OnClickListener) variable);
      } else {
         if (3 != variableId) {
            return false;
         }
         this.viewModel = (ChangeProfileViewModel) variable;
         synchronized (this) {
            this.dirtyFlags |= 0x100L;
         }

         this.b(3);
         this.l();
      }

      return true;
   }

   @Override
   public final void setClickHandler(View.OnClickListener clickHandler) {
      this.clickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 0x80L;
      }

      this.b(12);
      this.l();
   }

   public final boolean onChangeFieldPhone(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeFieldEmail(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeFieldPassword(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeFieldConfirm(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeFieldNote(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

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
      int[] includeIndexes = new int[]{10};
      int[] includeLayouts = new int[]{R.layout.layout_toolbar};
      String[] includeTags = new String[]{StringDecryptor.getDecryptedString("")};
      INCLUDES.setPermissionResults(1, includeTags, includeIndexes, includeLayouts);
      SPARSE_VIEW_IDS = new SparseIntArray();
      SPARSE_VIEW_IDS.put(R.id.outlinedTextField, 11);
      SPARSE_VIEW_IDS.put(R.id.iv_grey_sos, 12);
      SPARSE_VIEW_IDS.put(R.id.iv_orange_sos, 13);
   }
}
