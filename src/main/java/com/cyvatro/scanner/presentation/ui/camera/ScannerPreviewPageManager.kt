/*
 * Keeps the camera screen's scan-type state and runs its recognition calls. On first access the
 * object builds the camera tab list from a string array, mapping each tab index to a numeric scan
 * type, and creates the Retrofit NetworkApi used for table and document-edge requests. The current
 * type lives in scanType, also exposed as currentType, and the type lists and predicates tell
 * which screen features apply to it. Plain text recognition goes straight through the Baidu OCR
 * SDK with a listener. scanTable first gets an OCR access token, cached in AppSDKInitializer, and
 * passes it to the network call.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.graphics.Point
import android.net.Uri
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.baidu.ocr.sdk.model.WordSimple
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.getApplication
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.app.AppSDKInitializer
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.data.model.CameraTab
import com.cyvatro.scanner.presentation.viewmodel.identify.base.network.NetworkService
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.DocDetectionReq
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import com.cyvatro.scanner.utils.helper.cp.OkContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

object ScannerPreviewPageManager {
    /**
     * Filled once in init. It is declared above init, so it already exists when init clears and
     * refills it.
     */
    val cameraTabs = ArrayList<CameraTab>()
    /**
     * A val with no initializer, so the init block must assign it. Every network call here depends
     * on that assignment.
     */
    private val networkApi: NetworkApi
    /**
     * Returns the cached token when one is present. Otherwise it suspends on the SDK's
     * initAccessToken callback and caches the token it receives, so later calls skip the SDK round
     * trip.
     */
    suspend fun getOcrToken(): String {
        // 已有缓存的 token 时直接返回
        if (AppSDKInitializer.getInstance().ocrAccessToken.isNotEmpty()) {
            return AppSDKInitializer.getInstance().ocrAccessToken
        }
        val resToken = suspendCancellableCoroutine<String> { cont ->
            OCR.getInstance(getApplication())
                .initAccessToken(object : OnResultListener<AccessToken?> {
                    override fun onResult(accessToken: AccessToken?) {
                        // The isActive check keeps a cancelled caller from being resumed.
                        if (cont.isActive && accessToken != null) {
                            AppSDKInitializer.getInstance().ocrAccessToken =
                                accessToken.accessToken
                            LogHelper.log(
                                TAG,
                                "accessToken.accessToken received"
                            )
                            cont.resume( accessToken.accessToken )
                        }
                    }


                    override fun onError(error: OCRError?) {
                        // On error the result is an empty string and nothing is cached, so the
                        // next call asks the SDK again.
                        cont.resume(  ""  )
                        LogHelper.log(TAG, "initAccessToken() error => ${error?.message}")
                    }
                }, getApplication())
        }
        return resToken
    }

    /**
     * 将 Uri 的内容拷贝为 jpeg 文件，返回文件绝对路径，失败时返回空字符串
     */
    fun copyUriToFile(act: BaseActivity, uriPath: String): String {
        // Both streams are closed by use. A null stream or any exception gives an empty string
        // rather than a path.
        return try {
            val input = act.contentResolver.openInputStream(Uri.parse(uriPath)) ?: return ""

            input.use {
                // The file name is the current time in milliseconds, for example
                // 1700000000000.jpeg in the camera temp directory.
                val outName = System.currentTimeMillis().toString()
                val outFile = File(AppConfig.getCameraTempDir(), "$outName.jpeg")
                FileOutputStream(outFile).use { out -> it.copyTo(out) }
                 outFile.absolutePath
            }
        } catch (e: Exception) {
            LogHelper.log(TAG, "e ${e.message}")
           ""
        }
    }


    /**
     * Matches the types that init assigns to tab indices 4 through 9, in the same order.
     */
    val tabOrder = listOf(7, 6, 10, 9, 8, 11)
    /**
     * The default 0 is in none of the type lists, so every predicate is false and getScanTypeName
     * returns null until a type is set.
     */
    var scanType: Int = 0

    /** The scan type under the name the camera screen and its launchers use. */
    var currentType: Int
        get() = scanType
        set(value) {
            scanType = value
        }

    /** Kept for callers that reach the manager as a singleton. */
    fun getInstance(): ScannerPreviewPageManager = this

    /** The camera temp subfolder for the current type's photos ("doc", "excel", "text_scan", "card"). */
    fun getFileType(): String? = getScanTypeName()
    /**
     * Example: scanType 2 gives "doc". Scan type 4 falls to the else branch and gives "card"
     * through isIdCardType. Scan type 7 gives null.
     */
    fun getScanTypeName(): String? {
        return when (scanType) {
            2 -> "doc"
            3 -> "excel"
            1 -> "text_scan"
            else -> {
                if (isIdCardType()) "card" else null
            }
        }
    }

    /**
     * docTypes and officeTypes are separate mutable lists with the same contents, so a change to
     * one does not reach the other.
     */
    val docTypes = mutableListOf<Int>(1, 2, 3)

    val textTypes = listOf(1, 2, 3, 4)
    val officeTypes = mutableListOf<Int>(1, 2, 3)

    val idCardTypes = mutableListOf<Int>(6, 7, 8, 9, 10, 11)

    // 证件 Tab 选中
    val cardTypes = mutableListOf<Int>(6, 7, 8, 9, 10, 11)

    // Every scan type has a shutter button.
    val photoButtonTypes = listOf(1, 2, 3, 4, 6, 7, 8, 9, 10, 11)

    // The identification types (6 to 11) may use the front camera; document, table and card scans
    // stay on the back camera.
    val frontCameraTypes = cardTypes
    /**
     * frontCameraTypes and switchCameraTypes hold the same list object as cardTypes, so any change
     * to cardTypes shows in all three.
     */
    val switchCameraTypes = cardTypes

    const val TAG = "ScannerPreviewPageManager"

    /**
     * Runs once, on the object's first access, and needs KitCommManager's context and OkContext to
     * be ready by then.
     */
    init {
        cameraTabs.clear()
        val tabs = KitCommManager.getContext().getResources().getStringArray(R.array.camera_tabs)
        tabs.forEachIndexed { index, name ->
            // Tab 下标对应的扫描类型
            val type = when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 7
                5 -> 6
                6 -> 10
                7 -> 9
                8 -> 8
                9 -> 11
                else -> 0
            }

            LogHelper.log(TAG, "tab init: index=$index, type=$type")

            cameraTabs.add(
                CameraTab(
                    name,
                    type
                )
            )

        }
        LogHelper.log(TAG, "tabs type list: ${cameraTabs.map { it.type }}")


        // The Retrofit instance is built from OkContext's context, and only the NetworkApi created
        // from it is kept.
        val neworkService = NetworkService.createRetrofit(OkContext.getInstance().getContext())
        networkApi = neworkService.create(NetworkApi::class.java)

    }

    fun isIdCardType(): Boolean {
        // Only type 4 passes this check. getScanTypeName uses it to choose the "card" folder.
        return scanType == 4
    }
    fun isCardList(): Boolean {
        return cardTypes.contains(scanType)
    }
    fun isDocType():Boolean{
        return docTypes.contains(scanType)
    }

    fun scanImage(imageFilePath: String, listener: ScanListener?) = scan(imageFilePath, listener)

    suspend fun chooseBox(imageBase64: String): Array<Point>? = boxChoose(imageBase64)

    /**
     * Sends the image file to the SDK's general basic recognition with direction detection on.
     * Results come back only through the listener, and a null listener simply drops them.
     */
    fun scan(imageFilePath: String, listener: ScanListener?) {
        val sb = StringBuilder()
        // 通用文字识别参数设置
        val param = GeneralBasicParams()
        param.setDetectDirection(true)
        param.imageFile = File(imageFilePath)

        // 调用通用文字识别服务
        OCR.getInstance(KitCommManager.getContext()).recognizeGeneralBasic(
            param,
            object : OnResultListener<GeneralResult> {
                override fun onResult(result: GeneralResult) {

                    // 调用成功，返回GeneralResult对象
                    for (word in result.wordList) {
                        // wordSimple不包含位置信息
                        val word: WordSimple = word
                        // Each recognized word is followed by a newline, so the words "A" and "B"
                        // produce "A\nB\n".
                        sb.append(word.words).append("\n")
                    }

                    LogHelper.log(TAG, "word = $sb")
                    LogHelper.log(TAG, "result.jsonRes ${result.jsonRes}")

                    listener?.onResult(sb.toString())

                }

                override fun onError(error: OCRError) {
                    // 调用失败，返回OCRError对象
                    LogHelper.log(TAG, "error = " + error.errorCode + " " + error.message)
                    // The user sees the error message as a toast, and the listener also gets the
                    // OCRError.
                    showToast(error.message ?: "error")
                    listener?.onError(error)
                }
            })
    }

    /**
     * Gets a token, sends the base64 image to the table recognition endpoint and hands the
     * response to the listener together with a TableDataHolder. The holder's Excel path, name and
     * Uri start out empty or null.
     */
    suspend fun scanTable(listener: ScanTableListener?, imageBase64: String) {
        try {
            coroutineScope {
                // A failed token fetch gives an empty string, and that string is still sent with
                // the request.
                val accessToken = getOcrToken()

                val response =
                    async { networkApi.recognizeTable(accessToken, imageBase64) }.await()

                // The holder is keyed by the MD5 of the base64 text, not of the decoded image
                // bytes.
                val md5 = Md5Utils.md5(imageBase64)
                val tableDataHolder =
                    TableDataHolder(
                        md5OfBase64 = md5,
                        tableData = response,
                        excelPrivatePath = "",
                        excelFileName = "",
                        excelUri = null
                    )
                listener?.onScanResult(response, tableDataHolder)
                LogHelper.log(TAG, "Response $response")
            }
        } catch (e: Exception) {
            LogHelper.log(TAG, "e ${e.message}")
            // Any exception, whether from the token fetch, the request or the listener callback,
            // lands here and reaches the listener as a resource string.
            listener?.onScanError(ResourceUtil.getString(2131954717))
        }
    }

    /**
     * Asks the document-detection endpoint for the corner points of the page in the image. It
     * returns null when the response is missing or empty, when the status is not a success, or
     * when the call throws.
     */
    suspend fun boxChoose(
        imageBase64: String,
    ): Array<Point>? =
        try {
            val response = networkApi.docDetection(DocDetectionReq().apply {
                this.imageBase64 = imageBase64
            })

            if (response == null) {
                showResourceToast(R.string.tips_scanning)
                LogHelper.log(TAG, "response res = null")
                null
            } else {
                val resp = response.result
                if (resp == null) {
                    showResourceToast(R.string.tips_scanning)
                    LogHelper.log(TAG, "boxChoose res = null")
                    null
                } else if (resp.dealStatus != 1) {
                    LogHelper.log(TAG, "boxChoose dealStatus ${resp.dealStatus}")
                    null
                } else {
                    // The points list from the response becomes an array of android.graphics.Point
                    // through SmartCropViewHelper.
                    SmartCropViewHelper.convertListToPoints(resp.points)
                }
            }
        } catch (e: Exception) {
            // Failures show the same scanning tip as an empty response, so the user sees one
            // message for both.
            showResourceToast(R.string.tips_scanning)
            LogHelper.log(
                TAG,
                "response res = null"
            )
            null
        }

}
