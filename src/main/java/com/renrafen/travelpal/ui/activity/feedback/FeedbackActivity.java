/*
 * Runs a feedback screen where the user attaches one photo, previews or removes it, picks a
 * category from a bottom sheet, and touches two icons that hand stored contacts and the first SOS
 * entry to an inherited drag-touch handler. bindViewModel wires every listener, starts the view
 * model's resource load and observes three LiveData sources through FeedbackObserver. A photo goes
 * from the add button through a permission check, the picker sheet and onActivityResult, which
 * compresses the file and stores its path in viewModel.statusField. The photo preview and remove
 * actions read and reset that same field, so it is the single record of the attached image.
 */
package com.renrafen.travelpal.ui.activity.feedback;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.feedback.LoadResourceLambdaKt;
import androidx.lifecycle.ViewModelKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;


import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import app.base.BaseActivity;
import app.base.ContactAdapter;

import id.zelory.compressor.Compressor;

import app.storage.PreferenceStore;

import java.io.File;
import java.util.ArrayList;

import app.binding.ListDialogBinding;
import app.binding.DetailBinding;
import app.binding.PhotoViewBinding;

import text.strings.codec.Decryptor;

import app.ui.listeners.ClickActionHandler;
import app.ui.listeners.DialogActionListener;

import app.edittrip.ActivityCallbackFunction;

import app.ui.feedback.CommentItemListener;
import app.ui.feedback.FeedbackClickListener;
import app.ui.feedback.FeedbackObserver;
import app.ui.feedback.FeedbackViewModel;

import utils.UriUtils;

import extensions.LifecycleScopes;

/**
 * Acts as its own click and touch listener, so onClick and onTouch tell sources apart by comparing
 * the view against binding fields.
 */
public final class FeedbackActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * onTouch reads only element 0; when the list is empty it passes blank placeholders instead.
     */
    public ArrayList<SosListData> sosContacts = new ArrayList<>();
    public FeedbackViewModel viewModel;
    public PhotoViewBinding binding;
    /**
     * Raw shared list handed by reference to the category sheet, so its current contents are what
     * each new sheet shows.
     */
    public final ArrayList categories = new  ArrayList<>();
    public static final int defaultIndex;

    @Override
    public final int getVariableId() {
        return 10;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final Class getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        // The layout must inflate to PhotoViewBinding and the model must be a FeedbackViewModel,
        // otherwise these casts throw ClassCastException.
        binding = (PhotoViewBinding) dataBinding;
        this.viewModel = (FeedbackViewModel) model;
        binding.setClickListener(this);
        // Both icons route every MotionEvent (down, move, up) to onTouch.
        binding.thirdIcon.setOnTouchListener(this);
        binding.secondIcon.setOnTouchListener(this);
        // Runs loadResource in viewModelScope, so the load is tied to the view model's lifetime
        // rather than to this activity instance and is cancelled only when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadResourceLambdaKt.loadResource(this.viewModel, continuation));
        // The integer passed to FeedbackObserver selects which handling it applies: 0 for
        // comments, 2 for state, 1 for SOS contacts below.
        this.viewModel.commentsLiveData.observe(this, new FeedbackObserver(this, 0));
        this.viewModel.stateLiveData.observe(this, new FeedbackObserver(this, 2));
        Toolbar toolbar = binding.toolbarBinding.toolbar;
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_1);
        binding.toolbarBinding.titleText.setText(Decryptor.decode("~}zy"));
        binding.toolbarBinding.toolbar.setBackgroundResource(R.drawable.intersection);

        viewModel.repository.getSosContacts().observe(this, new FeedbackObserver(this, 1));
    }

    public final PreferenceStore getContactStore() {
        return contactStore;
    }


    /**
     * Read through getContactStore with no null check, so it must be assigned before the first
     * touch on either icon.
     */
    public PreferenceStore contactStore;
    /**
     * Read only when request 101 returns; if it is null no photo is attached.
     */
    public Uri imageUri;
    /**
     * Replaced with a fresh list at the start of every onTouch call.
     */
    public ArrayList selectedContacts;

    /**
     * Builds a new sheet on each call; the two option rows share the dialog and this activity and
     * are told apart by the index 0 or 1.
     */
    public final void showImagePicker() {
        BottomSheetDialog selectPictureDialog = new BottomSheetDialog((Context)this);
        LayoutInflater inflater=LayoutInflater.from(this);
        DetailBinding binding = (DetailBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_upload_image, null, false);

        selectPictureDialog.setContentView(binding.frameLayout);
        binding.titleText.setText(Decryptor.decode("~}zz"));
        FeedbackClickListener leftListener = new FeedbackClickListener(selectPictureDialog, this, 0);
        binding.leftLayout.setOnClickListener(leftListener);
        FeedbackClickListener rightListener = new FeedbackClickListener(selectPictureDialog, this, 1);
        binding.rightLayout.setOnClickListener(rightListener);
        View closeView = binding.imageView;
        // The close view may be absent from the layout variant, so it only gets a listener when it
        // exists.
        if (closeView != null) {
            closeView.setOnClickListener(new DialogActionListener(selectPictureDialog, 2));
        }
        selectPictureDialog.show();
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch so a touch outside an input can hide the keyboard and still
        // reach its target.
        this.hideKeyboardOnTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns the picked image in the result intent; resultCode -1 is
        // Activity.RESULT_OK.
        if (requestCode == 100) {
            // Image returned in the result intent
            if (resultCode == -1) {
                Uri selectedUri;
                if (data != null) {
                    selectedUri = data.getData();
                } else {
                    selectedUri = null;
                }
                String filePath = UriUtils.getFilePath((Context)this, selectedUri);
                // The compressed copy, not the picked file, is what gets stored and decoded for
                // display.
                File compressedFile = compressToFile(new File(filePath));
                showInfoToast(Decryptor.decode("~}z{"));
                // statusField now holds the path that the photoView click later loads into the
                // full-screen preview.
                viewModel.statusField.set(compressedFile.getPath());

                Bitmap bitmap = BitmapFactory.decodeFile(compressedFile.getPath());
                binding.photoView.setImageBitmap(bitmap);
                binding.photoView.setVisibility(View.VISIBLE);
                binding.firstIcon.setVisibility(View.VISIBLE);

            }
        } else {
            // Code 101 is also used for the permission request, which is safe because permission
            // results arrive in onRequestPermissionsResult, not here.
            if (requestCode == 101) {
                // Image written to the stored imageUri
                if (resultCode == -1) {
                    // The toast appears before the path check, so it shows even when no file path
                    // is found.
                    showInfoToast(Decryptor.decode("~}z{"));
                    String filePath = null;
                    if (imageUri != null) {
                        filePath = UriUtils.getFilePath((Context)this, imageUri);
                    }
                    // A null imageUri or an unresolvable path ends here without touching
                    // statusField or the preview.
                    if (filePath == null) {
                        return;
                    }

                    File compressedFile = compressToFile(new File(filePath));

                    Bitmap bitmap = BitmapFactory.decodeFile(compressedFile.getPath());

                    viewModel.statusField.set(compressedFile.getPath());
                    binding.photoView.setImageBitmap(bitmap);
                    binding.photoView.setVisibility(View.VISIBLE);
                    binding.firstIcon.setVisibility(View.VISIBLE);



                }
            }
        }

    }


    @Override
    public void onClick(View view) {
        int permissionState;

        // Starts the photo flow: on API 23+ permissions are checked at runtime; below that they
        // are granted at install, so the picker opens directly.
        if (view == binding.cancelButton) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23) {
                permissionState = ContextCompat.checkSelfPermission(this, Decryptor.decode("~}q\u007f"));
                boolean granted;
                int grantedFlag;
                // 0 is PackageManager.PERMISSION_GRANTED; the two flags below only turn that into
                // a boolean.
                if (permissionState == 0) {
                    grantedFlag = 1;
                } else {
                    grantedFlag = 0;
                }

                if (grantedFlag != 0) {
                    granted = true;
                } else {
                    granted = false;
                }

                if (!granted) {
                    String firstPermission = Decryptor.decode("~}zt");
                    // API 33 and above requests two permissions, older releases three; the answer
                    // arrives in onRequestPermissionsResult with code 101.
                    ActivityCompat.requestPermissions(this, sdkInt >= 33 ? new String[]{firstPermission, Decryptor.decode("~}zu")} : new String[]{firstPermission, Decryptor.decode("~}{|"), Decryptor.decode("~}{}")}, 101);
                } else {
                    this.showImagePicker();
                }
            } else {
                this.showImagePicker();
            }
        } else if (view == binding.firstIcon) {
            // Removes the attached photo: clears the bitmap, hides the preview and remove icon,
            // and resets the stored path.
            binding.photoView.setImageBitmap((Bitmap)null);
            binding.photoView.setVisibility(View.GONE);
            binding.firstIcon.setVisibility(View.GONE);
            viewModel.statusField.set(Decryptor.decode("x~"));
        } else if (view == binding.photoView) {
            String url = (String) viewModel.statusField.get();
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView or the call throws.
            Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_preview);

            ImageView proof = (ImageView) dialog.findViewById(R.id.iv_proof);


            // With no stored path the preview shows the ic_person placeholder instead of loading
            // anything.
            if(!TextUtils.isEmpty(url)) {
                Context context = proof.getContext();
                if (context == null) {
                    throw new NullPointerException(Decryptor.decode("~}{\u007f"));
                }
                // Glide receives the local file path string that onActivityResult stored.
                Glide.with(context).load(url).into(proof);

            } else {
                proof.setImageResource(R.drawable.ic_person);

            }

            ((ImageView)dialog.findViewById(R.id.iv_close)).setOnClickListener(new ClickActionHandler(1, dialog));

            dialog.show();
        } else if (view == binding.textInput) {
            ArrayList list=categories;
            FeedbackViewModel vm=viewModel;
            BottomSheetDialog dialog=new BottomSheetDialog(this);
            ListDialogBinding categoryBinding = (ListDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_category, null, false);
            dialog.setContentView(categoryBinding.frameLayout);

            // The item listener gets the list, the dialog and two view-model fields, so choosing
            // an item can write the choice back and close the sheet.
            CommentItemListener itemListener=new CommentItemListener(list,dialog,vm.nameField,vm.countField);


            ContactAdapter contactAdapter=new ContactAdapter(R.layout.layout_item,itemListener);
            categoryBinding.recyclerView.setAdapter(contactAdapter);
            // Items are set before refresh so the adapter redraws with the current list.
            contactAdapter.setItems(list);
            contactAdapter.refresh();
            categoryBinding.titleText.setText(Decryptor.decode("~}{x"));


            // Mode 1 here, versus mode 2 for the picker's close view, selects how
            // DialogActionListener treats its dialog.
            DialogActionListener dialogActionListener = new DialogActionListener(dialog, 1);



            categoryBinding.imageView.setOnClickListener(dialogActionListener);


            dialog.show();

        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Only the first two results are checked; with the three-permission request a denied
            // third entry still opens the picker. Fewer than two results counts as denial.
            if (grantResults.length >= 2 && grantResults[0] == 0 && grantResults[1] == 0) {
                this.showImagePicker();
            } else {
                this.showWarningToast(Decryptor.decode("~}t~"));
            }
        } else {
            // Other request codes go to the base class so its own requests are still handled.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.selectedContacts = new ArrayList();
        // A null stored list skips all copying and leaves selectedContacts empty, so the method
        // returns false.
        ArrayList parentArray = getContactStore().readTripList();
        if (parentArray != null) {
            if (parentArray.size() > 0) {
                StringBuilder sb = new StringBuilder(Decryptor.decode("~~{y"));
                sb.append(parentArray.size());
                String tag = Decryptor.decode("~zp");
                Logger3.getReturnInt(tag, sb.toString());

                // Unchecked cast: any non-String entry in the stored list throws
                // ClassCastException here.
                for (String contact : (ArrayList<String>) parentArray) {
                    ArrayList arrayList = this.selectedContacts;

                    if (arrayList != null) {
                        arrayList.add(contact);
                    }

                }
            } else {
                // With an empty stored list the contact picker is started, once for each event
                // that arrives while the list stays empty, and the touch is then not consumed.
                this.startActivity(new Intent((Context) this, NewContactListActivity.class).putExtra(Decryptor.decode("~~{z"), true));
            }
        }
        ArrayList arrayList = this.selectedContacts;

        if (arrayList != null && !arrayList.isEmpty()) {
            String sos_message = Decryptor.decode("~~{{");
            String my_sos_id = Decryptor.decode("~zp~");
            // Details come from the first SOS entry; a non-empty link sets the boolean argument to
            // true, an empty one to false.
            if (!sosContacts.isEmpty()) {
                if (!TextUtils.isEmpty(((SosListData) sosContacts.get(0)).getLink())) {
                    // handleDragTouch's return value becomes the onTouch result and decides
                    // whether the event is consumed.
                    return handleDragTouch(
                            v,
                            event,
                            String.valueOf(getContactStore().readString(my_sos_id)),
                            String.valueOf(getContactStore().readString(sos_message)),
                            ((SosListData) sosContacts.get(0)).getFirst_name().toString(),
                            String.valueOf(((SosListData) sosContacts.get(0)).getMobileNumber()),
                            String.valueOf(((SosListData) sosContacts.get(0)).getLink()),
                            true,
                            String.valueOf(((SosListData) sosContacts.get(0)).getPlateNumber()),
                            selectedContacts
                    );
                } else {
                    return handleDragTouch(
                            v,
                            event,
                            String.valueOf(getContactStore().readString(my_sos_id)),
                            String.valueOf(getContactStore().readString(sos_message)),
                            ((SosListData) sosContacts.get(0)).getFirst_name(),
                            String.valueOf(((SosListData) sosContacts.get(0)).getMobileNumber()),
                            String.valueOf(((SosListData) sosContacts.get(0)).getLink()),
                            false,
                            String.valueOf(((SosListData) sosContacts.get(0)).getPlateNumber()),
                            selectedContacts
                    );
                }
            } else {
                // With no SOS entries, name, number, link and plate are all placeholders and the
                // link flag is false.
                return handleDragTouch(
                        v,
                        event,
                        String.valueOf(getContactStore().readString(my_sos_id)),
                        String.valueOf(getContactStore().readString(sos_message)),
                        Decryptor.decode("x~"),
                        Decryptor.decode("x~"),
                        Decryptor.decode("x~"),
                        false,
                        Decryptor.decode("x~"),
                        selectedContacts
                );
            }
        }
        // Returning false lets the view handle the event normally when no contacts were collected.
        return false;

    }

    static {
        defaultIndex = 0;
    }
 
    // Compressor 2.x declares IOException; as in the Kotlin original a failure is not caught here.
    private File compressToFile(File file) {
        // Wrapping in an unchecked exception lets onActivityResult, which cannot declare checked
        // exceptions, call this directly; a failed compression then propagates as a
        // RuntimeException.
        try {
            return new Compressor(this).compressToFile(file);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
