package com.media.picker.bean

/**
 * An image of the media store.
 */
class ImageMedia : MediaInfo()
