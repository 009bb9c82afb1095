package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The user's properties: the list (fetchPropertyList), the current one's profile, the contract
 * mailed to it, and the owner's reply to a guest review (uploadFile, through OwnerCommentApi).
 */
class PropertyDashboardRepository @Inject constructor(
    val propertyService: PropertyService,
    val ownerCommentApi: OwnerCommentApi
) : TagLogger(2) {

    fun fetchPropertyProfile(): Flow<Resource<Any>> = flow { fetchPropertyProfile(this@PropertyDashboardRepository) }

    fun shareContractOnMail(): Flow<Resource<BaseApiResponse>> = flow { shareContractOnMail(this@PropertyDashboardRepository) }

    /** Posts the reply's form fields and its optional proof image part. */
    fun uploadFile(formFields: Map<String, RequestBody>, filePart: MultipartBody.Part?): Flow<Resource<BaseApiResponse>> =
        flow { uploadReply(this@PropertyDashboardRepository, formFields, filePart) }
}
