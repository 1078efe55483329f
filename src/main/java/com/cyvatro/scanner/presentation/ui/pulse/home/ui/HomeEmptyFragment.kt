/*
 * Shows the pulse home screen used while no home measurement is recorded. onCreateView inflates
 * the binding; onViewCreated starts an endless up-and-down animation on the decor image, observes
 * two SafeArea values and wires click handlers and the health-manage binder; onResume refreshes
 * the VIP badge and reloads the binder; onDestroyView cancels the animation and drops the binding.
 * The binding is non-null only between onCreateView and onDestroyView.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui

import ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher
import ai.dordevik.anurasdk.output.home.HomeEmptyClickListener
import ai.dordevik.anurasdk.output.home.HomeEmptyHeightAction
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cyvatro.kitcommon.utils.setOnViewClickListener
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.databinding.AiMeasureFragmentHomeEmptyBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageHomeBinder

class HomeEmptyFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: AiMeasureFragmentHomeEmptyBinding? = null

    /** 装饰图像的垂直平移动画 */
    private var translationAnimator: ObjectAnimator? = null
    private var healthManageBinder: HealthManageHomeBinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = AiMeasureFragmentHomeEmptyBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cancelling stops the endlessly repeating animator from running on after its target view
        // is gone.
        translationAnimator?.cancel()
        translationAnimator = null
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so a VIP state changed on another screen shows up on return;
        // the badge appears only when VIP is not active.
        binding!!.homeIvVip.isVisible = !PayHelper.instance.isVipActive
        healthManageBinder?.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 56 dp in pixels: at density 3 this is 168 px, so the image travels between -168 and
        // +168.
        val offset = resources.displayMetrics.density * 56f

        var getUIBinding = binding!!
        // 创建垂直平移动画，从顶部到底部再回到顶部
        translationAnimator = ObjectAnimator.ofFloat(getUIBinding.decorImage, View.TRANSLATION_Y, -offset, offset).apply {
            duration = 1000 // 动画持续时间1秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.REVERSE // 反向循环
            start()
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed; each
        // value goes to a new HomeEmptyHeightAction, index 0 for the top inset and 1 for the spare
        // value.
        SafeArea.topInset.observe(viewLifecycleOwner) { HomeEmptyHeightAction(this, DEFAULT_VALUE).invoke(it) }
        SafeArea.spareLiveData.observe(viewLifecycleOwner) { HomeEmptyHeightAction(this, 1).invoke(it) }

        getUIBinding.apply {

            // Each area gets its own HomeEmptyClickListener bound to this fragment, told apart
            // only by indexes 0 to 5.
            emptyIcon.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, DEFAULT_VALUE))
            footerLayout.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, 1))
            emptyStateLayout.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, 2))
            scrollContent.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, 3))
            emptyImage.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, 4))
            buttonRow.setOnClickListener(HomeEmptyClickListener(this@HomeEmptyFragment, 5))

            homeIvVip.setOnViewClickListener(ActionDispatcher(10))

            // Built here because viewLifecycleOwner exists only once the view is created; each new
            // view replaces the previous binder.
            healthManageBinder = HealthManageHomeBinder( healthManage, this@HomeEmptyFragment.viewLifecycleOwner)
            healthManageBinder?.setClickListeners()
        }
    }
}
