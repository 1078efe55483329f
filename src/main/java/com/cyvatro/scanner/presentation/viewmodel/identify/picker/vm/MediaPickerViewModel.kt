/*
 * Holds the image picker's state and starts the image query. loadAllImages starts a MediaStore
 * loader whose result goes to AllImagesCallback, which fills imageList, folderMap and folderList
 * and posts foldersData. selectFolder then reads that state to post one folder's images to
 * selectedFolderData, so it only yields data after a load has finished.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.loader.app.LoaderManager

import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.ImageLoadCallback
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.MediaPickerDataProvider
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerFolder
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.loader.ImageLoader

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

/**
 * @ClassName: MediaPickerViewModel
 */
@HiltViewModel
class MediaPickerViewModel @Inject constructor() : ViewModel() {

    /**
     * Refilled in place on each load, and published directly as the "all" selection.
     */
    val imageList: ArrayList<PickerInfo> by lazy {
        ArrayList<PickerInfo>()
    }
    /**
     * The keys are the same PickerFolder instances placed in folderList, so folders taken from
     * foldersData find their image lists here.
     */
    val folderMap: MutableMap<PickerFolder, ArrayList<PickerInfo>> by lazy {
        hashMapOf<PickerFolder, ArrayList<PickerInfo>>()
    }
    val selectedFolderData: MutableLiveData<ArrayList<PickerInfo>> by lazy {
        MutableLiveData()
    }
    val foldersData: MutableLiveData<ArrayList<PickerFolder>> by lazy {
        MutableLiveData()
    }
    val folderList: ArrayList<PickerFolder> = arrayListOf()

    /**
     * The loader id is fixed at 1, so repeated calls for the same activity reuse the existing
     * loader instead of starting a new query.
     */
    fun loadAllImages(activity: FragmentActivity) {
        LoaderManager.getInstance(activity).initLoader(
            1,
            Bundle().apply {
                this.putInt(
                    "bundle_type", 1
                )
            },
            MediaPickerDataProvider.MediaLoaderCallbacks(
                ImageLoader(activity),
                ImageLoadCallback(activity,
                    AllImagesCallback(this))
            )
        )
    }

    fun selectFolder(pickerFolder: PickerFolder) {
        val isAll = TextUtils.equals(pickerFolder.id, "all")

        // A folder that is not a key, such as one from before a reload, gives null here.
        selectedFolderData.value = if (isAll) imageList else folderMap[pickerFolder]
    }
}
