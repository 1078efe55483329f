/*
 * Gathers stateless one-line helpers for the measuring code: building camera surface combinations,
 * reaching the host activity's view-model store, factory and creation extras from a fragment,
 * composing log text, and writing it to the Android logger and two SDK loggers. Nothing is kept
 * between calls. StringBuilder arguments are changed in place, so a caller that reuses a builder
 * also sees the appended text.
 */
package ai.dordevik.anurasdk.output.helpers

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.activity.SelfTestActivity
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import com.umeng.commonsdk.debug.UMRTLog

import ai.dordevik.anurasdk.output.callbacks3.DefaultValueProvider

object MeasureUtils {
    fun addSurfaceCombinationToList(
        configType: SurfaceConfig.ConfigType,
        configSize: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        combinations: ArrayList<SurfaceCombination>,
        newCombination: SurfaceCombination
    ): SurfaceCombination {
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
        combinations.add(newCombination)
        // The config goes into combination while newCombination is what gets appended. A fresh
        // empty SurfaceCombination is returned so the caller can start filling the next one.
        return SurfaceCombination()
    }

    /**
     * Because the activity's factory is used, view models are scoped to the activity and shared by
     * its fragments. requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    fun getViewModelFactory(fragment: Fragment, name: String): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

    fun appendUrlLog(string: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(string))
        // Returns the builder's whole content after the append, and the builder keeps the appended
        // URL.
        return "$builder"
    }

    /**
     * For example, a builder holding "Size " with 1.5f and "mm" yields "Size 1.5mm".
     */
    fun appendFloatText(param: StringBuilder, measure: Float, text: String) = param.append(measure).append(text).toString()

    /**
     * The value is computed by DefaultValueProvider(index) on first access, using lazy's default
     * synchronized mode.
     */
    fun lazyIndexed(index: Int): Lazy<*> = lazy(DefaultValueProvider(index))

    fun getActivityViewModelStore(fragment: Fragment, name: String): ViewModelStore = fragment.requireActivity().viewModelStore

    fun addSurfaceConfigPair(
        firstConfigType: SurfaceConfig.ConfigType,
        firstConfigSize: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        secondConfigType: SurfaceConfig.ConfigType,
        secondConfigSize: SurfaceConfig.ConfigSize
    ) {
        combination.addSurfaceConfig(SurfaceConfig.create(firstConfigType, firstConfigSize))
        combination.addSurfaceConfig(SurfaceConfig.create(secondConfigType, secondConfigSize))
    }

    fun logErrorWithMessage(exception: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as the text "null".
        builder.append(exception.message)
        Log.e(tag, builder.toString())
    }

    fun logDebugWithIndex(string: String, index: Int, tag: String) {
        // For example, "frame " and 3 log "frame 3".
        android.util.Log.d(tag, string.plus(index))
    }

    fun getViewModelCreationExtras(fragment: Fragment, name: String): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras

    fun logExceptionError(string: String, exception: Exception, tag: String) {
        // The exception is appended through its toString, without the stack trace.
        android.util.Log.e(tag, string.plus(exception))
    }

    fun logUmengError(throwable: Throwable, builder: StringBuilder, string: String) {
        builder.append(throwable.message)
        UMRTLog.e(string, builder.toString())
    }

    fun addCombinationToList(combinations: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
        combinations.add(combination)
        return SurfaceCombination()
    }

    /**
     * For example, "a", 1, "b", 2 gives "a1b2".
     */
    fun buildIndexedString(string1: String, index: Int, string2: String, secondIndex: Int) = "$string1".plus(index).plus(string2).plus(secondIndex)

    /**
     * The fragment is appended through its toString.
     */
    fun concatFragmentText(text: String, fragment: Fragment, suffix: String) = "$text".plus(fragment).plus(suffix)

    fun getActivityStringResource(text: String, textName: String, activity: SelfTestActivity, id: Int, name: String): String = activity.getString(id)
}
