package com.cyvatro.scanner.data.model

/** One recognised text and, once translated, its translation. */
class TranslateInfo(val originInfo: String, var translationInfo: String = "")
