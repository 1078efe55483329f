/*
 * Handles the clicks on the card crop screen, with one instance per button and `kind` choosing the
 * action. Every action works on `CardCropData` items in `cropView.adapter`: item 0 when `source`
 * is 0, otherwise the page at `cropView.position`. Toggling crop mode and rotating change an item
 * and then call `notifyItemChanged` so that its page is bound again. Rotating also carries the
 * item's crop points through a cached rotation matrix. Saving fills in `changedBitmap` and
 * `useChangedImg`, posts `EventEmptyMsg(6)` and then finishes the activity.
 */
package ai.dordevik.anurasdk.output.cardcrop

import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import android.graphics.Point
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ai.dordevik.anurasdk.output.util2.MiscUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropData
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import me.pqpo.smartcropperlib.SmartCropper
import org.greenrobot.eventbus.EventBus

/**
 * 批量裁切界面点击事件
 *
 * kind:
 * 0->切换裁切状态
 * 1->llRotate 旋转图片
 * 2->保存裁切后图片并退出界面
 * 3,4->显示确认对话框
 */
class CardCropClickHandler(val cropView: CardCropActivityView, val kind: Int) : Function1<View, Unit> {
    /**
     * The clicked View is never read, so the result depends only on `kind` and the state of
     * `cropView`.
     */
    override fun invoke(it: View) {
        when(kind){
            0->{
                // With `source` 0 there is a single item, so the index is 0. Otherwise the shown
                // page is used, for example position 2 gives item 2.
                val index = if (cropView.source == 0) 0 else cropView.position
                (cropView.adapter.items[index] as CardCropData).inCropState = !(cropView.adapter.items[index] as CardCropData).inCropState
                if ((cropView.adapter.items[index] as CardCropData).inCropState) {
                    (cropView.adapter.items[index] as CardCropData).useChangedImg = (cropView.adapter.items[index] as CardCropData).inCropState
                } else {
                    (cropView.adapter.items[index] as CardCropData).cropPostions = null
                    // When crop mode is left, the changed image is still used if the picture was
                    // rotated. For example, degree 90 gives true and degree 0 gives false.
                    if ((cropView.adapter.items[index] as CardCropData).degree == 0) {
                        (cropView.adapter.items[index] as CardCropData).useChangedImg = false
                    } else {
                        (cropView.adapter.items[index] as CardCropData).useChangedImg = true
                    }
                    // 旋转过的图片
                }
                // Rebinding the page lets it switch between the crop view and the plain image.
                cropView.adapter.notifyItemChanged(index)
                cropView.updateTitleText()
            }
            1->{
                // `oldDegree` is read before the update because both the matrix lookup below and
                // the log use the angle from before the rotation.
                val index = if (cropView.source == 0) 0 else cropView.position
                val oldDegree = (cropView.adapter.items[index] as CardCropData).degree
                LogHelper.info("CardCropActivityView", "llRotate oldDegree $oldDegree")
                (cropView.adapter.items[index] as CardCropData).degree = (oldDegree + 90) % 360
                // The degree cycles through 0, 90, 180 and 270. From 270, (270+90)%360 gives 0,
                // and then `rotateBitmap` is simply `originBitmap` again.
                LogHelper.info("CardCropActivityView", "llRotate degree ${(cropView.adapter.items[index] as CardCropData).degree}")
                (cropView.adapter.items[index] as CardCropData).rotateBitmap =
                    if ((cropView.adapter.items[index] as CardCropData).degree == 0) {
                        (cropView.adapter.items[index] as CardCropData).originBitmap
                    } else {
                        // The original bitmap is rotated by the full degree each time, rather than
                        // turning the previous `rotateBitmap` by another 90.
                        SmartCropViewHelper.rotateBitmap((cropView.adapter.items[index] as CardCropData).originBitmap, (cropView.adapter.items[index] as CardCropData).degree)
                    }
                // The ViewPager's first child is its inner RecyclerView, and the holder for this
                // page is looked up there.
                val holder = (cropView.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index) as CardCropActivityView.CardsCropAdapter.CardsCropViewHolder
                // While the crop view is showing, the live and possibly dragged points are used.
                // Otherwise the points stored on the item are used.
                val rotateArray: Array<Point>? = if (holder.binding.cropImageView.visibility == View.VISIBLE) {
                    holder.binding.cropView.cropPoints
                } else {
                    (cropView.adapter.items[index] as CardCropData).cropPostions
                }
                // 按旋转前的角度取旋转矩阵，把裁切点随图片一起旋转
                if ((cropView.adapter.items[index] as CardCropData).rotateMatrixArray == null) {
                    (cropView.adapter.items[index] as CardCropData).rotateMatrixArray =
                        SmartCropViewHelper.createRotationMatrices((cropView.adapter.items[index] as CardCropData).originBitmap)
                }
                // The matrices are built once per item from `originBitmap` and then cached. They
                // are indexed by the old angle, so oldDegree 180 picks index 2.
                val matrix = (cropView.adapter.items[index] as CardCropData).rotateMatrixArray?.get(oldDegree/90)

                // If there is no matrix or there are no points, `cropPostions` is left as it was.
                if (matrix!=null)  {
                    MiscUtils.logMessage("matrix ", "${matrix?.toShortString()}", "CardCropActivityView")
                    rotateArray?.let {
                        // The points are flattened to x,y floats, mapped in place by
                        // `Matrix.mapPoints` and turned back into Points.
                        val floatPoints = SmartCropViewHelper.pointsToFloatArray(rotateArray)
                        matrix.mapPoints(floatPoints)
                        val temp = SmartCropViewHelper.floatArrayToPoints(floatPoints)
                        (cropView.adapter.items[index] as CardCropData).cropPostions = temp
                    }
                }
                cropView.adapter.notifyItemChanged(index)
            }
            2->{
                // 保存
                if (cropView.source == 0) {
                    // Single mode in crop state takes its points and the cropped bitmap directly
                    // from the visible crop view.
                    if ((cropView.adapter.items[0] as CardCropData).inCropState) {
                        // 处于裁切操作，此时要拖动裁切
                        val holder = (cropView.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as CardCropActivityView.CardsCropAdapter.CardsCropViewHolder
                        // The points and the cropped bitmap are read from the crop view before
                        // saveCropPoints is called.
                        holder.cardData?.useChangedImg = true
                        val binding = holder.binding
                        holder.cardData?.cropPostions = binding.cropView.cropPoints
                        holder.cardData?.changedBitmap = binding.cropView.crop()
                        holder.saveCropPoints()
                    } else {
                        // Without cropping, `changedBitmap` becomes `rotateBitmap`, but it is only
                        // marked as used if the image was rotated.
                        if ((cropView.adapter.items[0] as CardCropData).degree == 0) {
                            (cropView.adapter.items[0] as CardCropData).useChangedImg = false
                        } else {
                            (cropView.adapter.items[0] as CardCropData).useChangedImg = true
                        }
                        // 旋转过的图片
                        (cropView.adapter.items[0] as CardCropData).changedBitmap = (cropView.adapter.items[0] as CardCropData).rotateBitmap
                    }
                    // The event is posted only after the item has been updated, and in batch mode
                    // after the loop below.
                    EventBus.getDefault().post(EventEmptyMsg(6))
                } else {
                    // 批量保存
                    val crop = (cropView.adapter.items[cropView.position] as CardCropData).inCropState
                    // Only the current page's holder is flushed here. `PageChangeListener` calls
                    // `saveCropPoints` on each page as it is left.
                    if (crop) {
                        // 处于裁切操作，此时要拖动裁切
                        val holder = (cropView.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(cropView.position) as CardCropActivityView.CardsCropAdapter.CardsCropViewHolder
                        holder.saveCropPoints()
                    }
                    // Items still in crop state are recomputed. Other rotated items take their
                    // rotated bitmap; the rest keep their earlier results.
                    for (i in 0 until cropView.adapter.items.size) {
                        val inCropping = (cropView.adapter.items[i] as CardCropData).inCropState
                        if (inCropping) {
                            // 正在裁切，用新点裁切图片
                            val cropPoints = (cropView.adapter.items[i] as CardCropData).cropPostions
                            val fullPoints = (cropView.adapter.items[i] as CardCropData).fullPositions
                            // `needCrop` is true only when both point lists exist and some corner
                            // has moved more than 5 px on either axis. For example, (0,0) against
                            // (4,3) needs no crop, while (0,0) against (7,0) does.
                            val needCrop = if (cropPoints != null && fullPoints != null) {
                                LogHelper.info(
                                    "CardCropActivityView", "saveCropPoints position cropPoints:" +
                                            "${cropPoints[0]} ${cropPoints[1]} ${cropPoints[2]} ${cropPoints[3]} " +
                                            "${fullPoints[0]} ${fullPoints[1]} ${fullPoints[2]} ${fullPoints[3]} "
                                )
                                var res = false
                                for (j in cropPoints.indices) {
                                    // Points are paired by index over `cropPoints`, so
                                    // `fullPoints` needs at least as many entries.
                                    if (Math.abs(cropPoints[j].x - fullPoints[j]!!.x) > 5 || Math.abs(cropPoints[j].y - fullPoints[j]!!.y) > 5) {
                                        res = true
                                        break
                                    } else {
                                        continue
                                    }
                                }
                                res
                            } else {
                                LogHelper.info("CardCropActivityView", "needCrop cropArray == null || originArray == null")
                                // Missing points mean the item is treated as uncropped.
                                false
                            }
                            LogHelper.info("CardCropActivityView", "needCrop = $needCrop")
                            // The crop is taken from `rotateBitmap`, which fits the crop points
                            // having been turned along with the image when it was rotated.
                            if (needCrop) {
                                (cropView.adapter.items[i] as CardCropData).changedBitmap =
                                    SmartCropper.crop((cropView.adapter.items[i] as CardCropData).rotateBitmap, (cropView.adapter.items[i] as CardCropData).cropPostions)
                                (cropView.adapter.items[i] as CardCropData).useChangedImg = true
                            } else {
                                // This is the same fallback as in single mode: the rotated bitmap
                                // is kept, and it is marked as used only when the degree is not 0.
                                if ((cropView.adapter.items[i] as CardCropData).degree == 0) {
                                    (cropView.adapter.items[i] as CardCropData).useChangedImg = false
                                } else {
                                    (cropView.adapter.items[i] as CardCropData).useChangedImg = true
                                }
                                // 旋转过的图片
                                (cropView.adapter.items[i] as CardCropData).changedBitmap = (cropView.adapter.items[i] as CardCropData).rotateBitmap
                            }
                        } else if ((cropView.adapter.items[i] as CardCropData).degree != 0) {
                            // 旋转过的图片
                            (cropView.adapter.items[i] as CardCropData).useChangedImg = true
                            (cropView.adapter.items[i] as CardCropData).changedBitmap = (cropView.adapter.items[i] as CardCropData).rotateBitmap
                        }
                    }
                    // Items that are neither in crop state nor rotated keep their earlier
                    // `changedBitmap` and `useChangedImg`.
                    EventBus.getDefault().post(EventEmptyMsg(6))
                }
                // The screen closes in both modes after the event has been posted.
                cropView.getActivity().finish()
            }
            // Reading `.value` creates the dialog on first use, and the same instance is shown on
            // later clicks.
            3->{
                // Kind 3 asks to remove the current page. Kind 4 and any other value ask to leave
                // editing.
                (cropView.editImgDialogLazy.value as ConfirmCancelDialog).show()
            }
            else->{
                (cropView.cropBottomBarLazy.value as ConfirmCancelDialog).show()
            }
        }
    }

}
