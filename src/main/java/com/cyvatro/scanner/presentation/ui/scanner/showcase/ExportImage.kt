/*
 * Copies each card image of the record, in list order, to the gallery as card_<date>_<index>.jpg,
 * such as card_<date>_0 and then card_<date>_1. An exception stops the loop, leaves the earlier
 * copies in place and shows the failure toast. On success it shows a toast and closes the
 * activity.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveFile
import java.io.File

fun ShowCardsActivityView.exportImage() {
    val result = runCatching {
        val text = TimeUtils.getDefaultDate(System.currentTimeMillis())
        contents.forEachIndexed { index, dataContentEntity ->
            val name = "card_${text}_$index.jpg"
            val file = File(dataContentEntity.imgPath)
            saveFile(getActivity(), name, file, "扫描测量万能王")
        }
        true
    }.getOrDefault(false)
    if (result) {
        showResourceToast(R.string.ExportSuccess)
        getActivity().finish()
    } else {
        showResourceToast(R.string.ExportFailed)
    }
}
