package ai.dordevik.anurasdk.core

/** A result of the cloud analysis in the second result format, number [resultIndex] of [numberOfResults]. */
open class AnalyzerResult2(val resultIndex: Int, val numberOfResults: Int)
