package io.jalvolia.core.utilities.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the block in the view model's scope on the main thread; cancelled with the view model. */
fun ViewModel.onMain(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main, block = block)

/** Runs the block in the view model's scope on the IO dispatcher. */
fun ViewModel.onIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

/** Runs the block in the view model's scope on the default (CPU) dispatcher. */
fun ViewModel.onDefault(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Default, block = block)
