/*
 * Copies the workbook file at the entity's excelPath to the path held in the Ref's element, using
 * PoiHelper.copyExcel with its flag set to false.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.helper.PoiHelper

import java.io.File
import java.io.FileInputStream

import kotlin.jvm.internal.Ref

internal fun ScanMultiImagesActivityView.readExcelFromEntity(it: ScanDataEntity, excelPath: Ref.ObjectRef<String>) =
    PoiHelper.copyExcel(FileInputStream(File(it.excelPath)), excelPath.element, false)
