package ai.dordevik.anurasdk.network

/**
 * Addresses of the DeepAffex services: the web-socket server for measurements and the REST
 * endpoints, each a full URL built on [restServer].
 */
object DeepAffexDataSpec {

    /** The measurement web-socket server: system property "dfx.wsServer". */
    @JvmField
    val WS_SERVER: String = System.getProperty("dfx.wsServer") ?: "wss://api.deepaffex.ai"

    /** Base address of the REST API, without a trailing slash: system property "dfx.restBaseUrl". */
    @JvmStatic
    var restServer = System.getProperty("dfx.restBaseUrl") ?: "https://api.deepaffex.ai"

    @JvmStatic fun getEndpointStatus() = "$restServer/status"
    @JvmStatic fun getEndpointOrganizationsLicense() = "$restServer/organizations/licenses"
    @JvmStatic fun getEndpointRenewToken() = "$restServer/auths/renew"
    @JvmStatic fun getEndpointVerifyToken() = "$restServer/auths/verify"
    @JvmStatic fun getEndpointOrganization() = "$restServer/organizations"
    @JvmStatic fun getEndpointLicenseInfo() = "$restServer/organizations/licenses/info"
    @JvmStatic fun getEndpointOrganizationPasswordPolicy() = "$restServer/organizations/password-policy"
    @JvmStatic fun getEndpointStudy() = "$restServer/studies/"
    @JvmStatic fun getEndpointStudyFile() = "$restServer/studies/sdkconfig"
    @JvmStatic fun getEndpointStudyHash() = "$restServer/studies/sdkconfig/hash"
    @JvmStatic fun getStudySurvey() = "$restServer/studies/"
    @JvmStatic fun getEndpointUsers() = "$restServer/users"
    @JvmStatic fun getEndpointUsersAuth() = "$restServer/users/auth"
    @JvmStatic fun getEndpointLoginWithCode() = "$restServer/users/auth/code"
    @JvmStatic fun getEndpointUsersProfiles() = "$restServer/users/profiles"
    @JvmStatic fun getEndpointMetaUser() = "$restServer/users/meta/"
    @JvmStatic fun getEndpointResendVerification() = "$restServer/users/verification/"
    @JvmStatic fun getEndpointUserVerify() = "$restServer/users/verify"
    @JvmStatic fun getEndpointForgotPass() = "$restServer/users/password"
    @JvmStatic fun getEndpointSso() = "$restServer/users/sso"
    @JvmStatic fun getEndpointHistory() = "$restServer/measurements"
    @JvmStatic fun getEndPointConsents() = "$restServer/consents"
}
