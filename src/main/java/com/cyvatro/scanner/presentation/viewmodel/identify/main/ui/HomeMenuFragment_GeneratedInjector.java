/*
 * Implemented by the fragment's Hilt component; inject fills HomeMenuFragment's injected members.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui;

public interface HomeMenuFragment_GeneratedInjector {

	void inject(HomeMenuFragment homeMenuFragment);
}
