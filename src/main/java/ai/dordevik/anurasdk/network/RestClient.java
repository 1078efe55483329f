/*
 * RestClient turns SDK calls into HTTP requests on the HttpClient singleton. Each request is
 * tagged with an integer action code that comes back with its result or error. The constructor
 * installs its own HttpClient listener, which checks token-related outcomes before passing them to
 * the app's Listener. Once setTokenStore has supplied a store, a successful login, token renewal
 * or license registration saves the returned tokens and may replay the request that failed before
 * it. Token errors go to handleError, which starts a renewal or a license re-registration. The two
 * flags and the attempt counter are shared across callbacks and decide which path runs next.
 */
package ai.dordevik.anurasdk.network;

import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.text.TextUtils;

import java.util.HashMap;

public class RestClient {
    /**
     * Action codes are passed to HttpClient and echoed back in onResult and onError, so listeners
     * can tell which request an answer belongs to.
     */
    public static final int ACTION_STATUS = 100;
    public static final int ACTION_LOGIN = 201;
    public static final int ACTION_REQUEST_LOGIN_CODE = 202;
    public static final int ACTION_GET_USER = 203;
    public static final int ACTION_UPDATE_PHONE = 204;
    public static final int ACTION_CREATE_USER = 205;
    public static final int ACTION_USER_DELETE = 206;
    public static final int ACTION_RESEND_CODE = 207;
    public static final int ACTION_UPDATE_USER = 208;
    public static final int ACTION_FORGOT_PASS = 209;
    public static final int ACTION_RESET_PASS = 210;
    public static final int ACTION_LOGIN_WITH_CODE = 211;
    public static final int ACTION_CREATE_USER_PROFILE = 400;
    public static final int ACTION_LIST_PROFILES = 402;
    public static final int ACTION_GET_NOTE_USER = 300;
    public static final int ACTION_GET_META_USER = 301;
    public static final int ACTION_UPDATE_NOTE_USER = 302;
    public static final int ACTION_UPDATE_META_USER = 303;
    public static final int ACTION_VERIFY_USER = 305;
    public static final int ACTION_UPDATE_QUESTIONNAIRE = 306;
    public static final int ACTION_WECHAT_SSO = 307;
    public static final int ACTION_GOOGLE_SSO = 308;
    public static final int ACTION_CREATE_GUEST_PROFILE = 408;
    public static final int ACTION_GET_CONSENT = 901;

    public static final int ACTION_GET_ORGANIZATION = 700;
    public static final int ACTION_GET_ORGANIZATION_LOGO = 706;
    public static final int ACTION_GET_LICENSE_INFO = 707;
    public static final int ACTION_VERIFY_TOKEN = 702;
    public static final int ACTION_REGISTER_LICENSE = 705;
    public static final int ACTION_GET_HISTORY = 1000;

    //WebSocket
    public static final int ACTION_WEBSOCKET = -1000;

    /**
     * Results and errors for this code get special handling in the HttpClient listener: tokens are
     * saved on success, and tokens are cleared on expired or invalid errors.
     */
    public static final int ACTION_RENEW_TOKEN = 2304;
    public static final int ACTION_SEND_CONSENT = 900;
    public static final int ACTION_WITHDRAW_CONSENT = 902;
    public static final int ACTION_UPDATE_CONSENT = 903;
    public static final int ACTION_GET_PASSWORD_POLICY = 799;
    public static final int ACTION_GET_STUDY = 804;

    public static final int ACTION_GET_STUDY_FILE = 805;
    public static final int ACTION_GET_STUDY_HASH = 806;
    public static final int ACTION_GET_STUDY_SURVEYS = 812;
    public static final int ACTION_GET_SURVEY_SCHEMA = 813;
    public static final int ACTION_SUBMIT_SURVEY = 814;
    /**
     * Same value as ACTION_USER_DELETE (206), so a listener cannot tell a logout result from a
     * user-delete result by the action code alone.
     */
    public static final int ACTION_LOGOUT = ACTION_USER_DELETE;
    private static final String TAG = RestClient.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RestClient instance;
    private Listener listener;
    private TokenStore tokenStore;

    private static final String LICENSE_IDENTIFIER = "DFXCLIENT";
    private static final String LICENSE_DEVICE_TYPE_ID = "ANDROID_PHONE";
    /**
     * Set true when a recovery request (renewal or license registration) is sent after a token
     * error. When that request succeeds, HttpClient replays the earlier request with the new token
     * instead of forwarding the recovery result.
     */
    private boolean shouldRestClientRedoPreviousRequest = false;
    /**
     * True after handleError has started a renewal. A further token error while it is still true
     * makes handleError re-register the license instead of renewing again. Any success clears it,
     * and so does any error that handleError does not take.
     */
    private boolean didRenewToken = false;
    /**
     * Counts recoveries started by handleError. It is reset only when a renew, register-license or
     * login action succeeds; at MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING, errors pass straight to
     * the listener.
     */
    private int attemptsHandlingUnauthorizedError = 0;
    private final int MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING = 3;

    /**
     * Callbacks for the app. onError has an empty default body, so implementers that only need
     * results can leave it out.
     */
    public interface Listener {
        void onResult(int action, String response);

        default void onError(AnuraError.NetworkErrorInfo errorInfo){};
    }

    /**
     * Replaces the shared HttpClient's listener, so whichever RestClient was constructed last
     * receives every HttpClient callback.
     */
    public RestClient() {
        HttpClient.getInstance().setListener(getHttpClientListener());
    }

    private HttpClient.Listener getHttpClientListener(){
        return new HttpClient.Listener() {
            @Override
            public void onResult(int action, String response) {
                // Without a token store, results are forwarded untouched and no tokens are saved.
                if (tokenStore != null) {
                    // Any success clears the renewal flag, so the next token error tries a renewal
                    // before a license registration.
                    didRenewToken = false;
                    if (action == ACTION_RENEW_TOKEN || action == ACTION_REGISTER_LICENSE || isLoginAction(action)) {
                        attemptsHandlingUnauthorizedError = 0;
                        AnuLogUtil.d(TAG, "tokenUsed: " + tokenStore.getTokenUsed());
                        AnuLogUtil.d(TAG, "isLoginAction: " + isLoginAction(action));
                        // Login actions always store their tokens as User tokens; renew and
                        // register responses are stored under the type the store reports as in
                        // use.
                        tokenStore.extractTokensAndSave(response, isLoginAction(action) ? TokenStore.TokenType.User : tokenStore.getTokenUsed());
                        // On replay the recovery response is not forwarded. For example, getUser
                        // fails with TOKEN_EXPIRED, a renewal is sent, its tokens are saved,
                        // getUser is re-sent, and the listener sees only the ACTION_GET_USER
                        // outcome.
                        if (shouldRestClientRedoPreviousRequest) {
                            HttpClient.getInstance().redoPreviousRequest(tokenStore.getToken());
                            shouldRestClientRedoPreviousRequest = false;
                            return;
                        }
                    }
                }

                if (listener != null) {
                    listener.onResult(action, response);
                }
            }

            @Override
            public void onError(int action, String error, String errorCode, int responseCode) {
                if (tokenStore != null) {
                    // A rejected renewal clears the stored tokens of the type in use and the
                    // renewal flag. handleError, called next, then re-registers the license only
                    // if the store now reports an empty token or refresh token; otherwise it tries
                    // renewal again.
                    if (action == ACTION_RENEW_TOKEN && (error.contains("TOKEN_EXPIRED") || error.contains("INVALID_TOKEN"))) {
                        didRenewToken = false;
                        tokenStore.clearTokens(tokenStore.getTokenUsed());
                    }
                    // A true return means recovery has started, so this error is swallowed and the
                    // listener later sees the replayed request's outcome instead.
                    if (handleError(action, responseCode, error)) {
                        return;
                    }
                    // Recovery was not started, so the renewal state is reset before the error is
                    // reported.
                    didRenewToken = false;
                }

                // Reached when there is no token store or handleError declined the error.
                if (listener != null) {
                    listener.onError(new AnuraError.NetworkErrorInfo(action, error, errorCode, responseCode));
                }
            }
        };
    }

    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }

        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Posts the license key with no auth token; the listener saves the tokens from the response. A
     * null deviceVersion throws NullPointerException at length(). Versions longer than 12
     * characters are cut, e.g. "1.2.3-beta-build45" (18 chars) is sent as "1.2.3-beta-b".
     */
    public void registerLicense(String deviceName, String deviceVersion, String deviceLicense) {
        AnuLogUtil.d(TAG, "registerLicense");

        HashMap<String, String> params = new HashMap<>();
        params.put("Key", deviceLicense);
        params.put("DeviceTypeID", LICENSE_DEVICE_TYPE_ID);
        params.put("Name", deviceName);
        params.put("Identifier", LICENSE_IDENTIFIER);

        if (deviceVersion.length() > 12) {
            params.put("Version", deviceVersion.substring(0, 12));
        } else {
            params.put("Version", deviceVersion);
        }

        // Clears the replay flag so a direct call does not replay anything. handleError sets the
        // flag to true only after calling this method, and that order matters.
        shouldRestClientRedoPreviousRequest = false;
        HttpClient.getInstance().post(ACTION_REGISTER_LICENSE, DeepAffexDataSpec.getEndpointOrganizationsLicense(), params, null);
    }

    /**
     * Public entry point that never replays a previous request; only handleError asks for a replay
     * through the private overload.
     */
    public void renewToken(String token, String refreshToken) {
        AnuLogUtil.d(TAG, "renewToken");
        boolean shouldRestClientRedoPreviousRequest = false;
        renewToken(token, refreshToken, shouldRestClientRedoPreviousRequest);
    }

    public void verifyToken(String token) {
        AnuLogUtil.d(TAG, "verifyToken");
        HttpClient.getInstance().get(ACTION_VERIFY_TOKEN, DeepAffexDataSpec.getEndpointVerifyToken(), token);

    }

    public void getStatus(HttpClient.Listener listener) {
        HttpClient.getInstance().get(ACTION_STATUS, DeepAffexDataSpec.getEndpointStatus(), null, listener);
    }

    public void getStatus() {
        HttpClient.getInstance().get(ACTION_STATUS, DeepAffexDataSpec.getEndpointStatus(), null);
    }

    public void getOrganization(String token) {
        HttpClient.getInstance().get(ACTION_GET_ORGANIZATION, DeepAffexDataSpec.getEndpointOrganization(), token);
    }

    public void getLicenseInfo(String token) {
        HttpClient.getInstance().get(ACTION_GET_LICENSE_INFO, DeepAffexDataSpec.getEndpointLicenseInfo(), token);
    }

    public void getPasswordPolicy(HttpClient.Listener listener) {
        HttpClient.getInstance().get(ACTION_GET_PASSWORD_POLICY, DeepAffexDataSpec.getEndpointOrganizationPasswordPolicy(), null, listener);
    }

    public void getStudy(String token, String studyId, HttpClient.Listener listener) {
        // The study id is appended straight onto the study endpoint path.
        HttpClient.getInstance().get(ACTION_GET_STUDY, DeepAffexDataSpec.getEndpointStudy() + studyId, token, listener);
    }

    /**
     * getHash and getStudyFile send identical bodies and differ only in action code and endpoint.
     */
    public void getHash(String token, String studyId, String deviceUUID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("StudyID", studyId);
        params.put("SDKID", deviceUUID);
        HttpClient.getInstance().post(ACTION_GET_STUDY_HASH, DeepAffexDataSpec.getEndpointStudyHash(), params, token);
    }

    public void getStudyFile(String token, String studyId, String deviceUUID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("StudyID", studyId);
        params.put("SDKID", deviceUUID);
        HttpClient.getInstance().post(ACTION_GET_STUDY_FILE, DeepAffexDataSpec.getEndpointStudyFile(), params, token);
    }

    public void getStudySurveys(String studyId, String token) {
        // Path segments are concatenated as given, giving "<base><studyId>/surveys".
        String endpointUrl = DeepAffexDataSpec.getStudySurvey() + studyId + "/surveys";
        HttpClient.getInstance().get(ACTION_GET_STUDY_SURVEYS, endpointUrl, token);
    }

    /**
     * Uses the same URL as getStudySchema, but POSTs answers where getStudySchema GETs the schema.
     */
    public void submitStudySurveys(String studyId, String surveyId, String token, String languageCode, HashMap<String, String> params) {
        String endpointUrl = DeepAffexDataSpec.getStudySurvey() + studyId + "/surveys/" + surveyId + "/language/" + languageCode;
        HttpClient.getInstance().post(ACTION_SUBMIT_SURVEY, endpointUrl, params, token);
    }

    public void getStudySchema(String studyId, String surveyId, String token, String languageCode, HttpClient.Listener listener) {
        String endpointUrl = DeepAffexDataSpec.getStudySurvey() + studyId + "/surveys/" + surveyId + "/language/" + languageCode;
        HttpClient.getInstance().get(ACTION_GET_SURVEY_SCHEMA, endpointUrl, token, listener);
    }

    public void requestLoginCode(String token, String email, String organizationName) {
        // Path order is organization name, then email, each after a slash.
        HttpClient.getInstance().get(ACTION_REQUEST_LOGIN_CODE, DeepAffexDataSpec.getEndpointLoginWithCode() + "/" + organizationName + "/" + email, token);
    }

    public void getLogo(String logoId, String token, HttpClient.Listener listener) {
        // Builds "<organization endpoint>/<logoId>/logo" and passes a per-call HttpClient
        // listener.
        HttpClient.getInstance().get(ACTION_GET_ORGANIZATION_LOGO, DeepAffexDataSpec.getEndpointOrganization() + "/" + logoId + "/" + "logo", token, listener);
    }

    public void getConsent(String token, String id) {
        // The user id travels as the user_id query parameter, not in the path.
        String endpointUrl = DeepAffexDataSpec.getEndPointConsents() + "?user_id=" + id;
        HttpClient.getInstance().get(ACTION_GET_CONSENT, endpointUrl, token);
    }


    public void listProfiles(String token) {
        HttpClient.getInstance().get(ACTION_LIST_PROFILES, DeepAffexDataSpec.getEndpointUsersProfiles(), token);
    }

    public void getUser(String token) {
        HttpClient.getInstance().get(ACTION_GET_USER, DeepAffexDataSpec.getEndpointUsers(), token);
    }

    /**
     * Sends DELETE with a body map; logout below targets the auth endpoint instead of the users
     * endpoint.
     */
    public void deleteUser(String token, HashMap<String, String> params) {
        HttpClient.getInstance().delete(ACTION_USER_DELETE, DeepAffexDataSpec.getEndpointUsers(), token, params);
    }

    public void logout(String token) {
        HttpClient.getInstance().delete(ACTION_LOGOUT, DeepAffexDataSpec.getEndpointUsersAuth(), token);
    }

    public void getMeasurementHistory(String token, int pageNumber, long startUnixTime, long endUnixTime, String studyID, String organizationID, String profileID) {
        // Fixed page size 1000, newest first. The offset is pageNumber itself, not multiplied by
        // the limit. Each filter is added only when set: page 2, start 0, end 500, studyID "s1"
        // and empty org and profile ids give "...offset=2&dateTo=500&studyId=s1".
        String url =
                DeepAffexDataSpec.getEndpointHistory() +
                        //Query parameters for sorting and pagination
                        "?limit=1000&orderBy=timestamp&order=desc&offset=" +
                        pageNumber +
                        ((startUnixTime > 0) ? "&dateFrom=" + startUnixTime : "") +
                        ((endUnixTime > 0) ? "&dateTo=" + endUnixTime : "") +
                        (!TextUtils.isEmpty(studyID) ? "&studyId=" + studyID : "") +
                        (!TextUtils.isEmpty(organizationID)
                                ? "&orgId=" + organizationID
                                : "") +
                        (!TextUtils.isEmpty(profileID)
                                ? "&profileId=" + profileID
                                : "");
        HttpClient.getInstance().get(ACTION_GET_HISTORY, url, token);
    }

    /**
     * Maps the arguments to the body keys the endpoint expects, e.g. blood_pressure_medication
     * becomes bloodPressureMedication, and logs the resulting map.
     */
    public void updateQuestionnaire(String token, String id, String smoking, String diabetes, String antihypertensive, String blood_pressure_medication) {
        HashMap<String, String> params = new HashMap<>();
        params.put("smoking", smoking);
        params.put("diabetes", diabetes);
        params.put("antihypertensive", antihypertensive);
        params.put("bloodPressureMedication", blood_pressure_medication);
        AnuLogUtil.d(TAG, "Questionnaire Params: " + params);
        HttpClient.getInstance().patch(ACTION_UPDATE_QUESTIONNAIRE, DeepAffexDataSpec.getEndpointMetaUser() + id, params, token);
    }

    /**
     * Sends the caller's map as is to the same meta-user endpoint.
     */
    public void updateQuestionnaire(HashMap<String, String> params, String token, String id) {
        HttpClient.getInstance().patch(ACTION_UPDATE_QUESTIONNAIRE, DeepAffexDataSpec.getEndpointMetaUser() + id, params, token);
    }


    /**
     * Only height and weight are sent; other meta-user fields are absent from the PATCH body.
     */
    public void updateMUser(String token, String uid, String height, String weight) {
        HashMap<String, String> params = new HashMap<>();
        params.put("height", height);
        params.put("weight", weight);
        HttpClient.getInstance().patch(ACTION_UPDATE_META_USER, DeepAffexDataSpec.getEndpointMetaUser() + uid, params, token);
    }

    public void getMUser(String token, String uid) {
        HttpClient.getInstance().get(ACTION_GET_META_USER, DeepAffexDataSpec.getEndpointMetaUser() + uid, token);
    }

    /**
     * No user id in the URL; the users endpoint is addressed with the token alone.
     */
    public void updateUser(String token, String gender, String dateOfBirth, String heightCm, String weightKg, String firstName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Gender", gender);
        params.put("DateOfBirth", dateOfBirth);
        params.put("HeightCm", heightCm);
        params.put("WeightKg", weightKg);
        params.put("FirstName", firstName);
        HttpClient.getInstance().patch(ACTION_UPDATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    public void updateUser(HashMap<String, String> params, String token) {
        HttpClient.getInstance().patch(ACTION_UPDATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Same GET endpoint as getMUser; only the action code differs, which lets listeners route the
     * two responses differently.
     */
    public void getNote(String token, String id) {
        HttpClient.getInstance().get(ACTION_GET_NOTE_USER, DeepAffexDataSpec.getEndpointMetaUser() + id, token);
    }

    public void updateNote(String token, String id, String note) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Note", note);
        HttpClient.getInstance().patch(ACTION_UPDATE_NOTE_USER, DeepAffexDataSpec.getEndpointMetaUser() + id, params, token);
    }

    /**
     * The id is appended directly to the resend-verification endpoint.
     */
    public void getVerificationCode(String token, String id) {
        HttpClient.getInstance().get(ACTION_RESEND_CODE, DeepAffexDataSpec.getEndpointResendVerification() + id, token);
    }


    public void updatePhone(String token, String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", phone);
        HttpClient.getInstance().patch(ACTION_UPDATE_PHONE, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Consent calls share one endpoint: update and withdraw both PATCH and differ only by action
     * code, while send POSTs. A null params map throws NullPointerException when it is logged.
     */
    public void updateConsent(String token, HashMap<String, String> params) {
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().patch(ACTION_UPDATE_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }

    public void withdrawConsent(String token, HashMap<String, String> params) {
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().patch(ACTION_WITHDRAW_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }

    public void sendConsent(String token, HashMap<String, String> params) {
        AnuLogUtil.d(TAG, "consent" + params.toString());
        HttpClient.getInstance().post(ACTION_SEND_CONSENT, DeepAffexDataSpec.getEndPointConsents(), params, token);
    }

    /**
     * Creates a profile with the fixed name "guest" under the caller's email; createUserProfile
     * uses a caller-chosen name.
     */
    public void createGuestProfile(String email, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", "guest");
        params.put("Email", email);
        HttpClient.getInstance().post(ACTION_CREATE_GUEST_PROFILE, DeepAffexDataSpec.getEndpointUsersProfiles(), params, token);
    }

    public void createUserProfile(String email, String token, String profileName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Name", profileName);
        params.put("Email", email);
        HttpClient.getInstance().post(ACTION_CREATE_USER_PROFILE, DeepAffexDataSpec.getEndpointUsersProfiles(), params, token);
    }

    /**
     * RoleID is always set to the fixed value here, whatever the caller passes.
     */
    public void createUser(String firstName, String lastName, String email, String phoneNumber, String password,
                           String gender, String dateOfBirth, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("DateOfBirth", dateOfBirth);
        params.put("Gender", gender);
        params.put("Password", password);
        params.put("Email", email);
        params.put("PhoneNumber", phoneNumber);
        params.put("LastName", lastName);
        params.put("FirstName", firstName);
        params.put("RoleID", "NURA_APP_USER");

        HttpClient.getInstance().post(ACTION_CREATE_USER, DeepAffexDataSpec.getEndpointUsers(), params, token);
    }

    /**
     * Both email and phone are sent, so the server receives whichever one the caller filled in.
     */
    public void forgotPassword(String token, String email, String phoneNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Email", email);
        params.put("PhoneNumber", phoneNumber);
        HttpClient.getInstance().patch(ACTION_FORGOT_PASS, DeepAffexDataSpec.getEndpointForgotPass(), params, token);
    }

    /**
     * On success the listener stores the response tokens as User tokens, because isLoginAction
     * matches ACTION_LOGIN.
     */
    public void login(String email, String phoneNumber, String password, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Password", password);
        params.put("Email", email);
        params.put("PhoneNumber", phoneNumber);
        HttpClient.getInstance().post(ACTION_LOGIN, DeepAffexDataSpec.getEndpointUsersAuth(), params, token);
    }

    public void loginWithCode(String phoneNumber, String loginCode, String orgKey, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", phoneNumber);
        params.put("LoginCode", loginCode);
        params.put("OrgKey", orgKey);
        HttpClient.getInstance().post(ACTION_LOGIN_WITH_CODE, DeepAffexDataSpec.getEndpointLoginWithCode(), params, token);
    }

    /**
     * wechatLogin and googleLogin send the same body to the same endpoint; the action code alone
     * tells their results apart.
     */
    public void wechatLogin(String provider, String code, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Provider", provider);
        params.put("Code", code);
        HttpClient.getInstance().post(ACTION_WECHAT_SSO, DeepAffexDataSpec.getEndpointSso(), params, token);
    }

    public void googleLogin(String provider, String code, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Provider", provider);
        params.put("Code", code);
        HttpClient.getInstance().post(ACTION_GOOGLE_SSO, DeepAffexDataSpec.getEndpointSso(), params, token);
    }

    public void verifyUser(String verificationCode, String userId, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("VerificationCode", verificationCode);
        params.put("ID", userId);
        HttpClient.getInstance().post(ACTION_VERIFY_USER, DeepAffexDataSpec.getEndpointUserVerify(), params, token);
    }

    /**
     * The store's expiry settings are pushed to HttpClient at once; a null store throws
     * NullPointerException here.
     */
    public void setTokenStore(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
        HttpClient.getInstance().setTokenExpirySettings(tokenStore.getTokenExpirySettings());
    }

    /**
     * Returns true once a recovery request has been sent, telling the caller not to report the
     * error.
     */
    public boolean handleError(int action, int responseCode, String error) {
        AnuLogUtil.e(TAG, "handleError: actionId=" + action + " responseCode=" + responseCode + " errorCode=" + error);
        //Exit loop
        if (attemptsHandlingUnauthorizedError >= MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING) {
            // Reached after three recoveries without a successful renew, register or login, which
            // stops an endless renew/register loop.
            AnuLogUtil.e(TAG, "attemptsHandlingUnauthorizedError=" + attemptsHandlingUnauthorizedError + "|| MAX=" + MAX_ATTEMPTS_UNAUTHORIZED_ERROR_HANDLING);
            return false;
        }

        // License registration errors are excluded so a failing registration cannot start another
        // registration.
        if (isTokenError(error) && action != ACTION_REGISTER_LICENSE) {
            attemptsHandlingUnauthorizedError++;
            AnuLogUtil.d(TAG, "handleError didRenewToken: " + didRenewToken);

            // If the renewal itself fails with ERR_SESSION_EXPIRED, didRenewToken is still true,
            // so this path drops the device tokens and re-registers instead of renewing again.
            if (tokenStore.getToken().isEmpty() || tokenStore.getRefreshToken().isEmpty() || didRenewToken) {
                tokenStore.clearTokens(TokenStore.TokenType.Device);
                registerLicense(tokenStore.getDeviceName(), tokenStore.getVersionName(), tokenStore.getLicense());
                // Set after registerLicense, which resets the flag, so the registration success
                // replays the failed request.
                shouldRestClientRedoPreviousRequest = true;
            } else {
                didRenewToken = true;
                renewToken(tokenStore.getToken(), tokenStore.getRefreshToken(), true);
            }
            // WebSocket actions get fresh tokens but are never replayed through HttpClient.
            if (action == ACTION_WEBSOCKET) {
                shouldRestClientRedoPreviousRequest = false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches by substring, so these codes count anywhere in the error text; a null error throws
     * NullPointerException.
     */
    private static boolean isTokenError(String error) {
        return error.contains("TOKEN_EXPIRED") || error.contains("INVALID_TOKEN") || error.contains("ERR_SESSION_EXPIRED") || error.contains("UNRECOGNIZED_TOKEN");
    }

    /**
     * Sends the renewal without an auth token and records whether its success should replay the
     * previous request.
     */
    private void renewToken(String token, String refreshToken, boolean shouldRestClientRedoPreviousRequest) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Token", token);
        params.put("RefreshToken", refreshToken);
        this.shouldRestClientRedoPreviousRequest = shouldRestClientRedoPreviousRequest;
        HttpClient.getInstance().post(ACTION_RENEW_TOKEN, DeepAffexDataSpec.getEndpointRenewToken(), params, null);
    }

    /**
     * Tokens from these four actions are always saved as User tokens, and their success resets the
     * attempt counter.
     */
    public boolean isLoginAction(int action) {
        return action == ACTION_LOGIN || action == ACTION_LOGIN_WITH_CODE || action == ACTION_WECHAT_SSO || action == ACTION_GOOGLE_SSO;
    }
}
