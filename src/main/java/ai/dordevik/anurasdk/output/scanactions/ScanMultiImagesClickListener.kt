/*
 * Handles every click on the multi-image scan screen with one class, where the action code given
 * to the constructor picks what a click does. All state it reads and writes lives on the activity
 * view: currentPosition, the adapter's items, the two popups, the photo launchers and
 * pendingResultCode. Page edits (rotate, crop toggle, delete) change the current item in place and
 * then notify the adapter at that position. Case 7 records pendingResultCode before launching
 * addPhotoLauncher, and ScanResultCallback later compares that value with the grown list size to
 * work out what was inserted.
 */
package ai.dordevik.anurasdk.output.scanactions

import ai.dordevik.anurasdk.output.util2.MiscUtils
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActions
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper

class ScanMultiImagesClickListener(private val activity: ScanMultiImagesActivityView,private  val action: Int) : (View) -> Unit {

        /**
         * The action code is fixed when the listener is built, so each clickable view needs its
         * own instance.
         */
        override fun invoke(v: View) {
            when (action) {
                0 -> activity.hostActivity.finish()
                1 -> {
                    // showAsDropDown places the popup's left edge at the anchor's left plus xoff.
                    // An offset of -(108dp - anchor width) therefore right-aligns a 108dp-wide
                    // popup with textView2. For example, 324 px minus a 120 px width gives an
                    // offset of -204.
                    val down = DimensionUtil.dpToPx(108)
                    activity.sharePopup.showAsDropDown(activity.viewBinding.textView2, -(down - activity.viewBinding.textView2.width), DimensionUtil.dpToPx(8))
                }

                2 -> {
                    when {
                        // On API 28 (P) and lower the work goes through runStorageAction; newer
                        // versions show the popup menu or use runPermissionAction instead.
                        activity.scanType == 2 -> if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            activity.runStorageAction(ScanMultiImagesActions(activity,8))
                        } else {
                            activity.showPopupMenu()
                        }

                        activity.scanType == 3 -> if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            activity.runStorageAction(ScanMultiImagesActions(activity,9))
                        } else {
                            activity.runPermissionAction(ScanMultiImagesActions(activity,10))
                        }

                        else -> activity.runPermissionAction(ScanMultiImagesActions(activity,11))
                    }
                }

                3 -> {
                    // Reading value on the lazy creates the object on first use and reuses it on
                    // later clicks.
                    activity.ocrLazy.value.setInitialText(activity.topicName)
                    activity.ocrLazy.value.show()
                }
                // Same placement as case 1.
                4 -> {
                    val down = DimensionUtil.dpToPx(108)
                    activity.sharePopup.showAsDropDown(activity.viewBinding.textView2, -(down - activity.viewBinding.textView2.width), DimensionUtil.dpToPx(8))
                }
                5 -> {
                    val position = activity.currentPosition
                    val item = activity.adapter.items[position]
                    val curDegree = item.degree
                    LogHelper.I("ScanMultiImagesActivityView", "llRotate oldDegree $curDegree")
                    // The angle cycles 0, 90, 180, 270 and back to 0; for example 270 + 90 = 360 %
                    // 360 = 0. At 0 the original bitmap is reused instead of building a rotated
                    // copy.
                    item.degree = (curDegree + 90) % 360
                    LogHelper.I("ScanMultiImagesActivityView", "llRotate degree ${item.degree}")
                    val rotateBitmap =
                        if (item.degree == 0) item.originBitmap else SmartCropViewHelper.rotateBitmap(item.originBitmap, item.degree)
                    item.rotateBitmap = rotateBitmap

                    // The pager's first child is cast to RecyclerView to reach the bound holder.
                    // The non-null cast requires the current page to have a view holder at this
                    // position.
                    val holder = activity.viewBinding.viewPager.getChildAt(0) as RecyclerView
                    val holder1 = holder.findViewHolderForAdapterPosition(position) as ScanMultiImagesActivityView.ScannerAdapter.ScannerViewHolder
                    // While the crop view is visible, its live points are used, so unsaved handle
                    // drags are rotated too. Otherwise the stored crop positions are used.
                    val cropPoints =
                        if (holder1.binding.cropImageView.visibility == View.VISIBLE) holder1.binding.cropImageView.cropPoints else item.cropPositions

                    if (item.rotateMatrixArray == null) {
                        // Rotation matrices are created once from the original bitmap
                        item.rotateMatrixArray = SmartCropViewHelper.createRotationMatrices(item.originBitmap)
                    }
                    // The matrix is picked by the angle before this turn, with index 0 to 3 (180
                    // gives index 2). If there is no matrix or there are no points, cropPositions
                    // is left as it was.
                    val matrix = item.rotateMatrixArray?.get(curDegree / 90)
                    if (matrix != null && cropPoints != null) {
                        MiscUtils.logMessage("matrix ", matrix.toShortString(), "ScanMultiImagesActivityView")
                        val keyArray = SmartCropViewHelper.pointsToFloatArray(cropPoints)
                        matrix.mapPoints(keyArray)
                        val floatArrayToPoints = SmartCropViewHelper.floatArrayToPoints(keyArray)
                        item.cropPositions = floatArrayToPoints
                    }
                    // Rebinding the page makes it pick up rotateBitmap and the mapped crop points.
                    activity.adapter.notifyItemChanged(position)
                }
                6 -> {
                    val position = activity.currentPosition
                    val item = activity.adapter.items[position]
                    val oldCurrent = item.useChangedImg
                    // If the changed image is showing, the page switches back to the original and
                    // enters crop state. Otherwise crop state is simply toggled.
                    if (oldCurrent) {
                        item.useChangedImg = false
                        item.inCropState = true
                    } else {
                        item.inCropState = !item.inCropState
                    }
                    activity.adapter.notifyItemChanged(position)
                    activity.refreshItemLabel()
                }
                7 -> {
                    val oldSize = activity.adapter.items.size
                    // The old size is both the index where new pages will start and the baseline
                    // used to count how many were added.
                    activity.pendingResultCode = oldSize
                    activity.addPhotoLauncher.launch(activity.scanType)
                    activity.sharePopup.dismiss()
                }
                8 -> {
                    val adapter = activity.adapter
                    // Deleting the only page is not allowed; instead the host activity is
                    // finished.
                    if (adapter.items.size > 1) {
                        adapter.items.removeAt(activity.currentPosition)
                        adapter.notifyItemRemoved(activity.currentPosition)
                        // The range is refreshed from the removed index onward so the following
                        // pages rebind at their new positions.
                        adapter.notifyItemRangeChanged(activity.currentPosition, adapter.items.size)
                        // Clamps after removing the last page; for example, with 3 pages, deleting
                        // index 2 leaves size 2 and currentPosition 1.
                        if (activity.currentPosition >= adapter.items.size) {
                            activity.currentPosition = adapter.items.size - 1
                        }
                        activity.viewBinding.pageNumberView.setPageCountAndCurrent(adapter.items.size, activity.currentPosition)
                        activity.sharePopup.dismiss()
                    } else {
                        activity.sharePopup.dismiss()
                        activity.hostActivity.finish()
                    }
                }
                9 -> {
                    // The result of this launcher overwrites the item at currentPosition
                    // (ScanResultCallback type 0).
                    activity.replacePhotoLauncher.launch(activity.scanType)
                    activity.sharePopup.dismiss()
                }
                10 -> {
                    // isPdfMode is set before action 16 runs, so that action sees the flag; case
                    // 12 clears it before action 15.
                    activity.isPdfMode = true
                    activity.runPermissionAction(ScanMultiImagesActions(activity,16))
                    // Cases 10 to 14 come from the menu popup, so they dismiss menuPopup rather
                    // than sharePopup.
                    activity.menuPopup.dismiss()
                }

                11 -> {
                    activity.runPermissionAction(ScanMultiImagesActions(activity,12))
                    activity.menuPopup.dismiss()
                }

                12 -> {
                    activity.isPdfMode = false
                    activity.runPermissionAction(ScanMultiImagesActions(activity,15))
                    activity.menuPopup.dismiss()
                }

                13 -> {
                    activity.runPermissionAction(ScanMultiImagesActions(activity,13))
                    activity.menuPopup.dismiss()
                }

                14 -> {
                    activity.runPermissionAction(ScanMultiImagesActions(activity,14))
                    activity.menuPopup.dismiss()
                }
                15 -> {
                    activity.handleBack()
                }

                else -> {
                    // finishOnBack is cleared before the pay flow starts, and MultiImagesUiTask
                    // with code 8 is posted 500 ms later on the main thread.
                    activity.finishOnBack = false
                    PayHelper.runIfVipOrPay(activity.hostActivity, null)
                    UiRunner.mainHandler.postDelayed(MultiImagesUiTask(activity, 8), 500L)
                }
            }
        }
    }
