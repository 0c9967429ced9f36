/*
 * Keeps one MutableLiveData per server request, each carrying a ResourceState, so that a request's
 * loading, success or error state reaches whatever screen observes that holder. Many members below
 * are aliases rather than new holders: getHistory and isConnected both return preferenceLimiter,
 * for example, so observers of either name see the same values. Fields built with lazy { } create
 * their holder on the first read of value, while lazyOf wraps a holder that already exists. The
 * suspend functions only forward to request functions and jobs, and the table getters return
 * LiveData from the Room DAOs.
 */
package app.viewmodel2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.storage.PreferenceStore
import com.renrafen.travelpal.data.db.AppDatabase
import com.renrafen.travelpal.data.model.local.SelectedContactInfo
import com.renrafen.travelpal.data.model.local.UploadContactsResponse
import com.renrafen.travelpal.data.model.response.changeprofile.BaseChangeProfile
import com.renrafen.travelpal.data.model.response.checkphone.BaseCheckPhone
import com.renrafen.travelpal.data.model.response.commentlist.BaseCommentList
import com.renrafen.travelpal.data.model.response.contactus.BaseContactUs
import com.renrafen.travelpal.data.model.response.createtrip.BaseCreateTrip
import com.renrafen.travelpal.data.model.response.feetbacklist.BaseFeedbackList
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation
import com.renrafen.travelpal.data.model.response.rating.BaseRating
import com.renrafen.travelpal.data.model.response.referralcode.BaseReferralCode
import com.renrafen.travelpal.data.model.response.rewards.BaseRewards
import com.renrafen.travelpal.data.model.response.sendcomment.BaseSendComment
import com.renrafen.travelpal.data.model.response.sendemail.BaseSendEmail
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.BaseTripDetailsInfo
import com.renrafen.travelpal.data.model.response.triphistory.BaseTripHistory
import com.renrafen.travelpal.data.model.response.updatefeedback.BaseUpdateFeedback
import com.renrafen.travelpal.data.model.response.updatetrip.BaseUpdateTrip
import com.renrafen.travelpal.data.model.response.utilsresponse.UtilitiesResponse
import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo
import com.renrafen.travelpal.data.model.response.verifyotp.BaseVerifyOtp
import com.renrafen.travelpal.data.network.ApiHelper
import com.renrafen.travelpal.data.network.BaseDataSource
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.LiveData

/**
 * Every call builds a new, empty holder, so an observer receives nothing until a request posts its
 * first state; the type argument fixes the payload type per field.
 */
private fun <T> holder() = MutableLiveData<ResourceState<T>>()

/**
 * The repository. Each request (the extension functions and jobs beside this file) posts its
 * result to one holder below; a view model takes the holders it observes when it is built.
 * ServiceFactory makes a new instance for every view model, so no two screens share a holder.
 */
class TravelDataSource(
    @JvmField val context: Context,
    @JvmField val preferences: PreferenceStore,
    @JvmField val apiHelper: ApiHelper,
    @JvmField val appDatabase: AppDatabase
) : BaseDataSource() {

    // ---- one holder per request, under the name its request writes
    @JvmField val preferenceLimiter = holder<BaseSendOtp>()
    // Private; callers reach this exact object through getFetchUserResponse and lazyQuery5, so a
    // post here is seen under both names.
    private val fetchUserResponse = holder<BaseVerifyOtp>()
    private val phoneCheck = holder<BaseCheckPhone>()
    @JvmField val queryReferralCode = holder<BaseReferralCode>()
    // The holder is created on the first lazyContactsInfo.value; stateLiveDataLazy and
    // errorLiveDataLazy hold this same Lazy, so all three names yield one holder.
    @JvmField val lazyContactsInfo = lazy { holder<SelectedContactInfo>() }
    private val updateSelectedContactsResponse = holder<UploadContactsResponse>()
    // Unlike holder(), the state type here is nullable, so null itself can be posted as a value.
    private val routes = MutableLiveData<ResourceState<BaseCreateTrip>?>()
    // These three holders share a payload type but are separate objects, so a post to one never
    // shows up in the others.
    @JvmField val getTripTypesDetails = holder<UtilitiesResponse>()
    private val fetchVehicleMake = holder<UtilitiesResponse>()
    @JvmField val licenseApiDetails = holder<UtilitiesResponse>()
    @JvmField val queryRewardsPoint = holder<BaseRewards>()
    // lazyQuery15 and lazyQuery16 are two distinct holders of the same type; only lazyQuery16 is
    // aliased below, as profileResult.
    @JvmField val lazyQuery15 = lazy { holder<BaseChangeProfile>() }
    @JvmField val lazyQuery16 = lazy { holder<BaseChangeProfile>() }
    @JvmField val queryRating = holder<BaseRating>()
    @JvmField val updateTrip = holder<BaseUpdateTrip>()
    @JvmField val lazyQuery18 = lazy { holder<BaseUpdateTrip>() }
    @JvmField val queryPlaces = holder<BaseLocation>()
    @JvmField val getTripHistory = holder<BaseTripHistory>()
    private val fetchVehicle = holder<BaseVehicleInfo>()
    @JvmField val lazyQuery20 = lazy { holder<BaseCommentList>() }
    @JvmField val favouritesPoint = holder<BaseSendComment>()
    @JvmField val lazyQuery9 = lazy { holder<BaseFeedbackList>() }
    @JvmField val updateFeedback = holder<BaseUpdateFeedback>()
    // lazyOf wraps the holder built one line above, so lazyQuery12.value is updateFeedback itself,
    // and a post through either is seen through both.
    @JvmField val lazyQuery12 = lazyOf(updateFeedback)
    @JvmField val querySendEmail = holder<BaseSendEmail>()
    // getTempData returns this Lazy, not the holder, so callers still read .value; statusData is
    // the same Lazy.
    private val tempData = lazy { holder<BaseTripDetailsInfo>() }
    @JvmField val lazyQuery14 = lazy { holder<BaseContactUs>() }

    fun getFetchUserResponse() = fetchUserResponse
    fun getPhoneCheck() = phoneCheck
    fun getUpdateSelectedContactsResponse() = updateSelectedContactsResponse
    fun getRoutes() = routes
    fun getFetchVehicleMake() = fetchVehicleMake
    fun getFetchVehicle() = fetchVehicle
    fun getTempData() = tempData

    // ---- the same holders under the names the view models read them by
    fun getHistory() = preferenceLimiter
    // Same holder as getHistory: both names observe preferenceLimiter.
    fun isConnected() = preferenceLimiter
    fun getPlaces() = queryPlaces
    fun getFavorites() = favouritesPoint
    // Each lazyOf here returns an already created holder, so reading value never builds anything
    // new.
    @JvmField val lazyQuery1 = lazyOf(phoneCheck)
    @JvmField val lazyQuery2 = lazyOf(licenseApiDetails)
    @JvmField val lazyQuery3 = lazyOf(getTripTypesDetails)
    @JvmField val lazyQuery4 = lazyOf(fetchVehicleMake)
    @JvmField val lazyQuery5 = lazyOf(fetchUserResponse)
    // This shares the Lazy object with lazyQuery20, so whichever name is read first creates the
    // one holder both return.
    @JvmField val lazyLiveData = lazyQuery20
    @JvmField val profileResult = lazyQuery16
    @JvmField val stateLiveDataLazy = lazyContactsInfo
    @JvmField val errorLiveDataLazy = lazyContactsInfo
    @JvmField val progressLiveDataLazy = lazyOf(fetchVehicle)
    @JvmField val startDateData = lazyOf(queryRating)
    @JvmField val endDateData = lazyQuery18
    @JvmField val statusData = tempData

    // ---- the requests under the names the view-model jobs call them by
    suspend fun replaceData(params: HashMap<String, Any>) = sendOtpRequest(params)
    suspend fun updateData(params: HashMap<String, Any>) = sharingLocationRequest(params)
    suspend fun fetchTrips(params: HashMap<String, Any>) = referralCodeRequest(params)
    // coroutineScope waits for every coroutine the loader starts in the scope it is given before
    // tripDetails returns, and a failure there is rethrown to the caller.
    suspend fun tripDetails(id: Int) = coroutineScope { TripDetailsLoader(this@TravelDataSource, id)(this) }
    suspend fun endTrip(params: HashMap<String, Any>) = endTripRequest(params)
    suspend fun rateTrip(params: HashMap<String, Any>) = ratingRequest(params)
    suspend fun fetchRewardsPoint() = rewardsPointRequest()
    // Each call builds a new job bound to this source and the token, then runs it by invoking it,
    // so no job object is reused between calls.
    suspend fun getLicense(token: String) = GetLicenseJob(this, token)()
    suspend fun getTripTypes(token: String) = GetTripTypesJob(this, token)()
    suspend fun fetchVehicleMake(token: String) = FetchVehicleMakeJob(this, token)()

    // ---- the stored tables, as the screens observe them (re-read whenever the table changes)
    fun getSosList(): LiveData<*> = appDatabase.sosListDao().sosList
    // This and the seven getters after it only call getSosList, so all eight observe the same SOS
    // table.
    fun getSosData() = getSosList()
    fun getStatus() = getSosList()
    fun getPhoneContacts() = getSosList()
    fun getSosContacts() = getSosList()
    fun getContactsData() = getSosList()
    fun getContactList() = getSosList()
    fun getLiveData() = getSosList()
    fun getResult() = getSosList()
    // getTripsData forwards here, so both names observe the driver table.
    fun getDriverList(): LiveData<*> = appDatabase.driverDao().driverList
    fun getTripsData() = getDriverList()
    fun getResultData(): LiveData<*> = appDatabase.feedbackDao().feedbackList
}
