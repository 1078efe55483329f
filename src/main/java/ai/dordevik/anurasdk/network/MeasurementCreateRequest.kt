package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data class that represents the measurement create object.
 */
@Serializable
@Keep
internal data class MeasurementCreateRequest(
    @SerialName("StudyID")
    val studyID: String,
    @SerialName("Resolution")
    val resolution: Int,
    @SerialName("UserProfileID")
    val userProfileID: String? = null,
    @SerialName("PartnerID")
    val partnerID: String? = null,
) : DeepAffexAPIObject()
