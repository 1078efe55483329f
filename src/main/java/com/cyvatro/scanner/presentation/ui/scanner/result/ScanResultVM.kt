/*
 * Empty ViewModel that both result activities obtain through ViewModelProvider.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import androidx.lifecycle.ViewModel

@Deprecated("no use")
class ScanResultVM : ViewModel()
