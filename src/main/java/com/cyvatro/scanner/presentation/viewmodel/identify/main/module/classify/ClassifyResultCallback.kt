package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.CropImageObserver
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import kotlinx.coroutines.launch

/**
 * Token callback shared by six classifiers. kind picks the request and the LiveData that receives
 * its outcome; any kind of 5 or more is treated as plant.
 */
class ClassifyResultCallback(
    val viewModel: CropImageVM,
    val input: String,
    val kind: Int,
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        val viewModel = this.viewModel
        val str = this.input
        // postValue can be called off the main thread. If several values are posted before
        // delivery, observers see only the latest.
        when (kind) {
            0 -> {
                if (token == null) {
                    viewModel.animalResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    // Animal, fruit and plant share this shape through CropImageVM.classify, each
                    // with its own observer index: 0, 2 and 3.
                    val observer = CropImageObserver(viewModel, 0)
                    viewModel.classify(AnimalClassifyRequest(viewModel, str, token)::invoke) { observer(it) }
                }
            }

            1 -> {
                if (token == null) {
                    viewModel.dishesResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    // Dishes bypasses CropImageVM.classify and runs its own task on the view-model
                    // scope with observer index 1.
                    val observer = CropImageObserver(viewModel, 1)
                    val task = DishesClassifyImplTask(
                        DishesClassifyRequest(viewModel, str, token)::invoke,
                        { observer(it) },
                        viewModel
                    )
                    viewModel.viewModelScope.launch { task.run() }
                }
            }

            2 -> {
                if (token == null) {
                    viewModel.fruitResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    val observer = CropImageObserver(viewModel, 2)
                    viewModel.classify(FruitClassifyRequest(viewModel, str, token)::invoke) { observer(it) }
                }
            }

            3 -> {
                if (token == null) {
                    viewModel.multiResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    viewModel.viewModelScope.launch { MultiClassifyCall(viewModel, str, token).run() }
                }
            }

            4 -> {
                if (token == null) {
                    viewModel.objectResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    viewModel.viewModelScope.launch { ObjectClassifyCall(viewModel, str, token).run() }
                }
            }

            else -> {
                if (token == null) {
                    viewModel.plantResult.postValue(Pair(State.NULL_TOKEN, emptyList()))
                } else {
                    val observer = CropImageObserver(viewModel, 3)
                    viewModel.classify(PlantClassifyRequest(viewModel, str, token)::invoke) { observer(it) }
                }
            }
        }
    }
}
