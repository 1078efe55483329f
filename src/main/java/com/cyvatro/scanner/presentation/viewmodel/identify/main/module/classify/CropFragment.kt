/*
 * Shows a photo taken from the activity-shared recognition info, lets the user rotate it and drag
 * crop corners, then writes the chosen image to a file and sends it, Base64-encoded, to the
 * CropImageVM classify call picked by classifyType. onCreateView must run first, because it sets
 * imagePath and outputPath and starts the Glide load whose success sets isLoading to false. The
 * rotate button and scan share rotation and currentBitmap. Results come back through six LiveData
 * observers into handleResult. handleScanState keeps the loading animation up for at least
 * minDelayMillis, then navigates or shows a toast, and sets state, which onBackRequested reads.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.CropNavigateAction
import ai.dordevik.anurasdk.output.callbacks3.CropRunnable
import ai.dordevik.anurasdk.output.codegen.CodegenHelpers
import ai.dordevik.anurasdk.output.util2.MiscUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.setViewClick
import com.cyvatro.scanner.R
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.databinding.AiMeasureFragmentCropBinding
import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.scanner.model.RecognizeObjModel
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.presentation.viewmodel.identify.main.report.ClassifyReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.pqpo.smartcropperlib.view.CropImageView

/**
 * 裁剪界面，可手动调整裁剪范围后进行分类识别
 */
@AndroidEntryPoint
class CropFragment : Hilt_CropFragment() {
    /**
     * Assigned only in onCreateView; every other method here, including copyUriToFile, reads it
     * and would throw if called before the view exists.
     */
    lateinit var binding: AiMeasureFragmentCropBinding

    // 待识别的图片路径
    @JvmField
    var processedPath: String? = null
    // 原始图片路径（模型层）
    @JvmField
    var modelImagePath: String? = null
    // 原始图片Bitmap
    var originalBitmap: Bitmap? = null
    // 当前显示的图片Bitmap（包含旋转）
    var currentBitmap: Bitmap? = null
    var cropPoints: Array<Point>? = null
    // 旋转角度（0/90/180/270）
    var rotation = 0

    /**
     * Point maps for each rotation of the original bitmap (0/90/180/270), built on first use.
     */
    val array: Array<Matrix>? by lazy { SmartCropViewHelper.createRotationMatrices(originalBitmap) }

    // 分类类型
    @JvmField
    var classifyType: Int = 6
    // 来源标签
    @JvmField
    var sourceTag: String? = "photo"

    /**
     * Target values for state. The initial value 0 has no named constant; onBackRequested treats 0
     * as "ask before quitting" and ignores back for any value other than 0, 2 or 3.
     */
    val STATE_ANALYZING = 1
    val STATE_SUCCESS = 2
    val STATE_FAILED = 3
    // 当前识别状态
    var state = 0

    /**
     * Scoped to this fragment, so its results and isLoading belong to this screen; recognizeModel
     * is scoped to the activity and supplies the input path, mode and source.
     */
    val cropViewModel: CropImageVM by viewModels()
    private val recognizeModel: RecognizeObjModel by activityViewModels()

    // 传入的图片路径
    private var imagePath: String = ""
    // 识别开始时间
    var startTime: Long = 0
    // 最小加载时长(毫秒)
    private val minDelayMillis = 1000L

    /**
     * 点击退出按钮回调
     */
    private val exitHandler: () -> Unit by lazy {
        {
            // 关闭加载动画
            hideLoading()
            // Runs after the user confirms the quit dialog; it finishes the whole activity, not
            // just this fragment.
            activity?.finish()
        }
    }

    /**
     * 退出确认对话框
     */
    private val confirmDialog: ConfirmCancelDialog? by lazy {
        // When the fragment has no context, this yields null and lazy caches that null, so later
        // confirmDialog?.show() calls do nothing.
        context?.let {
            ConfirmCancelDialog(it).apply {
                message = getString(R.string.msg_quit_warning)
                cancel = getString(R.string.ai_measure_cancel)
                done = getString(R.string.ai_measure_confirm)
                onBtnCancelAction = {}
                // Confirm hides the loading animation and finishes the activity; cancel only
                // closes the dialog.
                onBtnDoneAction = exitHandler
            }
        }
    }

    // 裁剪图片输出路径
    @JvmField
    var outputPath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureFragmentCropBinding.inflate(inflater)

        // 接收传入参数：文件路径、类型、来源
        modelImagePath = recognizeModel.info.imgPath
        // mode is the number scan switches on to choose the classify request (6, 8, 9, 10, 11, or
        // anything else for multi).
        classifyType = recognizeModel.info.mode
        sourceTag = recognizeModel.info.from

        // A blank path becomes the literal "null", so imagePath is never empty; the Glide loads
        // below then get that string, and the empty onLoadFailed leaves both bitmaps null.
        if (modelImagePath.isNullOrBlank()) {
            imagePath = "null"
        } else {
            imagePath = modelImagePath!!
        }

        // 生成裁剪图片输出路径
        val parseFileNameLong = CodegenHelpers.concatStringLong("Crop-", System.currentTimeMillis() / 1000)
        // The file name uses whole seconds since the epoch. If no file is returned, outputPath
        // stays "", so a later crop write to FileOutputStream("") fails with an IOException and is
        // caught.
        val imageFile = CameraFileUtils.getImageFile(context, parseFileNameLong, "crop")
        if (imageFile != null) {
            outputPath = imageFile.absolutePath
        }

        // 监听各分类识别结果
        cropViewModel.objectResult.observe(viewLifecycleOwner, this::handleObjectResult)
        // Observers are bound to the view lifecycle; onDestroyView clears these values so a new
        // view does not receive an old result and navigate again.
        cropViewModel.multiResult.observe(viewLifecycleOwner, this::handleMultiResult)
        cropViewModel.fruitResult.observe(viewLifecycleOwner, this::handleFruitResult)
        cropViewModel.animalResult.observe(viewLifecycleOwner, this::handleAnimalResult)
        cropViewModel.dishesResult.observe(viewLifecycleOwner, this::handleDishesResult)
        cropViewModel.plantResult.observe(viewLifecycleOwner, this::handlePlantResult)

        setViewClick(binding.ivBack) {
            onBackRequested()
        }

        // 返回键回调：根据当前状态处理
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // The system back key and the on-screen back button share this one decision path.
            onBackRequested()
        }

        // Corners are not auto-detected, so in scan a difference from getDefaultCropPoints comes
        // from the user moving them or from a rotation.
        binding.cropImageView.setAutoScanEnable(false)
        binding.cropImageView.setShowGuideLine(false)

        // 加载原始图片到CropImageView
        Glide.with(binding.flipImage.context).asBitmap().load(imagePath).into(object : CustomViewTarget<CropImageView, Bitmap>(binding.cropImageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Both fields point to the same bitmap until the first rotation replaces
                // currentBitmap with a rotated copy.
                originalBitmap = resource
                currentBitmap = resource
                binding.cropImageView.setImageToCrop(resource)
                binding.cropImageView.setDragLimit(true) // 限制拖拽范围在图片内
                // scan reads this flag to choose its no-check branch; the observer below also
                // re-enables the buttons on this change.
                cropViewModel.isLoading.value = false
            }
        })
        // 同时加载到预览ImageView
        Glide.with(binding.flipImage.context).load(imagePath).fitCenter().into(binding.flipImage)

        setViewClick(binding.ivBack) {
            onBackRequested()
        }
        // Retake simply finishes the activity, with no confirmation.
        setViewClick(binding.llReTakePhoto) {
            activity?.finish()
        }
        setViewClick(binding.llClipImg) {
        }
        // 旋转按钮：每次旋转90度
        setViewClick(binding.llRotateImg) {
            val bitmap = currentBitmap
            if (bitmap != null) {
                // The angle wraps: for example, 270 plus 90 gives 360 % 360 = 0. Each press
                // rotates the already-rotated currentBitmap, so rotations add up.
                rotation = (rotation + 90) % 360
                val matrix = Matrix()
                matrix.postRotate(90f)
                // With a 90-degree matrix the new bitmap swaps width and height; filtering is on,
                // and the original bitmap is kept in originalBitmap.
                currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                binding.cropImageView.setImageToCrop(currentBitmap)
                // The preview still shows the unrotated image, so it is hidden while the rotated
                // crop view is used.
                binding.flipImage.visibility = View.INVISIBLE
            }
        }
        // 点击识别按钮：先过免费次数/会员校验，通过后开始裁剪/识别流程
        setViewClick(binding.tvScan, CropActionHandler(this, 4))
        // Buttons stay disabled only while isLoading is true; both false and null enable them.
        cropViewModel.isLoading.observe(viewLifecycleOwner) { setButtonsEnabled(it != true) }

        return binding.root
    }

    override fun onDestroyView() {
        activity?.onBackPressedDispatcher?.dispatchOnBackCancelled()
        // LiveData would replay the last value to observers added in the next onCreateView, so
        // each result is reset to null here.
        cropViewModel.objectResult.value = null
        cropViewModel.multiResult.value = null
        cropViewModel.fruitResult.value = null
        cropViewModel.animalResult.value = null
        cropViewModel.plantResult.value = null
        cropViewModel.dishesResult.value = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen-show event with the classify type on every resume, not just the first.
        ReporterHelper.reportParam("show", "sw_crop", classifyType.toString())
    }

    // 是否结束activity
    var finishOnBack = false

    /**
     * 返回处理：未识别时弹出确认框，识别结束后关闭页面
     */
    fun onBackRequested() {
        // Once finishOnBack is true, back always closes the activity, whatever the state.
        // requireActivity throws when the fragment is detached, and that exception is swallowed.
        if (finishOnBack) {
            try {
                requireActivity().finish()
            } catch (ignore: Exception) {

            }
            return
        }
        // Before any result, back asks for confirmation. After success or failure it finishes, and
        // in any other state it does nothing.
        if (state == 0) {
            confirmDialog?.show()
        } else if (state == STATE_SUCCESS || state == STATE_FAILED) {
            try {
                requireActivity().finish()
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * 设置各控件是否可点击
     */
    fun setButtonsEnabled(enabled: Boolean) {
        // Called from the isLoading observer so that no control can start a second action while an
        // image is loading.
        binding.tvScan.setEnabled(enabled)
        binding.llReTakePhoto.setEnabled(enabled)
        binding.titleText.setEnabled(enabled)
        binding.closeImage.setEnabled(enabled)
        binding.llClipImg.setEnabled(enabled)
        binding.hintText.setEnabled(enabled)
        binding.confirmImage.setEnabled(enabled)
        binding.llRotateImg.setEnabled(enabled)
        binding.sizeText.setEnabled(enabled)
        binding.backImage.setEnabled(enabled)
    }

    fun scan() {
        // Runs on the lifecycle scope's main dispatcher; only the explicit withContext blocks move
        // file and crop work to IO, and the flow is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            startTime = System.currentTimeMillis()

            // 显示Lottie加载动画
            binding.loadingAnimation.visibility = View.VISIBLE
            binding.loadingAnimation.playAnimation();

            // This branch runs when the image has loaded and was never rotated. It uses the input
            // path directly and never looks at the crop corners; otherwise (still loading, or
            // rotated) the corners are compared.
            if (cropViewModel.isLoading.value == false && rotation == DEFAULT_VALUE) {
                val filePath: String = imagePath
                processedPath = filePath

                // Paths outside the camera temp dir are treated as URIs and copied to outputPath.
                // If getCameraTempDir returns null, the "-1" prefix matches nothing, so every path
                // is copied.
                if (!filePath.startsWith(AppConfig.getCameraTempDir() ?: "-1")) {
                    processedPath = copyUriToFile(this@CropFragment, filePath)
                }
            } else {
                // 比较当前裁剪点与默认裁剪点，判断是否需要裁剪
                val points: Array<Point> = SmartCropViewHelper.getDefaultCropPoints(binding.cropImageView)
                // False means the corners still equal the defaults, so no crop is cut; the
                // original or the rotated bitmap is sent whole.
                val compareValue = SmartCropViewHelper.needCrop(binding.cropImageView.cropPoints, points)
                if (!compareValue) {
                    // 无需裁剪，直接使用原图或旋转后临时文件
                    withContext(Dispatchers.IO) {
                        // Rotation 0 in this branch only happens when isLoading was not false when
                        // scan ran.
                        if (rotation == 0) {
                            val filePath: String = imagePath
                            processedPath = filePath
                            if (!filePath.startsWith(AppConfig.getCameraTempDir() ?: "-1")) {
                                processedPath = copyUriToFile(this@CropFragment, filePath)
                            }
                        } else {
                            var rotatePath: String = ""
                            try {
                                rotatePath =
                                    AppConfig.getCameraTempDir() + System.currentTimeMillis() + "_rotate_tmp.jpeg"
                                FileOutputStream(rotatePath).use { fos ->
                                    currentBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                                    fos.flush()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // An empty path tells the block below to skip the preview load and
                                // becomes processedPath.
                                rotatePath = ""
                            }
                            // View updates must return to the main thread from inside the IO
                            // block.
                            withContext(Dispatchers.Main) {
                                if (rotatePath.isNotEmpty()) {
                                    Glide.with(this@CropFragment)
                                        .load(rotatePath).fitCenter().into(binding.flipImage)
                                }
                                binding.flipImage.visibility = View.VISIBLE
                                binding.cropImageView.visibility = View.INVISIBLE
                            }
                            processedPath = rotatePath
                        }
                    }
                } else {
                    // 需要裁剪：调用CropImageView.crop()生成裁剪后图片
                    withContext(Dispatchers.IO) {
                        // Returns the area inside the dragged corners as a new bitmap, which is
                        // saved to outputPath, the same file copyUriToFile writes.
                        val croppedImage = binding.cropImageView.crop()
                        try {
                            FileOutputStream(outputPath).use { out ->
                                croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                out.flush()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            outputPath = ""
                        }
                    }
                    // DEFAULT_VALUE is 0, so this reads as "the crop was saved"; the preview then
                    // shows the cropped file.
                    if (outputPath.length > DEFAULT_VALUE) {
                        Glide.with(binding.root.context)
                            .load(outputPath).fitCenter().into(binding.flipImage)
                    }
                    binding.flipImage.visibility = View.VISIBLE
                    binding.cropImageView.visibility = View.INVISIBLE
                    processedPath = outputPath
                }
            }

            // Every branch above assigns a String, so this holds, and the path is decoded to a
            // bitmap and then Base64-encoded.
            if (processedPath != null) {
                // 将图片转Base64，调用不同分类接口
                val bitmap = BitmapFactory.decodeFile(processedPath)
                val encodedImg: String = Base64Util.encode(bitmap)

                // The query event is reported before the request, with the same type label used
                // later for success or failure.
                ReporterHelper.reportParam("other", "qry_data", classifyType.toString())
                // For example, type 6 calls objectClassify, its result arrives in objectResult,
                // and handleObjectResult passes navKind 1; types 8 to 11 use navKind 0; any other
                // type goes to multiClassify with navKind 2.
                when (classifyType) {
                    6 -> cropViewModel.objectClassify(encodedImg)

                    8 -> cropViewModel.fruitClassify(encodedImg)

                    9 -> cropViewModel.animalClassify(encodedImg)

                    10 -> cropViewModel.plantClassify(encodedImg)

                    11 -> cropViewModel.dishesClassify(encodedImg)

                    else -> cropViewModel.multiClassify(encodedImg)
                }
            }
        }
    }

    // 隐藏Lottie加载动画
    fun hideLoading() {
        // Pausing the animation as well as hiding it stops it from running while invisible.
        binding.loadingAnimation.visibility = View.INVISIBLE
        binding.loadingAnimation.pauseAnimation()
    }

    /**
     * 识别结果回调
     */
    fun handleResult(response: Pair<*, *>?, navKind: Int = 0) {
        // A null response, such as the reset from onDestroyView, skips state handling, but the
        // runnable below still runs.
        if (response != null) {
            // The first element of the pair must be a State or null; any other type throws a
            // ClassCastException here.
            handleScanState(response.first as State?) {
                state = STATE_SUCCESS
                // Hands the result list to the result page and opens it (navKind picks the page).
                CropNavigateAction(response, this, navKind).invoke()
            }
        }
        // Removes the button cover and enables the buttons again.
        UiRunner.runOnUiThread(CropRunnable(this, 0))
    }

    // 以下为各分类接口结果回调
    private fun handleObjectResult(data: Pair<*, *>?) {
        // Object results use navKind 1 and multi results use 2; the four single-category handlers
        // below use the default 0.
        handleResult(data, 1)
    }

    private fun handleMultiResult(data: Pair<*, *>?) {
        handleResult(data, 2)
    }

    private fun handleFruitResult(data: Pair<*, *>?) {
        handleResult(data)
    }

    private fun handleAnimalResult(data: Pair<*, *>?) {
        handleResult(data)
    }

    private fun handlePlantResult(data: Pair<*, *>?) {
        handleResult(data)
    }

    private fun handleDishesResult(data: Pair<*, *>?) {
        handleResult(data)
    }

    /**
     * 根据识别状态处理不同UI：
     * - SUC：加载动画至少显示最小时长后执行成功回调
     * - FAIL：显示带错误码的Toast
     * - 其他：显示网络错误Toast
     */
    fun handleScanState(state: State?, successProcessFun: () -> Unit) {
        // The comparison is by identity. For example, if the request took 300 ms, remain is 700
        // and success runs after 700 ms; if it took 1500 ms, remain is -500 and the delay is
        // clamped to 0.
        if (state === State.SUC) {
            ReporterHelper.reportParam("success", "qry_data_ss", classifyType.toString())
            val l = System.currentTimeMillis() - startTime
            val remain = minDelayMillis - l
            val delay = if (remain < 0L) 0L else remain
            binding.root.postDelayed({
                hideLoading()
                successProcessFun.invoke()
            }, delay)
        } else if (state === State.FAIL) {
            // 失败：关闭动画，埋点上报
            hideLoading()
            // this.state is the fragment field; the bare name state is the parameter.
            this.state = STATE_FAILED
            ClassifyReporter.reportQueryFail(classifyType.toString(), "识别失败")
            Toast.makeText(
                context,
                getString(R.string.msg_err, cropViewModel.errorCode.value.toString()),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // 网络错误：关闭动画，埋点上报
            hideLoading()
            // Any state other than SUC or FAIL, including null, is treated as a network error.
            this.state = STATE_FAILED
            val msg = getString(R.string.msg_network_error)
            ClassifyReporter.reportQueryFail(classifyType.toString(), msg)
            Toast.makeText(context, R.string.msg_network_error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Used both as the rotation default that scan compares against and as the minimum length
         * for a usable output path.
         */
        const val DEFAULT_VALUE = 0

        /**
         * 将URI内容复制到裁剪输出路径，返回文件绝对路径，失败时返回空串
         * 用于处理Content Provider返回的图片URI
         */
        fun copyUriToFile(crop: CropFragment, fileUrl: String): String {
            try {
                // A null stream from the resolver returns "" at once, before any file is written.
                val inputStream = crop.binding.root.context.contentResolver.openInputStream(Uri.parse(fileUrl)) ?: return ""
                inputStream.use { inputStream ->
                    val outputFile = File(crop.outputPath)
                    FileOutputStream(outputFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                    return outputFile.absolutePath
                }
            } catch (e: Exception) {
                // Any failure, including a parse or permission error, is logged and turned into an
                // empty path rather than thrown.
                MiscUtils.logMessage("e ", e.message, "ScannerPreviewPageManager")
                return ""
            }
        }
    }
}
