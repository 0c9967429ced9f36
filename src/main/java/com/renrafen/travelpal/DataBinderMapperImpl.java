/*
 * Resolves Android data-binding objects for this app's layouts by turning a layout resource id
 * into a local code and then into a binding class. The static block fills layoutIds once, when the
 * class loads. getDataBinder reads that table, requires a tag on the root view, and builds a
 * binding only when the tag equals the string expected for that code; otherwise it throws.
 * getLayoutId goes the other way, from a tag name to an id through NameToIdTable.
 * collectDependencies hands the framework one more mapper to consult, and convertBrIdToString
 * names no ids.
 */
package com.renrafen.travelpal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lookup.NameToIdTable;

import java.util.ArrayList;
import java.util.List;

import app.binding.ContactFormBinding;
import app.binding.ContactItemBindingImpl;
import app.binding.ContactSearchBindingImpl;
import app.binding.ContainerBinding;
import app.binding.CardContainerBinding;
import app.binding.DriverItemBinding;
import app.binding.DriverListScreenBinding;
import app.binding.EditCreateVehicleBinding;
import app.binding.EmptyBinding;
import app.binding.ImageFrameBindingImpl;
import app.binding.LabelItemBinding;
import app.binding.ListDialogBindingImpl;
import app.binding.ListFragmentBindingImpl;
import app.binding.ListItemBinding;
import app.binding.LoaderBinding;
import app.binding.MapLocationBinding;
import app.binding.MapLocationBinding2;
import app.binding.NameItemBindingImpl;
import app.binding.NavBarBindingImpl;
import app.binding.OtpButtonBinding;
import app.binding.PasswordFormBinding;
import app.binding.PhotoPickerBinding;
import app.binding.RegisterFormBinding;
import app.binding.RewardPointsBinding;
import app.binding.ScrollButtonBinding;
import app.binding.ScrollFormBindingImpl;
import app.binding.SearchFormBindingImpl;
import app.binding.SosBinding;
import app.binding.SosFormBinding;
import app.binding.SosInputBinding;
import app.binding.TripDetailBinding;
import app.binding.TripHistoryBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.VehicleCreateBinding;
import app.binding.VehicleEditBinding;
import app.binding.AddressFormBindingImpl;

import guard.strings.decode.StringDecryptor;

/**
 * Maps layouts to binding objects. Each layout resource id in layoutIds gets an internal code from
 * 1 to 36, and getDataBinder switches on that code, so a code here and its case below must stay paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 36 equals the number of put calls in the static block, so filling
     * the table needs no resize. Keys are layout resource ids and values are the codes 1–36.
     * Because the field is public and static, every instance and any outside caller read the same
     * table.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(36);

    static {

        // Any layout missing from this table reads back as 0 from SparseIntArray.get, which both
        // getDataBinder forms treat as "not handled here" and answer with null.
        layoutIds.put(R.layout.activity_change_otp, 1);
        layoutIds.put(R.layout.activity_change_phone_number, 2);
        layoutIds.put(R.layout.activity_change_profile, 3);
        layoutIds.put(R.layout.activity_contact_list_screen, 4);
        layoutIds.put(R.layout.activity_contact_us, 5);
        layoutIds.put(R.layout.activity_create_trip, 6);
        layoutIds.put(R.layout.activity_dash_board, 7);
        layoutIds.put(R.layout.activity_edit_map, 8);
        layoutIds.put(R.layout.activity_edit_trip, 9);
        layoutIds.put(R.layout.activity_feedback, 10);
        layoutIds.put(R.layout.activity_main, 11);
        layoutIds.put(R.layout.activity_map, 12);
        layoutIds.put(R.layout.activity_registration, 13);
        layoutIds.put(R.layout.activity_splash_screen, 14);
        layoutIds.put(R.layout.activity_update_trip, 15);
        layoutIds.put(R.layout.add_driveror_owner_info_fragment, 16);
        layoutIds.put(R.layout.bottom_category, 17);
        layoutIds.put(R.layout.bottom_tripvalues, 18);
        layoutIds.put(R.layout.bottom_upload_image, 19);
        layoutIds.put(R.layout.dialog_driver_layout, 20);
        layoutIds.put(R.layout.fragment_congrats, 21);
        layoutIds.put(R.layout.fragment_home, 22);
        layoutIds.put(R.layout.fragment_otp, 23);
        layoutIds.put(R.layout.fragment_profile_details, 24);
        layoutIds.put(R.layout.fragment_referral_program, 25);
        layoutIds.put(R.layout.fragment_settings, 26);
        layoutIds.put(R.layout.fragment_trip_history, 27);
        layoutIds.put(R.layout.fragment_verify_number, 28);
        layoutIds.put(R.layout.layout_contact_list, 29);
        layoutIds.put(R.layout.layout_driver, 30);
        layoutIds.put(R.layout.layout_item, 31);
        layoutIds.put(R.layout.layout_item_trip, 32);
        layoutIds.put(R.layout.layout_no_data, 33);
        layoutIds.put(R.layout.layout_toolbar, 34);
        layoutIds.put(R.layout.layout_trip_history, 35);
        // The final code, 36, also sets the capacity given to layoutIds. Adding a layout means a
        // new code here, a matching case in getDataBinder and, to avoid a resize, a larger
        // capacity.
        layoutIds.put(R.layout.progress_dialog, 36);
    }

    /**
     * Returns a new one-element list on each call, holding a fresh mapper from the data binding
     * base adapters library, so that library's layouts can be resolved alongside these.
     */
    @Override
    public final List collectDependencies () {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final int getLayoutId (String tag) {
        // Starts at 0 so that a tag absent from the table returns 0, the same value a null tag
        // gets.
        int code = 0;
        if (tag == null) {
            // Returning here for a null tag means the map is never queried with a null key.
            return 0;
        }
        // The map value is cast to Integer, and a null result means the name is not listed, which
        // leaves code at 0. Example: a tag with no entry in idsByName yields 0, while a listed tag
        // yields its stored int.
        Integer localizedTag = (Integer) NameToIdTable.idsByName.get(tag);
        if (localizedTag != null) {
            code = localizedTag.intValue();
        }
        return code;
    }

    /**
     * Turns a root view and a layout id into its binding in three steps: look up the local code,
     * require a non-null tag on the view, then match that tag against the code's expected string.
     * Only ids that are keys in layoutIds can produce a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder (DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.activity_main, get returns 11, so control reaches case 11 and
        // yields a ContainerBinding if the tag matches. For an id never put in the table, get
        // returns 0 and the method returns null without touching the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // This check runs before the switch, so every known layout shares one failure for an
            // untagged root instead of each case testing for null.
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.getDecryptedString("y|u"));
            }
            // There is no default branch. The table holds only the codes 1 through 36, each with
            // its own case, and any other positive code would drop out of the switch to the null
            // return.
            switch (localizedLayoutId) {
                case 1:
                    // The expected string is on the left of equals, so a tag that is not a String
                    // is never equal to it and reaches the throw rather than failing on a cast.
                    if (StringDecryptor.getDecryptedString("~xw}").equals(tag)) {
                        return new SosBinding(view);
                    }
                    // The rejected tag is appended to a fixed string to build the exception
                    // message. Every case below follows the same pattern.
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xw~") + tag);
                case 2:
                    if (StringDecryptor.getDecryptedString("~xvu").equals(tag)) {
                        return new SosInputBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xw|") + tag);
                case 3:
                    if (StringDecryptor.getDecryptedString("~xv{").equals(tag)) {
                        return new SearchFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xvt") + tag);
                case 4:
                    if (StringDecryptor.getDecryptedString("~xvy").equals(tag)) {
                        return new ContactSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xvz") + tag);
                case 5:
                    if (StringDecryptor.getDecryptedString("~xv\u007f").equals(tag)) {
                        return new AddressFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xvx") + tag);
                case 6:
                    if (StringDecryptor.getDecryptedString("~xv}").equals(tag)) {
                        return new VehicleCreateBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xv~") + tag);
                case 7:
                    if (StringDecryptor.getDecryptedString("~xqu").equals(tag)) {
                        return new NavBarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xv|") + tag);
                case 8:
                    if (StringDecryptor.getDecryptedString("~xq{").equals(tag)) {
                        return new MapLocationBinding2(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xqt") + tag);
                case 9:
                    if (StringDecryptor.getDecryptedString("~xqy").equals(tag)) {
                        return new VehicleEditBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xqz") + tag);
                case 10:
                    if (StringDecryptor.getDecryptedString("~xq\u007f").equals(tag)) {
                        return new SosFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xqx") + tag);
                case 11:
                    if (StringDecryptor.getDecryptedString("~xq}").equals(tag)) {
                        return new ContainerBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xq~") + tag);
                case 12:
                    if (StringDecryptor.getDecryptedString("~xpu").equals(tag)) {
                        return new MapLocationBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xq|") + tag);
                case 13:
                    if (StringDecryptor.getDecryptedString("~xp{").equals(tag)) {
                        return new CardContainerBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xpt") + tag);
                case 14:
                    if (StringDecryptor.getDecryptedString("~xpy").equals(tag)) {
                        return new ImageFrameBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xpz") + tag);
                case 15:
                    if (StringDecryptor.getDecryptedString("~xp\u007f").equals(tag)) {
                        return new EditCreateVehicleBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xpx") + tag);
                case 16:
                    if (StringDecryptor.getDecryptedString("~xp}").equals(tag)) {
                        return new DriverItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xp~") + tag);
                case 17:
                    if (StringDecryptor.getDecryptedString("~xsu").equals(tag)) {
                        return new ListDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xp|") + tag);
                case 18:
                    if (StringDecryptor.getDecryptedString("~xs{").equals(tag)) {
                        return new ListFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xst") + tag);
                case 19:
                    if (StringDecryptor.getDecryptedString("~xsy").equals(tag)) {
                        return new PhotoPickerBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xsz") + tag);
                case 20:
                    if (StringDecryptor.getDecryptedString("~xs\u007f").equals(tag)) {
                        return new DriverListScreenBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xsx") + tag);
                case 21:
                    if (StringDecryptor.getDecryptedString("~xs}").equals(tag)) {
                        return new ScrollButtonBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xs~") + tag);
                case 22:
                    if (StringDecryptor.getDecryptedString("~xru").equals(tag)) {
                        return new ContactFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xs|") + tag);
                case 23:
                    if (StringDecryptor.getDecryptedString("~xr{").equals(tag)) {
                        return new OtpButtonBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xrt") + tag);
                case 24:
                    if (StringDecryptor.getDecryptedString("~xry").equals(tag)) {
                        return new RegisterFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xrz") + tag);
                case 25:
                    if (StringDecryptor.getDecryptedString("~xr\u007f").equals(tag)) {
                        return new ScrollFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xrx") + tag);
                case 26:
                    if (StringDecryptor.getDecryptedString("~xr}").equals(tag)) {
                        return new RewardPointsBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xr~") + tag);
                case 27:
                    if (StringDecryptor.getDecryptedString("~y{u").equals(tag)) {
                        return new TripHistoryBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~xr|") + tag);
                case 28:
                    if (StringDecryptor.getDecryptedString("~y{{").equals(tag)) {
                        return new PasswordFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~y{t") + tag);
                case 29:
                    if (StringDecryptor.getDecryptedString("~y{y").equals(tag)) {
                        return new ContactItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~y{z") + tag);
                case 30:
                    if (StringDecryptor.getDecryptedString("~y{\u007f").equals(tag)) {
                        return new NameItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~y{x") + tag);
                case 31:
                    if (StringDecryptor.getDecryptedString("~y{}").equals(tag)) {
                        return new ListItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~y{~") + tag);
                case 32:
                    if (StringDecryptor.getDecryptedString("~yzu").equals(tag)) {
                        return new LabelItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~y{|") + tag);
                case 33:
                    if (StringDecryptor.getDecryptedString("~yz{").equals(tag)) {
                        return new EmptyBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~yzt") + tag);
                case 34:
                    if (StringDecryptor.getDecryptedString("~yzy").equals(tag)) {
                        return new ToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~yzz") + tag);
                case 35:
                    if (StringDecryptor.getDecryptedString("~yz\u007f").equals(tag)) {
                        return new TripDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~yzx") + tag);
                case 36:
                    if (StringDecryptor.getDecryptedString("~yz}").equals(tag)) {
                        return new LoaderBinding(view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.getDecryptedString("~yz~") + tag);
            }
        }
        // Reached only when the layout id has no code in layoutIds.
        return null;
    }

    /**
     * Handles layouts inflated to several root views. It never builds a binding; it only returns
     * null or throws, so no layout gets a binding through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder (DataBindingComponent component, View[] views, int layoutId) {
        // Example: an empty array returns null even for R.layout.activity_main, and a non-empty
        // array with an unlisted layout id also returns null before any view is read. The length
        // test comes first, so views[0] below is always in range.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is examined; the other views in the array are never read.
        if (views[0].getTag() != null) {
            return null;
        }
        // Same message as an untagged root in getDataBinder. A known layout whose first view lacks a tag
        // always ends here.
        throw new RuntimeException(StringDecryptor.getDecryptedString("y|u"));
    }

    /**
     * The app's binding variable names are not kept (its BR class is not in the tree), so no id has a name here.
     */
    @Override
    public final String convertBrIdToString (int id) {
        // Returning null for every id means callers get no name for any binding variable.
        return null;
    }
}
