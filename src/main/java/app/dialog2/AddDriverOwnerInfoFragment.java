/*
 * Runs a data-bound dialog form that edits one of two groups of fields of a ListingDetails object,
 * chosen by the argument read in onCreate, and lets the user attach a picture from a bitmap
 * returned under request code 100 or an image URI returned under 200. onViewCreated copies
 * formData into the BindingState view model (viewModel9). The picture flows from onActivityResult
 * through binder, enabledFlag and itemCount into the searchIcon view. onClick validates the view
 * model, writes it back to formData and pushes a summary into the host CreateTripActivity. Picking
 * starts with requestStoragePermissions, which either opens showPickImageDialog at once or asks
 * for permissions and reopens it from onRequestPermissionsResult.
 */
package app.dialog2;

import picker.PickedImage;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.listeners.TripFormViewModel;
import app.binding.FormBinding2;
import android.util.Patterns;
import androidx.lifecycle.ViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;


import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;


import app.base.BaseActivity;
import app.base.BindingDialogFragment;


import java.io.File;
import java.io.FileOutputStream;

import app.binding.AddressFormBinding;


import app.model.ListingDetails;



import util.strings.crypto.text;

/**
 * State lives in the public fields below plus the binding and viewModel set up by
 * BindingDialogFragment. The typed copies binding8 and viewModel9 exist only after onViewCreated,
 * and onActivityResult and onClick throw through Intrinsics when they are still null.
 */
public final class AddDriverOwnerInfoFragment extends BindingDialogFragment<AddressFormBinding, BindingState>
		implements View.OnClickListener {
	public static final int MODE_NONE = 0;
	/**
	 * Source and target of the form: read field by field in onViewCreated and overwritten on save.
	 * getFormData throws if it was never assigned, so whoever creates the fragment must set it
	 * before the view is created.
	 */
	public ListingDetails formData;
	/**
	 * Read from the arguments bundle in onCreate. onViewCreated compares it to a fixed string, and
	 * a null value (no arguments or no such key) selects the second field group.
	 */
	public String savedArg;
	/**
	 * Set in onAttach only when the context implements Host. On save it is cast to
	 * CreateTripActivity, so any other Host implementation fails there with ClassCastException.
	 */
	public Host host;
	/**
	 * Typed view of the base viewModel, assigned in onViewCreated. Its binder, enabledFlag and
	 * itemCount carry the picked image between onActivityResult, onViewCreated and onClick.
	 */
	public BindingState viewModel9;
	/**
	 * Typed view of the base binding, assigned in onViewCreated. Its searchIcon is the view every
	 * picked image is drawn into.
	 */
	public AddressFormBinding binding8;

	/**
	 * Loads the selected image into the given image view
	 */
	public static void loadImage(AppCompatImageView view, PickedImage value) {
		// Glide.with needs a context, so a view without one fails here with a NullPointerException
		// before any load starts.
		Context context = view.getContext();
		if (context == null) {
			throw new NullPointerException(text.getDecryptedString("~}{\u007f"));
		}
		RequestManager requestManager = Glide.with(context);
		// A null PickedImage is passed on to Glide as a null source rather than being rejected
		// here.
		Object source = value != null ? value.source : null;
		RequestBuilder<Drawable> requestBuilder = requestManager.load(source);
		// The shared circle-crop options are built once and cached by Glide
		requestBuilder.apply(RequestOptions.circleCropTransform()).into(view);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The three strings below are only the property names reported when binding8 or viewModel9
		// is unset, or when checkNotNull finds no image view.
		super.onActivityResult(requestCode, resultCode, data);
		String bindingMissing = text.getDecryptedString("y}rt");
		String imageViewCheck = text.getDecryptedString("y}ru");
		String viewModelMissing = text.getDecryptedString("y~wu");
		// Request code 100 carries a Bitmap in the result extras and 200 carries a content URI;
		// any other code is ignored. A resultCode of -1 is Activity.RESULT_OK.
		if (requestCode == 100) {
			if (resultCode == -1 && data != null) {
				BaseBundle bundle = data.getExtras();
				Object extra;
				if (bundle != null) {
					extra = bundle.get(text.getDecryptedString("x\u007fpt"));
				} else
					extra = null;
				// Throws a NullPointerException when there were no extras or the key held nothing,
				// so a result without the bitmap ends the method here.
				Intrinsics.checkNotNullExpressionValue(extra, text.getDecryptedString("y}s|"));
				Bitmap bitmap = (Bitmap) extra;
				File file = null;
				String name = text.getDecryptedString("y}s}");
				// From API 28 the file goes in the app-specific external files directory. Earlier
				// versions write to a folder under the shared external storage root.
				if (Build.VERSION.SDK_INT >= 28) {
					// The name is the current time in milliseconds followed by a fixed suffix,
					// e.g. 1234 plus the suffix. Two captures in the same millisecond therefore
					// map to the same name.
					String filename = System.currentTimeMillis() + name;
					File directory = null;
					Context context = this.getContext();

					if (context != null)
						directory = context.getExternalFilesDir(null);
					// When getContext returned null, directory stays null and File resolves
					// filename on its own as a relative path.
					file = new File(directory, filename);
					try {
						FileOutputStream outputStream = new FileOutputStream(file);
						// JPEG at quality 100, the top of the 0 to 100 range the API accepts.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
						outputStream.flush();
						outputStream.close();
					} catch (Exception e) {
						// Any write failure leaves file null, which skips every view-model update
						// below, so the previous picture stays in place.
						file = null;
					}
				} else {
					String path = Environment.getExternalStorageDirectory().toString();
					Intrinsics.checkNotNull(path, text.getDecryptedString("yysz"));
					File myDir = new File(path.concat(text.getDecryptedString("y}s~")));
					// The result of mkdirs is not checked. A failure to create the folder surfaces
					// as an exception from FileOutputStream, which the catch turns into file =
					// null.
					myDir.mkdirs();
					String filename = System.currentTimeMillis() + name;

					file = new File(myDir, filename);
					if (file.exists()) {
						file.delete();
					}
					try {
						FileOutputStream outputStream = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
						outputStream.flush();
						outputStream.close();
					} catch (Exception e) {
						file = null;
					}
				}
				// The update order matters. A fresh PickedImage(2) replaces binder, enabledFlag
				// marks a picture as present, and the path is stored as its source. Only then is
				// the picture drawn into searchIcon and published through itemCount.
				if (file != null) {
					BindingState modelClass = this.viewModel9;
					if (modelClass != null) {
						modelClass.binder = new PickedImage(2);
						modelClass = this.viewModel9;
						if (modelClass != null) {
							// With enabledFlag true, the next clearIcon click in onClick removes
							// this picture instead of starting the permission flow.
							modelClass.enabledFlag.set(true);
							modelClass = this.viewModel9;
							if (modelClass != null) {
								PickedImage value = modelClass.binder;
								if (value != null) {
									String filePath = file.getPath();
									Intrinsics.checkNotNull(filePath, text.getDecryptedString("y}s\u007f"));
									// Glide later loads the picture from this plain path string,
									// not from a URI.
									value.source = filePath;
								}
								AddressFormBinding binding = this.binding8;
								if (binding != null) {
									AppCompatImageView imageView = binding.searchIcon;
									Intrinsics.checkNotNull(imageView, imageViewCheck);
									modelClass = this.viewModel9;
									if (modelClass != null) {
										value = modelClass.binder;
										loadImage(imageView, value);
										modelClass = this.viewModel9;
										if (modelClass != null) {
											value = modelClass.binder;
											// itemCount receives the same PickedImage object that
											// binder holds, so both point at one instance.
											modelClass.itemCount.set(value);

											// Returning here skips the throw that follows, which
											// is reached only when viewModel9 reads null.
											return;
										}

										Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
									} else
										Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
								} else
									Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
							} else
								Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						} else
							Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					} else
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				}
			}
		} else if (requestCode == 200) {
			if (resultCode == -1) {
				String imagePath;
				// Without a data URI the fixed fallback string becomes the source, and the rest of
				// the update still runs.
				if (data != null && data.getData() != null) {
					Uri selectedImageUri = data.getData();
					Intrinsics.checkNotNull(selectedImageUri);
					// A one-column projection. The same array element names the column for both
					// the query and getColumnIndex, so the two stay in step.
					String[] filePath = new String[]{text.getDecryptedString("~zwt")};
					Cursor cursor = null;
					Context context = this.getContext();

					if (context != null) {
						ContentResolver contentResolver = context.getContentResolver();
						if (contentResolver != null)
							cursor = contentResolver.query(selectedImageUri, filePath, null, null, null);
					}
					// Throws when there was no context, no resolver, or the provider returned no
					// cursor.
					Intrinsics.checkNotNull(cursor);
					cursor.moveToFirst();
					// Reads the path from the first row, and the cursor is closed only after the
					// string has been read.
					imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
					Intrinsics.checkNotNull(imagePath, text.getDecryptedString("~zsz"));
					cursor.close();
				} else {
					imagePath = text.getDecryptedString("x~");
				}
				// The same four-step update as for request 100, with the queried path as the
				// source.
				BindingState bindingState = this.viewModel9;
				if (bindingState != null) {
					bindingState.binder = new PickedImage(2);
					bindingState = this.viewModel9;
					if (bindingState != null) {
						bindingState.enabledFlag.set(true);
						bindingState = this.viewModel9;
						if (bindingState != null) {
							PickedImage take = bindingState.binder;
							if (take != null)
								take.source = imagePath;
							AddressFormBinding binding = this.binding8;
							if (binding != null) {
								AppCompatImageView imageView = binding.searchIcon;
								Intrinsics.checkNotNull(imageView, imageViewCheck);
								bindingState = this.viewModel9;
								if (bindingState != null) {
									take = bindingState.binder;
									loadImage(imageView, take);
									bindingState = this.viewModel9;
									if (bindingState != null) {
										take = bindingState.binder;
										bindingState.itemCount.set(take);
									} else
										Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
								} else
									Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
							} else
								Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
						} else
							Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					} else
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				} else
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
			}
		}
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
		super.onAttach(context);
		// A context that does not implement Host leaves host null, and a later save then throws
		// from onClick.
		if (context instanceof Host) {
			this.host = (Host) context;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is null when the fragment was created without a bundle, which leaves
		// savedArg null.
		BaseBundle bundle = this.getArguments();
		if (bundle != null)
			this.savedArg = bundle.getString(text.getDecryptedString("~}wz"));
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, text.getDecryptedString("~}t|"));
		// 1001 is the code requestStoragePermissions passes to requestPermissions, so only answers
		// to that request are handled.
		if (requestCode == 1001) {
			// The expression is 1 XOR (1 if empty else 0), which is nonzero exactly when
			// grantResults has entries. An empty array skips the loop but still reaches the picker
			// below.
			if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
				int index = 0;

				// The loop indexes grantResults with the permissions index, relying on both arrays
				// having the same length. A result other than 0 (PERMISSION_GRANTED) marks a
				// denial.
				for (int count = permissions.length; index < count; ++index) {
					if (grantResults[index] != 0) {
						FragmentActivity fragmentActivity = this.requireActivity();
						String permission = permissions[index];
						int sdk = Build.VERSION.SDK_INT;
						boolean showRationale;
						// For one specific permission below API 33 the rationale check is skipped
						// and showRationale is false. In every other case from API 23 up, the
						// activity is asked.
						if (sdk >= 33 || !TextUtils.equals(text.getDecryptedString("}|t}"), permission)) {
							if (sdk >= 32) {
								showRationale = fragmentActivity.shouldShowRequestPermissionRationale(permission);
							} else if (sdk == 31) {
								showRationale = fragmentActivity.shouldShowRequestPermissionRationale(permission);
							} else if (sdk >= 23) {
								showRationale = fragmentActivity.shouldShowRequestPermissionRationale(permission);
							} else {
								showRationale = false;
							}
						} else {
							showRationale = false;
						}

						String activityMissing = text.getDecryptedString("yysu");
						String messageCheck = text.getDecryptedString("}zw\u007f");
						String messageSuffix = text.getDecryptedString("y}sx");
						String messagePrefix = text.getDecryptedString("y}sy");
						// Both branches build the same text, prefix plus permission name plus
						// suffix, and show it as a short toast. The result is one toast per denied
						// permission, whatever showRationale says.
						if (showRationale) {
							String message = new StringBuilder(messagePrefix).append(permissions[index])
									.append(messageSuffix).toString();
							Intrinsics.checkNotNullParameter(message, messageCheck);
							// this.activity comes from the base class. When it is unset the helper
							// throws, and the trailing throw null only satisfies the Java
							// compiler.
							BaseActivity baseActivity = this.activity;
							if (baseActivity != null) {
								baseActivity.showShortToast(message);
							} else {
								Intrinsics.throwUninitializedPropertyAccessException(activityMissing);
								throw null;
							}
						} else {
							String message = new StringBuilder(messagePrefix).append(permissions[index])
									.append(messageSuffix).toString();
							Intrinsics.checkNotNullParameter(message, messageCheck);
							BaseActivity baseActivity = this.activity;
							if (baseActivity != null)
								baseActivity.showShortToast(message);
							else {
								Intrinsics.throwUninitializedPropertyAccessException(activityMissing);
								throw null;
							}
						}
					}
				}
			}

			// The picker opens after every answer to request 1001, whatever was granted, once the
			// denial toasts have been shown.
			this.showPickImageDialog();
		}

	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, text.getDecryptedString("}|q"));
		super.onViewCreated(view, savedInstanceState);
		// The base class supplies the binding and view model before this call. Both are cast here
		// and cached as binding8 and viewModel9, and a missing one throws.
		ViewDataBinding dataBinding = this.binding;
		if (dataBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("yys{"));
			throw null;
		}
		AddressFormBinding formBinding = this.binding8 = (AddressFormBinding) dataBinding;
		ViewModel model = this.viewModel;
		if (model == null) {
			Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("yyst"));
			throw null;
		}
		this.viewModel9 = (BindingState) model;
		// This fragment handles every click in the layout through onClick, which tells the views
		// apart by identity.
		formBinding.setClickListener(this);
		BindingState modelClass = this.viewModel9;
		String viewModelMissing = text.getDecryptedString("y~wu");
		if (modelClass == null) {
			Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
			throw null;
		}
		// A case-sensitive comparison (ignoreCase false). A null savedArg compares unequal, so
		// visibleFlag false selects the second field group.
		boolean visible = StringsKt.equals(this.savedArg, text.getDecryptedString("~}wu"), false);
		modelClass.visibleFlag.set(visible);
		modelClass = this.viewModel9;
		if (modelClass == null) {
			Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
			throw null;
		}
		// visibleFlag decides the mapping here and on save. When true, nameText, emailText,
		// phoneText, noteText and addressText take subtitle, address, phone, title and website,
		// and the picture comes from hours.
		boolean isVisible = modelClass.visibleFlag.get();
		androidx.databinding.ObservableField nameField = modelClass.nameText;
		String bindingMissing = text.getDecryptedString("y}rt");
		String imageViewCheck = text.getDecryptedString("y}ru");
		if (isVisible) {
			nameField.set(this.getFormData().subtitle);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String address = this.getFormData().address;
			modelClass.emailText.set(address);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String phone = this.getFormData().phone;
			modelClass.phoneText.set(phone);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String title = this.getFormData().title;
			modelClass.noteText.set(title);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String website = this.getFormData().website;
			modelClass.addressText.set(website);
			// A picture is shown only when the stored source string is non-empty.
			// TextUtils.isEmpty treats null like empty, so in either case binder and enabledFlag
			// are left alone.
			if (!TextUtils.isEmpty(this.getFormData().hours)) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				// The same steps as in onActivityResult, except that itemCount is set before the
				// picture is drawn.
				modelClass.binder = new PickedImage(2);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				modelClass.enabledFlag.set(true);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				PickedImage image = modelClass.binder;
				if (image != null) {
					image.source = this.getFormData().hours;
				}
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				image = modelClass.binder;
				modelClass.itemCount.set(image);
				formBinding = this.binding8;
				if (formBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
					throw null;
				}
				AppCompatImageView imageView = formBinding.searchIcon;
				Intrinsics.checkNotNull(imageView, imageViewCheck);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				loadImage(imageView, modelClass.binder);
			}
		} else {
			// When visibleFlag is false, price, email, notes and category go into nameText,
			// emailText, phoneText and addressText. noteText is left as it was, and code supplies
			// the picture.
			nameField.set(this.getFormData().price);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String email = this.getFormData().email;
			modelClass.emailText.set(email);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String notes = this.getFormData().notes;
			modelClass.phoneText.set(notes);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String category = this.getFormData().category;
			modelClass.addressText.set(category);
			if (!TextUtils.isEmpty(this.getFormData().code)) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				modelClass.binder = new PickedImage(2);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				modelClass.enabledFlag.set(true);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				PickedImage image = modelClass.binder;
				if (image != null) {
					image.source = this.getFormData().code;
				}
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				image = modelClass.binder;
				modelClass.itemCount.set(image);
				formBinding = this.binding8;
				if (formBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
					throw null;
				}
				AppCompatImageView imageView = formBinding.searchIcon;
				Intrinsics.checkNotNull(imageView, imageViewCheck);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				loadImage(imageView, modelClass.binder);
			}
		}
	}

	@Override
	public final int getVariableId() {
		return 24;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.add_driveror_owner_info_fragment;
	}

	/**
	 * Must stay BindingState, because onViewCreated casts the base viewModel to this class and any
	 * other class would fail there with ClassCastException.
	 */
	@Override
	public final Class getViewModelClass() {
		return BindingState.class;
	}

	/**
	 * onViewCreated and onClick call this once per field they copy, so any of those calls throws
	 * if formData was never set.
	 */
	public final ListingDetails getFormData() {
		ListingDetails listingDetails = this.formData;
		if (listingDetails != null) {
			return listingDetails;
		}

		Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}q{"));
		throw null;
	}

	public final void requestStoragePermissions() {
		String[] stringArray;
		// The first permission is requested on every API level; only the rest differ. That gives
		// two entries from API 33 and three below it.
		String firstPermission = text.getDecryptedString("~}zt");
		if (Build.VERSION.SDK_INT >= 33) {
			stringArray = new String[]{firstPermission, text.getDecryptedString("~}zu")};
		} else {
			stringArray = new String[]{firstPermission, text.getDecryptedString("~}{|"), text.getDecryptedString("~}{}")};
		}

		int index = 0;
		boolean granted = true;
		// Stops at the first permission whose checkSelfPermission result is not 0, so granted
		// stays true only if every entry passed. For example, with three entries where the second
		// is missing, index stops at 1 and granted is false.
		while (index < stringArray.length) {
			String perm = stringArray[index];
			Activity activity = this.activity;
			if (activity != null) {
				if (activity.checkSelfPermission(perm) == 0) {
					index++;
				} else {
					granted = false;
					break;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("yysu"));
				throw null;
			}
		}
		// When everything is granted the picker opens at once. Otherwise the whole array is
		// requested, including entries already granted, and the picker opens from
		// onRequestPermissionsResult. Below API 23 nothing happens when one is missing.
		if (!granted) {
			if (Build.VERSION.SDK_INT >= 23) {
				// The host's permission launcher asks and answers in onRequestPermissionsResult.
				requestPermissions(stringArray, 1001);
			}
		} else {
			this.showPickImageDialog();
		}
	}

	public final void showPickImageDialog() {
		// Built from requireContext, so calling this while the fragment is detached throws
		// IllegalStateException.
		AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
		LayoutInflater inflater = this.getLayoutInflater();
		Intrinsics.checkNotNull(inflater, text.getDecryptedString("y}sz"));
		View dialogView = inflater.inflate(R.layout.dialog_pick_image, null);
		// The dialog is created before the listeners so the same instance can be handed to each of
		// them. DialogActionListener gets 0 for the camera image and 1 for the gallery image, and
		// DismissDialogListener is attached to the cancel button.
		AlertDialog dialog = builder.create();

		((ImageView) dialogView.findViewById(R.id.iv_camera))
				.setOnClickListener(new DialogActionListener(dialog, this, 0));

		((ImageView) dialogView.findViewById(R.id.iv_gallery))
				.setOnClickListener(new DialogActionListener(dialog, this, 1));

		((Button) dialogView.findViewById(R.id.btn_cancel))
				.setOnClickListener(new DismissDialogListener(dialog, 0));

		// The view is set on the created dialog rather than on the builder. This works because it
		// happens before show.
		dialog.setView(dialogView);
		dialog.show();
	}

	@Override
	public final void onClick(View view) {
		// Clicks are matched by identity against clearIcon, cancelButton, searchIcon and
		// saveButton, in that order. A view matching none of them does nothing.
		AddressFormBinding binding = this.binding8;
		String bindingMissing = text.getDecryptedString("y}rt");
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		boolean isClearIcon = Intrinsics.areEqual(view, binding.clearIcon);
		// status is the one value used to reset messages, clear the picture source and fill the
		// trip-screen fields below when they have nothing to show.
		String status = text.getDecryptedString("x~");
		String viewModelMissing = text.getDecryptedString("y~wu");
		BindingState modelClass;
		if (isClearIcon) {
			// Remove the picked image, or start picking one when none is set
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			// When a picture is attached it is replaced by a fresh PickedImage whose source is
			// status. binder stays non-null after clearing, so a later save writes status into
			// hours or code.
			if (modelClass.enabledFlag.get()) {
				modelClass.binder = new PickedImage(2);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				modelClass.enabledFlag.set(false);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				PickedImage value = modelClass.binder;
				if (value != null) {
					value.source = status;
				}
				binding = this.binding8;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
					throw null;
				}
				String imageViewCheck = text.getDecryptedString("y}ru");
				AppCompatImageView appCompatImageView = binding.searchIcon;
				Intrinsics.checkNotNull(appCompatImageView, imageViewCheck);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				loadImage(appCompatImageView, modelClass.binder);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				value = modelClass.binder;
				modelClass.itemCount.set(value);
			} else {
				this.requestStoragePermissions();
			}
			return;
		}

		binding = this.binding8;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		if (Intrinsics.areEqual(view, binding.cancelButton)) {
			// Validate the form, store it and show the result on the trip screen
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			// timeText and countText are reset to status at the start of each save, so only the
			// check that fails on this attempt writes its message.
			modelClass.timeText.set(status);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			modelClass.countText.set(status);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			// The label check runs only when visibleFlag is true and labelText is non-empty. The
			// length must lie in 2..20 inclusive, so 1 or 21 characters fail. On failure the
			// message is written into labelText itself, and the method returns without saving.
			if (modelClass.visibleFlag.get() && !TextUtils.isEmpty((String) modelClass.labelText.get())) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				Object label = modelClass.labelText.get();
				Intrinsics.checkNotNull(label);
				int length = ((String) label).length();
				if (!new IntRange(2, 20).contains(length)) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.labelText.set(text.getDecryptedString("y}s{"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			if (!TextUtils.isEmpty((String) modelClass.phoneText.get())) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				// A non-empty phoneText must match Patterns.PHONE as a whole string (matches, not
				// find). On failure timeText carries the message and nothing is saved. An empty
				// phone passes.
				if (!Patterns.PHONE.matcher((CharSequence) modelClass.phoneText.get()).matches()) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.timeText.set(text.getDecryptedString("y}st"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			// A non-empty addressText must be 6 to 12 characters inclusive, so 5 fails and 12
			// passes. On failure countText gets the message.
			if (!TextUtils.isEmpty((String) modelClass.addressText.get())) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				Object addressValue = modelClass.addressText.get();
				Intrinsics.checkNotNull(addressValue);
				int length = ((String) addressValue).length();
				if (!new IntRange(6, 12).contains(length)) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.countText.set(text.getDecryptedString("y}su"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			// Save writes the view model back with the same mapping onViewCreated used to load it.
			boolean visible = modelClass.visibleFlag.get();
			String sourceCheck = text.getDecryptedString("y}p|");
			if (visible) {
				ListingDetails details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				// String.valueOf turns a null field value into the four-letter text null, so an
				// ObservableField that was never set is stored as that text, not as null.
				details.subtitle = String.valueOf(modelClass.nameText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.address = String.valueOf(modelClass.emailText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.phone = String.valueOf(modelClass.phoneText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.website = String.valueOf(modelClass.addressText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.title = String.valueOf(modelClass.noteText.get());
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				// The picture source is copied only when binder is set.
				// checkNotNullExpressionValue throws if that source is null, and the cast requires
				// it to be a String.
				if (modelClass.binder != null) {
					details = this.getFormData();
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					PickedImage image = modelClass.binder;
					Intrinsics.checkNotNull(image);
					Object source = image.source;
					Intrinsics.checkNotNullExpressionValue(source, sourceCheck);
					details.hours = (String) source;
				}
			} else {
				ListingDetails details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.price = String.valueOf(modelClass.nameText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.email = String.valueOf(modelClass.emailText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.notes = String.valueOf(modelClass.phoneText.get());
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.category = String.valueOf(modelClass.addressText.get());
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				if (modelClass.binder != null) {
					details = this.getFormData();
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					PickedImage image = modelClass.binder;
					Intrinsics.checkNotNull(image);
					Object source = image.source;
					Intrinsics.checkNotNullExpressionValue(source, sourceCheck);
					details.code = (String) source;
				}
			}

			// After the save the host must be the CreateTripActivity. Its view model and binding
			// are reached through public fields, and each throws if unset.
			Host host = this.host;
			if (host == null) {
				Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("y}p}"));
				throw null;
			}
			CreateTripActivity activity = (CreateTripActivity) host;
			TripFormViewModel tripViewModel = activity.viewModel;
			String tripViewModelMissing = text.getDecryptedString("~}s|");
			if (tripViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
				throw null;
			}
			tripViewModel.statusText.set(status);
			// The secondary text is price and email joined by one space, so price A and email B
			// give A B, and hasSecondaryInfo is set. With an empty price the text becomes status
			// and the flag is left unchanged.
			boolean noSecondaryName = TextUtils.isEmpty(activity.getTripOptions().price);
			String tripBindingMissing = text.getDecryptedString("~}rt");
			if (!noSecondaryName) {
				FormBinding2 tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				String fullText = activity.getTripOptions().price + " " + activity.getTripOptions().email;
				tripBinding.secondaryNameText.setText(fullText);
				tripViewModel = activity.viewModel;
				if (tripViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
					throw null;
				}
				tripViewModel.hasSecondaryInfo.set(true);
			} else {
				FormBinding2 tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				tripBinding.secondaryNameText.setText(status);
			}
			// The primary text is subtitle, a space and address when both are non-empty, or
			// subtitle alone when address is empty; hasPrimaryInfo is set only in those two cases.
			// With an empty subtitle the text becomes status.
			if (!TextUtils.isEmpty(activity.getTripOptions().subtitle)) {
				if (!TextUtils.isEmpty(activity.getTripOptions().address)) {
					FormBinding2 tripBinding = activity.binding;
					if (tripBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
						throw null;
					}
					String fullText = activity.getTripOptions().subtitle + " " + activity.getTripOptions().address;
					tripBinding.primaryNameText.setText(fullText);
				} else {
					FormBinding2 tripBinding = activity.binding;
					if (tripBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
						throw null;
					}
					String subtitle = activity.getTripOptions().subtitle;
					tripBinding.primaryNameText.setText(subtitle);
				}
				tripViewModel = activity.viewModel;
				if (tripViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
					throw null;
				}
				tripViewModel.hasPrimaryInfo.set(true);
			} else {
				FormBinding2 tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				tripBinding.primaryNameText.setText(status);
			}
			// A non-empty hours value is loaded into profileImage by Glide. Otherwise status is
			// loaded as the model.
			boolean noImage = TextUtils.isEmpty(activity.getTripOptions().hours);
			String profileImageCheck = text.getDecryptedString("xswt");
			if (!noImage) {
				FormBinding2 tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				ImageView profileImage = tripBinding.profileImage;
				Intrinsics.checkNotNull(profileImage, profileImageCheck);
				Glide.with(profileImage).load(activity.getTripOptions().hours).into(profileImage);
			} else {
				FormBinding2 tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				ImageView profileImage = tripBinding.profileImage;
				Intrinsics.checkNotNull(profileImage, profileImageCheck);
				Glide.with(profileImage).load(status).into(profileImage);
			}
			// Dismissal happens only after every check passed and the host was updated. Each
			// failed check above returns with the dialog still open.
			this.dismiss();
			return;
		}

		binding = this.binding8;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		// Tapping the picture always starts the permission and picker flow, whether or not a
		// picture is attached.
		if (Intrinsics.areEqual(view, binding.searchIcon)) {
			this.requestStoragePermissions();
			return;
		}

		binding = this.binding8;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		// saveButton closes the dialog without validating or writing formData back.
		if (Intrinsics.areEqual(view, binding.saveButton)) {
			this.dismiss();
		}
	}
}
