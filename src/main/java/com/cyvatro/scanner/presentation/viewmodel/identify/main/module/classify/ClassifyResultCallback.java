/*
 * Receives a token string, or null, through invoke and turns it into a classification request for
 * one of six categories picked by kind: animal, dishes, fruit, multi, object or plant. Each
 * instance binds a CropImageVM and an input string. A null token stops the request at once and
 * posts State.NULL_TOKEN with an empty list to that category's result LiveData. A non-null token
 * is handed with the input to that category's classify block on the view model.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

import ai.dordevik.anurasdk.output.callbacks3.l1;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class ClassifyResultCallback implements Function1 {

    /**
     * 0 is animal, 1 dishes, 2 fruit, 3 multi and 4 object; any other value, negative ones
     * included, falls to plant.
     */
    public final int kind;
    public final CropImageVM viewModel;
    /**
     * Handed with the token to every classify block; unused when the token is null.
     */
    public final String input;

    public ClassifyResultCallback(CropImageVM cropImageVM, String input, int i) {
        this.kind = i;
        this.viewModel = cropImageVM;
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String token = (String) obj;
                CropImageVM viewModel = this.viewModel;
                String str = this.input;
                // postValue lets this callback run off the main thread; observers get the
                // NULL_TOKEN pair in place of a result.
                if (token == null) {
                    ((MutableLiveData) viewModel.animalResult.getValue()).postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    // Animal, fruit and plant go through CropImageVM.classify with an l1, whose
                    // index is 0 here, 2 for fruit and 3 for plant, so it does not follow kind.
                    CropImageVM.classify(viewModel, new CropImageVM$animalClassify$1$1$1(viewModel, token, str, null), new l1(viewModel, 0));
                }
                return Unit.INSTANCE;
            case 1:
                String token2 = (String) obj;
                CropImageVM viewModel2 = this.viewModel;
                String str2 = this.input;
                if (token2 == null) {
                    ((MutableLiveData) viewModel2.dishesResult.getValue()).postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    CropImageVM$dishesClassify$1$1$1 classifyBlock = new CropImageVM$dishesClassify$1$1$1(viewModel2, token2, str2, null);
                    l1 observer = new l1(viewModel2, 1);
                    // Dishes skips CropImageVM.classify: the block and its l1 are wrapped in
                    // CropImageVM$dishesClassifyImpl$1, which goes with the view model's scope to
                    // BuildersKt.I1.
                    BuildersKt.I1(ViewModelKt.getViewModelScope(viewModel2), null, null, new CropImageVM$dishesClassifyImpl$1(classifyBlock, observer, viewModel2, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                String token3 = (String) obj;
                CropImageVM viewModel3 = this.viewModel;
                String str3 = this.input;
                if (token3 == null) {
                    ((MutableLiveData) viewModel3.fruitResult.getValue()).postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    CropImageVM.classify(viewModel3, new CropImageVM$fruitClassify$1$1$1(viewModel3, token3, str3, null), new l1(viewModel3, 2));
                }
                return Unit.INSTANCE;
            case 3:
                String token4 = (String) obj;
                CropImageVM viewModel4 = this.viewModel;
                String str4 = this.input;
                if (token4 == null) {
                    // Multi and object reach their LiveData through getters rather than a field's
                    // getValue(), and on a token they pass their classify block straight to
                    // BuildersKt.I1 with no l1.
                    viewModel4.getMultiResult().postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    BuildersKt.I1(ViewModelKt.getViewModelScope(viewModel4), null, null, new CropImageVM$multiClassify$1$1$1(viewModel4, token4, str4, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                String token5 = (String) obj;
                CropImageVM viewModel5 = this.viewModel;
                String str5 = this.input;
                if (token5 == null) {
                    viewModel5.getObjectResult().postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    BuildersKt.I1(ViewModelKt.getViewModelScope(viewModel5), null, null, new CropImageVM$objectClassify$1$1$1(viewModel5, token5, str5, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String token6 = (String) obj;
                CropImageVM viewModel6 = this.viewModel;
                String str6 = this.input;
                if (token6 == null) {
                    ((MutableLiveData) viewModel6.plantResult.getValue()).postValue(new Pair(State.NULL_TOKEN, CollectionsKt.emptyList()));
                } else {
                    CropImageVM.classify(viewModel6, new CropImageVM$plantClassify$1$1$1(viewModel6, token6, str6, null), new l1(viewModel6, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
