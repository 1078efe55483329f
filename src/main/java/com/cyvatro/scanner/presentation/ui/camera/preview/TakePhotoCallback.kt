/*
 * Turns a CameraX capture into saved photos on the fragment's lifecycle scope. The image becomes a
 * bitmap and is rotated upright before it is routed. Outside the ID-card type, replace mode, card
 * list or single shot saves only the original. Otherwise, ID-card captures are cropped to the
 * on-screen card frame. The number of captured images then chooses between a background save with
 * a thumbnail refresh and a final save followed by retake options. The ImageProxy is closed at the
 * end of the launched block, and a capture error shows a toast.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePhotoCallback(val view: CameraPreviewFragmentView) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        super.onCaptureSuccess(image)
        // lifecycleScope starts this block on the main dispatcher, so the conversion and saves run
        // there unless the called methods switch threads.
        view.fragment.lifecycleScope.launch {
            // If the binding is gone, nothing is saved and the image is only closed.
            view.binding?.apply {
                val rotationDegrees= image.imageInfo.rotationDegrees
                LogHelper.i(CameraPreviewFragmentView.TAG,"take-photo-dress:$rotationDegrees")
                var bitmap=image.toBitmap()
                // The view's Matrix is reused across captures and reset before each use, so
                // earlier transforms don't carry over.
                val matrix=view.matrix
                if(rotationDegrees!=0){//旋转照片
                    matrix.reset()
                    matrix.postRotate(rotationDegrees.toFloat())
                    // For example, a 4000x3000 frame with rotationDegrees 90 becomes a 3000x4000
                    // bitmap.
                    bitmap=Bitmap.createBitmap(bitmap,0,0,image.width,image.height,matrix,true)
                }
                LogHelper.i(CameraPreviewFragmentView.TAG,"bitmap-w:${bitmap.width},h:${bitmap.height}")
                val takePhotoBean:TakePhotoBean
                // The ID-card type always takes the else branch, even in replace mode or
                // single-image mode.
                if((view.isReplaceMode()||ScannerPreviewPageManager.isCardList()||!view.isMultiImage)&&
                    !ScannerPreviewPageManager.isIdCardType()){//替换照片或单张拍照，只保存原图
                    takePhotoBean=view.savePhoto(this@apply, bitmap)
                    // Only a successful save is recorded, with an empty card path.
                    if(takePhotoBean.isSucc){
                        view.addCapturedTemp(CameraTemp(takePhotoBean.path,""))
                    }
                    // handleCaptureResult gets the bean even when the save failed.
                    launch(Dispatchers.Main){
                        view.handleCaptureResult(takePhotoBean)
                    }
                }
                else{//多拍或证件照
                    // Outside the ID-card type, the crop is simply the full bitmap.
                    var cropBitmap: Bitmap=bitmap
                    if(ScannerPreviewPageManager.isIdCardType()) {//证件照
                        // The card frame is measured in preview-view pixels and has to be mapped
                        // to bitmap pixels. The preview fills the view and crops the image centrally.
                        val viewWidth=previewView.width
                        val viewHeight=previewView.height
                        val imageW=bitmap.width
                        val imageH=bitmap.height
                        val cardShowRect=cardShowLayout.getCardRect()
                        val focusRect=view.focusRect
                        // The frame is copied into focusRect, so mapRect transforms that copy in
                        // place and leaves cardShowRect as it was.
                        focusRect.set(cardShowRect.left,cardShowRect.top,cardShowRect.right,cardShowRect.bottom)
                        focusRect.toString()
                        //缩放 执行
                        matrix.reset()
                        // Example: a 1080x1920 view and a 3000x4000 bitmap give a uniform scale of
                        // about 2.08 and an x offset of 375. A frame left edge of 100 maps to 583.3,
                        // which toInt truncates to 583.
                        val scale=minOf(imageW.toFloat()/viewWidth,imageH.toFloat()/viewHeight)
                        matrix.setScale(scale,scale)
                        // In the example above, the y offset is 0, because the height ratio sets
                        // the scale.
                        matrix.postTranslate((imageW-viewWidth*scale)/2f,(imageH-viewHeight*scale)/2f)
                        matrix.mapRect(focusRect)
                        focusRect.toString()
                        // The mapped rect must lie inside the bitmap, because createBitmap throws
                        // when x plus width or y plus height goes past its edge.
                        cropBitmap= Bitmap.createBitmap(bitmap, focusRect.left.toInt(),focusRect.top.toInt(),
                            focusRect.width().toInt(),focusRect.height().toInt())
                    }
                    val takePhotoIdCardBean: TakePhotoBean
                    val takePhotoBeanTemp: TakePhotoBean
                    var takeSucc=false
                    if(ScannerPreviewPageManager.isIdCardType()){//证件照识别
                        // Bank cards take the background path while fewer than 19 images are held,
                        // and other ID cards only for the first image. For example, an ID card
                        // with 1 image already held goes to the final save.
                        takeSucc=if(view.isBankCardMode) view.capturedImages.size<19 else view.capturedImages.size<1
                    }else{
                        // For example, a multi-shot with 28 images held is saved in the
                        // background, while one with 29 goes to the final save with retake
                        // options.
                        takeSucc=!ScannerPreviewPageManager.isCardList()&&view.isMultiImage&&view.capturedImages.size<29
                    }
                    // Below the limit, the save runs in its own coroutine and its result is
                    // ignored. The thumbnail is refreshed on Main.
                    if(takeSucc){//低于最大数量,多拍和身份证拍照逻辑
                        // These vals give the child coroutine references that later reassignments
                        // of bitmap or cropBitmap can't change.
                        val tempBitmapOrigin: Bitmap=bitmap
                        val tempBitmapCrop: Bitmap=cropBitmap
                        launch {
                            view.saveCapturedPhotos(this@apply,tempBitmapOrigin,tempBitmapCrop)//异步 不需要关注这边的结果
                        }
                        launch(Dispatchers.Main){
                            view.updateThumbnail(false)
                        }
                    }else{//达到最大数量
                        // At the limit, the original is saved in this coroutine before any card
                        // crop is saved.
                        takePhotoBeanTemp=view.savePhoto(this@apply, bitmap)
                        if(ScannerPreviewPageManager.isIdCardType()){//只有证件照识别需要
                            takePhotoIdCardBean=view.saveCardPhoto(this@apply, cropBitmap)
                        }else{
                            // Non-card captures reuse the original's success with an empty card
                            // path, so the check below follows the original save.
                            takePhotoIdCardBean=TakePhotoBean(takePhotoBeanTemp.isSucc,"")
                        }
                        if(takePhotoIdCardBean.isSucc){
                            view.addCapturedTemp(CameraTemp(takePhotoBeanTemp.path,takePhotoIdCardBean.path))
                        }
                        launch(Dispatchers.Main){
                            // The card bean is passed on, so outside the ID-card type its path is
                            // empty.
                            view.showRetakeOptions(takePhotoIdCardBean)
                        }
                    }
                }
            }
            // Closing returns the image to CameraX. It runs after every branch, including when the
            // binding is null.
            image.close()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
        // Only a toast is shown, and no view state is changed.
        showResourceToast(R.string.take_photo_failed)
    }

}
