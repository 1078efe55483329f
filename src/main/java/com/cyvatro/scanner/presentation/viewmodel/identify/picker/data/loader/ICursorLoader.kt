package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.loader

/**
 * @ClassName: ICursorLoader
 */
interface ICursorLoader
