package com.renrafen.travelpal.ui.activity.registraion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;

import app.base.BaseActivity;
import app.binding.BaseSingleBinding;
import bundles.LifecycleScopes;
import checks.AppUtils;
import app.data.MultiHolder;

import com.renrafen.travelpal.R;
import com.bumptech.glide.c_2;

import navigation.DeepLinkMatch;
import navigation.DestinationEntry;
import navigation.NavDestination;
import navigation.NavGraph;

import navutils.NavGraphUtils;

import registration.RegistrationViewModel;

import strings.guard.decode.text;

import tuples.Pair;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Hosts the registration navigation graph and keeps the NavController that up navigation works
 * from.
 */
public final class RegistrationActivity extends BaseActivity {

    public NavController navController;

    @Override
    public final int getVariableId() {
        return 17;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override
    public final Class getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        BaseSingleBinding baseSingleBinding = (BaseSingleBinding) viewDataBinding;
        RegistrationViewModel registrationViewModel = (RegistrationViewModel) viewModel;
        // This is the only place navController is assigned, so onSupportNavigateUp fails through
        // throwUninitialized if it runs before binding.
        navController = c_2.l(this, R.id.navigationHostFragment);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The keyboard check runs first, and the event is still passed on so views receive every
        // touch.
        hideKeyboardOnTouchOutside(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Navigates up; with a single destination on the back stack the deep link
     * task stack is relaunched one level above the current destination.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController == null) {
            AppUtils.throwUninitialized(text.getDecryptedString("~|p{"));
            // Ensures the method never continues with a null controller, even if the helper
            // returns.
            throw null;
        }
        if (navController.g() == 1) {
            Activity activity = navController.b;
            Intent intent = activity != null ? activity.getIntent() : null;
            Bundle extras = intent != null ? intent.getExtras() : null;
            String decryptedString = text.getDecryptedString("}yuu");
            int[] intArray = extras != null ? extras.getIntArray(decryptedString) : null;
            String decryptedString2 = text.getDecryptedString("}yz~");
            String decryptedString3 = text.getDecryptedString("}yzy");
            // When the launching intent carries an id array, up navigation rebuilds the stack from
            // those ids instead of walking the parent graphs.
            if (intArray != null) {
                if (!(!navController.f)) {
                    AppUtils.checkNotNull(activity);
                    Intent intent2 = activity.getIntent();
                    Bundle extras2 = intent2.getExtras();
                    AppUtils.checkNotNull(extras2);
                    int[] intArray2 = extras2.getIntArray(decryptedString);
                    AppUtils.checkNotNull(intArray2);
                    ArrayList list = new ArrayList(intArray2.length);
                    for (int id : intArray2) {
                        list.add(Integer.valueOf(id));
                    }
                    ArrayList parcelableArrayList = extras2.getParcelableArrayList(text.getDecryptedString("}yz}"));
                    String decryptedString4 = text.getDecryptedString("}yzu");
                    if (!list.isEmpty()) {
                        // The last id stands for the current screen and is removed, so the list
                        // keeps only the screens above it. For example, ids [A, B, C] compare C
                        // with the current screen and relaunch A and B.
                        int intValue = ((Number) list.remove(c_2.s(list))).intValue();
                        if (parcelableArrayList != null) {
                            if (!parcelableArrayList.isEmpty()) {
                                // The args list is trimmed in step with the id list, so index i in
                                // the loop below still pairs with id i.
                                Bundle bundle = (Bundle) parcelableArrayList.remove(c_2.s(parcelableArrayList));
                            } else {
                                throw new NoSuchElementException(decryptedString4);
                            }
                        }
                        // A single id leaves nothing above the current screen to relaunch.
                        if (list.isEmpty()) {
                            return false;
                        }
                        NavDestination findDestination = NavController.d(navController.h(), intValue);
                        if (findDestination instanceof NavGraph) {
                            int companion = NavGraph.COMPANION;
                            // A graph id is replaced by its start destination, because the
                            // comparison below is against a concrete destination id.
                            intValue = NavGraphUtils.findStartDestination((NavGraph) findDestination).id;
                        }
                        NavDestination currentDestination = navController.f();
                        // If the current screen no longer matches the last saved id, the saved
                        // stack does not describe it and nothing is relaunched.
                        if (!(currentDestination != null && intValue == currentDestination.id)) {
                            return false;
                        }
                        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                        // The launching intent is stored with any extra args under the same key,
                        // so the rebuilt task can see how it was started.
                        Bundle bundleOf = LifecycleScopes.bundleOf(new Pair(decryptedString3, intent2));
                        Bundle bundle2 = extras2.getBundle(decryptedString2);
                        if (bundle2 != null) {
                            bundleOf.putAll(bundle2);
                        }
                        navDeepLinkBuilder.b.putExtra(decryptedString2, bundleOf);
                        int i = 0;
                        for (Object entry : list) {
                            int i2 = i + 1;
                            if (i >= 0) {
                                int intValue3 = ((Number) entry).intValue();
                                Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i) : null;
                                navDeepLinkBuilder.d.add(new DestinationEntry(intValue3, bundle3));
                                if (navDeepLinkBuilder.c != null) {
                                    navDeepLinkBuilder.c();
                                }
                                i = i2;
                            } else {
                                c_2.P();
                                throw null;
                            }
                        }
                        navDeepLinkBuilder.a().c();
                        // Finishing after starting the rebuilt task keeps this instance from
                        // staying behind it.
                        activity.finish();
                        return true;
                    } else {
                        throw new NoSuchElementException(decryptedString4);
                    }
                }
            } else {
                NavDestination currentDestination2 = navController.f();
                AppUtils.checkNotNull(currentDestination2);
                int i3 = currentDestination2.id;
                // Walks outward while each graph starts at the child just left, and stops at the
                // first parent whose start differs. For example, if X is the start of G1 and G1 is
                // not the start of G2, the stack is relaunched at G2.
                for (NavGraph parent = currentDestination2.parent; parent != null; parent = parent.parent) {
                    if (parent.startDestinationId != i3) {
                        NavDeepLinkBuilder navDeepLinkBuilder2 = new NavDeepLinkBuilder(navController);
                        Bundle bundle4 = new Bundle();
                        // The original intent and the matched deep-link args are forwarded only
                        // when the activity was opened with a data URI.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            bundle4.putParcelable(decryptedString3, activity.getIntent());
                            NavGraph graph = navController.c;
                            AppUtils.checkNotNull(graph);
                            Intent intent3 = activity.getIntent();
                            AppUtils.checkExpressionNotNull(text.getDecryptedString("~|pz"), intent3);
                            DeepLinkMatch match = graph.match(new MultiHolder(intent3));
                            if ((match != null ? match.args : null) != null) {
                                bundle4.putAll(match.destination.addInDefaultArgs(match.args));
                            }
                        }
                        int parentId = parent.id;
                        ArrayList destinations = navDeepLinkBuilder2.d;
                        destinations.clear();
                        destinations.add(new DestinationEntry(parentId, null));
                        if (navDeepLinkBuilder2.c != null) {
                            navDeepLinkBuilder2.c();
                        }
                        navDeepLinkBuilder2.b.putExtra(decryptedString2, bundle4);
                        navDeepLinkBuilder2.a().c();
                        if (activity != null) {
                            activity.finish();
                        }
                        return true;
                    }
                    i3 = parent.id;
                }
                // Every ancestor starts at the current screen, so there is no higher screen to go
                // to.
                return false;
            }
            return false;
        } else if (navController.g.isEmpty()) {
            return false;
        } else {
            NavDestination currentDestination3 = navController.f();
            AppUtils.checkNotNull(currentDestination3);
            if (!navController.m(currentDestination3.id, true, false) || !navController.b()) {
                return false;
            }
            return true;
        }
    }
}
