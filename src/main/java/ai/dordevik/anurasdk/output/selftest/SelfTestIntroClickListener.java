/*
 * Click listener for the self-test intro fragment, with the action fixed at construction. Action 0
 * finishes the hosting activity. Any other action reads the current state from the view model's
 * uiState LiveData and replaces it with a copy at the QUESTION stage. The copy carries the answer
 * stored at the current index and the number of answers that are set. If the LiveData holds no
 * state yet, the click does nothing.
 */
package ai.dordevik.anurasdk.output.selftest;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage;
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestIntroFragment;
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState;
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class SelfTestIntroClickListener implements View.OnClickListener {
    public final int actionId;
    public final SelfTestIntroFragment fragment;

    public SelfTestIntroClickListener(SelfTestIntroFragment selfTestIntroFragment, int i) {
        this.actionId = i;
        this.fragment = selfTestIntroFragment;
    }

    // Action 0 closes the screen, any other action moves the test to the question stage
    @Override
    public final void onClick(View view) {
        SelfTestIntroFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                int i = SelfTestIntroFragment.DEFAULT_POSITION;
                fragment.requireActivity().finish();
                return;
            }
            default: {
                int i = SelfTestIntroFragment.DEFAULT_POSITION;
                SelfTestViewModel selfTestViewModel = fragment.getViewModel();
                MutableLiveData mutableLiveData = selfTestViewModel.uiState;
                SelfTestUiState selfTestUiState = (SelfTestUiState) mutableLiveData.getValue();
                if (selfTestUiState != null) {
                    SelfTestStage selfTestStage = SelfTestStage.QUESTION;
                    // List.get throws if the current index is outside the answers list. The value
                    // is null when the question at that index has no answer.
                    Integer answer = (Integer) selfTestViewModel.getAnswers().get(selfTestUiState.getCurrentIndex());
                    java.util.List answers = selfTestViewModel.getAnswers();
                    // With answers [2, null, 4] the count ends at 2.
                    // CollectionsKt.throwCountOverflow only throws if the count wraps past
                    // Integer.MAX_VALUE.
                    int i2 = 0;
                    // Counts the answers that are set
                    if (!(answers instanceof Collection) || !answers.isEmpty()) {
                        for (Integer answerValue : (java.util.List<Integer>) answers) {
                            if (answerValue != null && ++i2 < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    // The copy keeps the test info, current index, result and result timestamp,
                    // and replaces the stage, the current answer and the count. setValue notifies
                    // observers at once and must run on the main thread, which is where onClick
                    // runs.
                    mutableLiveData.setValue(selfTestUiState.copy(selfTestUiState.getTestInfo(), selfTestStage, selfTestUiState.getCurrentIndex(), answer, selfTestUiState.getResult(), i2, selfTestUiState.getResultTimestamp()));
                }
                return;
            }
        }
    }
}
