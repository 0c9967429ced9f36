package app.dialog2;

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
import androidx.fragment.app.a0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.v0_2;

import c.PickedImage;
import app.dispatch.Api23Permissions;
import app.dispatch.Api31Permissions;
import app.dispatch.Api32Permissions;
import app.dispatch.AppSettings;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;

import f4.j_2;
import f4.m_2;

import app.base.BaseActivity;
import app.base.BindingDialogFragment;

import ia.IntProgression;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.ActivityCreateTripBinding;
import app.binding.AddressFormBinding;

import la.StringUtils;

import app.model.ListingDetails;

import t9.AppUtils;
import t9.RangeUtils;

import app.ui.listeners.CreateTripViewModel;

import util.strings.crypto.text;

public final class AddDriverOwnerInfoFragment extends BindingDialogFragment<AddressFormBinding, BindingState>
		implements View.OnClickListener {
	public static final int MODE_NONE = 0;
	public ListingDetails formData;
	public String savedArg;
	public Host host;
	public BindingState viewModel9;
	public AddressFormBinding binding8;

	/**
	 * Loads the selected image into the given image view
	 */
	public static void loadImage(AppCompatImageView view, PickedImage value) {
		Context context = view.getContext();
		if (context == null) {
			throw new NullPointerException(text.getDecryptedString("~}{\u007f"));
		}
		n_2 requestManager = com.bumptech.glide.b_2.a(context).t.b(context);
		Object source = value != null ? value.source : null;
		Context managerContext = requestManager.q;
		com.bumptech.glide.b_2 glide = requestManager.p;
		l_2 requestBuilder = new l_2(glide, requestManager, Drawable.class, managerContext).D(source);
		// Build the shared request options once and cache them
		if (k4.e_2.P == null) {
			k4.a_2 options = new k4.e_2();
			m_2 strategy = f4.n_2.a;
			k4.e_2 transformed = (k4.e_2) options.s(new j_2());
			if (transformed.I && !transformed.K) {
				throw new IllegalStateException(text.getDecryptedString("\u007f{uz"));
			}
			transformed.K = true;
			transformed.I = true;
			k4.e_2.P = transformed;
		}
		requestBuilder.y(((k4.e_2) k4.e_2.P.e()).k()).B(view);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String bindingMissing = text.getDecryptedString("y}rt");
		String imageViewCheck = text.getDecryptedString("y}ru");
		String viewModelMissing = text.getDecryptedString("y~wu");
		if (requestCode == 100) {
			if (resultCode == -1 && data != null) {
				BaseBundle bundle = data.getExtras();
				Object extra;
				if (bundle != null) {
					extra = bundle.get(text.getDecryptedString("x\u007fpt"));
				} else
					extra = null;
				Intrinsics.checkNotNullExpressionValue(extra, text.getDecryptedString("y}s|"));
				Bitmap bitmap = (Bitmap) extra;
				File file = null;
				String name = text.getDecryptedString("y}s}");
				if (Build.VERSION.SDK_INT >= 28) {
					String filename = System.currentTimeMillis() + name;
					File directory = null;
					Context context = this.o();

					if (context != null)
						directory = context.getExternalFilesDir(null);
					file = new File(directory, filename);
					try {
						FileOutputStream outputStream = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
						outputStream.flush();
						outputStream.close();
					} catch (Exception e) {
						file = null;
					}
				} else {
					String path = Environment.getExternalStorageDirectory().toString();
					Intrinsics.checkNotNull(path, text.getDecryptedString("yysz"));
					File myDir = new File(path.concat(text.getDecryptedString("y}s~")));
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
				if (file != null) {
					BindingState modelClass = this.viewModel9;
					if (modelClass != null) {
						modelClass.binder = new PickedImage(2);
						modelClass = this.viewModel9;
						if (modelClass != null) {
							modelClass.enabledFlag.c(true);
							modelClass = this.viewModel9;
							if (modelClass != null) {
								PickedImage value = modelClass.binder;
								if (value != null) {
									String filePath = file.getPath();
									Intrinsics.checkNotNull(filePath, text.getDecryptedString("y}s\u007f"));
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
											modelClass.itemCount.c(value);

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
				if (data != null && data.getData() != null) {
					Uri selectedImageUri = data.getData();
					Intrinsics.checkNotNull(selectedImageUri);
					String[] filePath = new String[]{text.getDecryptedString("~zwt")};
					Cursor cursor = null;
					Context context = this.q();

					if (context != null) {
						ContentResolver contentResolver = context.getContentResolver();
						if (contentResolver != null)
							cursor = contentResolver.query(selectedImageUri, filePath, null, null, null);
					}
					Intrinsics.checkNotNull(cursor);
					cursor.moveToFirst();
					imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
					Intrinsics.checkNotNull(imagePath, text.getDecryptedString("~zsz"));
					cursor.close();
				} else {
					imagePath = text.getDecryptedString("x~");
				}
				BindingState bindingState = this.viewModel9;
				if (bindingState != null) {
					bindingState.binder = new PickedImage(2);
					bindingState = this.viewModel9;
					if (bindingState != null) {
						bindingState.enabledFlag.c(true);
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
										bindingState.itemCount.c(take);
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
		if (context instanceof Host) {
			this.host = (Host) context;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseBundle bundle = this.u;
		if (bundle != null)
			this.savedArg = bundle.getString(text.getDecryptedString("~}wz"));
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, text.getDecryptedString("~}t|"));
		if (requestCode == 1001) {
			if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
				int index = 0;

				for (int count = permissions.length; index < count; ++index) {
					if (grantResults[index] != 0) {
						a0_2 fragmentActivity = this.U();
						String permission = permissions[index];
						int flag = AppSettings.flagValue;
						int sdk = Build.VERSION.SDK_INT;
						boolean showRationale;
						if (sdk >= 33 || !TextUtils.equals(text.getDecryptedString("}|t}"), permission)) {
							if (sdk >= 32) {
								showRationale = Api32Permissions.shouldShowRationale(fragmentActivity, permission);
							} else if (sdk == 31) {
								showRationale = Api31Permissions.shouldShowRationale(fragmentActivity, permission);
							} else if (sdk >= 23) {
								showRationale = Api23Permissions.shouldShowRationale(fragmentActivity, permission);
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
						if (showRationale) {
							String message = new StringBuilder(messagePrefix).append(permissions[index])
									.append(messageSuffix).toString();
							Intrinsics.checkNotNullParameter(message, messageCheck);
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

			this.showPickImageDialog();
		}

	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, text.getDecryptedString("}|q"));
		super.onViewCreated(view, savedInstanceState);
		androidx.databinding.u_2 dataBinding = this.binding;
		if (dataBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("yys{"));
			throw null;
		}
		AddressFormBinding formBinding = this.binding8 = (AddressFormBinding) dataBinding;
		v0_2 model = this.viewModel;
		if (model == null) {
			Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("yyst"));
			throw null;
		}
		this.viewModel9 = (BindingState) model;
		formBinding.setClickListener(this);
		BindingState modelClass = this.viewModel9;
		String viewModelMissing = text.getDecryptedString("y~wu");
		if (modelClass == null) {
			Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
			throw null;
		}
		boolean visible = StringUtils.getBoolean(this.savedArg, text.getDecryptedString("~}wu"), false);
		modelClass.visibleFlag.c(visible);
		modelClass = this.viewModel9;
		if (modelClass == null) {
			Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
			throw null;
		}
		boolean isVisible = modelClass.visibleFlag.q;
		androidx.databinding.l_2 nameField = modelClass.nameText;
		String bindingMissing = text.getDecryptedString("y}rt");
		String imageViewCheck = text.getDecryptedString("y}ru");
		if (isVisible) {
			nameField.c(this.getFormData().subtitle);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String address = this.getFormData().address;
			modelClass.emailText.c(address);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String phone = this.getFormData().phone;
			modelClass.phoneText.c(phone);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String title = this.getFormData().title;
			modelClass.noteText.c(title);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String website = this.getFormData().website;
			modelClass.addressText.c(website);
			if (!TextUtils.isEmpty(this.getFormData().hours)) {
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
				modelClass.enabledFlag.c(true);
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
				modelClass.itemCount.c(image);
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
			nameField.c(this.getFormData().price);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String email = this.getFormData().email;
			modelClass.emailText.c(email);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String notes = this.getFormData().notes;
			modelClass.phoneText.c(notes);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			String category = this.getFormData().category;
			modelClass.addressText.c(category);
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
				modelClass.enabledFlag.c(true);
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
				modelClass.itemCount.c(image);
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

	@Override
	public final Class getViewModelClass() {
		return BindingState.class;
	}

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
		String firstPermission = text.getDecryptedString("~}zt");
		if (Build.VERSION.SDK_INT >= 33) {
			stringArray = new String[]{firstPermission, text.getDecryptedString("~}zu")};
		} else {
			stringArray = new String[]{firstPermission, text.getDecryptedString("~}{|"), text.getDecryptedString("~}{}")};
		}

		int index = 0;
		boolean granted = true;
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
		if (!granted) {
			if (Build.VERSION.SDK_INT >= 23) {
				if (I == null) {
					throw new IllegalStateException(text.getDecryptedString("z|p") + this +
							text.getDecryptedString("}{qu"));
				}
				p0_2 fragmentManager = this.t();
				if (fragmentManager.C != null) {
					l0_2 launchedInfo = new l0_2(this.t, 1001);
					fragmentManager.D.addLast(launchedInfo);
					fragmentManager.C.p(stringArray);
				} else {
					fragmentManager.u.getClass();
				}
			}
		} else {
			this.showPickImageDialog();
		}
	}

	public final void showPickImageDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.V());
		LayoutInflater inflater = this.r();
		Intrinsics.checkNotNull(inflater, text.getDecryptedString("y}sz"));
		View dialogView = inflater.inflate(R.layout.dialog_pick_image, null);
		AlertDialog dialog = builder.create();

		((ImageView) dialogView.findViewById(R.id.iv_camera))
				.setOnClickListener(new DialogActionListener(dialog, this, 0));

		((ImageView) dialogView.findViewById(R.id.iv_gallery))
				.setOnClickListener(new DialogActionListener(dialog, this, 1));

		((Button) dialogView.findViewById(R.id.btn_cancel))
				.setOnClickListener(new DismissDialogListener(dialog, 0));

		dialog.setView(dialogView);
		dialog.show();
	}

	@Override
	public final void onClick(View view) {
		AddressFormBinding binding = this.binding8;
		String bindingMissing = text.getDecryptedString("y}rt");
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		boolean isClearIcon = Intrinsics.areEqual(view, binding.clearIcon);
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
			if (modelClass.enabledFlag.q) {
				modelClass.binder = new PickedImage(2);
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				modelClass.enabledFlag.c(false);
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
				modelClass.itemCount.c(value);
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
			modelClass.timeText.c(status);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			modelClass.countText.c(status);
			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			if (modelClass.visibleFlag.q && !TextUtils.isEmpty((String) modelClass.labelText.q)) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				Object label = modelClass.labelText.q;
				Intrinsics.checkNotNull(label);
				int length = ((String) label).length();
				if (!RangeUtils.inRange(new IntProgression(20, 2, -1), length)) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.labelText.c(text.getDecryptedString("y}s{"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			if (!TextUtils.isEmpty((String) modelClass.phoneText.q)) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				if (!AppUtils.isValidText((CharSequence) modelClass.phoneText.q)) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.timeText.c(text.getDecryptedString("y}st"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			if (!TextUtils.isEmpty((String) modelClass.addressText.q)) {
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				Object addressValue = modelClass.addressText.q;
				Intrinsics.checkNotNull(addressValue);
				int length = ((String) addressValue).length();
				if (!RangeUtils.inRange(new IntProgression(12, 6, -1), length)) {
					modelClass = this.viewModel9;
					if (modelClass == null) {
						Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
						throw null;
					}
					modelClass.countText.c(text.getDecryptedString("y}su"));
					return;
				}
			}

			modelClass = this.viewModel9;
			if (modelClass == null) {
				Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
				throw null;
			}
			boolean visible = modelClass.visibleFlag.q;
			String sourceCheck = text.getDecryptedString("y}p|");
			if (visible) {
				ListingDetails details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.subtitle = String.valueOf(modelClass.nameText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.address = String.valueOf(modelClass.emailText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.phone = String.valueOf(modelClass.phoneText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.website = String.valueOf(modelClass.addressText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.title = String.valueOf(modelClass.noteText.q);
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
					details.hours = (String) source;
				}
			} else {
				ListingDetails details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.price = String.valueOf(modelClass.nameText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.email = String.valueOf(modelClass.emailText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.notes = String.valueOf(modelClass.phoneText.q);
				details = this.getFormData();
				modelClass = this.viewModel9;
				if (modelClass == null) {
					Intrinsics.throwUninitializedPropertyAccessException(viewModelMissing);
					throw null;
				}
				details.category = String.valueOf(modelClass.addressText.q);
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

			Host host = this.host;
			if (host == null) {
				Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("y}p}"));
				throw null;
			}
			CreateTripActivity activity = (CreateTripActivity) host;
			CreateTripViewModel tripViewModel = activity.viewModel;
			String tripViewModelMissing = text.getDecryptedString("~}s|");
			if (tripViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
				throw null;
			}
			tripViewModel.statusText.c(status);
			boolean noSecondaryName = TextUtils.isEmpty(activity.getListingDetails().price);
			String tripBindingMissing = text.getDecryptedString("~}rt");
			if (!noSecondaryName) {
				ActivityCreateTripBinding tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				String fullText = activity.getListingDetails().price + " " + activity.getListingDetails().email;
				tripBinding.secondaryNameText.setText(fullText);
				tripViewModel = activity.viewModel;
				if (tripViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
					throw null;
				}
				tripViewModel.hasSecondaryInfo.c(true);
			} else {
				ActivityCreateTripBinding tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				tripBinding.secondaryNameText.setText(status);
			}
			if (!TextUtils.isEmpty(activity.getListingDetails().subtitle)) {
				if (!TextUtils.isEmpty(activity.getListingDetails().address)) {
					ActivityCreateTripBinding tripBinding = activity.binding;
					if (tripBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
						throw null;
					}
					String fullText = activity.getListingDetails().subtitle + " " + activity.getListingDetails().address;
					tripBinding.primaryNameText.setText(fullText);
				} else {
					ActivityCreateTripBinding tripBinding = activity.binding;
					if (tripBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
						throw null;
					}
					String subtitle = activity.getListingDetails().subtitle;
					tripBinding.primaryNameText.setText(subtitle);
				}
				tripViewModel = activity.viewModel;
				if (tripViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripViewModelMissing);
					throw null;
				}
				tripViewModel.hasPrimaryInfo.c(true);
			} else {
				ActivityCreateTripBinding tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				tripBinding.primaryNameText.setText(status);
			}
			boolean noImage = TextUtils.isEmpty(activity.getListingDetails().hours);
			String profileImageCheck = text.getDecryptedString("xswt");
			if (!noImage) {
				ActivityCreateTripBinding tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				ImageView profileImage = tripBinding.profileImage;
				Intrinsics.checkNotNull(profileImage, profileImageCheck);
				AppUtils.loadImageUrl(profileImage, activity.getListingDetails().hours);
			} else {
				ActivityCreateTripBinding tripBinding = activity.binding;
				if (tripBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException(tripBindingMissing);
					throw null;
				}
				ImageView profileImage = tripBinding.profileImage;
				Intrinsics.checkNotNull(profileImage, profileImageCheck);
				AppUtils.loadImageUrl(profileImage, status);
			}
			this.b0(false, false);
			return;
		}

		binding = this.binding8;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		if (Intrinsics.areEqual(view, binding.searchIcon)) {
			this.requestStoragePermissions();
			return;
		}

		binding = this.binding8;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(bindingMissing);
			throw null;
		}
		if (Intrinsics.areEqual(view, binding.saveButton)) {
			this.b0(false, false);
		}
	}
}
