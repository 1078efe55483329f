/*
 * Shows the outcome of an image classification: the captured photo at the top, a loading animation
 * while a subclass does its work in prepareCrop, then a list of keyword rows with a percentage or
 * a count. Subclasses call hideLoading and showResults once their result is ready. showResults
 * fills the RecyclerView, sends analytics events chosen by menuType and records one free use. The
 * arguments read in onCreate (saved path, menu and photo source) choose the image and the event
 * names. finishOnBack decides whether back closes the activity or pops the navigation stack.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentResultBinding
import com.cyvatro.scanner.databinding.AiMeasureItemResultDataBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类 结果显示
 */
@AndroidEntryPoint
open class ResultFragment : Hilt_ResultFragment() {

    companion object {
        /**
         * Results of the object and common classifiers, set by the crop screen before it opens
         * the result page.
         */
        @JvmField
        var resultList: List<*>? = null

        /**
         * Results of the multi (counting) classifier.
         */
        @JvmField
        var secondaryResultList: List<*>? = null

        /**
         * Joins results as "keyword,value;" pairs and drops the trailing semicolon. For example,
         * cat 0.873 and dog 0.12 with isCount false give "cat,87%;dog,12%". apple with count 5 and
         * isCount true gives "apple,5". The list must not be empty, because the trim then ends at
         * index -1.
         */
        fun buildResultString(results: List<ResultData>, isCount: Boolean): String {
            val buffer = StringBuffer()
            for (resultData in results) {
                buffer.append(
                    resultData.keyword + ","
                            + (if (isCount) resultData.count else (resultData.score * 100).toInt()) + (if (isCount) "" else "%") + ";"
                )
            }
            return buffer.substring(0, buffer.length - 1)
        }
    }

    lateinit var binding: AiMeasureFragmentResultBinding
    lateinit var savedPath: String
    /**
     * Keeps 6 only when the fragment has no arguments. If arguments exist without "menu", getInt
     * returns 0.
     */
    var menuType = 6
    private var photoFrom = "photo"
    /**
     * Set by the host before back is pressed. true closes the whole activity instead of returning
     * to the previous destination.
     */
    var finishOnBack = false
    private val viewModel by viewModels<ClassifyViewModel>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (finishOnBack) {
                        requireActivity().finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            savedPath = it.getString("saved_path", "")
            menuType = it.getInt("menu")
            photoFrom = it.getString("photo_from", "photo")
        }
        // Without an image path there is nothing to show, so the hosting activity is closed.
        if (TextUtils.isEmpty(savedPath)) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureFragmentResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is visible only after showResults has run, so coming back to a finished result
        // page reports the show event again. Menu types 8 to 11 map to their page names, and any
        // other value reports "unknown".
        if (binding.aiResult.visibility == View.VISIBLE) {
            if (menuType == 6) {
                ReporterHelper.reportAll("identify_result_sw")
            } else if (menuType == 7) {
                ReporterHelper.reportAll("numeracy_result_sw")
            } else {
                ReporterHelper.reportParam(
                    "show", "classify_result_page", when (menuType) {
                        6 -> "identify"
                        7 -> "numeracy"
                        8 -> "fruit"
                        9 -> "animal"
                        10 -> "plant"
                        11 -> "dishes"
                        else -> "unknown"
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide loads the saved photo from its file path into the header image.
        Glide.with(binding.closeIcon).load(savedPath).into(binding.closeIcon)
        // Any exception thrown by a subclass's prepareCrop hides the loader and leaves the page
        // instead of crashing.
        try {
            prepareCrop()
        } catch (e: Exception) {
            hideLoading()
            findNavController().popBackStack()
        }
    }


    /**
     * Subclasses override this to run classification and then call hideLoading and showResults.
     * The default does nothing, so the loader stays visible.
     */
    open fun prepareCrop() {
    }

    fun hideLoading() {
        val lottieView = binding.animationView
        lottieView.visibility = View.GONE
        lottieView.playAnimation() // keeps the animation running while hidden
        binding.divider.visibility = View.GONE
    }

    fun showResults(results: List<ResultData>) {
        binding.aiResult.run {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context)
            // Each call installs a new adapter, so earlier rows are replaced, not appended.
            adapter = ResultAdapter().apply {
                items.clear()
                items.addAll(results)
            }
        }
        binding.titleText.visibility = View.VISIBLE
        // Menu types 6 and 7 also send the show event. 7 formats counts, while 6, 8 and 9 format
        // percentages. Any other type sends no result event.
        if (menuType == 6) {
            ReporterHelper.reportAll("identify_result_sw")
            val result = buildResultString(results, false)
            ReporterHelper.report(
                "ai_object",
                mapOf("source" to photoFrom, "result" to result),
                ReporterHelper.Type.BIGDATA
            )
        } else if (menuType == 7) {
            ReporterHelper.reportAll("numeracy_result_sw")
            val result = buildResultString(results, true)
            ReporterHelper.report(
                "ai_counting",
                mapOf("source" to photoFrom, "result" to result),
                ReporterHelper.Type.BIGDATA
            )
        } else if (menuType == 8) {
            val result = buildResultString(results, false)
            ReporterHelper.report(
                "ai_fruits",
                mapOf("source" to photoFrom, "result" to result),
                ReporterHelper.Type.BIGDATA
            )
        } else if (menuType == 9) {
            val result = buildResultString(results, false)
            ReporterHelper.report(
                "ai_animals",
                mapOf("source" to photoFrom, "result" to result),
                ReporterHelper.Type.BIGDATA
            )
        }
        // Runs on every call, whatever the menu type.
        FreeUseManager.recordFreeUse()
    }

    class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items: MutableList<ResultData> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ai_measure_item_result_data, parent, false)
            return ResultHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder as ResultHolder
            val binding = AiMeasureItemResultDataBinding.bind(holder.itemView)
            binding.apply {
                nameText.text = item.keyword
                // A positive count wins over the score. For example, count 3 shows "3" followed by
                // the total-number string, while count 0 with score 0.456 shows "45%", because the
                // value is truncated rather than rounded.
                if (item.count > 0) {
                    percentText.text = item.count
                        .toString() + holder.itemView.context.getString(R.string.ai_measure_total_num)
                } else {
                    percentText.text = (item.score * 100).toInt().toString() + "%"
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ResultHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * score is a fraction where 1.0 means 100%. count is shown only when it is above zero.
     */
    class ResultData(val keyword: String, val score: Double, val count: Int)
}
