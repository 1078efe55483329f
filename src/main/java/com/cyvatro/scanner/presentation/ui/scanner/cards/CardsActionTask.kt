/*
 * A Runnable that runs one UI step on a screen view, chosen by an integer action code. Codes 0 and
 * 1 hide the loading dialog and show a toast with the recognition outcome, and 0 also records a
 * free use. Code 2 starts auto box selection for VIP users, and 3 sets up the card pages. Any
 * other code sets up the crop pager on a CardCropActivityView. Each branch casts the view to a
 * concrete type, so the view passed in must match the code, or the cast throws ClassCastException.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import ai.dordevik.anurasdk.output.cardcrop.CardCropClickHandler
import ai.dordevik.anurasdk.output.cardcrop.PageChangeListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.setOnViewClick
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import kotlinx.coroutines.launch

/**
 * The view is declared as ActivityView, but every branch casts it to the type that branch needs.
 */
class CardsActionTask(val view: ActivityView, val action: Int): Runnable {
    override fun run() {
        when {
            action == 0 -> {
                (view as CardsActivityView).loadingDialog.hide()
                FreeUseManager.recordFreeUse()
                showResourceToast(R.string.toast_recognize_successful)
            }

            action == 1 -> {
                (view as CardsActivityView).loadingDialog.hide()
                showResourceToast(R.string.toast_recognize_failed)
            }

            action == 2 -> {
                val callbackView = view as CardsActivityView
                // Without an active VIP, action 2 does nothing, and the dialog is not even shown.
                if (PayHelper.isVipActive()) {
                    callbackView.loadingDialog.apply {
                        // canTimeoutHide is cleared before show(), so the setting is already in
                        // effect when the dialog appears.
                        canTimeoutHide = false
                        show()
                    }

                    showResourceToast(R.string.toast_auto_synthesis_running)

                    // autoBoxChoose runs in the activity's lifecycleScope, so it is cancelled if
                    // the activity is destroyed.
                    callbackView.getActivity().lifecycleScope.launch {
                        callbackView.autoBoxChoose()
                    }
                }
            }

            action == 3 -> {
                view as CardsActivityView

                // Sets up the card pager, its adapter and the page number (CardsActivityView keeps
                // that set-up in initPages).
                view.initPages()
            }

            else -> {
                // Every action code outside 0–3 lands here and requires a CardCropActivityView.
                view as CardCropActivityView

                with(view) {

                    // Both sizes subtract 20 dp, converted to pixels, from the measured pager
                    // size. For example, a 400 px pager on a screen where 20 dp is 60 px gives
                    // 340.
                    val height = binding.viewPager.height - DimensionUtil.dp2px(20)
                    val width = binding.viewPager.width - DimensionUtil.dp2px(20)

                    // Source 0 shows only the selected crop, any other source shows the whole list
                    if (source == 0) {
                        adapter = CardCropActivityView.CardsCropAdapter(getActivity()).apply {
                            // The one-item list holds idCardCrops[position], so position must be a
                            // valid index there, or get throws.
                            items = ArrayList<CardCropData>().apply {
                                add(
                                    ScanDataManager.idCardCrops.get(position)
                                )
                            }
                            notifyDataSetChanged()
                        }
                    } else {
                        adapter = CardCropActivityView.CardsCropAdapter(getActivity()).apply {
                            // A null cardList gives an empty adapter, so pageCount below becomes
                            // 0.
                            items = cardList ?: arrayListOf()
                            notifyDataSetChanged()

                        }
                        // The page-change callback is only registered in the multi-item case.
                        binding.viewPager.registerOnPageChangeCallback(
                            CardCropPageChangeCallback(this)
                        )
                    }

                    // With swiping disabled, the pager moves only when code changes its current
                    // item.
                    binding.viewPager.isUserInputEnabled = false
                    binding.viewPager.adapter = adapter
                    binding.pageNumberView.visibility = if (source == 0) View.INVISIBLE else View.VISIBLE
                    binding.pageNumberView.apply {
                        // pageCount comes from the adapter built above, so it is 1 for source 0
                        // and the size of cardList otherwise.
                        pageCount = adapter.items.size
                        setmListener(PageChangeListener(view, 0))
                        current = position
                    }

                    // Passing false skips the smooth scroll, so the pager opens directly on
                    // position.
                    binding.viewPager.setCurrentItem(position, false)
                    if (source == 0) {
                        binding.textView2.visibility = if (source == 0) View.INVISIBLE else View.VISIBLE
                    } else {
                        // For the other sources, navigation visibility is refreshed and textView2
                        // gets a click handler built with code 3.
                        updateNavigationVisibility()
                        binding.textView2.setOnViewClick(
                            CardCropClickHandler(view, 3)
                        )
                    }
                    // The title is updated last, after the adapter, the page number and the
                    // current item are all set.
                    updateTitleText()
                }
            }
        }
    }
}
