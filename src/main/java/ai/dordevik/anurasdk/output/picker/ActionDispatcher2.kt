/*
 * Implements a two-argument callback that does one of four unrelated jobs, picked by mode. These
 * are opening the single-image preview from the picker grid, updating the preview's page counter,
 * routing a document export request to an export action, and storing one coroutine context element
 * into an array slot. target and param are fixed at construction and recast on each call, while p1
 * and p2 carry the per-call values, and every branch returns Unit. In the export branch the chosen
 * action is handed to requestStoragePermission as its callback rather than run directly.
 */
package ai.dordevik.anurasdk.output.picker

import android.content.Intent
import androidx.core.content.ContextCompat
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.ImageMediaFragment
import com.media.picker.ui.InitPickFragmentListener
import com.media.picker.ui.PreviewImageMediaActivity
import com.media.picker.ui.PreviewImageMediaFragment
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentVM
import com.cyvatro.scanner.presentation.ui.document.DocumentExportAction
import com.cyvatro.scanner.presentation.ui.document.DocumentExportDispatchAction
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ActionDispatcher2(
    val target: Any,
    val param: Any,
    val mode: Int
) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (mode) {
            0 -> {
                val fragment = target as ImageMediaFragment
                val adapter = param as ImageMediaAdapter
                val imageMedia = p1 as ImageMedia
                val pickListener = fragment.pickListener
                // With no pick listener the preview is skipped, but returnAfterClick below can
                // still finish picking.
                pickListener?.run {
                    val limitCount = adapter.mConfig.maxSelect
                    val medias = mutableListOf<ImageMedia>()
                    // Only the clicked image is previewed, so the intent opens at position 0 and
                    // limit_count carries the adapter's maxSelect.
                    medias.add(imageMedia)
                    val activity = (this as InitPickFragmentListener).activity
                    val intent = Intent(activity, PreviewImageMediaActivity::class.java)
                    intent.putExtra("position", 0)
                    intent.putExtra("limit_count", limitCount)
                    // The preview screen reads its media list from this shared holder
                    PreviewImageMediaActivity.medias.clear()
                    PreviewImageMediaActivity.medias.addAll(medias)
                    ContextCompat.startActivity(activity, intent, null)
                }
                // This runs after startActivity, so the preview is launched before the picker
                // finishes.
                if (adapter.mConfig.returnAfterClick) fragment.finishPicking()
                return Unit
            }

            1 -> {
                val mediaActivity = target as PreviewImageMediaActivity
                val mediaFragment = param as PreviewImageMediaFragment
                // p1 is unused here, and p2 is the page index, shown as given against the pager's
                // image count: index 2 with five images gives "2/5", and a missing adapter or list
                // counts as 0.
                val index = p2 as Int
                mediaActivity.getViewBinding().pageIndicator.text =
                    index.toString() + "/" + (mediaFragment.pagerAdapter?.imageMedias?.size ?: 0)

                return Unit
            }

            2 -> {
                val workContext = target as BingronDocumentFragmentView
                val exportWindow = param as BingronDocumentVM
                val data = p1 as DocumentShareDialog
                val exportType = p2 as Int
                val selectedDocumentFileBeans = exportWindow.selectedDataList
                // Only the first selected document's type decides the route, so the selection must
                // hold at least one item, and a mixed selection follows its first item.
                val type = (selectedDocumentFileBeans[0] as DocumentFileBean).entity.type
                // Type 3 runs action 0, and any type other than 3, 4 or 5 goes to
                // DocumentExportDispatchAction with exportType unchanged. For types 4 and 5,
                // exportType 1 runs action 1, 3 runs action 2, and any other value runs action 3;
                // for example, type 5 with exportType 3 runs DocumentExportAction(2, ...).
                if (type == 3) {
                    workContext.requestStoragePermission {
                        DocumentExportAction(
                            0,
                            data,
                            workContext,
                            selectedDocumentFileBeans
                        ).invoke()
                    }
                } else if (type != 4 && type != 5) {
                    workContext.requestStoragePermission {
                        DocumentExportDispatchAction(
                            exportType,
                            data,
                            workContext,
                            selectedDocumentFileBeans
                        ).invoke()
                    }
                } else if (exportType != 1) {
                    if (exportType != 3) {
                        workContext.requestStoragePermission {
                            DocumentExportAction(
                                3,
                                data,
                                workContext,
                                selectedDocumentFileBeans
                            ).invoke()
                        }
                    } else {
                        workContext.requestStoragePermission {
                            DocumentExportAction(
                                2,
                                data,
                                workContext,
                                selectedDocumentFileBeans
                            ).invoke()
                        }
                    }
                } else {
                    workContext.requestStoragePermission {
                        DocumentExportAction(
                            1,
                            data,
                            workContext,
                            selectedDocumentFileBeans
                        ).invoke()
                    }
                }
                return Unit
            }

            else -> {
                // CombinedContext's serialization fold step: each element goes into the next slot.
                @Suppress("UNCHECKED_CAST")
                val elements = target as Array<CoroutineContext>
                val index = param as Ref.IntRef
                // The accumulator must be Unit or the cast throws, and because index is shared
                // across calls, elements needs one free slot per call.
                p1 as Unit
                elements[index.element++] = p2 as CoroutineContext.Element
                return Unit
            }
        }
    }
}
