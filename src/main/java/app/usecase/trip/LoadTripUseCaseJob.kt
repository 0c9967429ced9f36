/*
 * Posts a loading state to the RewardViewModel's resultData, then fetches rewards points through
 * its repository on the IO dispatcher. Any exception becomes an error state with code -2 on that
 * same resultData.
 */
package app.usecase.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTripUseCaseJob(private val tripUseCase: RewardViewModel){
    suspend operator fun invoke() {
        try {
            tripUseCase.resultData.postValue(ResourceState.loading())
            withContext(Dispatchers.IO) {
                tripUseCase.repository.fetchRewardsPoint()
            }
        } catch (ex: Exception) {
            // Uses the localized generic message when the exception carries none.
            val message = ex.message ?: tripUseCase.context.getString(R.string.api_something_wrong)
            tripUseCase.resultData.value = ResourceState.error(CustomException(-2, message))
        }
    }
}
