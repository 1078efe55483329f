/*
 * Routes a classification result pair into one of four LiveData streams on CropImageVM, chosen by
 * the kind fixed at construction. Each invoke posts the pair it receives and returns Unit.
 */
package ai.dordevik.anurasdk.output.callbacks3;

import androidx.lifecycle.MutableLiveData;

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropImageVM;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CropImageObserver implements Function1 {
    /**
     * Selects the target stream: 0 is animal, 1 is dishes, 2 is fruit, and any other value,
     * negatives included, is plant.
     */
    public final int kind;
    public final CropImageVM viewModel;

    public CropImageObserver(CropImageVM cropImageVM, int i) {
        this.kind = i;
        this.viewModel = cropImageVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CropImageVM cropImageVM = this.viewModel;
        // The argument must be a kotlin Pair or null; any other type throws ClassCastException
        // before anything is posted.
        Pair pair = (Pair) obj;
        switch (i) {
            case 0:
                ((MutableLiveData) cropImageVM.getAnimalResult()).postValue(pair);
                return Unit.INSTANCE;
            case 1:
                ((MutableLiveData) cropImageVM.getDishesResult()).postValue(pair);
                return Unit.INSTANCE;
            case 2:
                ((MutableLiveData) cropImageVM.getFruitResult()).postValue(pair);
                return Unit.INSTANCE;
            default:
                ((MutableLiveData) cropImageVM.getPlantResult()).postValue(pair);
                return Unit.INSTANCE;
        }
    }
}
