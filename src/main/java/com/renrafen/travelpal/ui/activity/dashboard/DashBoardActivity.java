/*
 * Hosts the dashboard screen. bindViewModel takes the binding and view model from the base
 * activity, attaches observers, starts three coroutine loads and picks the bottom-navigation tab
 * from an int intent extra. It must run before the other methods use binding, viewModel or
 * navController. navigateToDestination rebuilds the navigation graph with a new start destination
 * rather than navigating on top of the current one. Touches on the two SOS images reach onTouch,
 * which collects saved numbers from the preference store and passes them, with the first entry of
 * sosContacts, to handleDragTouch.
 */
package com.renrafen.travelpal.ui.activity.dashboard;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.renrafen.travelpal.Logger3;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import app.base.BaseActivity;

import app.storage.PreferenceStore;

import java.util.ArrayList;

import app.binding.NavBarBinding;

import obfuscation.strings.decoder.text;

import viewmodel.DashboardCallbacks;
import app.viewmodel.load.DashboardObserver;
import app.viewmodel.load.DashboardStateHolder;
import app.viewmodel.load.DetailLoadCoroutineKt;
import app.viewmodel.load.ItemLoadCoroutineKt;
import app.viewmodel.load.SummaryLoadCoroutineKt;

import app.model.ListingDetails;

import listener.InputCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashBoardActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, DashboardCallbacks {
    /**
     * Set from the casts in bindViewModel; every later use checks it against null first.
     */
    public NavBarBinding binding;
    public DashboardStateHolder viewModel;
    public NavController navController;
    public ListingDetails dataHelper;

    /**
     * Starts empty, and onTouch reads only element 0, only after checking the list is non-empty.
     */
    public ArrayList sosContacts = new ArrayList();
    /**
     * Replaced with a fresh list on every onTouch call, so numbers never pile up across touches.
     */
    public ArrayList phoneNumbers;
    /**
     * Read only through getPreferenceManager, which throws while this is still null.
     */
    public PreferenceStore preferenceManager;

    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_dash_board;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final Class<DashboardStateHolder> getViewModelClass() {
        return DashboardStateHolder.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, ViewModel model) {
        NavBarBinding navBarBinding = (NavBarBinding) dataBinding;
        DashboardStateHolder stateHolder = (DashboardStateHolder) model;

        binding = navBarBinding;
        viewModel = stateHolder;

        // Look up the NavController of the dashboard navigation host
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navigationDashBoardFragment)).getNavController();

        // Writes a prefix followed by the controller's string form to standard output, not to the
        // Android log.
        StringBuilder builder = new StringBuilder(text.getDecryptedString("~}t\u007f"));
        String navInfo = builder.append(navController).toString();
        System.out.print(navInfo);

        // Falls back to 0 when the intent has no such extra; the switch below maps 1 and 2 to tabs
        // and sends any other value to home.
        int selectedIndex = getIntent().getIntExtra(text.getDecryptedString("}zsx"), 0);

        // viewModel was just assigned from the cast, so this else branch throws only when a null
        // model was passed in.
        if (viewModel != null) {
            // Each LiveData gets its own DashboardObserver with a distinct int code: 1 here, then
            // 2, 3, and 0 for the SOS data.
            viewModel.dataLiveData.observe(this, new DashboardObserver(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (viewModel != null) {
            viewModel.errorLiveData.observe(this, new DashboardObserver(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (viewModel != null) {
            viewModel.loadingLiveData.observe(this, new DashboardObserver(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (viewModel != null) {
            // String.valueOf turns a null read into the text "null", so the loader always receives
            // a non-null string.
            String detailValue = String.valueOf(this.getPreferenceManager().readString(text.getDecryptedString("~~uy")));
            // Launched in the view model's scope, so the load is cancelled when that view model is
            // cleared; each of the three loads reads the same preference key again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DetailLoadCoroutineKt.loadDetail(viewModel, detailValue, continuation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (viewModel != null) {
            String summaryValue = String.valueOf(this.getPreferenceManager().readString(text.getDecryptedString("~~uy")));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SummaryLoadCoroutineKt.loadSummary(viewModel, summaryValue, continuation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (viewModel != null) {
            String itemValue = String.valueOf(this.getPreferenceManager().readString(text.getDecryptedString("~~uy")));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ItemLoadCoroutineKt.loadItem(viewModel, itemValue, continuation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (binding != null) {
            // Both SOS images send their touches to onTouch below.
            binding.greySosImage.setOnTouchListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}ty"));
        }

        if (binding != null) {
            binding.orangeSosImage.setOnTouchListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}ty"));
        }

        if (viewModel != null) {
            viewModel.repository.getSosData().observe(this, new DashboardObserver(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tx"));
        }

        if (binding != null) {
            binding.bottomNavigation.setOnItemSelectedListener(new InputCallback(2, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}ty"));
        }

        // For example, an extra of 2 marks the settings item as selected and rebuilds the graph
        // with settings as its start.
        switch(selectedIndex) {
            case 1:
                navBarBinding.bottomNavigation.setSelectedItemId(R.id.tripHistoryFragment);
                this.navigateToDestination(R.id.tripHistoryFragment);
                break;
            case 2:
                navBarBinding.bottomNavigation.setSelectedItemId(R.id.settingsFragment);
                this.navigateToDestination(R.id.settingsFragment);
                break;
            default:
                navBarBinding.bottomNavigation.setSelectedItemId(R.id.homeFragment);
                this.navigateToDestination(R.id.homeFragment);
        }

    }

    /**
     * Returns the store, or throws an uninitialized-property exception if it has not been set.
     */
    public final PreferenceStore getPreferenceManager() {
        PreferenceStore store = this.preferenceManager;
        if (store != null) {
            return store;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~zst"));
            return null;
        }
    }

    /**
     * Inflates a fresh copy of the dashboard graph on each call, so changing its start destination
     * never alters a graph already in use. setGraph then makes the chosen tab the root instead of
     * pushing it onto the back stack.
     */
    public final void navigateToDestination(int destinationId) {
        if (navController != null) {
            NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.dashboard_graph);
            navGraph.setStartDestination(destinationId);
            navController.setGraph(navGraph, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}tz"));
        }
    }

    /**
     * Every touch in the activity passes through the keyboard-hiding check before normal dispatch.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        this.hideKeyboardOnTouchOutside(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("}|q"));
        Intrinsics.checkNotNullParameter(motionEvent, text.getDecryptedString("~~{x"));
        // Rebuilt on every touch, so a list left from an earlier touch never leaks into this one.
        this.phoneNumbers = new ArrayList();
        ArrayList list = this.getPreferenceManager().readTripList();
        // If the stored list is null, phoneNumbers stays empty and the method returns false.
        if (list != null) {
            if (list.size() > 0) {
                StringBuilder countMessage = (new StringBuilder(text.getDecryptedString("~~{y"))).append(list.size());
                Logger3.getReturnInt(text.getDecryptedString("~zp"), countMessage.toString());
                // Unchecked cast: a non-String element throws ClassCastException, and a null
                // element fails the checkNotNull below.
                for (String number : (ArrayList<String>) list) {
                    ArrayList numbers = this.phoneNumbers;
                    if (numbers != null) {
                        Intrinsics.checkNotNull(number);
                        numbers.add(number);
                    }
                }
            } else {
                // No stored contacts yet: ask the user to pick some first
                this.startActivity((new Intent(this, NewContactListActivity.class)).putExtra(text.getDecryptedString("~~{z"), true));
            }
        }

        ArrayList numbers = this.phoneNumbers;
        // Only a touch with at least one saved number is handed on to handleDragTouch.
        if (numbers != null && !numbers.isEmpty()) {
            boolean hasContacts = !this.sosContacts.isEmpty();
            String secondKey = text.getDecryptedString("~~{{");
            String firstKey = text.getDecryptedString("~zp~");
            if (hasContacts) {
                // The boolean argument is true only when the first contact has a non-empty link.
                // Otherwise the same contact fields are passed with false.
                if (!TextUtils.isEmpty(((SosListData) this.sosContacts.get(0)).getLink())) {
                    return this.handleDragTouch(view, motionEvent,
                            String.valueOf(this.getPreferenceManager().readString(firstKey)),
                            String.valueOf(this.getPreferenceManager().readString(secondKey)),
                            ((SosListData) this.sosContacts.get(0)).getFirst_name().toString(),
                            String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()),
                            String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), true,
                            String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.phoneNumbers);
                }
                // first_name is passed as is here, while the branch above calls toString on it.
                return this.handleDragTouch(view, motionEvent,
                        String.valueOf(this.getPreferenceManager().readString(firstKey)),
                        String.valueOf(this.getPreferenceManager().readString(secondKey)),
                        ((SosListData) this.sosContacts.get(0)).getFirst_name(),
                        String.valueOf(((SosListData) this.sosContacts.get(0)).getMobileNumber()),
                        String.valueOf(((SosListData) this.sosContacts.get(0)).getLink()), false,
                        String.valueOf(((SosListData) this.sosContacts.get(0)).getPlateNumber()), this.phoneNumbers);
            }
            // With no SOS contact, the same constant string fills the name, number, link and plate
            // arguments.
            return this.handleDragTouch(view, motionEvent,
                    String.valueOf(this.getPreferenceManager().readString(firstKey)),
                    String.valueOf(this.getPreferenceManager().readString(secondKey)),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"),
                    text.getDecryptedString("x~"), false,
                    text.getDecryptedString("x~"), this.phoneNumbers);
        }

        // Returning false leaves the touch unconsumed, so the view's other handling still runs.
        return false;
    }

    public void onClick(View view) {
        // Only checks its argument for null and does nothing else.
        Intrinsics.checkNotNullParameter(view, text.getDecryptedString("~~{\u007f"));
    }
}
