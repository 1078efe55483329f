/*
 * Acts both as the page indicator's listener and as a photo-launcher result callback, with type
 * choosing how a result is applied. Type 0 reads the result as a String, builds
 * ScanTextTableManager.ImageScannerData from it and copies its fields into the page at
 * currentPosition. Any other type counts how many items the list gained since pendingResultCode
 * was recorded and notifies the adapter of that inserted range.
 */
package ai.dordevik.anurasdk.output.scanactions

import androidx.activity.result.ActivityResultCallback
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager

class ScanResultCallback(private val activity: ScanMultiImagesActivityView,private val type:Int) : ActivityResultCallback<Any>,
    PageNumberView.Listener {
    override fun onPageChanged(newPage: Int, oldPage: Int) {
        // Every click action reads currentPosition, so it is updated together with the pager page.
        activity.currentPosition=newPage
        activity.viewBinding.viewPager.setCurrentItem(newPage)
    }

    override fun onActivityResult(result: Any) {
        when(type){
            0->  {
                val s=(result as String)
                LogHelper.I("ScanMultiImagesActivityView","initActivityResult mReplacePicLauncher = $s")
                // A blank result leaves the current page untouched.
                if (s.isNotBlank()){
                    val data2= ScanTextTableManager.ImageScannerData(s)
                    (activity.adapter.items[activity.currentPosition]).apply {
                        originPath=data2.originPath
                        targetPhotoPath= data2.targetPhotoPath
                        useChangedImg= data2.useChangedImg
                        inCropState= data2.inCropState
                        originBitmap= data2.originBitmap
                        changedBitmap= data2.changedBitmap
                        cropPositions= data2.cropPositions
                        fullPositions= data2.fullPositions
                        rotateMatrixArray= data2.rotateMatrixArray
                        rotateBitmap= data2.rotateBitmap
                        degree= data2.degree
                        scanResultText= data2.scanResultText
                        scanResultTable= data2.scanResultTable
                        isAnimationPlay= data2.isAnimationPlay
                        hasAutoChoose=data2.hasAutoChoose
                    }
                    // With VIP active, autoBoxChoose is called instead of notifying the changed
                    // item.
                    if (PayHelper.isVipActive) {
                        activity.autoBoxChoose()
                    }else activity.adapter.notifyItemChanged(activity.currentPosition)
                }
            }
            else-> {
                // The list has already grown by this point. For example, with pendingResultCode 3
                // and 5 items, add is 2, and positions 3 and 4 are reported as inserted. When add
                // is 0, nothing is updated.
                val add = activity. adapter.items.size - activity.pendingResultCode

                if (add != 0) {
                    // The page count is refreshed while the current page stays where it was.
                    activity.viewBinding.pageNumberView.setPageCountAndCurrent(
                        activity.adapter.items.size,
                        activity.currentPosition
                    )
                    activity.adapter.notifyItemRangeInserted(activity.pendingResultCode, add)
                    LogHelper.I(
                        "ScanMultiImagesActivityView",
                        "initActivityResult mAdapter.mList.size = ${activity.adapter.items.size}"
                    )
                    if (PayHelper.isVipActive) {
                        activity.autoBoxChoose()
                    }
                }
            }
        }

    }
}
