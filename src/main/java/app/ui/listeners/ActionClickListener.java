/*
 * Routes one click handler through several screens. The `kind` fixed at construction picks a
 * branch, and that branch casts `target` and `payload` to the types it expects. Kinds 0 to 2 put
 * the payload string on the clipboard and show a short toast. Kind 3 closes a dialog and opens the
 * contact list screen. Any other kind closes a dialog, wipes local data and preferences, and
 * starts the registration screen.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;
import com.renrafen.travelpal.ui.fragement.home.HomeFragment;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;

import protection.strings.decoder.text;
import app.edittrip.ActivityCallbackFunction;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read on every click: 0, 1, 2 and 3 have their own cases, and every other value falls through
     * to the data-wiping default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Typed only as a context-menu listener so that activities, fragments and dialogs can share
     * one field. Each branch casts it, so a kind paired with the wrong target throws
     * ClassCastException at click time.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                    final CreateTripActivity activity = (CreateTripActivity) this.target;
                    String link = (String) this.payload;
                    // The returned service is cast to ClipboardManager on the next line. This
                    // branch labels the clip with a decoded string, while the fragment branch
                    // passes a null label.
                    Object systemService = activity.getSystemService(text.getDecryptedString("~}p"));
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText((CharSequence) text.getDecryptedString("{{rt"), (CharSequence) link));
                    activity.showShortToast(text.getDecryptedString("usr\u007f"));
                return;
            }
            case 1: {
                    final UpdateTripActivity activity = (UpdateTripActivity) this.target;
                    String link = (String) this.payload;
                    Object systemService = activity.getSystemService(text.getDecryptedString("~}p"));
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText((CharSequence) text.getDecryptedString("{{rt"), (CharSequence) link));
                    activity.showShortToast(text.getDecryptedString("usr\u007f"));
                return;
            }
            case 2: {
                    final TripHistoryFragment fragment = (TripHistoryFragment) this.target;
                    String link = (String) this.payload;
                    Object systemService = fragment.requireContext().getSystemService(text.getDecryptedString("~}p"));
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, (CharSequence) link));
                    // The toast goes through the fragment's `activity` field, not through the
                    // fragment itself.
                    BaseActivity baseActivity = fragment.activity;
                    baseActivity.showShortToast(text.getDecryptedString("usr\u007f"));
                return;
            }
            case 3: {
                    final AlertDialog dialog = (AlertDialog) this.target;
                    final HomeFragment fragment = (HomeFragment) this.payload;
                    dialog.dismiss();
                    // The dialog is dismissed first so it does not stay over the contact list
                    // screen, and the intent carries a boolean extra set to false.
                    fragment.startActivity(new Intent((Context) fragment.requireContext(), NewContactListActivity.class).putExtra(text.getDecryptedString("~~{z"), false));
                return;
            }
            default: {
                    final AlertDialog dialog = (AlertDialog) this.target;
                    final SettingsFragment fragment = (SettingsFragment) this.payload;
                    dialog.dismiss();
                    AppDatabase database = fragment.appDatabase;
                    // Tables and stored preferences are both cleared before navigation, so
                    // registration starts from empty local state.
                    database.clearAllTables();
                    fragment.getPreferences().prefs.edit().clear().apply();
                    Context context = fragment.getContext();
                    // getContext is null once the fragment is detached. In that case the data is
                    // still wiped, but no screen is started.
                    if (context != null) {
                        // The shared Function1 receives the intent and may adjust it before
                        // startActivity.
                        Function1 intentConfigurer = ActivityCallbackFunction.INTENT_CALLBACK_13;
                        Intent intent = new Intent(context, RegistrationActivity.class);
                        intentConfigurer.invoke(intent);
                        context.startActivity(intent);
                    }
                return;
            }
        }
    }
}
