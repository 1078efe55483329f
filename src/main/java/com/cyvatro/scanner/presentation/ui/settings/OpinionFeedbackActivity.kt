/*
 * Runs a feedback screen that collects opinion text, an optional contact entry and up to three
 * photos. Text watchers on both inputs keep the length counter and the enabled state of the submit
 * control in step with the typed text. Picked photo URIs go into photoUris in order, and
 * refreshPhotoGrid maps that list onto three fixed slots. The remove icons take items out of the
 * list, which shifts later photos down a slot. The binding is valid only between onCreate and
 * onDestroy.
 */
package com.cyvatro.scanner.presentation.ui.settings

import ai.dordevik.anurasdk.output.refundtrack.FeedbackClickListener
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.scanner.databinding.AiMeasureActivityOpinionFeedbackBinding
import com.cyvatro.scanner.presentation.ui.camera.PickSinglePhotoContract

class OpinionFeedbackActivity : BaseTranslateStatusBarActivity() {

    /**
     * Nullable backing field so the views can be released in onDestroy; reading binding after that
     * throws.
     */
    private var _binding: AiMeasureActivityOpinionFeedbackBinding? = null
    val binding get() = _binding!!
    /**
     * Item i is shown in slot i. The picker callback keeps the list at three items or fewer.
     */
    val photoUris: MutableList<Uri> = ArrayList()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. A cancelled pick (null) or a fourth photo is dropped.
     */
    val photoPickerLauncher = registerForActivityResult(PickSinglePhotoContract()) { uri ->
        if (uri == null || photoUris.size >= 3) {
            return@registerForActivityResult
        }
        photoUris.add(uri)
        refreshPhotoGrid()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AiMeasureActivityOpinionFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each observer pads only its own side of the root view, so a top update keeps the bottom
        // padding.
        SafeArea.topInset.observe(this) { top ->
            binding.root.updatePadding(top = top)
        }
        SafeArea.bottomInset.observe(this) { bottom ->
            binding.root.updatePadding(bottom = bottom)
        }

        binding.opinionInput.addTextChangedListener(simpleWatcher {
            updateCounter(it.length)
            updateSubmitState()
        })
        binding.contactInput.addTextChangedListener(simpleWatcher {
            updateSubmitState()
        })
        // Sets the initial enabled state from whatever text the input already holds.
        updateSubmitState()

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.cvAddPhoto.setOnClickListener {
            photoPickerLauncher.launch("")
        }
        // These three icons remove slots 0, 1 and 2. Clicking a slot with no photo does nothing,
        // because removePhotoAt ignores indexes past the list.
        binding.typeIcon.setOnClickListener {
            removePhotoAt(0)
        }
        binding.removeIcon.setOnClickListener {
            removePhotoAt(1)
        }
        binding.imageIcon.setOnClickListener {
            removePhotoAt(2)
        }
        // Does nothing unless updateSubmitState has enabled it, i.e. the opinion text is
        // non-blank. FeedbackClickListener checks the input, sends the feedback and closes the
        // screen.
        val submitListener = FeedbackClickListener(this, 5)
        binding.titleText.setOnClickListener {
            if (!binding.titleText.isEnabled) {
                return@setOnClickListener
            }
            submitListener.onClick(it)
        }

        updateCounter(0)
        // Brings the slots and the add button in line with the list, which is empty on a fresh
        // create.
        refreshPhotoGrid()
    }

    override fun onDestroy() {
        // Cleared before super so the view hierarchy is no longer held through this field.
        _binding = null
        super.onDestroy()
    }

    /**
     * Adapts TextWatcher to a single callback that runs after each change; the other two hooks do
     * nothing.
     */
    private fun simpleWatcher(onChanged: (Editable) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A missing Editable is passed on as an empty one
            onChanged(s ?: Editable.Factory.getInstance().newEditable(""))
        }
    }

    /**
     * Formats the counter with the length and the limit 500. The colour switches only above the
     * limit: 500 keeps the normal colour and 501 switches.
     */
    fun updateCounter(length: Int) {
        binding.submitText.text = getString(2131952690, length, 500)
        binding.submitText.setTextColor(
            ContextCompat.getColor(
                this,
                if (length > 500) 2131099860 else 2131099812
            )
        )
    }

    fun updateSubmitState() {
        // Whitespace-only text counts as blank, so "   " leaves submit disabled.
        val enabled = !binding.opinionInput.text.isNullOrBlank()
        binding.titleText.isEnabled = enabled
    }

    fun removePhotoAt(index: Int) {
        if (index !in 0 until photoUris.size) {
            return
        }
        // Later photos shift down. Removing index 0 from [a, b, c] leaves [b, c], so slots 0 and 1
        // show b and c and slot 2 is hidden.
        photoUris.removeAt(index)
        refreshPhotoGrid()
    }

    fun refreshPhotoGrid() {
        // Frames and covers are paired by position, and both lists must keep three entries to
        // match the photo cap.
        val frames = listOf(binding.contactFrame, binding.imageFrame, binding.submitFrame)
        val covers = listOf(binding.submitIcon, binding.cameraIcon, binding.contactIcon)
        frames.forEachIndexed { index, frame ->
            val cover = covers[index]
            if (index < photoUris.size) {
                frame.visibility = View.VISIBLE
                Glide.with(this)
                    .load(photoUris[index])
                    .apply(RequestOptions().centerCrop())
                    .into(cover)
            } else {
                frame.visibility = View.GONE
                // Clearing the cover stops a removed photo from staying in a hidden slot that is
                // later reused.
                cover.setImageDrawable(null)
            }
        }
        binding.cvAddPhoto.visibility = if (photoUris.size >= 3) View.GONE else View.VISIBLE
        updateSubmitState()
    }
}
