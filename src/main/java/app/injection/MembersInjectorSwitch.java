/*
 * Fills the dependency fields of app screens, choosing what to do by an integer id held beside a
 * source object. For ids 0 to 24, inject casts the target to one screen type and the source to
 * AppComponent, then assigns fields from the component's factory method and providers. Any other
 * id treats the source as a map from class name to a provider of AndroidInjector.Factory, and lets
 * the factory built for the target do the work. The source's type must match the id: the
 * three-argument constructor stores a component, and the two-map constructor stores a map and sets
 * id 25. A mismatch fails with ClassCastException when inject runs.
 */
package app.injection;

import app.base.BaseActivity;
import app.di.ViewModelFactory;
import app.dialog2.AddDriverOwnerInfoFragment;
import app.model.ListingDetails;
import app.ui.listeners.DriverListDialogFragment;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.ui.activity.MainActivity;
import com.renrafen.travelpal.ui.activity.changeotp.ChangeOtpActivity;
import com.renrafen.travelpal.ui.activity.changephone.ChangePhoneNumberActivity;
import com.renrafen.travelpal.ui.activity.changeprofile.ChangeProfileActivity;
import com.renrafen.travelpal.ui.activity.contactus.ContactUsActivity;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.renrafen.travelpal.ui.activity.dashboard.DashBoardActivity;
import com.renrafen.travelpal.ui.activity.editmap.EditMapActivity;
import com.renrafen.travelpal.ui.activity.edittrip.EditTripActivity;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;
import com.renrafen.travelpal.ui.activity.map.MapActivity;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;
import com.renrafen.travelpal.ui.activity.splash.SplashScreenActivity;
import com.renrafen.travelpal.ui.activity.updatetrip.UpdateTripActivity;
import com.renrafen.travelpal.ui.fragement.congrats.CongratulationFragment;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;
import com.renrafen.travelpal.ui.fragement.home.HomeFragment;
import com.renrafen.travelpal.ui.fragement.otp.OtpFragment;
import com.renrafen.travelpal.ui.fragement.profile.ProfileDetailsFragment;
import com.renrafen.travelpal.ui.fragement.referralprogram.ReferralProgramFragment;
import com.renrafen.travelpal.ui.fragement.settings.SettingsFragment;
import com.renrafen.travelpal.ui.fragement.verifynumber.VerifyNumberFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import protection.strings.decoder.StringDecoder;
import javax.inject.Provider;

/**
 * Each instance serves one id, and inject may be called many times. Every call pulls fresh values
 * from the component or map, so nothing is cached between calls.
 */
public final class MembersInjectorSwitch implements AndroidInjector {
    /**
     * Holds either the AppComponent passed to the three-argument constructor or the map built by
     * the two-map constructor. It is declared as Object because inject picks which cast to apply
     * from injectorId.
     */
    public final Object source;
    // Selects the target type to inject; 25 dispatches through the injector map held in source.
    public int injectorId;

    /**
     * A target whose runtime type does not match the id's cast throws ClassCastException before
     * any field is set. Case 13 still performs its cast, so it checks the type even though it
     * assigns nothing.
     */
    @Override
    public final void inject(Object target) {
        // Each of cases 0 to 24 ends in its own return, so the default branch runs only for ids
        // outside 0 to 24.
        switch (this.injectorId) {
            case 0: {
                AddDriverOwnerInfoFragment target_ = (AddDriverOwnerInfoFragment) target;
                AppComponent source_ = (AppComponent) source;
                // Every case except 13 starts with these two assignments: injectorFactory comes
                // from a new createInjectorFactory call, and viewModelFactory comes from the
                // component's provider. The extra fields follow in each case.
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                // The workerProvider result is cast to ListingDetails here and in cases 6, 7 and
                // 12. The same provider therefore serves formData, tripOptions, dataHelper and
                // listingDetails.
                target_.formData = (ListingDetails) source_.workerProvider.get();
                return;
            }
            case 1: {
                ChangeOtpActivity target_ = (ChangeOtpActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                // providePreferenceStore is static and takes the component as its argument. Its
                // result is stored in fields with different names across cases, such as
                // contactStore, preferences, pendingContacts and sessionStore.
                target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 2: {
                ChangePhoneNumberActivity target_ = (ChangePhoneNumberActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 3: {
                ChangeProfileActivity target_ = (ChangeProfileActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 4: {
                CongratulationFragment target_ = (CongratulationFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                return;
            }
            case 5: {
                ContactUsActivity target_ = (ContactUsActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 6: {
                 CreateTripActivity target_ = (CreateTripActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.tripOptions = (ListingDetails) source_.workerProvider.get();
                // The database comes from appDatabaseProvider, the same provider that cases 10,
                // 12, 16, 17, 20, 22 and 23 use for their database fields.
                AppDatabase database = (AppDatabase) source_.appDatabaseProvider.get();
                target_.contactRepository = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 7: {
                DashBoardActivity target_ = (DashBoardActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.preferenceManager = AppComponent.providePreferenceStore(source_);
                target_.dataHelper = (ListingDetails) source_.workerProvider.get();
                return;
            }
            case 8: {
                DriverListDialogFragment target_ = (DriverListDialogFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                AppComponent.providePreferenceStore(source_);
                return;
            }
            case 9: {
                EditMapActivity target_ = (EditMapActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.contactRepository = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 10: {
                EditTripActivity target_ = (EditTripActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                // Here the database is fetched before the preference store. Case 16 uses the
                // opposite order, so provider call order is not uniform across cases.
                target_.database = (AppDatabase) source_.appDatabaseProvider.get();
                target_.preferences = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 11: {
                FeedbackActivity target_ = (FeedbackActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }

            case 12: {
                HomeFragment target_ = (HomeFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.database = (AppDatabase) source_.appDatabaseProvider.get();
                target_.listingDetails = (ListingDetails) source_.workerProvider.get();
                target_.prefs = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 13: {
                // Only the cast runs for MainActivity, so a wrong target type still throws, but a
                // MainActivity gets no fields assigned here.
                MainActivity target_ = (MainActivity) target;
                return;
            }
            case 14: {
                MapActivity target_ = (MapActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
               target_.contactStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 15: {
                NewContactListActivity target_ = (NewContactListActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.pendingContacts = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 16: {
                OtpFragment target_ = (OtpFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.preferenceStore = AppComponent.providePreferenceStore(source_);
                target_.database = (AppDatabase) source_.appDatabaseProvider.get();
                return;
            }
            case 17: {
                ProfileDetailsFragment target_ = (ProfileDetailsFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                AppComponent.providePreferenceStore(source_);
                target_.database = (AppDatabase) source_.appDatabaseProvider.get();
                return;
            }
            case 18: {
                ReferralProgramFragment target_ = (ReferralProgramFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.preferences = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 19: {
                // The target is checked as a RegistrationActivity but held as a BaseActivity. Only
                // the two fields reachable through BaseActivity are therefore assigned.
                BaseActivity target_ = (RegistrationActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                return;
            }
            case 20: {
                SettingsFragment target_ = (SettingsFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.preferences = AppComponent.providePreferenceStore(source_);
                target_.appDatabase = (AppDatabase) source_.appDatabaseProvider.get();
                return;
            }
            case 21: {
                SplashScreenActivity target_ = (SplashScreenActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.viewModel = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 22: {
                TripHistoryFragment target_ = (TripHistoryFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.sessionStore = AppComponent.providePreferenceStore(source_);
                target_.appDatabase = (AppDatabase) source_.appDatabaseProvider.get();
                return;
            }
            case 23: {
                UpdateTripActivity target_ = (UpdateTripActivity) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.database = (AppDatabase) source_.appDatabaseProvider.get();
                target_.contactRepository = AppComponent.providePreferenceStore(source_);
                return;
            }
            case 24: {
                VerifyNumberFragment target_ = (VerifyNumberFragment) target;
                AppComponent source_ = (AppComponent) source;
                target_.injectorFactory = source_.createInjectorFactory();
                target_.viewModelFactory = (ViewModelFactory) source_.injectorFactoryProvider.get();
                target_.preferenceStore = AppComponent.providePreferenceStore(source_);
                return;
            }
            // Reached by id 25, and by any other id outside 0 to 24. The source must be a Map for
            // this cast to succeed.
            default: {
                // The cast is unchecked: values are treated as Provider and their results as
                // InjectorFactory below.
                Map injectorMap = (Map) source;

                // The lookup uses Class.getName, which matches how the two-map constructor
                // converts Class keys. Only the target's exact class is looked up, never a
                // superclass. For a nested class Outer.Inner, the key looked for is
                // "app.x.Outer$Inner".
                Provider provider = (Provider) injectorMap.get(target.getClass().getName());
                boolean injected = false;
                if (provider != null) {
                    // This cast lies outside the try block. A map value whose provider does not
                    // yield an AndroidInjector.Factory therefore throws a plain
                    // ClassCastException, not the wrapped RuntimeException.
                    AndroidInjector.Factory factory = (AndroidInjector.Factory) provider.get();
                    try {
                        // create builds an injector for this one instance, and inject fills it. A
                        // ClassCastException from either step goes to the catch block below.
                        factory.create(target).inject(target);
                        injected = true;
                    } catch (ClassCastException e) {
                        // The message is built from a decoded template. It gets the factory's
                        // canonical class name first and the target's canonical class name second.
                        String message = String.format(
                                StringDecoder.getDecryptedString("{|s}"), factory.getClass().getCanonicalName(), target.getClass().getCanonicalName());
                        // The original ClassCastException is kept as the cause, so its stack trace
                        // shows which cast failed. (Dagger's InvalidInjectorBindingException, which
                        // this was, has no public constructor.)
                        throw new RuntimeException(message, e);
                    }
                }

                // If a provider was found, the code has either set injected to true or thrown. So
                // this block runs only when the map has no entry under the target's exact name.
                if (!injected) {
                    // Collects the names of ancestors that do have bindings. This lets the error
                    // point at a superclass binding that cannot be used for this subclass.
                    ArrayList<String> parentClassNames = new ArrayList<>();
                    // The walk starts at the target's own class and climbs until getSuperclass
                    // returns null at Object. The list is ordered from most derived to least
                    // derived. Example: if C extends B extends A and only B is a key, the list is
                    // ["app.B"], written with its package.
                    for (Class<?> parent = target.getClass(); parent != null; parent = parent.getSuperclass()) {
                        // Membership is tested by canonical name. For top-level classes this
                        // equals the getName form used as keys.
                        if (injectorMap.containsKey(parent.getCanonicalName())) {
                            parentClassNames.add(parent.getCanonicalName());
                        }
                    }
                    final String message;
                    // With no bound ancestors, the template gets only the target's name. Otherwise
                    // it also gets the list, which formats through ArrayList.toString, for example
                    // "[app.B]".
                    if (parentClassNames.isEmpty()) {
                        message =
                                String.format(
                                        StringDecoder.getDecryptedString("{|ru"), target.getClass().getCanonicalName());
                    } else {
                        message =
                                String.format(
                                        StringDecoder.getDecryptedString("{|s|"),
                                        target.getClass().getCanonicalName(),
                                        parentClassNames);
                    }
                    // An unbound target type gives IllegalArgumentException. A wrongly typed
                    // factory gives RuntimeException instead.
                    throw new IllegalArgumentException(message);
                }
                // Reached only after the found factory's injector has run without throwing.
                return;
            }
        }
    }


    /**
     * The third parameter is never read. This constructor stores the id as given, without checking
     * its range, so an id outside 0 to 24 leads inject into the map branch with a component as
     * source.
     */
    public MembersInjectorSwitch(AppComponent appComponent, int injectorId_, int ignored) {
        injectorId = injectorId_;
        source = appComponent;
    }


    /**
     * Merges two binding maps into one map keyed by class name and sets id 25, so inject always
     * takes the map branch.
     */
    @SuppressWarnings("unchecked")
    public MembersInjectorSwitch(Map classProvider, Map stringProvider) {
        injectorId = 25;
        // With no Class-keyed entries, stringProvider is stored as passed, with no copy and no
        // unmodifiable wrapper.
        if (classProvider.isEmpty()) {
            source = stringProvider;
        } else {
            // The expected size is the sum of both sizes. Duplicate names can make the final map
            // smaller, never larger.
            Map hybridMap = DaggerCollections
                    .newLinkedHashMapWithExpectedSize(classProvider.size() + stringProvider.size());
            // String-keyed entries go in first, so a Class entry with the same name overwrites
            // them. Example: {Foo.class→p1} merged with {"app.Foo"→p2, "app.Bar"→p3} gives
            // {"app.Foo"→p1, "app.Bar"→p3}. Here app.Foo keeps its first slot, because re-putting
            // a key does not change its order in a linked hash map.
            hybridMap.putAll(stringProvider);
            for (Map.Entry entry : (Set<Map.Entry>) classProvider.entrySet()) {
                // Class keys are converted with getName, the same form inject uses for its lookup.
                hybridMap.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            // The merged map is wrapped so it cannot be modified through this object.
            source = Collections.unmodifiableMap(hybridMap);
        }
    }

    /**
     * Fixes id 0, the AddDriverOwnerInfoFragment case.
     */
    public MembersInjectorSwitch(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    /**
     * Fixes id 1, the ChangeOtpActivity case. The int argument is not read.
     */
    public MembersInjectorSwitch(AppComponent appComponent, int password) {
        this(appComponent, 1, 0);
    }

    /**
     * Fixes id 2, the ChangePhoneNumberActivity case. The Object argument is not read.
     */
    public MembersInjectorSwitch(AppComponent appComponent, Object realm) {
        this(appComponent, 2, 0);
    }
}
