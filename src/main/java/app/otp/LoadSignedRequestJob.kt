package app.otp

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import android.text.TextUtils as AppUtils
import app.viewmodel2.FetchUserJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.strings.crypt.text

class LoadSignedRequestJob(private val viewModel: OtpViewModel) {

    suspend fun run() {
        val optionalPrefKey = text.getDecryptedString("~|t\u007f")
        val sharedValue = text.getDecryptedString("~\u007fp")
        val sharedKey = text.getDecryptedString("{\u007fqu")
        val prefKey = text.getDecryptedString("{\u007fv|")

        val liveData = viewModel.profileSource
        val pref = viewModel.repository
        try {
            liveData.value = ResourceState.loading()
            val param = HashMap<String, Any>().also { param ->
                param.put(text.getDecryptedString("~x{}"), prefKey)
                param.put(text.getDecryptedString("~x{{"), "" + pref.readString(prefKey))
                param.put(sharedKey, sharedValue)
                // loading selects which of two values goes under the same key. It throws if
                // loading was never set, and that lands in the catch.
                if (viewModel.loading.get()!!) {
                    param.put(text.getDecryptedString("~~t~"), text.getDecryptedString("{\u007fv}"))
                } else {
                    param.put(text.getDecryptedString("~~t~"), text.getDecryptedString("{\u007fqt"))
                    // only sent when a value is stored under this key
                    if (!AppUtils.isEmpty("" + pref.readString(optionalPrefKey))) {
                        param.put(text.getDecryptedString("~x{~"), "" + pref.readString(optionalPrefKey))
                    }
                }
                // Each !! throws if its field is unset. The map is then never completed and
                // FetchUserJob is not created; an error is posted instead.
                param.put(text.getDecryptedString("~\u007f{u"), viewModel.primaryNumber.get()!!)
                param.put(text.getDecryptedString("~xz|"), viewModel.firstName.get()!!)
                param.put(text.getDecryptedString("~xz}"), viewModel.lastName.get()!!)
                param.put(text.getDecryptedString("~xz~"), viewModel.email.get()!!)
                param.put(sharedKey, sharedValue)
            }

            withContext(Dispatchers.IO) {
                FetchUserJob(viewModel.store, param)()
            }
        } catch (e: Exception) {
            // Falls back to the generic message when the exception carries none.
            val message = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            liveData.postValue(ResourceState.error(CustomException(-2, message)))
        }
    }

}
