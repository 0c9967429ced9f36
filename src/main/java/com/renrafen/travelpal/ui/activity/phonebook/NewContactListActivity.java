/*
 * Shows the device's phone contacts as a selectable, searchable list. bindViewModel wires up the
 * binding, view model, toolbar, adapter, observers and search watcher. If the contacts permission
 * is already granted it starts a load; otherwise it requests the permission with code 1001, and
 * onRequestPermissionsResult starts the load on a grant. loadContacts queries phone numbers
 * through the shared FastContactPicker, cleans each number, turns the rows into unselected
 * ContactInfo items sorted by name, hands them to the adapter and sets the view model's empty
 * state. bindItem draws each row and onSelected toggles the tapped item's selection.
 */
package com.renrafen.travelpal.ui.activity.phonebook;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.base.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Base64;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.base.ContactAdapter;
import app.base.SharedViewModel;

import app.binding.ContactItemBinding;
import app.binding.RecyclerFormBinding;

import app.edittrip.ActivityCallbackFunction;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.aryan.fastcontacts_picker.FastContactPicker;


import app.contacts.ContactListObserver;
import app.contacts.ContactListState;
import contactlist.LoadContactsBlock;
import contactlist.SearchTextWatcher;

import extensions.LifecycleScopes;

import app.ui.listeners.ClickActionHandler;




import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import picker.RawContact;

import security.strings.decoding.StringDecryptor;

import app.storage.PreferenceStore;


public final class NewContactListActivity extends BaseActivity implements ItemCallback {

    /**
     * The contacts from the latest load. loadContacts clears and refills this list on every call,
     * through a local alias.
     */
    public final ArrayList<ContactInfo> contacts = new ArrayList<>();
    public final ArrayList<ContactInfo> selectedContacts = new ArrayList<>();

    public final ArrayList<ContactInfo> filteredContacts = new ArrayList<>();
    public final ArrayList<ContactInfo> sortedContacts = new ArrayList<>();

    public ContactAdapter adapter;
    public RecyclerFormBinding binding;
    public ContactListState viewModel;
    public PreferenceStore pendingContacts;

    public ArrayList tempContacts = new ArrayList<>();

    /**
     * Taken from a boolean intent extra in bindViewModel. It is false when the extra is absent.
     */
    public boolean showSelectedOnly;
    public ArrayList pendingList;
    /**
     * Becomes true only after onRequestPermissionsResult reports a grant and has loaded.
     * bindViewModel checks it so that an already granted permission starts a load only while it is
     * still false.
     */
    public boolean permissionGranted;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getVariableId() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_list_screen;
    }

    @Override
    public final Class getViewModelClass() {
        return ContactListState.class;
    }

    /**
     * Assigns viewModel and binding first, so a load started a few lines below already finds them
     * set.
     */
    @Override
    public final void bindViewModel(ViewDataBinding baseBinding, ViewModel baseViewModel) {
        RecyclerFormBinding binding1 = (RecyclerFormBinding) baseBinding;
        this.viewModel = (ContactListState) baseViewModel;
        this.binding = binding1;

        // requestContactsPermission asks for the same permission string, so the two places must
        // stay in step.
        String[] permissions = {StringDecryptor.getDecryptedString("~|ry")};

        int permissionCheckResult = checkSelfPermission(permissions[0]);
        boolean isPermissionGranted = permissionCheckResult == PackageManager.PERMISSION_GRANTED;

        // When the permission is missing, nothing loads here and the load waits for
        // onRequestPermissionsResult with code 1001. When it is granted, the load runs now unless
        // a grant callback has already loaded.
        if (!isPermissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissions, 1001);
            }
        } else if (!permissionGranted) {
            loadContacts();
        }

        String bindingName = StringDecryptor.getDecryptedString("~|rz");
        // Each of these repeated checks throws before binding is used, so every access after a
        // check can assume binding is set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        Toolbar toolbar = binding.toolbar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, StringDecryptor.getDecryptedString("~~{}"));
        LifecycleScopes.setupToolbar(this, toolbar, ActivityCallbackFunction.RESULT_CALLBACK_3);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        binding.toolbar.titleText.setText(StringDecryptor.getDecryptedString("~|r{"));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        // 0 is View.VISIBLE. The subtitle gets a click handler further down.
        binding.toolbar.subtitleText.setVisibility(0);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        binding.toolbar.toolbar.setBackgroundResource(R.drawable.intersection);

        Intent intent = getIntent();
        Boolean intentBoolean;
        if (intent != null) {
            intentBoolean = intent.getBooleanExtra(StringDecryptor.getDecryptedString("~~{z"), false);
        } else {
            intentBoolean = null;
        }
        // A missing extra gives false. Only a null intent leaves the value null, and then this
        // check throws.
        Intrinsics.checkNotNull(intentBoolean);
        showSelectedOnly = intentBoolean;

        // The activity is passed to the adapter as its callback. It implements the ItemCallback
        // methods bindItem, onSelected and onCancelled.
        ContactAdapter contactAdapter = adapter = new ContactAdapter(R.layout.layout_contact_list, this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        binding.recyclerView.setAdapter(contactAdapter);

        SharedViewModel sharedViewModel = viewModel;
        String viewModelName = StringDecryptor.getDecryptedString("~zsu");
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        ObservableField state = sharedViewModel.getState();
        if (state != null) {
            // Starts in the non-empty state. loadContacts sets it again after each load.
            state.set(Boolean.FALSE);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        binding.toolbar.subtitleText.setOnClickListener(new ClickActionHandler(2, this));

        ContactListState errorViewModel = viewModel;
        if (errorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        // The same observer class gets this activity and a different number for each stream: 2 for
        // errors, 1 for phone contacts and 0 for state.
        ContactListObserver errorObserver = new ContactListObserver(this, 2);
        errorViewModel.errorLiveData.observe(this, errorObserver);

        ContactListState phoneViewModel = viewModel;
        if (phoneViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
            throw null;
        }
        phoneViewModel.repository.getPhoneContacts().observe(this, new ContactListObserver(this, 1));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
        SearchTextWatcher watcher = new SearchTextWatcher(this, 0);
        binding.searchInput.addTextChangedListener(watcher);

        // On the first bind, the load above runs before the adapter exists, so it fills contacts
        // but skips every adapter step. Here the new adapter is cleared and redrawn empty.
        ContactAdapter clearedAdapter = this.adapter;
        if (clearedAdapter != null) {
            clearedAdapter.clear();
        }

        RecyclerView.Adapter notifiedAdapter = this.adapter;
        if (notifiedAdapter != null) {
            notifiedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works in two phases. The first fills the picker's raw list from the phone-number content
     * provider. The second rebuilds contacts from that list and pushes them to the adapter and
     * view model. Each phase has its own catch, so if the query fails, the second phase still runs
     * with an empty or partly filled raw list. An empty result then marks the state as empty.
     */
    public final void loadContacts() {
        Logger3.getReturnInt(StringDecryptor.getDecryptedString("~zp"), StringDecryptor.getDecryptedString("~|rt"));

        // Asks only when the permission is missing. The query below still runs straight away, so
        // without permission it throws, and the first catch logs it.
        requestContactsPermission();

        // The picker is created on the first call and reused after that, so it keeps the Context
        // of whichever activity created it first.
        if (FastContactPicker.d == null) {
            FastContactPicker.d = new FastContactPicker(this);
        }

        FastContactPicker contactPicker = FastContactPicker.d;
        Intrinsics.checkNotNull(contactPicker);

        String inputParamName = StringDecryptor.getDecryptedString("~|ru");
        String compileExpression = StringDecryptor.getDecryptedString("~|s|");
        String[] projection = new String[4];
        String nameColumn = StringDecryptor.getDecryptedString("~|s}");
        String numberColumn = StringDecryptor.getDecryptedString("~|s~");
        projection[0] = numberColumn;
        projection[1] = nameColumn;
        String replacement = StringDecryptor.getDecryptedString("x~");
        String numericColumn = StringDecryptor.getDecryptedString("~|s\u007f");
        projection[2] = numericColumn;
        projection[3] = numericColumn;

        // The picker's list is cleared before the query so that rows from an earlier call do not
        // pile up.
        ArrayList rawContacts = contactPicker.b;
        rawContacts.clear();

        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String selection = StringDecryptor.getDecryptedString("~|sx");
            Cursor cursor = contactPicker.a.getContentResolver()
                    .query(uri, projection, selection, null, StringDecryptor.getDecryptedString("~|sy"));
            Intrinsics.checkNotNull(cursor);
            // Walks every row from the first until past the last. On an empty cursor, moveToFirst
            // leaves it after the last row, so the loop body never runs and the raw list stays
            // empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String number = cursor.getString(cursor.getColumnIndex(numberColumn));
                // A null number throws here. That ends the whole loop through the catch, and only
                // the rows added before it are kept.
                Intrinsics.checkNotNullExpressionValue(number, StringDecryptor.getDecryptedString("~zsz"));
                contactPicker.c = number;
                String contactName = cursor.getString(cursor.getColumnIndex(nameColumn));
                long firstValue = cursor.getLong(cursor.getColumnIndex(numericColumn));
                long secondValue = cursor.getLong(cursor.getColumnIndex(numericColumn));
                Logger3.getReturnInt(StringDecryptor.getDecryptedString("~|sz"),
                        StringDecryptor.getDecryptedString("~|s{") + contactName
                        + StringDecryptor.getDecryptedString("~|st") + firstValue
                        + StringDecryptor.getDecryptedString("~|su") + secondValue);
                // A null name likewise throws and ends the loop at this row.
                Intrinsics.checkNotNull(contactName);
                String rawNumber = contactPicker.c;

                // The number is cleaned by two successive pattern replacements
                Pattern pattern = Pattern.compile(StringDecryptor.getDecryptedString("~|p|"));
                Intrinsics.checkNotNullExpressionValue(pattern, compileExpression);
                Intrinsics.checkNotNullParameter(rawNumber, inputParamName);
                String strippedNumber = pattern.matcher(rawNumber).replaceAll(replacement);
                Intrinsics.checkNotNullExpressionValue(strippedNumber, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                Pattern pattern1 = Pattern.compile(StringDecryptor.getDecryptedString("~|p}"));
                Intrinsics.checkNotNullExpressionValue(pattern1, compileExpression);
                String cleanNumber = pattern1.matcher(strippedNumber).replaceAll(replacement);
                Intrinsics.checkNotNullExpressionValue(cleanNumber, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                rawContacts.add(new RawContact(contactName, cleanNumber));
                // Advancing is the last step, so a row that throws above is not skipped; it ends
                // the loop instead.
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            String storageTag = StringDecryptor.getDecryptedString("~|p~");
            String error = StringDecryptor.getDecryptedString("}{s\u007f");
            Logger3.getReturnInt(storageTag, error);
        }

        // Aliases the field, so clearing and adding here change contacts itself.
        ArrayList contacts1 = contacts;

        try {
            if (contacts1 != null) {
                contacts1.clear();
            }

            for (RawContact contact : (ArrayList<RawContact>) rawContacts) {
                String name1 = contact.name;
                String number = contact.number;
                String imageUrl = contact.imageUrl;
                Boolean selected = Boolean.FALSE;
                // Every contact starts unselected. Only onSelected changes the selection later.
                ContactInfo pendingContact = new ContactInfo(name1, number, imageUrl, selected);

                contacts1.add(pendingContact);
            }

            // Sorts by getName with compareValues, which puts null names first and compares
            // strings by String.compareTo, so case matters: "Bob" and "Ann" become "Ann", "Bob",
            // while "bob" sorts after "Zed".
            if (contacts1 != null && contacts1.size() > 1) {
                Comparator comparator = (first, second) -> ComparisonsKt.compareValues(((ContactInfo) first).getName(), ((ContactInfo) second).getName());

                if (contacts1.size() > 1) {
                    Collections.sort(contacts1, comparator);
                }
            }

            // Clearing before setItems makes the adapter show only this load's list. Both steps
            // are skipped while adapter is null.
            ContactAdapter contactAdapter = adapter;
            if (contactAdapter != null) {
                contactAdapter.clear();
            }

            contactAdapter = adapter;
            if (contactAdapter != null) {
                Intrinsics.checkNotNull(contacts1);
                contactAdapter.setItems(contacts1);
            }

            RecyclerView.Adapter notifiedAdapter = adapter;
            if (notifiedAdapter != null) {
                notifiedAdapter.notifyDataSetChanged();
            }

            ContactListState stateViewModel = this.viewModel;
            String viewModelName = StringDecryptor.getDecryptedString("~zsu");
            if (stateViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                throw null;
            }

            // The state observer is registered once the list is set. After that, the view model's
            // load block is launched in viewModelScope, so that work runs independently of this
            // method and is cancelled when the view model is cleared.
            ContactListObserver contactListObserver = new ContactListObserver(this, 0);
            stateViewModel.stateLiveData.observe(this, contactListObserver);

            ContactListState localViewModel = this.viewModel;
            if (localViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                throw null;
            }

            BuildersKt.launch(ViewModelKt.getViewModelScope(localViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadContactsBlock(localViewModel));

            // The flag reflects only this load. An empty query sets the state to TRUE; any contact
            // sets it to FALSE.
            boolean isEmpty = contacts1 == null || contacts1.isEmpty();

            if (isEmpty) {
                SharedViewModel sharedViewModel = this.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                    throw null;
                }
                ObservableField state = sharedViewModel.getState();
                if (state != null) {
                    state.set(Boolean.TRUE);
                }
            } else {
                SharedViewModel sharedViewModel = this.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                    throw null;
                }
                ObservableField state = sharedViewModel.getState();
                if (state != null) {
                    state.set(Boolean.FALSE);
                }
            }

        } catch (Exception e) {
            // An exception in the second phase skips its remaining steps, including the state
            // update, and only the message is logged.
            String localErrorStr = String.valueOf(e.getMessage());
            String errorTag = StringDecryptor.getDecryptedString("~|p\u007f");
            Logger3.getReturnInt(errorTag, localErrorStr);
        }

        // Runs after both phases whatever happened in them, so dismissLoading is always reached.
        showShortToastAfterLoad();
    }

    @Override
    public final void onSelected(int position, Object item) {
        ContactInfo contactInfo = (ContactInfo) item;

        boolean newState = Intrinsics.areEqual(contactInfo.isSelected(), Boolean.FALSE);
        contactInfo.setSelected(newState);

        RecyclerView.Adapter existingAdapter = adapter;
        if (existingAdapter != null) {
            existingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCancelled(Object item) {
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        String key = StringDecryptor.getDecryptedString("~|px");

        Intrinsics.checkNotNullParameter(binding, key);

        ContactItemBinding contactBinding = (ContactItemBinding) binding;
        ContactInfo contactInfo = (ContactInfo) item;

        String name = contactInfo.getName();
        contactBinding.nameText.setText(name);

        contactBinding.numberText.setText(contactInfo.getMobileNumber());

        boolean isSelected = Intrinsics.areEqual(contactInfo.isSelected(), Boolean.TRUE);
        contactBinding.rightLayout.setSelected(isSelected);

        ImageView imageView = contactBinding.imageView;

        int personIcon = R.drawable.ic_person;
        imageView.setImageResource(personIcon);

        String imageUrl = contactInfo.getImageURL();

        if (imageUrl != null) {
            RequestManager requestManager = Glide.with(this);

            // viewModel must be set even though the image path does not read it; a null view model
            // throws here.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("~zsu"));
                throw null;
            }

            // The image is stored as a Base64 encoded bitmap
            byte[] imageBytes = Base64.decode(imageUrl, 0);
            Intrinsics.checkNotNullExpressionValue(imageBytes, StringDecryptor.getDecryptedString("~|py"));
            // decodeByteArray returns null when the bytes are not a decodable image, and that null
            // is what Glide is given to load.
            Bitmap rawBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            RequestBuilder<Drawable> requestBuilder = requestManager.load(rawBitmap);

            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
            RequestBuilder<Drawable> cacheOptions = requestBuilder.apply(new RequestOptions().diskCacheStrategy(diskCacheStrategy));
            // The bitmap is shown circle-cropped with the automatic disk cache strategy, replacing
            // the default icon set above.
            cacheOptions.circleCrop().into(imageView);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String permissionsName = StringDecryptor.getDecryptedString("~}t|");
        Intrinsics.checkNotNullParameter(permissions, permissionsName);
        String grantResultsName = StringDecryptor.getDecryptedString("~}t}");
        Intrinsics.checkNotNullParameter(grantResults, grantResultsName);

        if (requestCode == 1001) {
            boolean hasResults = grantResults.length != 0;

            if (hasResults && grantResults[0] == 0) {
                loadContacts();
                // Set after the load so that a later bindViewModel does not start a second load.
                this.permissionGranted = true;
            } else {
                showWarningToast(StringDecryptor.getDecryptedString("~}t~"));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /** Asks for the contacts permission when it is missing; the answer arrives with code 1001. */
    public final void requestContactsPermission() {
        String permission = StringDecryptor.getDecryptedString("~|ry");
        // Below API 23 no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1001);
        }
    }

    /** Ends the loading shown while contacts are read (the load shows no text of its own). */
    public final void showShortToastAfterLoad() {
        dismissLoading();
    }

    /** Shows a selection message (contact_select_txt, contact_select_max_limit_txt) as a warning. */
    public final void showMessage(String message) {
        showWarningToast(message);
    }
}
