package app.viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.o0_2;

import app.contacts.ContactListState;
import app.contacts.SubmitContactsCoroutine;
import app.di.DatabaseInitializer;
import app.di.KeystoreManager;
import app.di.RetrofitProviders;
import app.home.trip.LoadResourceWithParamsJob;
import app.injection.AppComponent;
import app.home.trip.TripBindingState;
import app.otp.LoadSignedRequestJob;
import app.otp.OtpViewModel;
import app.plan.DataLoader;
import app.plan.DataSubmitter;
import app.plan.VerifyNumberViewModel;
import app.storage.PreferenceStore;
import app.triphistory.LoadTripPageKt;
import app.triphistory.TripViewModel;
import app.ui.feedback.FeedbackViewModel;
import app.ui.feedback.UploadFileLambdaKt;
import app.ui.listeners.SubmitUtilitiesCoroutine;
import app.ui.listeners.TripFormViewModel;
import app.usecase.trip.LoadTripUseCaseJob;
import app.usecase.trip.RewardViewModel;
import app.viewmodel.trip.LoadTripsJob;
import app.viewmodel.trip.SearchViewModel;

import com.renrafen.travelpal.application.TravelpalApp;
import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.renrafen.travelpal.data.model.local.UploadContactsResponse;
import com.renrafen.travelpal.data.model.response.checkphone.BaseCheckPhone;
import com.renrafen.travelpal.data.model.response.createtrip.BaseCreateTrip;
import com.renrafen.travelpal.data.model.response.rating.BaseRating;
import com.renrafen.travelpal.data.model.response.rewards.BaseRewards;
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;
import com.renrafen.travelpal.data.model.response.triphistory.BaseTripHistory;
import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo;
import com.renrafen.travelpal.data.model.response.verifyotp.BaseVerifyOtp;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.network.ResourceState;


import java.util.ArrayList;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import keystore.DeviceKeyStore;

import server.BackendServer;

/**
 * The view-model jobs against the backend stand-in. Each view model comes from the app's own
 * AppComponent (its view-model factory) and each job is launched in the view model's scope, as its
 * screen does. The plain Application starts behind the protection checks of TravelpalApp.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryJobsTest {
    private final BackendServer server = new BackendServer();
    private PreferenceStore prefs;
    private ViewModelProvider provider;
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        DeviceKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        // The component as TravelpalApp.createComponent builds it, its network module pointed at the
        // backend stand-in by its setting
        System.setProperty(RetrofitProviders.API_URL, server.start(0));
        AppComponent component = new AppComponent(new KeystoreManager(app), new o0_2(null), new DatabaseInitializer());
        prefs = (PreferenceStore) component.preferencesStore.get();
        db = (AppDatabase) component.appDatabaseProvider.get();
        provider = new ViewModelProvider(new ViewModelStore(), (ViewModelProvider.Factory) component.injectorFactoryProvider.get());
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitProviders.API_URL);
        server.stop();
    }

    private <T extends ViewModel> T vm(Class<T> cls) {
        return provider.get(cls);
    }

    /** Launches the job in the view model's scope; runs the main looper until the holder leaves LOADING. */
    private ResourceState<?> await(ViewModel vm, LiveData<?> holder,
                                   Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> job) throws InterruptedException {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ResourceState<?> state = (ResourceState<?>) holder.getValue();
            if (state != null && state.getStatus() != ResourceState.Status.LOADING) return state;
            Thread.sleep(10);
        }
        throw new AssertionError("no result");
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(ResourceState<?> state) {
        assertEquals(state.getCustomException() == null ? null : state.getCustomException().getError(),
                ResourceState.Status.SUCCESS, state.getStatus());
        return (T) state.getResponse();
    }

    /** Number check, one-time code and verification; the token is then stored as OtpObserver stores it. */
    private BaseVerifyOtp signIn(String number) throws InterruptedException {
        VerifyNumberViewModel verify = vm(VerifyNumberViewModel.class);
        verify.countryCode.set(number);
        assertEquals(0, this.<BaseCheckPhone>success(await(verify, verify.otpState, new DataLoader(verify))).getData().getExists());
        String otp = this.<BaseSendOtp>success(await(verify, verify.phoneState, new DataSubmitter(verify))).getData().getOtp();
        prefs.saveString("{\u007fv|", number); // VerifyNumberObserver keeps the number under this key
        prefs.saveString("~|t\u007f", ""); // no referral code was entered
        OtpViewModel otpVm = vm(OtpViewModel.class);
        otpVm.primaryNumber.set(otp);
        otpVm.firstName.set("Ann");
        otpVm.lastName.set("Lee");
        otpVm.email.set("ann@example.com");
        BaseVerifyOtp user = success(await(otpVm, otpVm.profileSource, (s, c) -> new LoadSignedRequestJob(otpVm).run(c)));
        prefs.saveString("~~uy", user.getData().getUserDetails().getClient_token());
        return user;
    }

    private BaseVehicleInfo vehicleInfo() throws InterruptedException {
        TripBindingState lookup = vm(TripBindingState.class);
        lookup.observableFirstLine.set("PA1234");
        return success(await(lookup, lookup.progressLiveData, (s, c) -> new LoadResourceWithParamsJob(lookup).run(c)));
    }

    private int createTrip() throws InterruptedException {
        TripFormViewModel form = vm(TripFormViewModel.class);
        form.titleField.set(String.valueOf(vehicleInfo().getData().getTrip_id()));
        form.destinationField.set("18.0");
        form.startTimeField.set("-76.8");
        form.endTimeField.set("18.1");
        form.noteField.set("-76.7");
        form.originField.set("Half Way Tree");
        form.vehicleField.set("Papine");
        form.selection.set("2"); // the trip type, as the chips set it
        BaseCreateTrip trip = success(await(form, form.loadingEvent, new SubmitUtilitiesCoroutine(form)));
        assertEquals("2", trip.getData().getCreateTrip().getTrip_type());
        return trip.getData().getCreateTrip().getTrip_location_id();
    }

    @Test
    public void sendOtpAndVerify() throws Exception {
        BaseVerifyOtp user = signIn("8765550199");
        assertEquals("Ann", user.getData().getUserDetails().getFirst_name());
        assertTrue(user.getData().getUserDetails().getClient_token().length() > 0);
    }

    @Test
    public void vehicleInfoWithDrivers() throws Exception {
        signIn("8765550198");
        assertEquals(2, vehicleInfo().getData().getDriver_list().size());
    }

    @Test
    public void createTripThenMyTripsPage() throws Exception {
        signIn("8765550197");
        int tripLocationId = createTrip();
        TripViewModel trips = vm(TripViewModel.class);
        trips.loadTrips(1);
        BaseTripHistory page = success(await(trips, trips.tripsLiveData, (s, c) -> kotlin.Unit.INSTANCE));
        assertEquals(1, page.getData().getMy_trips().size());
        assertEquals(tripLocationId, page.getData().getMy_trips().get(0).getId());
    }

    @Test
    public void rating() throws Exception {
        signIn("8765550196");
        TripViewModel trips = vm(TripViewModel.class);
        trips.editTripId.set(createTrip());
        BaseRating rating = success(await(trips, trips.loadingLiveData, (s, c) -> LoadTripPageKt.LoadTripPage(trips, 4, c)));
        assertEquals(4, rating.getData().getRating().getRating());
    }

    @Test
    public void rewards() throws Exception {
        signIn("8765550195");
        RewardViewModel rewards = vm(RewardViewModel.class);
        BaseRewards result = success(await(rewards, rewards.resultData, (s, c) -> new LoadTripUseCaseJob(rewards).invoke(c)));
        assertEquals(3, result.getData().getReward_list().size());
    }

    /**
     * Without a stored token the interceptor adds none and the backend refuses the call with 401,
     * which signs the user out whatever token the store holds. The sign-out first empties the
     * tables, and on this host that stops at the hidden schema, so the call ends with that error.
     */
    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        TravelpalApp app = new TravelpalApp();
        app.database = db;
        TravelpalApp.instance = app;
        try {
            RewardViewModel rewards = vm(RewardViewModel.class);
            ResourceState<?> state = await(rewards, rewards.resultData, (s, c) -> new LoadTripUseCaseJob(rewards).invoke(c));
            assertEquals(ResourceState.Status.ERROR, state.getStatus());
            String message = state.getCustomException().getError();
            assertTrue(message, message.contains("near \"z\""));
        } finally {
            TravelpalApp.instance = null;
        }
    }

    /**
     * The comment's part names are hidden keys. The decoder stand-ins leave them as their tokens,
     * which contain 0x7f, and OkHttp refuses that character in a part header, so nothing is sent:
     * the screen sees ERROR with OkHttp's message.
     */
    @Test
    public void sendComments() throws Exception {
        signIn("8765550194");
        FeedbackViewModel feedback = vm(FeedbackViewModel.class);
        feedback.contentField.set("Driver was kind");
        feedback.countField.set("1");
        feedback.statusField.set("");
        ResourceState<?> state = await(feedback, feedback.stateLiveData, (s, c) -> UploadFileLambdaKt.uploadFile(feedback, c));
        assertEquals(ResourceState.Status.ERROR, state.getStatus());
        assertTrue(state.getCustomException().getError(), state.getCustomException().getError().contains("0x7f"));
    }

    @Test
    public void updateContacts() throws Exception {
        signIn("8765550193");
        ContactListState contacts = vm(ContactListState.class);
        ArrayList<ContactInfo> selected = new ArrayList<>();
        selected.add(new ContactInfo("Mum", "8765550100", "", true));
        UploadContactsResponse result = success(await(contacts, contacts.errorLiveData, new SubmitContactsCoroutine(contacts, selected)));
        assertEquals("1 contact saved.", result.getData());
    }

    @Test
    public void serverErrorMessageReachesError() throws Exception {
        SearchViewModel search = vm(SearchViewModel.class);
        search.query.set("NOSUCHCODE");
        ResourceState<?> state = await(search, search.resultData, (s, c) -> new LoadTripsJob(search).invoke(c));
        assertEquals(ResourceState.Status.ERROR, state.getStatus());
        assertEquals("The referral code is invalid.", state.getCustomException().getErrors().getError_msg());
    }

    /** No code entered: the job's own error, which the loading state posted before it doesn't overwrite. */
    @Test
    public void referralCheckWithoutCodeEndsInError() throws Exception {
        SearchViewModel search = vm(SearchViewModel.class);
        ResourceState<?> state = await(search, search.resultData, (s, c) -> new LoadTripsJob(search).invoke(c));
        assertEquals(ResourceState.Status.ERROR, state.getStatus());
        assertEquals(-2, state.getCustomException().getCode());
    }

    /**
     * A table write (OtpObserver clears and fills the SOS list) opens the database first; its schema
     * statements are hidden tokens and SQLite refuses the first one, so the write fails there.
     */
    @Test
    public void databaseOpenStopsAtHiddenSchema() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> db.sosListDao().clearTable());
        assertTrue(e.getMessage(), e.getMessage().contains("near \"z\""));
    }
}
