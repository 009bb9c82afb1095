package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's properties: the list (fetchPropertyList), the current one's profile, the contract
 * mailed to it.
 */
class PropertyDashboardRepository @Inject constructor(
    val propertyService: PropertyService,
    val ownerCommentApi: OwnerCommentApi
) : TagLogger(2) {

    fun fetchPropertyProfile(): Flow<Resource<Any>> = flow { fetchPropertyProfile(this@PropertyDashboardRepository) }

    fun shareContractOnMail(): Flow<Resource<BaseApiResponse>> = flow { shareContractOnMail(this@PropertyDashboardRepository) }
}
