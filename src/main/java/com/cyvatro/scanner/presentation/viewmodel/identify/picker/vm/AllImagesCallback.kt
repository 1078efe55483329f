/*
 * Receives the loaded images and rebuilds the view model's shared state. It refills imageList,
 * groups the images into folderMap by bucket name, and sorts the folders into folderList. It then
 * puts a synthetic "all" folder first and publishes the list through foldersData. Assigning
 * LiveData.value requires the main thread.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm

import ai.dordevik.anurasdk.output.pickersort.PickerSortComparator

import android.text.TextUtils

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerFolder
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.ResultCallback
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils

import java.util.ArrayList

/**
 * @ClassName: AllImagesCallback
 */
class AllImagesCallback(private val viewModel: MediaPickerViewModel) : ResultCallback {
    override fun onResult(mediaList: ArrayList<PickerInfo>?) {
        // A null result acts like an empty one, so the state is cleared and only the "all" folder,
        // with count 0, is published.
        val allMedia = mediaList ?: emptyList()
        viewModel.run {
            imageList.apply {
                clear()
                addAll(allMedia)
            }
            val folderList = folderList
            folderList.clear()
            val iterator = imageList.iterator()
            val map = folderMap
            map.clear()
            while(iterator.hasNext()) {
                val pickerInfo = iterator.next()
                val bucketName = pickerInfo.bucketName
                // The lookup matches folders by bucket name, not bucket id, with a linear scan of
                // the keys. The first image found in a bucket supplies the folder's id and uri,
                // and two buckets with the same name merge into one folder.
                val folder =
                    map.keys.firstOrNull { TextUtils.equals(it.name, bucketName) } ?: PickerFolder(
                        pickerInfo.bucketId,
                        pickerInfo.uri,
                        pickerInfo.bucketName,
                        1,
                        1
                    )
                val folderImageList = map[folder] ?: arrayListOf()
                folderImageList.add(pickerInfo)
                // Keeps the count equal to the images grouped so far, so the third image in a
                // bucket sets it to 3.
                folder.count = folderImageList.size
                map[folder] = folderImageList
            }
            folderList.addAll(map.keys)
            folderList.sortWith(PickerSortComparator(3))
            val folderText = ScannerApplicationUtils.getString(R.string.gallery)
            // The "all" folder is inserted after sorting so that it stays at index 0. Its id "all"
            // is what selectFolder checks, and its count is the total number of images.
            folderList.add(0,
                PickerFolder("all",
                    null,
                    folderText,
                    imageList.size,
                    0))

            // Publishes the view model's own folderList instance, so the next result clears and
            // refills the list that observers hold.
            foldersData.value = folderList
        }
    }
}
