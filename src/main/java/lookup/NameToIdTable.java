/*
 * Fills a static map from decoded tag strings to layout resource ids once, when the class is first
 * loaded, and offers no methods, so callers read idsByName directly. Each key is produced by
 * StringDecryptor at load time, so lookups must match the decoded text, not the encoded literal.
 * The private constructor keeps the class from being instantiated.
 */
package lookup;

import com.renrafen.travelpal.R;

import guard.strings.decode.StringDecryptor;

import java.util.HashMap;

/**
 * Root tag of each data-bound layout -> its layout id, for DataBinderMapperImpl.getLayoutId (a binding found from
 * a view's tag alone). The tags are the ones DataBinderMapperImpl.b compares, through the same decoder.
 */
public final class NameToIdTable {
    /**
     * Sized for 36 entries, the exact number of puts below; with the default load factor of 0.75,
     * HashMap rounds the capacity up to 64, so the 36 puts never trigger a resize. A tag that is
     * not present yields null from get, so callers must handle a missing id.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(36);

    static {
        // Each put decodes its literal through StringDecryptor during static initialization, so a
        // failure in the decoder would surface as an error initializing this class. If two
        // literals decoded to the same text, the later put would overwrite the earlier layout id
        // and leave one layout unreachable.
        idsByName.put(StringDecryptor.getDecryptedString("~xw}"), R.layout.activity_change_otp);
        idsByName.put(StringDecryptor.getDecryptedString("~xvu"), R.layout.activity_change_phone_number);
        idsByName.put(StringDecryptor.getDecryptedString("~xv{"), R.layout.activity_change_profile);
        idsByName.put(StringDecryptor.getDecryptedString("~xvy"), R.layout.activity_contact_list_screen);
        idsByName.put(StringDecryptor.getDecryptedString("~xv\u007f"), R.layout.activity_contact_us);
        idsByName.put(StringDecryptor.getDecryptedString("~xv}"), R.layout.activity_create_trip);
        idsByName.put(StringDecryptor.getDecryptedString("~xqu"), R.layout.activity_dash_board);
        idsByName.put(StringDecryptor.getDecryptedString("~xq{"), R.layout.activity_edit_map);
        idsByName.put(StringDecryptor.getDecryptedString("~xqy"), R.layout.activity_edit_trip);
        idsByName.put(StringDecryptor.getDecryptedString("~xq\u007f"), R.layout.activity_feedback);
        idsByName.put(StringDecryptor.getDecryptedString("~xq}"), R.layout.activity_main);
        idsByName.put(StringDecryptor.getDecryptedString("~xpu"), R.layout.activity_map);
        idsByName.put(StringDecryptor.getDecryptedString("~xp{"), R.layout.activity_registration);
        idsByName.put(StringDecryptor.getDecryptedString("~xpy"), R.layout.activity_splash_screen);
        idsByName.put(StringDecryptor.getDecryptedString("~xp\u007f"), R.layout.activity_update_trip);
        idsByName.put(StringDecryptor.getDecryptedString("~xp}"), R.layout.add_driveror_owner_info_fragment);
        idsByName.put(StringDecryptor.getDecryptedString("~xsu"), R.layout.bottom_category);
        idsByName.put(StringDecryptor.getDecryptedString("~xs{"), R.layout.bottom_tripvalues);
        idsByName.put(StringDecryptor.getDecryptedString("~xsy"), R.layout.bottom_upload_image);
        idsByName.put(StringDecryptor.getDecryptedString("~xs\u007f"), R.layout.dialog_driver_layout);
        idsByName.put(StringDecryptor.getDecryptedString("~xs}"), R.layout.fragment_congrats);
        idsByName.put(StringDecryptor.getDecryptedString("~xru"), R.layout.fragment_home);
        idsByName.put(StringDecryptor.getDecryptedString("~xr{"), R.layout.fragment_otp);
        idsByName.put(StringDecryptor.getDecryptedString("~xry"), R.layout.fragment_profile_details);
        idsByName.put(StringDecryptor.getDecryptedString("~xr\u007f"), R.layout.fragment_referral_program);
        idsByName.put(StringDecryptor.getDecryptedString("~xr}"), R.layout.fragment_settings);
        idsByName.put(StringDecryptor.getDecryptedString("~y{u"), R.layout.fragment_trip_history);
        idsByName.put(StringDecryptor.getDecryptedString("~y{{"), R.layout.fragment_verify_number);
        idsByName.put(StringDecryptor.getDecryptedString("~y{y"), R.layout.layout_contact_list);
        idsByName.put(StringDecryptor.getDecryptedString("~y{\u007f"), R.layout.layout_driver);
        idsByName.put(StringDecryptor.getDecryptedString("~y{}"), R.layout.layout_item);
        idsByName.put(StringDecryptor.getDecryptedString("~yzu"), R.layout.layout_item_trip);
        idsByName.put(StringDecryptor.getDecryptedString("~yz{"), R.layout.layout_no_data);
        idsByName.put(StringDecryptor.getDecryptedString("~yzy"), R.layout.layout_toolbar);
        idsByName.put(StringDecryptor.getDecryptedString("~yz\u007f"), R.layout.layout_trip_history);
        // Last of the 36 entries; adding a layout means adding a put with its tag encoded the same
        // way, and raising the initial capacity if the count grows.
        idsByName.put(StringDecryptor.getDecryptedString("~yz}"), R.layout.progress_dialog);
    }

    private NameToIdTable() {
    }
}
