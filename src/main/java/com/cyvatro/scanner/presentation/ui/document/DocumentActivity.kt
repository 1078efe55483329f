/*
 * Hilt-injected activity for the document screen that inflates its view binding and uses the
 * binding's root as its whole content.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.os.Bundle
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.scanner.databinding.ActivityDocumentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDocumentBinding.inflate(layoutInflater).root)
    }
}
