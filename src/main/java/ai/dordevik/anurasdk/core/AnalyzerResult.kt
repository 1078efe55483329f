package ai.dordevik.anurasdk.core

/** A result of the cloud analysis, number [resultIndex] of [numberOfResults]. */
open class AnalyzerResult(val resultIndex: Int, val numberOfResults: Int)
