/*
 * One touch-listener class serves several screens. The constructor's mode decides how target is
 * cast and what a touch does. Modes 0 and 1 attach a fresh suggestion adapter and reset the search
 * field on the edit-map or map screen. Mode 2 hides the host window's keyboard when the finger
 * lifts, and mode 3 clears a SearchView's focus. Any other mode toggles a popup delegate and
 * tracks touch timing. Only mode 2 can report the touch as consumed; every other path returns
 * false, so the view still gets the event.
 */
package app.mapui;

import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.google.android.material.search.SearchView;

import app.base.BaseFragment;
import app.binding.DropdownBindingBase;
import app.binding.SearchPanelBinding;
import core.runtime.text.StringDecryptor;
import app.ui.ItemListAdapter;
import widget.PopupToggleDelegate;

public final class MapTouchListener implements View.OnTouchListener {

    public final int mode;
    /**
     * Cast according to mode, so a mode and target of mismatched types fail with
     * ClassCastException on the first touch.
     */
    public final Object target;

    public MapTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                String m = StringDecryptor.getDecryptedString("}|p");
                EditMapActivity activity = (EditMapActivity) target;
                Intrinsics.checkNotNullParameter(activity, m);
                SearchPanelBinding stSearchPanel = activity.binding;
                String str = StringDecryptor.getDecryptedString("~}tt");
                if (stSearchPanel != null) {
                    // A new adapter is built on every touch event, including moves, and the field
                    // is then set to a constant text.
                    ItemListAdapter adapter2 = new ItemListAdapter(activity);
                    stSearchPanel.searchInput.setAdapter(adapter2);
                    stSearchPanel = activity.binding;
                    if (stSearchPanel != null) {
                        String str2 = StringDecryptor.getDecryptedString("x~");
                        stSearchPanel.searchInput.setText(str2);
                        return false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            case 1:
                String m2 = StringDecryptor.getDecryptedString("}|p");
                MapActivity activity1 = (MapActivity) target;
                Intrinsics.checkNotNullParameter(activity1, m2);
                // Same steps as mode 0, but on the map screen's dropdown field and with that
                // screen's binding.
                DropdownBindingBase binding = activity1.binding;
                String str1 = StringDecryptor.getDecryptedString("~}{y");
                if (binding != null) {
                    ItemListAdapter itemListAdapter = new ItemListAdapter(activity1);
                    binding.dropdownInput.setAdapter(itemListAdapter);
                    binding = activity1.binding;
                    if (binding != null) {
                        String str3 = StringDecryptor.getDecryptedString("x~");
                        binding.dropdownInput.setText(str3);
                        return false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str1);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str1);
                    throw null;
                }
            case 2:
                String m3 = StringDecryptor.getDecryptedString("}|p");
                BaseFragment fragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(fragment, m3);
                boolean getAndroidType = false;
                // Only ACTION_UP is acted on and consumed; down and move events fall through and
                // return false.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Activity hostActivity = fragment.getActivity();
                    // Throws if the fragment is no longer attached to an activity.
                    Intrinsics.checkNotNull(hostActivity);
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard hidden for
                        // this window.
                        window.setSoftInputMode(3);
                    }
                    getAndroidType = true;
                }
                return getAndroidType;
            case 3:
                SearchView searchView = (SearchView) target;
                // Acts only when the window does not adjust for the keyboard; in any other
                // soft-input mode, focus is left alone.
                if (searchView.getSoftInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.clearFocusAndHideKeyboard();
                }
                break;
            default:
                PopupToggleDelegate listener = (PopupToggleDelegate) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A touch outside 300 ms of the previous one clears the flag before toggling.
                    long currentTime = System.currentTimeMillis() - listener.lastTouchTime;
                    // A negative gap, such as after the clock is set back, counts as a long gap.
                    // For example, a lift 250 ms after the last one keeps touchedRecently true
                    // through toggle(), while a lift 400 ms later clears it first.
                    boolean condition = currentTime < 0 || currentTime > 300;
                    if (condition) {
                        listener.touchedRecently = false;
                    }
                    listener.toggle();
                    // Set after toggle(), so the toggle sees the earlier value and the next touch
                    // sees true.
                    listener.touchedRecently = true;
                    listener.lastTouchTime = System.currentTimeMillis();
                }
                break;
        }
        return false;
    }

}
